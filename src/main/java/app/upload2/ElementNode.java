/*
 * Immutable value holder for a list of child segments, with equality and hash taken from the list.
 * Two nodes with equal children in the same order are therefore equal. The constructor rejects a
 * null list.
 */
package app.upload2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ElementNode implements UploadSegment {
    public final List children;

    public ElementNode(List children) {
        Intrinsics.checkNotNullParameter(children, "children");
        this.children = children;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElementNode)) {
            return false;
        }
        ElementNode elementNode = (ElementNode) other;
        if (!Intrinsics.areEqual(this.children, elementNode.children)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.children.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Em(children=...) using the list's own toString.
        return "Em(children=" + this.children + ")";
    }
}
