/*
 * Immutable value made of two int indices, an endpoint string and a shardHash string, with equals
 * covering all four, a combined hash and a toString that prints each field.
 */
package app.upload2;

public final class ShardLocation {

    public final int segmentId;

    public final int shardIndex;

    public final String endpoint;

    public final String shardHash;

    public ShardLocation(int segmentId, int shardIndex, String endpoint, String shardHash) {
        this.segmentId = segmentId;
        this.shardIndex = shardIndex;
        this.endpoint = endpoint;
        this.shardHash = shardHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShardLocation)) {
            return false;
        }
        // The two ints are compared first with ==, then the strings through K3.k_2.a. The chain
        // stops at the first check that fails.
        return this.segmentId == ((ShardLocation) other).segmentId && this.shardIndex == ((ShardLocation) other).shardIndex && K3.k_2.a(this.endpoint, ((ShardLocation) other).endpoint) && K3.k_2.a(this.shardHash, ((ShardLocation) other).shardHash);
    }

    @Override
    public final int hashCode() {
        // The hash starts from Integer.hashCode(segmentId) * 31, with shardIndex and endpoint
        // folded in through s0.E_2.b and B4.a_2.c. shardHash.hashCode() is added last without a
        // multiply, so shardHash must be non-null before the object is hashed.
        int c = B4.a_2.c(s0.E_2.b(this.shardIndex, Integer.hashCode(this.segmentId) * 31, 31), 31, this.endpoint);
        return this.shardHash.hashCode() + c;
    }

    @Override
    public final String toString() {
        return s0.E_2.g(new StringBuilder("ShardLocation(segmentId=").append(this.segmentId).append(", shardIndex=").append(this.shardIndex)
                .append(", endpoint=").append(this.endpoint).append(", shardHash="), this.shardHash, ")");
    }
}
