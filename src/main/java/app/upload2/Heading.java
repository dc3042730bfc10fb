/*
 * TransferMarker holding a heading level and its list of inlines, compared by level first and then
 * by list contents in order.
 */
package app.upload2;

import java.util.ArrayList;

public final class Heading implements TransferMarker {
    public final ArrayList inlines;
    public final int level;


    public Heading(int level, ArrayList inlines) {
        this.level = level;
        // The list is stored, not copied, so later changes to it change equals and hashCode
        // results.
        this.inlines = inlines;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Heading)) {
            return false;
        }
        Heading heading = (Heading) obj;
        if (this.level != heading.level) {
            return false;
        }
        if (!this.inlines.equals(heading.inlines)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: level 2 with an empty list gives 1 + 2 * 31 = 63.
        return this.inlines.hashCode() + Integer.hashCode(this.level) * 31;
    }

    public String toString() {
        return "Heading(level=" + this.level + ", inlines=" + this.inlines + ")";
    }
}
