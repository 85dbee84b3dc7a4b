package com.brivevik.gautamabuddhahindi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;

/**
 * Data Access Object 
 */

public class DAO 
{
	// Database fields
	private SQLiteDatabase database;
	private DataBaseHandler dbHandler;
	
	// Tables 
	private static final String  TABLE_AUTHORS = "authors";
	private static final String  TABLE_QUOTES = "quotes";
	private static final String  TABLE_SETTINGS = "settings";
	
	// Table "authors" field names 
	private static final String  AU_ID = "_auid";
	private static final String  AU_NAME = "au_name";
	private static final String  AU_PICTURE = "au_picture";
	private static final String  AU_PICTURE_SDCARD = "au_picture_sdcard";
	private static final String  AU_WEB_ID = "au_web_id";
	
	// Table "quotes" field names 
	private static final String  QU_ID = "_quid";
	private static final String  QU_TEXT = "qu_text";
	private static final String  QU_AUTHOR = "qu_author";
	private static final String  QU_FAVORITE = "qu_favorite";
	private static final String  QU_WEB_ID = "qu_web_id";
	
	
	/**
	 * Creates the database through the handler, then opens it. An IOException becomes an Error,
	 * and an SQLException is rethrown unchanged. The database field is set only by open(), so the
	 * query methods that don't call open() themselves need a prior open().
	 */
	public DAO(Context context) 
	{
	    dbHandler = new DataBaseHandler(context);
	    try {
	    	dbHandler.createDataBase();
	    	} 
	    catch (IOException e)
	    	{
	    	throw new Error("Unable to create database");
	    	}
	 
	     try {
	    	 dbHandler.openDataBase();
	    	 } 
	     catch(SQLException sqle)
	    	 {
	    	 throw sqle;
	    	 }
	 }
	
	/*----- Methods ----------*/
	
	//<<--------------- Statement for requesting quotes from quotes list: BOC
	public Cursor getQuotes(String start) 
	{
		// Pages hold 50 rows. start is pasted into the LIMIT clause as the offset, so it must be a
		// numeric string. For example, "50" gives LIMIT 50, 50, which is rows 51 to 100.
		String limit= "50";
		
		// For offset "100", the limit becomes the total quote count, so every row from the 101st
		// on is returned. With 300 quotes this gives LIMIT 100, 300, which returns 200 rows.
		if (start.equals("100")){
			String query_count = "SELECT COUNT(_quid) AS count FROM quotes";
			Cursor c_count = database.rawQuery(query_count, null);
 	    	c_count.moveToFirst();
 	    	Integer count = c_count.getInt(c_count.getColumnIndex("count"));
 	    	c_count.close();
 	    	limit = String.valueOf(count);
		}
		
		String query = "SELECT * FROM quotes JOIN authors ON qu_author = au_web_id LIMIT "+ start +", "+ limit;
        Cursor cursor = database.rawQuery(query, null);
        
        // The cursor is returned already on its first row. On an empty result it has no current
        // row, so reading a column throws.
        cursor.moveToFirst();
		return cursor;
	}
	//<<--------------- Statement for requesting quotes from quotes list: EOC

	//<<--------------- Statement for requesting favorite quotes: BOC
	public Cursor getFavoriteQuotes() 
	{
		// The inner join drops quotes whose qu_author matches no au_web_id. A favorite is a row
		// with qu_favorite = 1.
		String query = "SELECT * FROM quotes JOIN authors ON qu_author = au_web_id WHERE qu_favorite = 1";
        Cursor cursor = database.rawQuery(query, null);
        
        cursor.moveToFirst();
		return cursor;
	}
	//<<--------------- Statement for requesting favorite quotes: EOC
	
	//<<--------------- Statement for requesting one author quotes: BOC
	public Cursor getAuthorQuotes(String authorID) 
	{
		// authorID is matched against qu_author, which holds an author's au_web_id, not _auid.
		String query = "SELECT * FROM quotes JOIN authors ON qu_author = au_web_id WHERE qu_author = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(authorID)});
        
        cursor.moveToFirst();
		return cursor;
	}
	//<<--------------- Statement for requesting one author quotes: EOC
	
	//<<--------------- Statement for requesting one quote: BOC
	public Cursor getOneQuote(String quoteID) 
	{
		String query = "SELECT * FROM quotes JOIN authors ON qu_author = au_web_id WHERE " + QU_ID + " = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(quoteID)});
        
        cursor.moveToFirst();
		return cursor;
	}	
	//<<--------------- Statement for requesting one quote: EOC
	
	//<<--------------- Statement for adding or removing a quote from favorites BOC
	public void addOrRemoveFavorites(String id, String value)
	{
		// Creating and inserting results in ContentValues
		ContentValues values = new ContentValues();
	    values.put(QU_FAVORITE, value);
	    // Only the row with this _quid changes. The value is stored as given, and
	    // getFavoriteQuotes matches only 1.
	    database.update(TABLE_QUOTES, values, "_quid=?", new String[]{id});	
	}
	//<<--------------- Statement for adding or removing a quote from favorites EOC
	
	//<<--------------- Statement for requesting all authors: BOC
	public Cursor getAllAuthors() 
	{
		// The LEFT JOIN keeps authors with no quotes, and they get count 0 because COUNT skips
		// NULLs. Grouping is by name, so two authors with the same name collapse into one row.
		String query = "SELECT *, COUNT(qu_author) AS count FROM authors LEFT JOIN quotes ON au_web_id = qu_author GROUP BY  au_name ORDER BY  au_name ASC";
        Cursor cursor = database.rawQuery(query, null);
        
        cursor.moveToFirst();
		return cursor;
	}
	//<<--------------- Statement for requesting all authors: EOC
	
	//<<--------------- Getting the count of quotes : BOC
	public Integer getQuotesCount() 
	{
	    // COUNT of qu_text skips quotes whose text is NULL.
	    String query = "SELECT COUNT(" + QU_TEXT + ") AS count FROM quotes";
        Cursor cursor = database.rawQuery(query, null);
        
        cursor.moveToFirst();
        Integer count = cursor.getInt(cursor.getColumnIndex("count"));
        cursor.close();
	    return count;
	}	
	//<<--------------- Getting the count of quotes : EOC
	
	//<<--------------- Getting QOTD ID: BOC
	// Picks the id of a random quote
	public Integer getQotdId() {
		// With an empty quotes table there is no row, and getInt throws.
		String query ="SELECT _quid FROM quotes ORDER BY RANDOM() LIMIT 1";
		Cursor cursor = database.rawQuery(query, null);
        
        cursor.moveToFirst();
        Integer id = cursor.getInt(cursor.getColumnIndex("_quid"));
        cursor.close();
	    return id;
	}
	//<<--------------- Getting QOTD ID: EOC
	
	//<<--------------- Settings  :BOC 
	// Update a setting
	public void updateSetting(String field, String value){
		// The update has no WHERE clause, so every row of settings receives the value.
		open();
		
		ContentValues values = new ContentValues(); 
		values.put(field, value);
		database.update(TABLE_SETTINGS, values, null, null);
	 }
	
	public void updateSetting(String field, int value){
		open();
		 
		ContentValues values = new ContentValues(); 
		values.put(field, value);
		database.update(TABLE_SETTINGS, values, null, null);
	}
	
	// Get settings
	public Cursor getSettings() 
	{
		open();
		String query = "SELECT * FROM settings";
		Cursor cursor = database.rawQuery(query, null);
        
		cursor.moveToFirst();
		return cursor;
	}
	//<<--------------- Settings  :EOC 
	
	// <<<--------------- Update - get last id: BOC
	// Authors last id
	public int getLastAuthor() {
		// Returns the highest au_web_id. If authors is empty, getInt throws.
		String query ="SELECT au_web_id FROM authors ORDER BY au_web_id DESC LIMIT 1";
		Cursor c = database.rawQuery(query, null);
		c.moveToFirst();
		
		int id = c.getInt(c.getColumnIndex("au_web_id"));
		c.close();
		return (id);
	}
	
	// Quotes last id
	public int getLastQuote() {
		String query ="SELECT qu_web_id FROM quotes ORDER BY qu_web_id DESC LIMIT 1";
		Cursor c = database.rawQuery(query, null);
		c.moveToFirst();
		
		int id = c.getInt(c.getColumnIndex("qu_web_id"));
		c.close();
		return(id);
	}
	// <<<--------------- Update - get last id: EOC
	
	// <<<--------------- Update - add to table: BOC
	// Table authors
	public void addAuthor(String au_name, String au_picture, int au_web_id) {
		open();
		
		ContentValues v = new ContentValues();
		v.put(AU_NAME, au_name);
		v.put(AU_PICTURE, au_picture);
		// Authors added here are flagged as having their picture on the SD card. The adapters load
		// an asset picture only when this flag is 0.
		v.put(AU_PICTURE_SDCARD, 1);
		v.put(AU_WEB_ID, au_web_id);
		
		database.insert(TABLE_AUTHORS, null, v);
	}
	
	// Table quotes
	public void addQuote(String qu_text, int qu_author, int qu_web_id) {
		open();
		
		ContentValues v = new ContentValues();
		v.put(QU_TEXT, qu_text);
		v.put(QU_AUTHOR, qu_author);
		// New quotes start out as not favorite.
		v.put(QU_FAVORITE, "0");
		v.put(QU_WEB_ID, qu_web_id);
		
		database.insert(TABLE_QUOTES, null, v);
	}
	// <<<--------------- Update - add to table: EOC
	
	// Open database connection
	public void open() throws SQLException {
	   // Each call replaces the database field with the helper's writable database.
	   database = dbHandler.getWritableDatabase();
	  }
	
	// Close database connection
	public void closeDatabase() {
	   dbHandler.close();
	  }
}
