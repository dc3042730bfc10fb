package app.melredex;

/**
 * Glyphs drawn on an address avatar. Ordinals follow AddressAvatar.drawAvatarShape: star 0, key 1,
 * flame 2, waves 3, gem 4, leaf 5.
 */
public enum AvatarGlyph {
    Star,
    Key,
    Flame,
    Waves,
    Gem,
    Leaf;

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
