/*
 * Value holder for three ints named background, face and inner. Equality, hashing and the text
 * form are all field by field.
 */
package app.melredex;

public final class SealPalette {
    public final int background;
    public final int face;
    public final int inner;

    public SealPalette(int background, int face, int inner) {
        this.background = background;
        this.face = face;
        this.inner = inner;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealPalette)) {
            return false;
        }
        SealPalette pair = (SealPalette) other;
        if (this.background != pair.background) {
            return false;
        }
        if (this.face != pair.face) {
            return false;
        }
        return this.inner == pair.inner;
    }

    @Override
    public int hashCode() {
        // Example: background 1, face 2 and inner 3 give (1*31+2)*31+3 = 1026, because
        // Integer.hashCode returns the value itself.
        return (((Integer.hashCode(this.background) * 31) + Integer.hashCode(this.face)) * 31) + Integer.hashCode(this.inner);
    }

    @Override
    public String toString() {
        // The background field is printed under the shorter label bg.
        return "SealPalette(bg=" + this.background + ", face=" + this.face + ", inner=" + this.inner + ")";
    }
}
