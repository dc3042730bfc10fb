package app.melredex;

/**
 * Ring styles around an address avatar, by ordinal: one solid ring 0, dashed 1, two thin rings 2.
 */
public enum AvatarRing {
    Solid,
    Dashed,
    Double;

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
