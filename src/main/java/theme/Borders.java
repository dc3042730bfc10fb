package theme;

/** Card outlines: drawing only, the modifier carries on. */
public final class Borders {
    private Borders() {}

    public static f0.r_2 outline(Object modifier, Object shape, float width, int defaults) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }
}
