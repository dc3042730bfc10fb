/*
 * Walks the destinations held in the owner's r.V_2 collection by position, starting before the
 * first one and bounded by its f() count. remove() may follow only a next(). It sets the
 * destination's c field to null, replaces its slot with the r.t_2.c marker, sets the collection's
 * a flag, and steps the index back so that the following next() asks for the same position again.
 */
package app.wallet.nav;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DestinationIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Q1.m_2 owner;
    public int index = -1;
    public boolean canRemove;

    public DestinationIterator(Q1.m_2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((r.V_2) this.owner.f_3).f();
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        r.V_2 sparseList = (r.V_2) this.owner.f_3;
        int i = this.index + 1;
        this.index = i;
        return (app.navigation.NavDestination) sparseList.g(i);
    }

    @Override
    public final void remove() {
        // Because canRemove is cleared after each removal, two remove() calls without a next()
        // between them throw.
        if (!this.canRemove) {
            throw new IllegalStateException("You must call next() before you can remove an element");
        }
        r.V_2 sparseList = (r.V_2) this.owner.f_3;
        ((app.navigation.NavDestination) sparseList.g(this.index)).c = null;
        int i = this.index;
        Object[] values = sparseList.c;
        Object current = values[i];
        Object deleted = r.t_2.c;
        if (current != deleted) {
            values[i] = deleted;
            sparseList.a = true;
        }
        this.index--;
        this.canRemove = false;
    }
}
