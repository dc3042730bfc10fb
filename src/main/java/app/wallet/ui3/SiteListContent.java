/*
 * Draws one LimitSummary row for each policy in scope.policies, in list order, inside the column
 * it is invoked on. Each row gets its token's metadata, its held balance and its own callbacks.
 * Edit, remove and keep only write the shared state holders. Confirmed removal hands every holder
 * to RemoveFileAction. A row shows its removal confirmation when its policy equals the value in
 * removingPolicy. All rows get the same enabled flag.
 */
package app.wallet.ui3;

import app.melredex.SealToastState;
import app.upload2.AgentTokenPolicy;
import app.upload2.AgentTokenView;
import app.upload2.TokenMeta2;
import app.wallet.operation.MutableStateHolder;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body of the authorized-tokens card: one LimitSummary per token policy of the key, with its
 * metadata and the main address's balance once BalanceRefresher has read them. Edit fills the
 * editor with the policy's limits, remove asks for confirmation, and the confirmed removal runs
 * through RemoveFileAction.
 */
public final class SiteListContent implements Function3 {
    public final AgentTokenView scope;
    public final boolean keyValid;
    public final String agentLabel;
    public final CoroutineScope coroutineScope;
    public final InputHolder inputHolder;
    public final WalletRepository repository;
    public final String agentKey;
    public final SealToastState toast;
    /**
     * Map from token to its TokenMeta2. A token with no entry yet gives its row and its editor a
     * null meta.
     */
    public final T.Y_2 tokenMetas;
    /**
     * Map from token to the held balance as a string. A missing entry passes null to the row.
     */
    public final T.Y_2 balances;
    /**
     * The policy whose removal waits for confirmation, or null when none does.
     */
    public final T.Y_2 removingPolicy;
    /**
     * Read as a String: empty means no action is running, and any other text turns every row's
     * actions off.
     */
    public final T.Y_2 pendingAction;
    public final T.Y_2 editorOpen;
    public final T.Y_2 perTxInput;
    public final T.Y_2 tokenInput;
    public final T.Y_2 searchQuery;
    public final T.Y_2 editingPolicy;
    public final T.Y_2 scopeState;
    public final T.Y_2 dailyInput;
    public final T.Y_2 formError;
    public final T.Y_2 progressText;
    public final T.Y_2 statusText;
    public final T.Y_2 refreshing;
    public final T.Y_2 loadError;

    public SiteListContent(AgentTokenView scope, boolean keyValid, String agentLabel, CoroutineScope coroutineScope, InputHolder inputHolder,
            WalletRepository repository, String agentKey, SealToastState toast, T.Y_2 tokenMetas, T.Y_2 balances, T.Y_2 removingPolicy,
            T.Y_2 pendingAction, T.Y_2 editorOpen, T.Y_2 perTxInput, T.Y_2 tokenInput, T.Y_2 searchQuery, T.Y_2 editingPolicy,
            T.Y_2 scopeState, T.Y_2 dailyInput, T.Y_2 formError, T.Y_2 progressText, T.Y_2 statusText, T.Y_2 refreshing, T.Y_2 loadError) {
        this.scope = scope;
        this.keyValid = keyValid;
        this.agentLabel = agentLabel;
        this.coroutineScope = coroutineScope;
        this.inputHolder = inputHolder;
        this.repository = repository;
        this.agentKey = agentKey;
        this.toast = toast;
        this.tokenMetas = tokenMetas;
        this.balances = balances;
        this.removingPolicy = removingPolicy;
        this.pendingAction = pendingAction;
        this.editorOpen = editorOpen;
        this.perTxInput = perTxInput;
        this.tokenInput = tokenInput;
        this.searchQuery = searchQuery;
        this.editingPolicy = editingPolicy;
        this.scopeState = scopeState;
        this.dailyInput = dailyInput;
        this.formError = formError;
        this.progressText = progressText;
        this.statusText = statusText;
        this.refreshing = refreshing;
        this.loadError = loadError;
    }

    @Override
    public final Object invoke(Object columnScope, Object composerArg, Object changedArg) {
        T.o_2 composer = (T.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // With bit 16 set, bit 1 clear and composer.B() true, the whole body is skipped after
        // composer.R(), and no row is drawn again.
        if ((changed & 0x11) == 16 && composer.B()) {
            composer.R();
            return Unit.INSTANCE;
        }
        // Actions are off while another one runs or when the key can no longer sign.
        boolean enabled = keyValid && ((String) pendingAction.getValue()).length() == 0;
        // Both maps are read once per composition, so every row in this pass sees the same
        // snapshot.
        Map metas = (Map) tokenMetas.getValue();
        Map held = (Map) balances.getValue();
        // Limits show with the token's decimals; the no-limit and frozen sentinels keep their labels.
        Function2 formatLimit = (limit, decimals) -> TokenLimitScreens.describeLimit(TokenLimitScreens.formatUnitsSafe((Integer) decimals, (String) limit));
        // Used amounts are only scaled by decimals; unlike limits they get no sentinel labels.
        Function2 formatUsed = (used, decimals) -> TokenLimitScreens.formatUnitsSafe((Integer) decimals, (String) used);
        // Each iteration builds fresh lambdas capturing this row's policy and meta, so a callback
        // always acts on its own row.
        for (Object item : scope.policies) {
            AgentTokenPolicy policy = (AgentTokenPolicy) item;
            TokenMeta2 meta = (TokenMeta2) metas.get(policy.token);
            // W gets the token's hash code and p(false) follows the row, so each row's calls are
            // bracketed by a value tied to its token.
            composer.W(policy.token.hashCode());
            Function0 onEdit = () -> {
                // Without metadata the editor falls back to 0 decimals and an empty symbol.
                int decimals = meta != null ? meta.decimals : 0;
                editingPolicy.setValue(new TokenInfo(policy.token, decimals, meta != null ? meta.symbol : ""));
                tokenInput.setValue(policy.token);
                // Example: with meta null a per-action limit of "5000" goes into the field as is;
                // with meta present it is scaled by the token's decimals first.
                perTxInput.setValue(meta != null ? TokenLimitScreens.formatUnitsSafe(decimals, policy.perActionLimit) : policy.perActionLimit);
                dailyInput.setValue(meta != null ? TokenLimitScreens.formatUnitsSafe(decimals, policy.dailyLimit) : policy.dailyLimit);
                // Clears any error left from an earlier edit before the editor opens.
                formError.setValue("");
                editorOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            Function0 onRemove = () -> {
                // Only marks the row; nothing is removed until the confirmed action runs.
                removingPolicy.setValue(policy);
                return Unit.INSTANCE;
            };
            Function0 onKeep = () -> {
                // Cancelling just clears the mark, and the row goes back to its normal buttons.
                removingPolicy.setValue(null);
                return Unit.INSTANCE;
            };
            // Each T.Y_2 is cast to MutableStateHolder, so a state object of another type throws
            // ClassCastException while the row is built.
            Function0 onConfirmRemove = new RemoveFileAction(policy, coroutineScope, (MutableStateHolder) pendingAction, (MutableStateHolder) removingPolicy,
                    agentKey, keyValid, (MutableStateHolder) formError, (MutableStateHolder) progressText, (MutableStateHolder) statusText, inputHolder, toast,
                    repository, agentLabel, (MutableStateHolder) scopeState, (MutableStateHolder) tokenMetas, (MutableStateHolder) balances,
                    (MutableStateHolder) refreshing, (MutableStateHolder) loadError, (MutableStateHolder) editingPolicy, (MutableStateHolder) editorOpen);
            // The balance can be null before it loads. The removal flag is true only for the row
            // whose policy equals removingPolicy's value.
            TokenLimitScreens.LimitSummary(policy, meta, (String) held.get(policy.token), policy.dailyUsed,
                    policy.equals(removingPolicy.getValue()), enabled, onEdit, onRemove, onKeep, onConfirmRemove, formatLimit, formatUsed,
                    composer, 0, 0);
            // Closes the row bracket opened by W above. Without it, the following rows would be
            // nested inside this one.
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
