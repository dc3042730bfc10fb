package theme;

/** Backgrounds behind toasts and sheets: drawing only, the modifier carries on. */
public final class ScaffoldHost {
    private ScaffoldHost() {}

    public static f0.r_2 background(Object modifier, Object shape, Object color) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }
}
