/*
 * A SQLiteOpenHelper whose database is not built by SQL but copied byte for byte from the asset of
 * the same name into the app's database folder. createDataBase must run before openDataBase.
 * Otherwise getWritableDatabase creates an empty file through the empty onCreate, and the later
 * copy is skipped because that file now exists.
 */
package com.brivevik.gautamabuddhahindi;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the app's database, which is copied on first use from the file shipped in assets.
 */
public class DataBaseHandler extends SQLiteOpenHelper
{
	private static final String DB_NAME = "quotes.db";
	private static final int DB_VERSION = 1;
	
	private Context context;
	
	public DataBaseHandler(Context context)
	{
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}
	
	// Copies the shipped database into place unless it is there already, so that stored
	// settings and added rows are kept.
	public void createDataBase() throws IOException
	{
		File dbFile = context.getDatabasePath(DB_NAME);
		if (dbFile.exists()) {
			return;
		}
		// On a fresh install the databases folder may not exist yet, and FileOutputStream would
		// fail without it.
		dbFile.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[4096];
		int length;
		// read returns -1 at the end of the asset, and at most 4096 bytes move per pass.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}
	
	public void openDataBase() throws SQLException
	{
		// The returned database is not kept here; the helper caches it for later calls.
		getWritableDatabase();
	}
	
	// The shipped file already holds the tables at DB_VERSION.
	@Override
	public void onCreate(SQLiteDatabase db)
	{
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
	}
}
