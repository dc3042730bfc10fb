package app.wallet.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** The pointer handler of the scrim over a form that is busy: it takes every touch and does nothing with it. */
public final class BlockingPointerHandler implements PointerInputEventHandler {
    public static final BlockingPointerHandler INSTANCE = new BlockingPointerHandler();

    private BlockingPointerHandler() {
    }
}
