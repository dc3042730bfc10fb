/*
 * A one-argument callback that writes its argument, or a value taken from it, into one state, with
 * the case index fixed at construction. Most cases store a String, two store a ShareRecord and two
 * store a wallet's address. One case filters the input to digits first. The last two cases write
 * nothing and return a Boolean worked out from the state and the argument.
 */
package app.wallet.ui3;

import kotlin.jvm.functions.Function1;
import K3.Intrinsics;
import T.MutableState;
import io.melredex.wallet.wallet.StoredWallet;
import wallet.storage.ShareRecord;
import kotlin.Unit;

public final class ValueUpdater implements Function1 {
    public final MutableState state;

    public ValueUpdater(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    public final int caseIndex;
    @Override
    public final Object invoke(Object p1) {
        // Cases that call checkNotNullParameter throw on a null argument. Cases 4 to 7, 9, 14 and
        // 19 cast without that check, so a null passes through and is stored.
        switch (caseIndex) {
            case 0: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1 and 3 store the ShareRecord itself. The two cases differ only in the
                // parameter name given to the null check.
                ShareRecord record = (ShareRecord) p1;
                Intrinsics.checkNotNullParameter(record, "rec");
                state.setValue(record);
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "id");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 3: {
                ShareRecord record = (ShareRecord) p1;
                Intrinsics.checkNotNullParameter(record, "it");
                state.setValue(record);
                return Unit.INSTANCE;
            }
            case 4:
                state.setValue((String)p1);
                return Unit.INSTANCE;
            case 5:
                state.setValue((String)p1);
                return Unit.INSTANCE;
            case 6:
                state.setValue((String) p1);
                return Unit.INSTANCE;
            case 7:
                state.setValue((String)p1);
                return Unit.INSTANCE;
            case 8: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 9:
                state.setValue((String)p1);
                return Unit.INSTANCE;
            case 10: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "text");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 11: {
                StoredWallet wallet = (StoredWallet) p1;
                Intrinsics.checkNotNullParameter(wallet, "it");
                // Cases 11 and 16 store only the wallet's address field and not the wallet object.
                state.setValue(wallet.address);
                return Unit.INSTANCE;
            }
            case 12: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 13: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 14:
                state.setValue((String)p1);
                return Unit.INSTANCE;
            case 15: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "text");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 16: {
                StoredWallet wallet = (StoredWallet) p1;
                Intrinsics.checkNotNullParameter(wallet, "it");
                state.setValue(wallet.address);
                return Unit.INSTANCE;
            }
            case 17: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 18: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 19:
                state.setValue((String) p1);
                return Unit.INSTANCE;
            case 20: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                state.setValue(text);
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) p1;
                Intrinsics.checkNotNullParameter(text, "it");
                // keep only the digit characters
                StringBuilder builder = new StringBuilder();
                int length = text.length();
                for (int i = 0; i < length; i++) {
                    char charAt = text.charAt(i);
                    // ':' is the character right after '9', so this keeps only the ASCII digits 0
                    // to 9. Other Unicode digits are dropped.
                    if ('0' <= charAt && charAt < ':') {
                        builder.append(charAt);
                    }
                }
                state.setValue(S3.o_2.Q0(5, builder.toString()));
                return Unit.INSTANCE;
            }
            case 22: {
                P.d1_2 sheetValue = (P.d1_2) p1;
                Intrinsics.checkNotNullParameter(sheetValue, "it");
                // Returns false only when the state holds true and the argument is Hidden. For
                // example, true with Hidden gives false, and false with any value gives true. A
                // null or non-Boolean state makes this throw.
                return !(((Boolean) state.getValue()).booleanValue() && sheetValue == P.d1_2.Hidden);
            }
            // Every index above 22, and any negative one, runs the same test as case 22.
            default: {
                P.d1_2 sheetValue = (P.d1_2) p1;
                Intrinsics.checkNotNullParameter(sheetValue, "it");
                return !(((Boolean) state.getValue()).booleanValue() && sheetValue == P.d1_2.Hidden);
            }
        }
    }
}
