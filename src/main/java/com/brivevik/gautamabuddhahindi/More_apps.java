/*
 * A pass-through screen: onCreate sends a view intent for the store search URI and finishes at
 * once, so no layout is ever set.
 */
package com.brivevik.gautamabuddhahindi;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the store's list of the publisher's apps, then closes.
 */
public class More_apps extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Brivevik")));
		finish();
	}
}
