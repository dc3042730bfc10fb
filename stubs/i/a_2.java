// Stand-in for androidx.appcompat's R.styleable: ViewBackgroundHelper (z) = background, backgroundTint, backgroundTintMode.
package i;

public final class a_2 {
    public static final int[] z = {android.R.attr.background, android.R.attr.backgroundTint, android.R.attr.backgroundTintMode};
}
