// Stand-in for Compose UI/foundation/material3/animation (app.layout.ContextLambda): members the callers use; layout, drawing and animation do nothing.
package app.layout;

public interface ContextLambda {
}
