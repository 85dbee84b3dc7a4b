/*
 * Binds a list of quote maps to rows of quote_list_row, one row per map. Each row shows the quote
 * text in the Gargi font, wrapped in double quotes, and the author's name. When the author's
 * picture is bundled with the app, it also shows that picture decoded from assets.
 */
package com.brivevik.gautamabuddhahindi;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class LazyQuotesAdapter extends BaseAdapter {
	
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Static, so all instances share one inflater, and each constructor replaces it.
     */
    private static LayoutInflater inflater = null;
    private ImageLoader imgLoader; 
    
    // Typeface
    Typeface tf;
    
    Context context;
    
    String auPictureDir;
    
  
    public LazyQuotesAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
        activity = a;
        data=d;
        context = a;
        imgLoader = new ImageLoader(activity);
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position, not the quote map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
       
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	
        // A new row is inflated on every call, and convertView is not reused.
        View vi = inflater.inflate(R.layout.quote_list_row, null);
                
        TextView text = (TextView)vi.findViewById(R.id.text);
        
        // The typeface is loaded from assets on every call and overwrites the tf field each time.
        tf = Typeface.createFromAsset(activity.getAssets(), "fonts/gargi.ttf");
        text.setTypeface(tf);
        TextView author = (TextView)vi.findViewById(R.id.author);
        ImageView picture = (ImageView)vi.findViewById(R.id.picture);
                
        HashMap<String, String> quote = null;
        
        // Setting all values in listview
        quote = data.get(position);
        // Text is trimmed, then quoted, so "  Be kind " is shown as "Be kind" inside double
        // quotes. A missing qu_text or au_name makes trim throw.
        text.setText("\"" + quote.get("qu_text").trim() + "\"");
        author.setText(quote.get("au_name").trim());
        
        // Checking if the picture is on SD Card or not
		if (Integer.parseInt(quote.get("au_picture_sdcard")) == 0){
			
			AssetManager assetManager=context.getAssets();
			InputStream istr = null;
	    	
			try {
				istr=assetManager.open("authors_pics/" + quote.get("au_picture"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// If the asset could not be opened, istr is null, decodeStream returns null, and
			// setImageBitmap clears the picture.
			Bitmap bmp = BitmapFactory.decodeStream(istr);
			try {
				if (istr != null) istr.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			picture.setImageBitmap(bmp);        
		}
        
        return vi;
    }
}
