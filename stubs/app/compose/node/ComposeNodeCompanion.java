// Stand-in for Compose UI/foundation/material3/animation (app.compose.node.ComposeNodeCompanion): members the callers use; layout, drawing and animation do nothing.
package app.compose.node;

public interface ComposeNodeCompanion {
    Object INSTANCE = new Object();
    Object instance = new Object();
}
