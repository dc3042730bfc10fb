// Stand-in for Compose UI/foundation/material3/animation (androidx.compose.material3.MinimumInteractiveModifier): members the callers use; layout, drawing and animation do nothing.
package androidx.compose.material3;

public interface MinimumInteractiveModifier {
    androidx.compose.material3.MinimumInteractiveModifier a = uistub.Stub.of(androidx.compose.material3.MinimumInteractiveModifier.class);
}
