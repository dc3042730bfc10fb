/*
 * Immutable value holding a Uri, a name and a long size, with equality, hashing and text form
 * covering all three fields; only uri and size have getters.
 */
package app.wallet.ui3;

import android.net.Uri;

public final class PickedFile {

    public final Uri uri;

    public final String name;

    public final long size;

    public PickedFile(Uri uri, String name, long size) {
        K3.k_2.e(uri, "uri");
        K3.k_2.e(name, "name");
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public final long getSize() {
        return this.size;
    }

    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedFile)) {
            return false;
        }
        PickedFile pickedFile = (PickedFile) obj;
        Uri uri = this.uri;
        Uri uri2 = pickedFile.uri;
        if (!K3.k_2.a(uri, uri2)) {
            return false;
        }
        if (!K3.k_2.a(this.name, pickedFile.name)) {
            return false;
        }
        // Sizes compare as primitives, so two entries with the same uri and name but sizes of 100
        // and 101 are unequal.
        return this.size == pickedFile.size;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper 32 bits into the lower ones, so a size of 100 contributes
        // 100; the uri hash times 31 goes to B4.a_2.c together with 31 and name.
        return Long.hashCode(this.size) + B4.a_2.c(this.uri.hashCode() * 31, 31, this.name);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PickedFile(uri=");
        sb.append(this.uri);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", size=");
        return f.e_2.h(this.size, ")", sb);
    }
}
