/*
 * When invoked, calls AgentKeyUi.copyAgentExport with the toast, context, agent key store, state
 * and agent captured at construction, then returns Unit. Both kind branches make the same call
 * with the same arguments.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import wallet.storage.AgentKeyStore;

public final class RefreshAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final AgentKeyView agent;
    public final SealToastState toast;
    public final Context context;
    public final AgentKeyStore agentStore;
    public final androidx.compose.runtime.MutableState state;

    /**
     * The arguments arrive in a different order than copyAgentExport takes them: the agent comes
     * first here but last in the call.
     */
    public RefreshAction(AgentKeyView agentItem, SealToastState sealToastState, Context context, AgentKeyStore agentKeyStore, androidx.compose.runtime.MutableState state, int i) {
        this.kind = i;
        this.agent = agentItem;
        this.toast = sealToastState;
        this.context = context;
        this.agentStore = agentKeyStore;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AgentKeyUi.copyAgentExport(this.toast, this.context, this.agentStore, this.state, this.agent);
                break;
            default:
                AgentKeyUi.copyAgentExport(this.toast, this.context, this.agentStore, this.state, this.agent);
                break;
        }
        return Unit.INSTANCE;
    }
}
