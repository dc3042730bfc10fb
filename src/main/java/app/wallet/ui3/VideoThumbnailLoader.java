/*
 * Coroutine body that returns a thumbnail Bitmap for an album item, or null, using
 * ThumbnailLoader.memoryCache keyed by the item's URI plus @360. On a cache miss it loads by
 * whichever route the API level and media type select. Any thrown error becomes null, and only
 * non-null bitmaps are cached.
 */
package app.wallet.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.LruCache;
import android.util.Size;

import app.upload2.AlbumItem;
import app.upload2.ThumbnailLoader;
import compat.ThumbnailCompat;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import suspending.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class VideoThumbnailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final AlbumItem item;

    public VideoThumbnailLoader(Context context, AlbumItem albumItem, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.item = albumItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // Each invoke builds a fresh instance through create and runs it at once with Unit, and
        // the body never reads the scope.
        return ((VideoThumbnailLoader) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new VideoThumbnailLoader(this.context, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "context");
        AlbumItem albumItem = this.item;
        Uri uri = albumItem.uri;
        // All three loading routes share this key, so whichever bitmap is cached first is what
        // later lookups return, whatever its actual size.
        String string = uri + "@360";
        LruCache lruCache = ThumbnailLoader.memoryCache;
        Bitmap bitmap = (Bitmap) lruCache.get(string);
        if (bitmap == null) {
            Object loaded;
            try {
                if (Build.VERSION.SDK_INT >= 29) {
                    loaded = ThumbnailCompat.loadThumbnail(context.getContentResolver(), uri, new Size(360, 360));
                } else if (albumItem.isVideo) {
                    long id = albumItem.id;
                    // Before API 29, videos use MediaStore video thumbnails of kind 1 (MINI_KIND)
                    // looked up by the item's id. Images are decoded by
                    // ThumbnailLoader.loadSampledBitmap instead.
                    loaded = MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), id, 1, null);
                } else {
                    loaded = ThumbnailLoader.loadSampledBitmap(context, uri);
                }
            } catch (Throwable th) {
                loaded = ResultKt.createFailure(th);
            }
            bitmap = (Bitmap) (loaded instanceof Result.Failure ? null : loaded);
            // Failed or null loads are not cached, so a later call for the same URI tries again.
            if (bitmap != null) {
                lruCache.put(string, bitmap);
            }
        }
        return bitmap;
    }
}
