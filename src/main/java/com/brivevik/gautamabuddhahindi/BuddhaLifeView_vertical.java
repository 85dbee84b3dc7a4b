/*
 * Shows one picture and one text, picked by the "key" string extra of the launching Intent, under
 * a banner ad. onCreate loads the ad and sets the Times font on the text view. It then maps the
 * key to a drawable and string pair and reads the settings row through DAO to decide whether to
 * keep the screen on. The DAO made there stays in a field: onResume reopens it, and onPause and
 * onDestroy close it. The options menu starts one of three other activities.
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

public class BuddhaLifeView_vertical extends Activity {
	
	private ImageView imv;
 	private TextView tv;
 	private String selectedKey;
 	private Typeface tf;
 	
 	/**
 	 * Created in onCreate and used by onResume, onPause and onDestroy, so those callbacks rely on
 	 * onCreate having run first.
 	 */
 	DAO db;
    Cursor settingsCursor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.buddhalifeview_vertical);
		
		/*------ BOC banner AD ----------*/
		AdView mAdView = (AdView) findViewById(R.id.adView);
	    // The emulator and the one listed device are registered as test devices, so AdMob serves
	    // them test ads rather than live ones.
	    AdRequest request = new AdRequest.Builder()
	            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	            .addTestDevice("1e555dc258ee45be")
	            .build();
	    mAdView.loadAd(request);
	  /*------EOC banner AD ----------*/
		
		imv = (ImageView) findViewById(R.id.imv_BLVV);
		tv= (TextView)findViewById(R.id.tv_BLVV);
		tf = Typeface.createFromAsset(getAssets(), "fonts/times.ttf");
		tv.setTypeface(tf);
		
		// If the Intent carries no extras, the exception is logged and selectedKey is left null.
		Bundle extras = getIntent().getExtras();
        try{
        	selectedKey = extras.getString("key");
        }catch(Exception ex){
        	ex.printStackTrace();
        }
        
        // Keys are matched exactly, and each "sN" pairs drawable buddha_N with string B_L_st_sN;
        // for example "s19" gives buddha_19 and B_L_st_s19. A key outside these ten leaves the
        // image and text as the layout set them.
        if (selectedKey.contentEquals("s5")) {
			imv.setImageResource(R.drawable.buddha_5);
			tv.setText(getResources().getString(R.string.B_L_st_s5));
		} 
        else if (selectedKey.contentEquals("s10")) {
			imv.setImageResource(R.drawable.buddha_10);
			tv.setText(getResources().getString(R.string.B_L_st_s10));
		}
        else if (selectedKey.contentEquals("s16")) {
			imv.setImageResource(R.drawable.buddha_16);
			tv.setText(getResources().getString(R.string.B_L_st_s16));
		}
        else if (selectedKey.contentEquals("s18")) {
			imv.setImageResource(R.drawable.buddha_18);
			tv.setText(getResources().getString(R.string.B_L_st_s18));
		}
        else if (selectedKey.contentEquals("s19")) {
			imv.setImageResource(R.drawable.buddha_19);
			tv.setText(getResources().getString(R.string.B_L_st_s19));
		}
        else if (selectedKey.contentEquals("s20")) {
			imv.setImageResource(R.drawable.buddha_20);
			tv.setText(getResources().getString(R.string.B_L_st_s20));
		}
        else if (selectedKey.contentEquals("s21")) {
			imv.setImageResource(R.drawable.buddha_21);
			tv.setText(getResources().getString(R.string.B_L_st_s21));
		}
        else if (selectedKey.contentEquals("s23")) {
			imv.setImageResource(R.drawable.buddha_23);
			tv.setText(getResources().getString(R.string.B_L_st_s23));
		}
        else if (selectedKey.contentEquals("s29")) {
			imv.setImageResource(R.drawable.buddha_29);
			tv.setText(getResources().getString(R.string.B_L_st_s29));
		}
        else if (selectedKey.contentEquals("s36")) {
			imv.setImageResource(R.drawable.buddha_36);
			tv.setText(getResources().getString(R.string.B_L_st_s36));
		}
       
        /*------------ BOC Keeping the screen ON ----------*/
		db = new DAO(this);
		db.open();
		// getSettings opens the database again and returns a cursor already moved to the first
		// settings row, which is the only row read here.
		settingsCursor= db.getSettings();
		
		// The "1" value adds the keep-screen-on flag to this window only, so it lasts while this
		// screen is showing.
		if (settingsCursor.getString(settingsCursor.getColumnIndex("screen_on")).equals("1")){
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// Only the cursor is closed here; the database stays open until onPause.
		settingsCursor.close();
		/*------------ EOC Keeping the screen ON ----------*/
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
	
		//Uses cool_menu
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.cool_menu, menu);
		
		return true;
	}
	
	// Set items behavior for the menu options 
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			
		// Tries to get off the menu item ID
	    switch (item.getItemId())
	    {    
	    	// Each item starts its own activity, and any other id falls through the switch.
	    	case R.id.m_more_apps:{
	    		Intent intentMoreApps = new Intent(this, More_apps.class);
				startActivity(intentMoreApps);
			    break;
	    	}
			case R.id.m_share_app: {
				Intent intentShareApp = new Intent(this, Share_app.class);
				startActivity(intentShareApp);
				break;
			}
			case R.id.m_rate_app: {
				Intent intentRateApp = new Intent(this, Rate_app.class);
				startActivity(intentRateApp);
				break;
			}
	    }
	    // The method returns false for every item, handled or not.
	    return false;
}

	// Manage DB connections :START
	
	@Override
	protected void onResume() 
	{
		// This also runs straight after onCreate, and it pairs with the close in onPause when the
		// user comes back to the screen.
		db.open();
		super.onResume();
	}
		
	@Override
	protected void onPause() 
	{
		db.closeDatabase();
		super.onPause();
	}
		
	@Override
	public void onDestroy() 
	{
		// closeDatabase is also called in onPause, which always runs before onDestroy.
		db.closeDatabase();
		super.onDestroy();
		}	
	// Manage DB connections :END
	
}
