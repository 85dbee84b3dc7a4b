/*
 * Builds a plain-text send intent holding app_name, a space and the web store link for this
 * package. It wraps the intent in a chooser titled by share_app and finishes, so only the chooser
 * remains.
 */
package com.brivevik.gautamabuddhahindi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Shares the app's name and its store link through a chooser, then closes.
 */
public class Share_app extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
				+ " https://play.google.com/store/apps/details?id=" + getPackageName());
		startActivity(Intent.createChooser(share, getString(R.string.share_app)));
		finish();
	}
}
