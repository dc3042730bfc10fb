// Stands in for an AndroidX view's SavedState (an AbsSavedState subclass) under the name widget.Signer; it keeps only the parent's state.
package widget;

import android.os.Parcel;
import android.os.Parcelable;

public class Signer extends app.parcel.ContextLambda {
    public Signer(Parcelable superState) {
        super(superState);
    }

    public Signer(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
