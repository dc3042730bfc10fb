/*
 * LRU cache of bitmaps whose capacity, passed to the constructor, is counted in bytes through
 * sizeOf.
 */
package app.upload2;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public BitmapCache(int i) {
        super(i);
    }

    @Override
    public final int sizeOf(Object p0, Object p1) {
        Bitmap bitmap = (Bitmap) p1;
        return bitmap.getByteCount();
    }
}
