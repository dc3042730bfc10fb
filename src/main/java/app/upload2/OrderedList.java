/*
 * TransferMarker wrapping a list of items; equality and hashing delegate to the list, so item
 * order matters.
 */
package app.upload2;

import java.util.ArrayList;

public final class OrderedList implements TransferMarker {
    public final ArrayList items;

    public OrderedList(ArrayList items) {
        // The list is stored, not copied; an empty list hashes to 1, as List.hashCode starts from
        // 1.
        this.items = items;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderedList)) {
            return false;
        }
        OrderedList orderedList = (OrderedList) obj;
        if (!this.items.equals(orderedList.items)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.items.hashCode();
    }

    public String toString() {
        return "OrderedList(items=" + this.items + ")";
    }
}
