// Stand-in for Compose UI/foundation/material3/animation (ui.Alignments): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface Alignments {
    Object center = null;
    ui.HorizontalAlignment centerHorizontally = uistub.Stub.of(ui.HorizontalAlignment.class);
    Object centerStart = null;
    ui.VerticalAlignment centerVertically = uistub.Stub.of(ui.VerticalAlignment.class);
    Object columnAlign = null;
    Object rowAlign = null;
    ui.HorizontalAlignment start = uistub.Stub.of(ui.HorizontalAlignment.class);
    Object top = null;
    Object topStart = null;
}
