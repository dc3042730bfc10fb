// Stand-in for Compose UI/foundation/material3/animation (layoutkit.InsetsPadding): members the callers use; layout, drawing and animation do nothing.
package layoutkit;

public interface InsetsPadding {
    /** windowInsetsPadding: pads nothing, so the modifier is handed back. */
    static ui.UiModifier windowInsetsPadding(Object modifier, Object insets) { return uistub.Stub.pass(ui.UiModifier.class, modifier); }
}
