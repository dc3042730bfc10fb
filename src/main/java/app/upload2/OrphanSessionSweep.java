/*
 * Value object that counts the sessions a sweep closed and deferred, with equality over both
 * counts and a hash that weights closed by 31.
 */
package app.upload2;

public final class OrphanSessionSweep {
    public final int closed;
    public final int deferred;

    public OrphanSessionSweep(int closed2, int deferred2) {
        this.closed = closed2;
        this.deferred = deferred2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrphanSessionSweep)) {
            return false;
        }
        OrphanSessionSweep orphanSessionSweep = (OrphanSessionSweep) obj;
        if (this.closed != orphanSessionSweep.closed) {
            return false;
        }
        return this.deferred == orphanSessionSweep.deferred;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so closed 2 and deferred 5 give 2*31+5 = 67.
        return Integer.hashCode(this.deferred) + Integer.hashCode(this.closed) * 31;
    }

    @Override
    public final String toString() {
        return "OrphanSessionSweep(closed=" + this.closed + ", deferred=" + this.deferred + ")";
    }
}
