// Stand-in for Compose UI/foundation/material3/animation (app.modifier.BiasAlignments): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface BiasAlignments {
    app.modifier.AlignmentValue bottom = uistub.Stub.of(app.modifier.AlignmentValue.class);
    app.modifier.AlignmentValue centerVertically = uistub.Stub.of(app.modifier.AlignmentValue.class);
    Object start = null;
    Object top = null;
}
