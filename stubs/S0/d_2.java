// Stand-in for Compose UI/foundation/material3/animation (S0.d_2): members the callers use; layout, drawing and animation do nothing.
package S0;

public interface d_2 {
    int[] $SwitchMap$android$text$Layout$Alignment = new int[android.text.Layout.Alignment.values().length];
}
