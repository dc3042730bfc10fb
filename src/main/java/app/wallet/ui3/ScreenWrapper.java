/*
 * Recomposition callback that draws one gateway row again by calling ScreensKt.gatewayRow with the
 * captured state and row index.
 */
package app.wallet.ui3;

public final class ScreenWrapper implements kotlin.jvm.functions.Function2 {
    public final int rowIndex;
    public final GatewayStateHolder state;
	public final int changedFlags;

	public ScreenWrapper(GatewayStateHolder state, int rowIndex, int changedFlags) {
        this.state = state;
        this.rowIndex = rowIndex;
        this.changedFlags = changedFlags;
	}

	@Override
	public final Object invoke(Object composer, Object unused) {
		T.o_2 composerLocal = (T.o_2) composer;
		((Integer) unused).intValue();

		// Bit 1 is always ORed into the saved changedFlags before they pass through T.b_2.D.
		ScreensKt.gatewayRow(this.state, rowIndex, composerLocal, T.b_2.D(changedFlags | 1));
		return w3.z_2.a;
	}
}
