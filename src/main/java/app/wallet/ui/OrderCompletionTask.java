/*
 * Handles two taps that update a screen state holder: kind 0 acts on a card from the user's own
 * market listings, and kind 1 removes a picked file from an upload selection. The constructor used
 * sets kind and decides what callback and state hold.
 */
package app.wallet.ui;

import app.upload2.MineRow;
import app.wallet.ui3.PickedFile;
import app.wallet.ui3.UploadScreenKt;

public final class OrderCompletionTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object state;
    public final T.Y_2 result;
    public final Object callback;

    /**
     * Kind 1: callback is a T.Y_2 here and is passed with result to
     * UploadScreenKt.removeFileFromSelection.
     */
    public OrderCompletionTask(T.Y_2 result, T.Y_2 callback, PickedFile state) {
        kind = 1;
        this.state = state;
        this.result = result;
        this.callback = callback;
    }

    /**
     * Kind 0: callback is a Function1 that receives the card's intentId.
     */
    public OrderCompletionTask(MarketMineCard state, kotlin.jvm.functions.Function1 callback, T.Y_2 result) {
        kind = 0;
        this.state = state;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                MarketMineCard next = (MarketMineCard) state;
                // Unlisted rows open the listing form; others are handed to the callback.
                if (next.status == MarketListingStatus.UNLISTED) {
                    // The row copies intentId, title, priceWei and expiresAt from the card, with
                    // false and an empty string as the last two arguments.
                    MineRow row = new MineRow(next.intentId, next.title, next.priceWei, next.expiresAt, false, "");
                    result.setValue(row);
                } else {
                    ((kotlin.jvm.functions.Function1) callback).invoke(next.intentId);
                }
                return w3.z_2.a;
            }
            // Any kind other than 0 takes this branch.
            default: {
                PickedFile file = (PickedFile) state;
                UploadScreenKt.removeFileFromSelection(result, (T.Y_2) callback, file);
                return w3.z_2.a;
            }
        }
    }
}
