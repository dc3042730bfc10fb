package app.wallet.ui3;

import android.net.Uri;

/**
 * A file picked for upload: its content uri, display name and size in bytes.
 */
public final class SelectedFile {
    public final Uri uri;
    public final String name;
    public final long size;

    public SelectedFile(Uri uri, String name, long size) {
        this.uri = uri;
        this.name = name;
        this.size = size;
    }

    public final Uri getUri() {
        return uri;
    }

    public final String getName() {
        return name;
    }

    public final long getSize() {
        return size;
    }




    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedFile)) {
            return false;
        }
        SelectedFile file = (SelectedFile) other;
        return uri.equals(file.uri) && name.equals(file.name) && size == file.size;
    }

    @Override
    public final int hashCode() {
        return (uri.hashCode() * 31 + name.hashCode()) * 31 + Long.hashCode(size);
    }

    @Override
    public final String toString() {
        return "SelectedFile(uri=" + uri + ", name=" + name + ", size=" + size + ")";
    }
}
