// Stands in for the collection library's index-error helper under a made-up name: throws IndexOutOfBoundsException.
package bounds;

public final class IndexErrors {
    private IndexErrors() {
    }

    public static void outOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
