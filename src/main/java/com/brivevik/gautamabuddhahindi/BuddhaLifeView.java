/*
 * Shows one picture and its text for the key that BuddhaLife passes in the "key" extra. onCreate
 * reads the key and picks the matching drawable and string by comparing it against each "sN" in
 * turn. It then opens DAO to apply the keep-screen-on setting. The database is closed in onPause,
 * reopened in onResume and closed again in onDestroy, while the options menu matches the one on
 * BuddhaLife.
 */
package com.brivevik.gautamabuddhahindi;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BuddhaLifeView extends Activity{
	private ImageView imv;
	private TextView tv;
	private Typeface tf;
	
	DAO db;
	Cursor cursor;
	
	/**
	 * Page key such as "s1", read from the launching Intent; the branches below compare it with
	 * contentEquals.
	 */
	private String selectedKey;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buddhalifeview);
		
		  // Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) this.findViewById(R.id.adView);
	    // Same ad request as on BuddhaLife: emulators and one listed device get test ads.
	    AdRequest request = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
	        .addTestDevice("1e555dc258ee45be")  
	        .build();
	    mAdView.loadAd(request);
		
		imv = (ImageView)this.findViewById(R.id.imv_BLV);
		tv = (TextView)this.findViewById(R.id.tv_BLV);
		// Text uses a Times font from the assets, in its normal weight here rather than bold.
		tf = Typeface.createFromAsset(this.getAssets(), "fonts/"
				+ "times.ttf");
		tv.setTypeface(tf);
		
		// These are the extras set by viewintent in BuddhaLife; the key is read inside try, so an
		// exception there is printed instead of thrown.
		Bundle extras = getIntent().getExtras();
		
		try{
		selectedKey = extras.getString("key");
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Key sN selects drawable buddha_N and string B_L_st_sN. The listed keys are exactly those
		// that BuddhaLife sends through viewintent. Keys such as s5 or s10 go to the vertical
		// screen and have no branch here, so this code would set neither the image nor the text
		// for them.
		if(selectedKey.contentEquals("s1")){
			imv.setImageResource(R.drawable.buddha_1);
			tv.setText(this.getResources().getString(R.string.B_L_st_s1));
		}else if(selectedKey.contentEquals("s2")){
			imv.setImageResource(R.drawable.buddha_2);
			tv.setText(this.getResources().getString(R.string.B_L_st_s2));
		}else if(selectedKey.contentEquals("s3")){
			imv.setImageResource(R.drawable.buddha_3);
			tv.setText(this.getResources().getString(R.string.B_L_st_s3));
		}else if(selectedKey.contentEquals("s4")){
			imv.setImageResource(R.drawable.buddha_4);
			tv.setText(this.getResources().getString(R.string.B_L_st_s4));
		}else if(selectedKey.contentEquals("s6")){
			imv.setImageResource(R.drawable.buddha_6);
			tv.setText(this.getResources().getString(R.string.B_L_st_s6));
		}else if(selectedKey.contentEquals("s7")){
			imv.setImageResource(R.drawable.buddha_7);
			tv.setText(this.getResources().getString(R.string.B_L_st_s7));
		}else if(selectedKey.contentEquals("s8")){
			imv.setImageResource(R.drawable.buddha_8);
			tv.setText(this.getResources().getString(R.string.B_L_st_s8));
		}else if(selectedKey.contentEquals("s9")){
			imv.setImageResource(R.drawable.buddha_9);
			tv.setText(this.getResources().getString(R.string.B_L_st_s9));
		}else if(selectedKey.contentEquals("s11")){
			imv.setImageResource(R.drawable.buddha_11);
			tv.setText(this.getResources().getString(R.string.B_L_st_s11));
		}else if(selectedKey.contentEquals("s12")){
			imv.setImageResource(R.drawable.buddha_12);
			tv.setText(this.getResources().getString(R.string.B_L_st_s12));
		}else if(selectedKey.contentEquals("s13")){
			imv.setImageResource(R.drawable.buddha_13);
			tv.setText(this.getResources().getString(R.string.B_L_st_s13));
		}else if(selectedKey.contentEquals("s14")){
			imv.setImageResource(R.drawable.buddha_14);
			tv.setText(this.getResources().getString(R.string.B_L_st_s14));
		}else if(selectedKey.contentEquals("s15")){
			imv.setImageResource(R.drawable.buddha_15);
			tv.setText(this.getResources().getString(R.string.B_L_st_s15));
		}else if(selectedKey.contentEquals("s17")){
			imv.setImageResource(R.drawable.buddha_17);
			tv.setText(this.getResources().getString(R.string.B_L_st_s17));
		}else if(selectedKey.contentEquals("s22")){
			imv.setImageResource(R.drawable.buddha_22);
			tv.setText(this.getResources().getString(R.string.B_L_st_s22));
		}else if(selectedKey.contentEquals("s24")){
			imv.setImageResource(R.drawable.buddha_24);
			tv.setText(this.getResources().getString(R.string.B_L_st_s24));
		}else if(selectedKey.contentEquals("s25")){
			imv.setImageResource(R.drawable.buddha_25);
			tv.setText(this.getResources().getString(R.string.B_L_st_s25));
		}else if(selectedKey.contentEquals("s26")){
			imv.setImageResource(R.drawable.buddha_26);
			tv.setText(this.getResources().getString(R.string.B_L_st_s26));
		}else if(selectedKey.contentEquals("s27")){
			imv.setImageResource(R.drawable.buddha_27);
			tv.setText(this.getResources().getString(R.string.B_L_st_s27));
		}else if(selectedKey.contentEquals("s28")){
			imv.setImageResource(R.drawable.buddha_28);
			tv.setText(this.getResources().getString(R.string.B_L_st_s28));
		}else if(selectedKey.contentEquals("s30")){
			imv.setImageResource(R.drawable.buddha_30);
			tv.setText(this.getResources().getString(R.string.B_L_st_s30));
		}else if(selectedKey.contentEquals("s31")){
			imv.setImageResource(R.drawable.buddha_31);
			tv.setText(this.getResources().getString(R.string.B_L_st_s31));
		}else if(selectedKey.contentEquals("s32")){
			imv.setImageResource(R.drawable.buddha_32);
			tv.setText(this.getResources().getString(R.string.B_L_st_s32));
		}else if(selectedKey.contentEquals("s33")){
			imv.setImageResource(R.drawable.buddha_33);
			tv.setText(this.getResources().getString(R.string.B_L_st_s33));
		}else if(selectedKey.contentEquals("s34")){
			imv.setImageResource(R.drawable.buddha_34);
			tv.setText(this.getResources().getString(R.string.B_L_st_s34));
		}else if(selectedKey.contentEquals("s35")){
			imv.setImageResource(R.drawable.buddha_35);
			tv.setText(this.getResources().getString(R.string.B_L_st_s35));
		}else if(selectedKey.contentEquals("s37")){
			imv.setImageResource(R.drawable.buddha_37);
			tv.setText(this.getResources().getString(R.string.B_L_st_s37));
		}else if(selectedKey.contentEquals("s38")){
			imv.setImageResource(R.drawable.buddha_38);
			tv.setText(this.getResources().getString(R.string.B_L_st_s38));
		}else if(selectedKey.contentEquals("s39")){
			imv.setImageResource(R.drawable.buddha_39);
			tv.setText(this.getResources().getString(R.string.B_L_st_s39));
		}else if(selectedKey.contentEquals("s40")){
			imv.setImageResource(R.drawable.buddha_40);
			tv.setText(this.getResources().getString(R.string.B_L_st_s40));
		}
		
		// The database is opened after the view is filled; the cursor only supplies the screen_on
		// flag and is closed right after.
		db = new DAO(this);
		db.open();
		
		cursor = db.getSettings();
		// A stored "screen_on" of "1" keeps the display awake while the text is read.
		if (cursor.getString(cursor.getColumnIndex("screen_on")).equals("1")) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		cursor.close();
	}
	
	
	/**
	 * Setting menu starts from here.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the same cool_menu as BuddhaLife; returning true lets it be shown.
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.cool_menu, menu);
		return true;
	}

	/**
	 * Each of the three menu ids launches its own activity; false is returned in every case.
	 */
	@SuppressWarnings("deprecation")
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {

		case R.id.m_rate_app:
			i = new Intent(BuddhaLifeView.this, Rate_app.class);
			startActivity(i);
			break;
		case R.id.m_more_apps:
			i = new Intent(BuddhaLifeView.this, More_apps.class);
			startActivity(i);
			break;
		case R.id.m_share_app:
			i = new Intent(BuddhaLifeView.this, Share_app.class);
			startActivity(i);
			break;
		}

		return false;
	}

	/**
	 * Setting menu ends here.
	 */
	
	
	protected void onResume() {
		// Pairs with onPause: each return to the front reopens the database that onPause closed.
		db.open();
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Closed whenever the screen leaves the front, whereas BuddhaLife keeps its database open
		// until onDestroy.
		db.closeDatabase();
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Closes the database again when the screen is destroyed, after the close in onPause.
		db.closeDatabase();
		super.onDestroy();
	}
}
