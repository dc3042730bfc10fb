package theme;

/** The frosted navigation bar: blur and shadow are drawing only, so the modifier carries on unchanged. */
public final class GlassKt {
    private GlassKt() {}

    public static f0.r_2 glassBar(Object modifier, Object shape, float elevation) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }

    public static f0.r_2 glassBarDefault(Object modifier, Object shape, float elevation, int defaults) {
        return glassBar(modifier, shape, elevation);
    }
}
