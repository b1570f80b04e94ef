/*
 * Adapts an LruCache keyed by URL to Volley's ImageLoader cache, so ImageLoader checks memory
 * before fetching and stores what it fetches.
 */
package com.alvanor.administrator.app;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

public class BitmapLruCache implements ImageLoader.ImageCache {

    private LruCache<String, Bitmap> cache;
    
    public BitmapLruCache() {
        // 8 * 1024 * 1024 = 8388608, the cap handed to BitmapMemoryCache.
        int maxSize = 8 * 1024 * 1024;
        this.cache = new BitmapMemoryCache(this, maxSize);
    }
    
    @Override
    public Bitmap getBitmap(String url) {
        return this.cache.get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        this.cache.put(url, bitmap);
    }    
}
