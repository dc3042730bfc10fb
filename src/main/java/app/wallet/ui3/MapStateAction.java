/*
 * A callback that copies the key map of the given AgentKeyView into a mutable state holder. Both
 * kinds do the same thing, and the map is read from agentKeyView.key when invoke runs, not when
 * the callback is constructed.
 */
package app.wallet.ui3;

import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MapStateAction implements Function0 {
    public final T.Y_2 $keyMap$delegate;
    public final int kind;
    public final AgentKeyView $state;

    /**
     * The holder must accept a Map, since invoke sets it to the view's key map.
     */
    public MapStateAction(AgentKeyView agentKeyView, T.Y_2 mutableStateHolder, int i) {
        this.kind = i;
        this.$state = agentKeyView;
        this.$keyMap$delegate = mutableStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AgentKeyView agentKeyView = this.$state;
                Map map = agentKeyView.key;
                Object str = AgentKeyUi.AUTHORIZED_ACCOUNT;
                this.$keyMap$delegate.setValue(map);
                return Unit.INSTANCE;
            default:
                AgentKeyView agentKeyView2 = this.$state;
                Map map2 = agentKeyView2.key;
                Object str2 = AgentKeyUi.AUTHORIZED_ACCOUNT;
                this.$keyMap$delegate.setValue(map2);
                return Unit.INSTANCE;
        }
    }
}
