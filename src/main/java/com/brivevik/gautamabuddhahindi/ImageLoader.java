/*
 * Holds one Context field set by the constructor; it has no other members.
 */
package com.brivevik.gautamabuddhahindi;

import android.content.Context;

/**
 * Made by the list adapters with their Activity; keeps the context it is given.
 */
public class ImageLoader {
	
    Context context;
    
    public ImageLoader(Context context) {
        this.context = context;
    }
}
