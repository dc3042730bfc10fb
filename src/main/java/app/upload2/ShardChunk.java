/*
 * Immutable offset and flag pair, compared and hashed on both fields.
 */
package app.upload2;

/** A chunk of a shard at an offset, flagged when it is the final one. */
public final class ShardChunk {
    public final long offset;
    public final boolean isFinal;


    public ShardChunk(long offset, boolean isFinal) {
        this.offset = offset;
        this.isFinal = isFinal;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShardChunk)) {
            return false;
        }
        ShardChunk shardChunk = (ShardChunk) obj;
        if (this.offset != shardChunk.offset) {
            return false;
        }
        if (this.isFinal != shardChunk.isFinal) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: offset 10 with isFinal true gives 1231 + 10 * 31 = 1541; false would give 1237
        // + 310 = 1547.
        return Boolean.hashCode(this.isFinal) + Long.hashCode(this.offset) * 31;
    }

    public String toString() {
        // The flag is printed under the label final, not isFinal.
        return "ShardChunk(offset=" + this.offset + ", final=" + this.isFinal + ")";
    }
}
