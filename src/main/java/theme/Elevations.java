package theme;

/** Shadows under shapes: drawing only, the modifier carries on. */
public final class Elevations {
    private Elevations() {}

    public static f0.r_2 shadow(Object modifier, Object shape, ShadowSpecs spec) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }
}
