// Stand-in for androidx.work.Constraints.ContentUriTrigger: a content URI whose change starts work (and whether its descendants count).
package jobs;

import android.net.Uri;

public final class UriTrigger {
    public final boolean triggerForDescendants;
    public final Uri uri;

    public UriTrigger(boolean triggerForDescendants, Uri uri) {
        this.triggerForDescendants = triggerForDescendants;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriTrigger && ((UriTrigger) other).triggerForDescendants == triggerForDescendants && ((UriTrigger) other).uri.equals(uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Boolean.hashCode(triggerForDescendants);
    }
}
