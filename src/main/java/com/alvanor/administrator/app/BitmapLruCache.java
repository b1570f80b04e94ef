package com.alvanor.administrator.app;

import android.graphics.Bitmap;
import android.util.LruCache;

public class BitmapLruCache implements com.a.a.a.r {

    private LruCache<String, Bitmap> cache;
    
    public BitmapLruCache() {
        int maxSize = 8 * 1024 * 1024;
        this.cache = new BitmapMemoryCache(this, maxSize);
    }
    
    @Override
    public Bitmap a(String url) {
        return this.cache.get(url);
    }

    @Override
    public void a(String url, Bitmap bitmap) {
        this.cache.put(url, bitmap);
    }    
}
