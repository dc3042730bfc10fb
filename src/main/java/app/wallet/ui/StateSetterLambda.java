/*
 * Serves many single-value setters through one Function1 class. kind picks a branch that casts the
 * argument, usually rejects null, and writes the result into the shared MutableState. Most
 * branches store the value as given; one stores a value derived from the text, five rebuild a
 * MarketSellState, and one toggles membership in a set. The later branches also read a static
 * field of AgentKeyUi or TokenLimitScreens before storing. The type held in state must match what
 * the chosen kind writes or reads back, since every write and cast is unchecked.
 */
package app.wallet.ui;

import java.util.Set;

import androidx.compose.runtime.MutableState;

import app.wallet.ui3.AgentKeyUi;
import app.wallet.ui3.TokenLimitScreens;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateSetterLambda implements Function1 {
    public final int kind;

    /**
     * Callers must pair each kind with a state of the right type, for example a MarketSellState
     * for kinds 5 to 9 and a Set for kind 14.
     */
    public final MutableState state;

    public StateSetterLambda(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Kinds 0, 1, 2, 4, 10 to 13 and 16 store the non-null argument unchanged; only the cast
        // type differs.
        switch (this.kind) {
            case 0: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 1: {
                MarketFilter it = (MarketFilter)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 2: {
                MarketSort it = (MarketSort)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 3: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Unlike the plain string cases, this one stores a value derived from the input by
                // S3.o_2.Q0 rather than the input itself.
                state.setValue(S3.o_2.Q0(32, it));
                return unit;
            }
            case 4: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 5: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 5 to 9 each read the current MarketSellState, pass the new text in a
                // different argument slot of copy$default with its own mask, and store the
                // returned copy. The current value must already be a MarketSellState, or the cast
                // fails.
                state.setValue(MarketSellState.copy$default((MarketSellState)state.getValue(),null,null,it,null,null,27));
                return unit;
            }
            case 6: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(MarketSellState.copy$default((MarketSellState)state.getValue(),it,null,null,null,null,30));
                return unit;
            }
            case 7: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(MarketSellState.copy$default((MarketSellState)state.getValue(),null,it,null,null,null,29));
                return unit;
            }
            case 8: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(MarketSellState.copy$default((MarketSellState)state.getValue(),null,null,null,it,null,23));
                return unit;
            }
            case 9: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(MarketSellState.copy$default((MarketSellState)state.getValue(),null,null,null,null,it,15));
                return unit;
            }
            case 10: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 11: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 12: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 13: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 14: {
                String id = (String)p0;
                // Example: with {a} stored, id a yields {} and id b yields {a, b}. minus and plus
                // build a new set, so the stored set itself is never edited.
                Intrinsics.checkNotNullParameter(id, "id");
                // toggles the id in the set
                state.setValue(((Set)state.getValue()).contains(id) ? SetsKt.minus((Set)state.getValue(), id) : SetsKt.plus((Set)state.getValue(), id));
                return unit;
            }
            case 15: {
                Long it = (Long)p0;
                // Long and Boolean arguments are unboxed before storing, so a null throws
                // NullPointerException here instead of failing the null-check helper.
                it.longValue();
                state.setValue(it);
                return unit;
            }
            case 16: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                state.setValue(it);
                return unit;
            }
            case 17: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // reading the field makes sure the class is initialized
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 18: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // Kinds 18 to 25 repeat the same static read as kind 17, so AgentKeyUi is
                // initialized whichever of them runs first.
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 19: {
                Boolean it = (Boolean)p0;
                it.booleanValue();
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 20: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 21: {
                Boolean it = (Boolean)p0;
                it.booleanValue();
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            // Kinds 22, 24, 25, 28 and the default skip the null check, so a null argument is
            // stored as null.
            case 22: {
                String it = (String)p0;
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 23: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 24: {
                String it = (String)p0;
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 25: {
                String it = (String)p0;
                Object marker = AgentKeyUi.marker;
                state.setValue(it);
                return unit;
            }
            case 26: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                // reading the field makes sure the class is initialized
                Object pattern = TokenLimitScreens.addressRegex;
                state.setValue(it);
                return unit;
            }
            case 27: {
                String it = (String)p0;
                Intrinsics.checkNotNullParameter(it, "it");
                Object pattern = TokenLimitScreens.addressRegex;
                state.setValue(it);
                return unit;
            }
            case 28: {
                String it = (String)p0;
                Object pattern = TokenLimitScreens.addressRegex;
                state.setValue(it);
                return unit;
            }
            // Any kind not listed, including negative values, lands here and stores the string
            // after reading addressRegex.
            default: {
                String it = (String)p0;
                Object pattern = TokenLimitScreens.addressRegex;
                state.setValue(it);
                return unit;
            }
        }
    }
}
