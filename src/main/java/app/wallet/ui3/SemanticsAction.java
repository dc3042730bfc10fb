/*
 * Either fills a semantics receiver with description text built from two strings, or searches
 * parsed transaction records for the one whose hash matches. Kinds 0 and 2 join primary and
 * secondary into one description. Kind 3 and the default set them separately. Kind 1 returns a
 * JsonObject or null instead of Unit.
 */
package app.wallet.ui3;

import app.chain.RpcJson;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class SemanticsAction implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final String primary;
    public final String secondary;

    /**
     * Kinds 0 and 2 concatenate secondary unchecked, so a null secondary appears as the text null.
     * Kinds 3 and up test it for null first.
     */
    public SemanticsAction(String str, int i, String str2) {
        this.kind = i;
        this.primary = str;
        this.secondary = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        String secondary = this.secondary;
        String primary = this.primary;
        switch (this.kind) {
            case 0: {
                M0.j_2 receiver = (M0.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // Joined with a single space; for example, primary Balance and secondary 5 give
                // Balance 5.
                M0.s_2.d(receiver, primary + " " + secondary);
                return unit;
            }
            case 1: {
                // First record whose transaction hash matches.
                Iterator iterator = TransactionUi.parseTransactions(primary, (kotlinx.serialization.json.JsonObject) obj).iterator();
                while (true) {
                    Object match;
                    if (iterator.hasNext()) {
                        match = iterator.next();
                        // Intrinsics.areEqual is null-safe, so when readString yields null the
                        // record matches only a null secondary. If no record matches before the
                        // iterator ends, the result is null.
                        if (!Intrinsics.areEqual(RpcJson.readString("transaction_hash", (kotlinx.serialization.json.JsonObject) match), secondary)) {
                            continue;
                        }
                    } else {
                        match = null;
                    }
                    return (kotlinx.serialization.json.JsonObject) match;
                }
            }
            case 2: {
                M0.j_2 receiver2 = (M0.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver2, "$this$semantics");
                M0.s_2.d(receiver2, primary + "\uff0c" + secondary);
                return unit;
            }
            case 3: {
                M0.j_2 receiver3 = (M0.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver3, "$this$semantics");
                // An empty primary sets no description and a null secondary skips the M0.q_2.J
                // entry, so with both absent the receiver is left untouched.
                if (primary.length() > 0) {
                    M0.s_2.d(receiver3, primary);
                }
                if (secondary != null) {
                    KProperty[] properties = M0.s_2.a;
                    receiver3.g(M0.q_2.J, secondary);
                }
                return unit;
            }
            default: {
                M0.j_2 receiver4 = (M0.j_2) obj;
                Intrinsics.checkNotNullParameter(receiver4, "$this$semantics");
                if (primary.length() > 0) {
                    M0.s_2.d(receiver4, primary);
                }
                if (secondary != null) {
                    KProperty[] properties2 = M0.s_2.a;
                    receiver4.g(M0.q_2.J, secondary);
                }
                return unit;
            }
        }
    }
}
