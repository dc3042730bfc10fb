// Stand-in for Compose UI/foundation/material3/animation (app.node.ComposeNodeCompanion): members the callers use; layout, drawing and animation do nothing.
package app.node;

public interface ComposeNodeCompanion {
    Object Companion = new Object();
    Object INSTANCE = new Object();
}
