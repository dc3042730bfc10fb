// Stand-in for Compose UI/foundation/material3/animation (ui.Alignment): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface Alignment {
    ui.VerticalAlignment BOTTOM = uistub.Stub.of(ui.VerticalAlignment.class);
    ui.VerticalAlignment CENTER_VERTICALLY = uistub.Stub.of(ui.VerticalAlignment.class);
    /**
     * Several constants are null here, unlike Compose, where each alignment is a non-null object.
     */
    Object CenterVertically = null;
    ui.HorizontalAlignment START = uistub.Stub.of(ui.HorizontalAlignment.class);
    Object Start = null;
    Object TOP = null;
    Object TOP_START = null;
    ui.BiasAlignment center = uistub.Stub.of(ui.BiasAlignment.class);
    ui.HorizontalAlignment centerHorizontally = uistub.Stub.of(ui.HorizontalAlignment.class);
    ui.VerticalAlignment centerVertically = uistub.Stub.of(ui.VerticalAlignment.class);
    Object columnAlignment = null;
    ui.VerticalAlignment rowAlignment = uistub.Stub.of(ui.VerticalAlignment.class);
    Object start = null;
    Object topCenter = null;
    Object topStart = null;
}
