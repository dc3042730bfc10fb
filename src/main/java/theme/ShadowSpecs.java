package theme;

/** Shadow looks: elevation and opacity of the shadow under a shape. */
public final class ShadowSpecs {
    public static final ShadowSpecs soft = new ShadowSpecs(8.0F, 0.12F);

    public final float elevation;
    public final float alpha;

    public ShadowSpecs(float elevation, float alpha) {
        this.elevation = elevation;
        this.alpha = alpha;
    }
}
