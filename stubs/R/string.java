// Stand-in for Compose UI/foundation/material3/animation (R.string): members the callers use; layout, drawing and animation do nothing.
package R;

public interface string {
    Object autofill_provider_search_module = null;
}
