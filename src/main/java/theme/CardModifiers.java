package theme;

/** The card background (colour, outline, glass): drawing only, the modifier carries on. */
public final class CardModifiers {
    private CardModifiers() {}

    public static f0.r_2 cardBackground(Object modifier, Object shape, boolean outlined, boolean glass, Object composer) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }
}
