/*
 * An LruCache of bitmaps keyed by string whose capacity is counted in bytes rather than entries;
 * the least recently used bitmaps are evicted once their summed sizes exceed maxSize.
 */
package com.alvanor.administrator.app;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * BitmapLruCache's store, sized in bytes.
 */
class BitmapMemoryCache extends LruCache<String, Bitmap> {
    final BitmapLruCache owner;

    BitmapMemoryCache(BitmapLruCache owner, int maxSize) {
        super(maxSize);
        this.owner = owner;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Bytes per row times rows gives the pixel buffer size; for example, a bitmap with 400 row
        // bytes and a height of 50 counts as 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
