/*
 * A pass-through screen whose store URI is built from getPackageName at run time, so it follows
 * the installed package id; finish closes it at once.
 */
package com.brivevik.gautamabuddhahindi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens this app's page in the store, then closes.
 */
public class Rate_app extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
		finish();
	}
}
