/*
 * Binds a list of author maps to rows of author_list_row, one row per map. Each row shows the
 * trimmed name and the quote count. For authors whose picture is bundled with the app, it also
 * shows a bitmap decoded from assets.
 */
package com.brivevik.gautamabuddhahindi;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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

public class LazyAuthorsAdapter extends BaseAdapter {
	
    private Activity activity;
    private ArrayList<HashMap<String, String>> data;
    /**
     * Static, so every instance shares one inflater, and each new adapter replaces it.
     */
    private static LayoutInflater inflater = null;
    private ImageLoader imgLoader; 
    
    Context context;
    
    String auPictureDir;
        
    public LazyAuthorsAdapter(Activity a, ArrayList<HashMap<String, String>> d) {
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
        // Both getItem and getItemId return the position, not the author map.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
       
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call, and convertView is ignored.
        View vi = inflater.inflate(R.layout.author_list_row, null);
        
        TextView name = (TextView)vi.findViewById(R.id.name);
        TextView quotesNum = (TextView)vi.findViewById(R.id.quotesNum);
        ImageView picture = (ImageView)vi.findViewById(R.id.picture);
        		
        HashMap<String, String> author = null;
        
        // Setting all values in listview
        author = data.get(position);
        // The map needs the au_name and quotes_num keys; a missing au_name makes trim throw.
        name.setText(author.get("au_name").trim());
        quotesNum.setText(author.get("quotes_num"));
        
        // Checking if the picture is on SD Card or not
		if (Integer.parseInt(author.get("au_picture_sdcard")) == 0){
			
			AssetManager assetManager=context.getAssets();
			InputStream istr = null;
	    	
			try {
				istr=assetManager.open("authors_pics/" + author.get("au_picture"));
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			// If opening the asset failed, istr is null, decodeStream returns null, and the
			// picture is cleared.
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
