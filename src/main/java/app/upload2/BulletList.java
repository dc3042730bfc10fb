/*
 * Value object that wraps a list of items as a TransferMarker; its equality, hash and text form
 * come from that list.
 */
package app.upload2;

import java.util.ArrayList;

public final class BulletList implements TransferMarker {
    public final ArrayList items;

    public BulletList(ArrayList items) {
        this.items = items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BulletList)) {
            return false;
        }
        BulletList bulletList = (BulletList) other;
        // items must be non-null, because equals and hashCode call it directly.
        return this.items.equals(bulletList.items);
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "BulletList(items=" + this.items + ")";
    }
}
