// Stands in for androidx.customview.view.AbsSavedState (a view's saved state that keeps its parent's state) under the name app.parcel.ContextLambda.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ContextLambda implements Parcelable {
    /** The state of a view whose parent saved nothing. */
    public static final ContextLambda EMPTY_STATE = new ContextLambda() {
    };

    public final Parcelable superState;

    private ContextLambda() {
        this.superState = null;
    }

    protected ContextLambda(Parcelable superState) {
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState != EMPTY_STATE ? superState : null;
    }

    protected ContextLambda(Parcel source, ClassLoader loader) {
        Parcelable state = source.readParcelable(loader);
        this.superState = state != null ? state : EMPTY_STATE;
    }

    public final Parcelable getSuperState() {
        return superState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
    }
}
