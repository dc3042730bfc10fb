// Stand-in for Compose UI/foundation/material3/animation (app.modifier.Alignment): members the callers use; layout, drawing and animation do nothing.
package app.modifier;

public interface Alignment {
    Object centerHorizontally = null;
    Object centerVertically = null;
}
