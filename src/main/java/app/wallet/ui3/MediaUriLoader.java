/*
 * A Function0 whose behaviour is picked by constructor argument order: (callback, state, type)
 * sets kind 0 and (callback, type, state) sets kind 1. Kind 0 turns the list of numeric media ids
 * held in the state into MediaStore content URIs and passes that list to the callback. Kind 1 sets
 * the same state holder to false and passes the media type string to the callback.
 */
package app.wallet.ui3;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

public final class MediaUriLoader implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;
    public final runtime.MutableStateHolder selectedIds;
    public final String mediaType;

    public MediaUriLoader(kotlin.jvm.functions.Function1 callback, runtime.MutableStateHolder selectedIds, String mediaType) {
        this.kind = 0;
        this.callback = callback;
        this.selectedIds = selectedIds;
        this.mediaType = mediaType;
    }

    public MediaUriLoader(kotlin.jvm.functions.Function1 callback, String mediaType, runtime.MutableStateHolder selectedIds) {
        this.kind = 1;
        this.callback = callback;
        this.mediaType = mediaType;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Turn the selected media ids into content URIs of the chosen media type
                Iterable iterable = (List) this.selectedIds.getValue();
                // The initial capacity comes from CollectionSizes.sizeOrDefault, with 10 passed as
                // its second argument. The list still grows as needed.
                ArrayList uris = new ArrayList<>(app.share.CollectionSizes.sizeOrDefault(iterable, 10));
                for (Number number : (Iterable<Number>) iterable) {
                    long id = number.longValue();
                    // Only the exact string "video" selects the video collection; anything else,
                    // including "Video", uses the images collection. For example, id 42 with type
                    // "video" gives the external video collection URI with 42 appended as the last
                    // path segment.
                    Uri uriWithAppendedId = ContentUris.withAppendedId(this.mediaType.equals("video")
                            ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                    intrinsics.Intrinsics.checkNotNullExpressionValue(uriWithAppendedId, "withAppendedId(...)");
                    uris.add(uriWithAppendedId);
                }
                this.callback.invoke(uris);
                break;
            default:
                // In this kind the state holder receives a boolean rather than the id list that
                // kind 0 reads from it.
                app.wallet.ui2.CacheUiKt.setBooleanState(this.selectedIds, false);
                this.callback.invoke(this.mediaType);
        }
        return base.Unit.INSTANCE;
    }
}
