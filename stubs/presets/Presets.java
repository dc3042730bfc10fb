// Stand-in for a preset value holder (presets.Presets): the initial preset a kind-16 handler starts from.
package presets;

public final class Presets {
    public static final Presets INITIAL = new Presets();

    private Presets() {
    }
}
