/*
 * TransferMarker wrapping a list of inlines; two paragraphs are equal only when their lists hold
 * equal elements in the same order.
 */
package app.upload2;

import java.util.ArrayList;

public final class Paragraph implements TransferMarker {
    public final ArrayList inlines;

    public Paragraph(ArrayList inlines) {
        // Stored without copying, so mutating the list afterwards changes equality and the hash.
        this.inlines = inlines;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Paragraph)) {
            return false;
        }
        Paragraph paragraph = (Paragraph) obj;
        if (!this.inlines.equals(paragraph.inlines)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.inlines.hashCode();
    }

    public String toString() {
        return "Paragraph(inlines=" + this.inlines + ")";
    }
}
