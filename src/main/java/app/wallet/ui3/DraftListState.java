/*
 * Yields a value built from items when invoked: mode 0 passes items through x3.l_2.s0 before
 * T.b_2.v, and any other mode passes items itself, or the fixed value x3.t_2.a when items holds at
 * most one element.
 */
package app.wallet.ui3;

import java.util.List;

public final class DraftListState implements kotlin.jvm.functions.Function0 {
    public final int mode;
	public final List items;

	public DraftListState(final List items, int mode) {
		this.mode = mode;
        this.items = items;
	}

	@Override
	public final Object invoke() {
		switch (mode) {
            default:
                final List list;
                if (this.items.size() <= 1) {
                    list = x3.t_2.a;
                }
                else {
                    list = items;
                }
                return T.b_2.v(list);
            case 0:
                return T.b_2.v(x3.l_2.s0(items));
        }
	}
}
