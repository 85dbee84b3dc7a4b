/*
 * Shows twenty pages, each with two picture buttons and two captions, and opens a detail screen
 * for the picture that is tapped. The current page lives in the static c_no. It is loaded from the
 * settings row through DAO when the screen is created, written back on every Previous or Next tap,
 * and reset to 0 in the database when the screen is destroyed. setImage draws a page, and onClick
 * turns the page and button into a key "sN" and hands it to one of two detail activities, chosen
 * per key. The settings row also decides whether the display stays awake.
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
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class BuddhaLife extends Activity implements View.OnClickListener{

	Cursor cursor;
	DAO db;
	/**
	 * Static, so these views are shared by every instance of this screen; onCreate reassigns them
	 * each time, and setImage writes to whichever instance assigned them last.
	 */
	public static ImageButton ib_1,ib_2,ib_Prev,ib_Next;
	public static TextView tv_1,tv_2;
	private Typeface tf;
	/**
	 * Column in the settings row that holds the current page, used for the read in onCreate and
	 * for every updateSetting call.
	 */
	private static final String Count_No = "count_no";
	/**
	 * Current page, kept in the range 0 to 19 by the wrap-around in the Previous and Next cases;
	 * setImage and onClick only act on values in that range.
	 */
	private static int c_no = 0;
	
	/**
	 * Last key chosen by a picture button, passed on to viewintent or viewintent_vertical.
	 */
	String selected;
	
	/**
	 * One Bundle reused for every launch; putString replaces the "key" entry each time, so each
	 * Intent carries only the latest page key.
	 */
	Bundle bundle = new Bundle();
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or those lookups return null.
		setContentView(R.layout.buddhalife);
		  // Look up the AdView as a resource and load a request.
	    AdView mAdView = (AdView) this.findViewById(R.id.adView);
	    // Builds an ad request that marks emulators and one listed device as test devices, so
	    // those get test ads.
	    AdRequest request = new AdRequest.Builder()
	        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)       // All emulators
	        .addTestDevice("1e555dc258ee45be")  
	        .build();
	    mAdView.loadAd(request);
		
		ib_1 = (ImageButton)this.findViewById(R.id.ib_1);
		ib_2 = (ImageButton)this.findViewById(R.id.ib_2);
		ib_Prev = (ImageButton)this.findViewById(R.id.ib_left);
		ib_Next = (ImageButton)this.findViewById(R.id.ib_right);
		
		tv_1 = (TextView)this.findViewById(R.id.tv_b_life_1);
		tv_2 = (TextView)this.findViewById(R.id.tv_b_life_2);
		// Both captions use a Times font loaded from the app's assets, drawn in bold.
		tf = Typeface.createFromAsset(this.getAssets(), "fonts/"
				+ "times.ttf");
		tv_1.setTypeface(tf,Typeface.BOLD);
		tv_2.setTypeface(tf, Typeface.BOLD);
		
		// All four buttons share onClick, which tells them apart by view id.
		ib_1.setOnClickListener(this);
		ib_2.setOnClickListener(this);
		ib_Prev.setOnClickListener(this);
		ib_Next.setOnClickListener(this);
		
		
		// The database must be open before getSettings is read below; this screen closes it only
		// in onDestroy.
		db = new DAO(this);
		db.open();
		
		cursor = db.getSettings();
		// A stored "screen_on" of "1" keeps the display awake while this screen is shown; any
		// other value leaves the default.
		if (cursor.getString(cursor.getColumnIndex("screen_on")).equals("1")) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		// Restores the page saved by the last Previous or Next tap, then closes the cursor before
		// drawing that page.
		c_no = cursor.getInt(cursor.getColumnIndex(Count_No));
		cursor.close();
		setImage(c_no);
	}

	
	/**
	 * The left button opens item 2*c_no+1 and the right button opens item 2*c_no+2, so page 4
	 * gives s9 and s10. Each key goes either to BuddhaLifeView or, for a fixed set of keys such as
	 * s5, s10 and s19, to BuddhaLifeView_vertical. A c_no outside 0 to 19 opens nothing.
	 */
	public void onClick(View v) {
		switch (v.getId()) {
		
		
		// Left picture: odd keys s1 to s39, with s5, s19, s21, s23 and s29 sent to the vertical
		// screen.
		case R.id.ib_1:
			if(c_no==0){
			selected = "s1";
			viewintent(selected);
			}else if(c_no==1){
				selected = "s3";
				viewintent(selected);
			}else if(c_no==2){
				selected = "s5";
				viewintent_vertical(selected);
			}else if(c_no==3){
				selected = "s7";
				viewintent(selected);
			}else if(c_no==4){
				selected = "s9";
				viewintent(selected);
			}else if(c_no==5){
				selected = "s11";
				viewintent(selected);
			}else if(c_no==6){
				selected = "s13";
				viewintent(selected);
			}else if(c_no==7){
				selected = "s15";
				viewintent(selected);
			}else if(c_no==8){
				selected = "s17";
				viewintent(selected);
			}else if(c_no==9){
				selected = "s19";
				viewintent_vertical(selected);
			}else if(c_no==10){
				selected = "s21";
				viewintent_vertical(selected);
			}else if(c_no==11){
				selected = "s23";
				viewintent_vertical(selected);
			}else if(c_no==12){
				selected = "s25";
				viewintent(selected);
			}else if(c_no==13){
				selected = "s27";
				viewintent(selected);
			}else if(c_no==14){
				selected = "s29";
				viewintent_vertical(selected);
			}else if(c_no==15){
				selected = "s31";
				viewintent(selected);
			}else if(c_no==16){
				selected = "s33";
				viewintent(selected);
			}else if(c_no==17){
				selected = "s35";
				viewintent(selected);
			}else if(c_no==18){
				selected = "s37";
				viewintent(selected);
			}else if(c_no==19){
				selected = "s39";
				viewintent(selected);
			}
			break;
		// Right picture: even keys s2 to s40, with s10, s16, s18, s20 and s36 sent to the vertical
		// screen; on page 4, for example, s9 goes to the plain view while s10 goes to the vertical
		// one.
		case R.id.ib_2:
			if(c_no==0){
				selected = "s2";
				viewintent(selected);
				}else if(c_no==1){
					selected = "s4";
					viewintent(selected);
				}else if(c_no==2){
					selected = "s6";
					viewintent(selected);
				}else if(c_no==3){
					selected = "s8";
					viewintent(selected);
				}else if(c_no==4){
					selected = "s10";
					viewintent_vertical(selected);
				}else if(c_no==5){
					selected = "s12";
					viewintent(selected);
				}else if(c_no==6){
					selected = "s14";
					viewintent(selected);
				}else if(c_no==7){
					selected = "s16";
					viewintent_vertical(selected);
				}else if(c_no==8){
					selected = "s18";
					viewintent_vertical(selected);
				}else if(c_no==9){
					selected = "s20";
					viewintent_vertical(selected);
				}else if(c_no==10){
					selected = "s22";
					viewintent(selected);
				}else if(c_no==11){
					selected = "s24";
					viewintent(selected);
				}else if(c_no==12){
					selected = "s26";
					viewintent(selected);
				}else if(c_no==13){
					selected = "s28";
					viewintent(selected);
				}else if(c_no==14){
					selected = "s30";
					viewintent(selected);
				}else if(c_no==15){
					selected = "s32";
					viewintent(selected);
				}else if(c_no==16){
					selected = "s34";
					viewintent(selected);
				}else if(c_no==17){
					selected = "s36";
					viewintent_vertical(selected);
				}else if(c_no==18){
					selected = "s38";
					viewintent(selected);
				}else if(c_no==19){
					selected = "s40";
					viewintent(selected);
				}
			break;
		// Stepping back from page 0 gives -1, which wraps to 19; the new page is saved before it
		// is drawn, so the next onCreate reads it back.
		case R.id.ib_left:
			c_no--;
			if (c_no == -1) {
				c_no = 19;
				db.updateSetting(Count_No, c_no);
			} else {
				db.updateSetting(Count_No, c_no);
			}
			setImage(c_no);
			break;
		// Stepping forward from page 19 gives 20, which wraps to 0; as with Previous, the page is
		// stored first and then drawn.
		case R.id.ib_right:
			c_no++;
			if (c_no == 20) {
				c_no = 0;
				db.updateSetting(Count_No, c_no);
			} else {
				db.updateSetting(Count_No, c_no);
			}
			setImage(c_no);
			break;
		default:
			break;
		}

	}

	/**
	 * Opens the vertical detail screen, with the page key under "key" in the shared bundle.
	 */
	private void viewintent_vertical(String pageName) {
		Intent i = new Intent(BuddhaLife.this, BuddhaLifeView_vertical.class);
		bundle.putString("key", pageName);
		i.putExtras(bundle);
		startActivity(i);
	}


	/**
	 * Same as viewintent_vertical but opens BuddhaLifeView, which reads the same "key" extra.
	 */
	private void viewintent(String pageName) {
		Intent i = new Intent(BuddhaLife.this, BuddhaLifeView.class);
		bundle.putString("key", pageName);
		i.putExtras(bundle);
		startActivity(i);
	}


	/**
	 * Draws a page. With n = 2*position+1, the left button gets picture and caption n and the
	 * right button gets n+1, so position 0 shows buddha_1 and buddha_2 with captions h1 and h2.
	 * Values outside 0 to 19 leave the current images and text unchanged.
	 */
	private void setImage(int position){
		if(position==0){
			ib_1.setImageResource(R.drawable.buddha_1);
			ib_2.setImageResource(R.drawable.buddha_2);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h1));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h2));
		}else if(position==1){
			ib_1.setImageResource(R.drawable.buddha_3);
			ib_2.setImageResource(R.drawable.buddha_4);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h3));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h4));
		}else if(position==2){
			ib_1.setImageResource(R.drawable.buddha_5);
			ib_2.setImageResource(R.drawable.buddha_6);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h5));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h6));
		}else if(position==3){
			ib_1.setImageResource(R.drawable.buddha_7);
			ib_2.setImageResource(R.drawable.buddha_8);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h7));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h8));
		}else if(position==4){
			ib_1.setImageResource(R.drawable.buddha_9);
			ib_2.setImageResource(R.drawable.buddha_10);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h9));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h10));
		}else if(position==5){
			ib_1.setImageResource(R.drawable.buddha_11);
			ib_2.setImageResource(R.drawable.buddha_12);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h11));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h12));
		}else if(position==6){
			ib_1.setImageResource(R.drawable.buddha_13);
			ib_2.setImageResource(R.drawable.buddha_14);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h13));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h14));
		}else if(position==7){
			ib_1.setImageResource(R.drawable.buddha_15);
			ib_2.setImageResource(R.drawable.buddha_16);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h15));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h16));
		}else if(position==8){
			ib_1.setImageResource(R.drawable.buddha_17);
			ib_2.setImageResource(R.drawable.buddha_18);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h17));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h18));
		}else if(position==9){
			ib_1.setImageResource(R.drawable.buddha_19);
			ib_2.setImageResource(R.drawable.buddha_20);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h19));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h20));
		}else if(position==10){
			ib_1.setImageResource(R.drawable.buddha_21);
			ib_2.setImageResource(R.drawable.buddha_22);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h21));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h22));
		}else if(position==11){
			ib_1.setImageResource(R.drawable.buddha_23);
			ib_2.setImageResource(R.drawable.buddha_24);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h23));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h24));
		}else if(position==12){
			ib_1.setImageResource(R.drawable.buddha_25);
			ib_2.setImageResource(R.drawable.buddha_26);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h25));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h26));
		}else if(position==13){
			ib_1.setImageResource(R.drawable.buddha_27);
			ib_2.setImageResource(R.drawable.buddha_28);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h27));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h28));
		}else if(position==14){
			ib_1.setImageResource(R.drawable.buddha_29);
			ib_2.setImageResource(R.drawable.buddha_30);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h29));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h30));
		}else if(position==15){
			ib_1.setImageResource(R.drawable.buddha_31);
			ib_2.setImageResource(R.drawable.buddha_32);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h31));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h32));
		}else if(position==16){
			ib_1.setImageResource(R.drawable.buddha_33);
			ib_2.setImageResource(R.drawable.buddha_34);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h33));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h34));
		}else if(position==17){
			ib_1.setImageResource(R.drawable.buddha_35);
			ib_2.setImageResource(R.drawable.buddha_36);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h35));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h36));
		}else if(position==18){
			ib_1.setImageResource(R.drawable.buddha_37);
			ib_2.setImageResource(R.drawable.buddha_38);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h37));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h38));
		}else if(position==19){
			ib_1.setImageResource(R.drawable.buddha_39);
			ib_2.setImageResource(R.drawable.buddha_40);
			
			tv_1.setText(this.getResources().getString(R.string.B_L_st_h39));
			tv_2.setText(this.getResources().getString(R.string.B_L_st_h40));
		}
	}
	/**
	 * Setting menu starts from here.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates cool_menu into the options menu; returning true lets it be shown.
		super.onCreateOptionsMenu(menu);
		MenuInflater mi = getMenuInflater();
		mi.inflate(R.menu.cool_menu, menu);
		return true;
	}

	/**
	 * Each of the three menu ids launches its own activity; false is returned in every case,
	 * including ids that match none of them.
	 */
	@SuppressWarnings("deprecation")
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {

		case R.id.m_rate_app:
			i = new Intent(BuddhaLife.this, Rate_app.class);
			startActivity(i);
			break;
		case R.id.m_more_apps:
			i = new Intent(BuddhaLife.this, More_apps.class);
			startActivity(i);
			break;
		case R.id.m_share_app:
			i = new Intent(BuddhaLife.this, Share_app.class);
			startActivity(i);
			break;
		}

		return false;
	}

	/**
	 * Setting menu ends here.
	 */
	

	
	protected void onResume() {
		// Reopens the database each time the screen returns to the front.
		db.open();
		super.onResume();
	}

	@Override
	protected void onPause() {
		// Leaves the database open; it is closed only in onDestroy.
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Resets the saved page to 0 before closing the database, so the next creation of this
		// screen starts at the first page.
		c_no=0;
		db.updateSetting(Count_No, c_no);
		db.closeDatabase();
		super.onDestroy();
	}
}
