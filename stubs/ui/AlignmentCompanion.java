// Stand-in for Compose UI/foundation/material3/animation (ui.AlignmentCompanion): members the callers use; layout, drawing and animation do nothing.
package ui;

public interface AlignmentCompanion {
    Object bottomCenter = null;
    Object topCenter = null;
    ui.Alignment topStart = uistub.Stub.of(ui.Alignment.class);
}
