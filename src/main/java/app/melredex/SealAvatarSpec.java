/*
 * Immutable value holder that pairs an int palette with an AvatarGlyph and an AvatarRing.
 * Equality, hashing and the text form all come from those three fields.
 */
package app.melredex;

public final class SealAvatarSpec {
    public final int palette;
    public final AvatarGlyph glyph;
    public final AvatarRing ring;

    public SealAvatarSpec(int palette, AvatarGlyph glyph, AvatarRing ring) {
        this.palette = palette;
        this.glyph = glyph;
        this.ring = ring;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SealAvatarSpec)) {
            return false;
        }
        SealAvatarSpec spec = (SealAvatarSpec) other;
        if (this.palette != spec.palette) {
            return false;
        }
        // Glyph and ring are compared by reference with != and not with equals.
        if (this.glyph != spec.glyph) {
            return false;
        }
        return this.ring == spec.ring;
    }

    @Override
    public int hashCode() {
        // Works out to palette*961 + glyph.hashCode()*31 + ring.hashCode(), because
        // Integer.hashCode returns the int itself.
        return (((Integer.hashCode(this.palette) * 31) + this.glyph.hashCode()) * 31) + this.ring.hashCode();
    }

    @Override
    public String toString() {
        return "SealAvatarSpec(palette=" + this.palette + ", glyph=" + this.glyph + ", ring=" + this.ring + ")";
    }
}
