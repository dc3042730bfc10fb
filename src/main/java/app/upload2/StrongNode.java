/*
 * Upload segment that wraps a list of child segments. Equality and hashing delegate entirely to
 * that list.
 */
package app.upload2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class StrongNode
implements UploadSegment {
    public final List children;

    public StrongNode(List children) {
        Intrinsics.checkNotNullParameter(children, "children");
        this.children = children;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof StrongNode)) {
            return false;
        }
        // List.equals compares elements in order regardless of the list class, so two nodes whose
        // children hold the same elements are equal.
        if (!Intrinsics.areEqual(this.children, ((StrongNode)object).children)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // An empty children list hashes to 1, the List contract value.
        return this.children.hashCode();
    }

    public final String toString() {
        return "Strong(children=" + this.children + ")";
    }
}
