// Stand-in for Compose UI/foundation/material3/animation (app.wallet.nav.TransitionState): members the callers use; layout, drawing and animation do nothing.
package app.wallet.nav;

public interface TransitionState {
}
