/*
 * Upload segment pairing a list-valued label with a url. Equality and hashing use both fields;
 * toString prints the "Link(...)" form.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LinkNode
implements UploadSegment {
    public final List label;
    public final String url;

    public LinkNode(List label, String url) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(url, "url");
        this.label = label;
        this.url = url;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LinkNode)) {
            return false;
        }
        LinkNode linkNode = (LinkNode)object;
        if (!Intrinsics.areEqual(this.label, linkNode.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, linkNode.url)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // List.hashCode is 1 for an empty list, so a link with an empty label hashes to
        // url.hashCode() + 31.
        return this.url.hashCode() + this.label.hashCode() * 31;
    }

    public final String toString() {
        return "Link(label=" + this.label + ", url=" + this.url + ")";
    }
}
