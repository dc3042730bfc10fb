/*
 * Immutable pair of strings; without equals or hashCode overrides, two pairs compare by identity.
 */
package app.upload2;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

}
