/*
 * Parcelable creator whose kind picks the type built. Kind 0 reads a nested parcelable that must
 * be null and returns the shared ContextLambda.EMPTY_STATE. Kind 1 builds a ChunkUploader, and any
 * other kind builds a Signer. Both createFromParcel variants follow the same switch, and the
 * one-argument form passes a null class loader. newArray creates arrays of the matching type.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import widget.ChunkUploader;
import widget.Signer;

public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // Reading the nested value advances the parcel past it, and a non-null value fails
                // with IllegalStateException rather than being dropped.
                if (parcel.readParcelable(null) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ContextLambda.EMPTY_STATE;
            case 1:
                return new ChunkUploader(parcel, null);
            default:
                return new Signer(parcel, null);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                if (parcel.readParcelable(classLoader) != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return ContextLambda.EMPTY_STATE;
            case 1:
                return new ChunkUploader(parcel, classLoader);
            default:
                return new Signer(parcel, classLoader);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ContextLambda[size];
            case 1:
                return new ChunkUploader[size];
            default:
                return new Signer[size];
        }
    }
}
