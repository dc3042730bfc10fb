// Stands in for an AndroidX view's SavedState (an AbsSavedState subclass) under the name widget.ChunkUploader; it keeps only the parent's state.
package widget;

import android.os.Parcel;
import android.os.Parcelable;

public class ChunkUploader extends app.parcel.ContextLambda {
    public ChunkUploader(Parcelable superState) {
        super(superState);
    }

    public ChunkUploader(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
