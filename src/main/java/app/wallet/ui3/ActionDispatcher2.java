/*
 * Turns a click into background work or a direct call, with the behaviour fixed by the kind each
 * constructor sets. The constructors share field names but not types: primary holds a Context, a
 * WalletRepository or a String, and secondary, tertiary and quaternary hold either a snackbar
 * host, key store and item list or further state holders. The casts in invoke are therefore valid
 * only for the kind set by the matching constructor. The busy, node URL, error flag, message,
 * label, status and alias holders are handed to the started work, which updates them; invoke
 * writes to them itself only when the URL is empty.
 */
package app.wallet.ui3;

import android.content.Context;
import app.util2.CommonUtils;
import app.melredex.SealToastState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import wallet.storage.AgentKeyStore;

/**
 * Click handler with three modes set by the constructor. Kind 0 starts AgentKeyLoader, kind 1 calls
 * TokenLimitScreens.submitTokenAddress, and kind 2 checks the node URL and then starts NetworkSwitchTask.
 */
public final class ActionDispatcher2 implements Function0 {
    /**
     * 0, 1 or 2, chosen by which constructor is used; any value other than 0 or 1 takes the
     * node-URL path in invoke.
     */
    public final int kind;
    public final T.Y_2 $busyState;
    public final CoroutineScope $scope;
    public final T.Y_2 $nodeUrlState;
    public final T.Y_2 $errorFlagState;
    public final T.Y_2 $messageState;
    /**
     * Its runtime type depends on kind: WalletRepository for 0, String for 1, Context for 2.
     */
    public final Object primary;
    public final Object secondary;
    public final T.Y_2 labelState;
    public final T.Y_2 statusState;
    public final T.Y_2 aliasState;
    public final Object tertiary;
    public final Object quaternary;

    /**
     * Kind 2 constructor: secondary is the snackbar host and tertiary and quaternary are extra
     * state holders passed on to NetworkSwitchTask.
     */
    public ActionDispatcher2(T.Y_2 busyState, T.Y_2 nodeUrlState, T.Y_2 errorFlagState, T.Y_2 messageState,
            T.Y_2 labelState, T.Y_2 statusState, T.Y_2 aliasState, T.Y_2 tertiary, T.Y_2 quaternary,
            CoroutineScope scope, Context primary, SealToastState secondary) {
        this.kind = 2;
        this.$busyState = busyState;
        this.$scope = scope;
        this.$nodeUrlState = nodeUrlState;
        this.$errorFlagState = errorFlagState;
        this.$messageState = messageState;
        this.primary = primary;
        this.secondary = secondary;
        this.labelState = labelState;
        this.statusState = statusState;
        this.aliasState = aliasState;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Kind 0 constructor: tertiary is the agent key store and quaternary the observable item list,
     * later handed to AgentKeyLoader as a List.
     */
    public ActionDispatcher2(CoroutineScope scope, WalletRepository primary, AgentKeyStore tertiary, d0.r_2 quaternary,
            SealToastState secondary, T.Y_2 busyState, T.Y_2 nodeUrlState, T.Y_2 errorFlagState, T.Y_2 messageState,
            T.Y_2 labelState, T.Y_2 statusState, T.Y_2 aliasState) {
        this.kind = 0;
        this.$scope = scope;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.$busyState = busyState;
        this.$nodeUrlState = nodeUrlState;
        this.$errorFlagState = errorFlagState;
        this.$messageState = messageState;
        this.labelState = labelState;
        this.statusState = statusState;
        this.aliasState = aliasState;
    }

    /**
     * Kind 1 constructor: primary is the token address string and secondary is one more state
     * holder; all of them are forwarded unchanged.
     */
    public ActionDispatcher2(String primary, CoroutineScope scope, T.Y_2 busyState, T.Y_2 nodeUrlState,
            T.Y_2 errorFlagState, T.Y_2 messageState, T.Y_2 labelState, T.Y_2 statusState, T.Y_2 aliasState,
            T.Y_2 tertiary, T.Y_2 quaternary, T.Y_2 secondary) {
        this.kind = 1;
        this.primary = primary;
        this.$scope = scope;
        this.$busyState = busyState;
        this.$nodeUrlState = nodeUrlState;
        this.$errorFlagState = errorFlagState;
        this.$messageState = messageState;
        this.labelState = labelState;
        this.statusState = statusState;
        this.aliasState = aliasState;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    T.Y_2 statusState = this.statusState;
                    T.Y_2 aliasState = this.aliasState;
                    WalletRepository repository = (WalletRepository) this.primary;
                    AgentKeyStore keyStore = (AgentKeyStore) this.tertiary;
                    d0.r_2 items = (d0.r_2) this.quaternary;
                    SealToastState snackbarHost = (SealToastState) this.secondary;
                    T.Y_2 busyState = this.$busyState;
                    T.Y_2 nodeUrlState = this.$nodeUrlState;
                    T.Y_2 errorFlagState = this.$errorFlagState;
                    T.Y_2 messageState = this.$messageState;
                    T.Y_2 labelState = this.labelState;
                    AgentKeyLoader job = new AgentKeyLoader(repository, keyStore, (java.util.List) items, snackbarHost, busyState, nodeUrlState,
                            errorFlagState, messageState, labelState, statusState, aliasState);
                    // The loader is built before V3.B_2.x is called, so the lambda only runs load
                    // with the continuation it is given, and invoke returns Unit without waiting
                    // for it.
                    V3.B_2.x(this.$scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> job.load((kotlin.coroutines.Continuation) c), 3);
                    return Unit.INSTANCE;
                }
            case 1:
                TokenLimitScreens.submitTokenAddress((String) this.primary, this.$scope, this.$busyState, this.$nodeUrlState,
                        this.$errorFlagState, this.$messageState, this.labelState, this.statusState, this.aliasState,
                        (T.Y_2) this.tertiary, (T.Y_2) this.quaternary, (T.Y_2) this.secondary);
                return Unit.INSTANCE;
            default:
                {
                    T.Y_2 busyState = this.$busyState;
                    // A set busy flag makes the click do nothing, so a second tap cannot start
                    // another switch while one is running.
                    if (!app.util.WalletComposables.getFlag(busyState)) {
                        T.Y_2 nodeUrlState = this.$nodeUrlState;
                        // The URL text goes through S3.o_2.T0 before the emptiness test, and that
                        // processed string is what NetworkSwitchTask receives.
                        String nodeUrl = S3.o_2.T0((String) nodeUrlState.getValue()).toString();
                        int length = nodeUrl.length();
                        T.Y_2 errorFlagState = this.$errorFlagState;
                        T.Y_2 messageState = this.$messageState;
                        // An empty URL starts no task: the error flag is set to false and a
                        // localized prompt is put into the message state.
                        if (length == 0) {
                            app.util.WalletComposables.setFlag(errorFlagState, false);
                            messageState.setValue(CommonUtils.localize("\u8bf7\u5148\u586b\u5199\u8282\u70b9 URL"));
                        } else if (!(Boolean) busyState.getValue()) {
                            T.Y_2 statusState = this.statusState;
                            T.Y_2 quaternary = (T.Y_2) this.quaternary;
                            Context context = (Context) this.primary;
                            SealToastState snackbarHost = (SealToastState) this.secondary;
                            T.Y_2 labelState = this.labelState;
                            T.Y_2 aliasState = this.aliasState;
                            T.Y_2 tertiary = (T.Y_2) this.tertiary;
                            NetworkSwitchTask job = new NetworkSwitchTask(nodeUrl, context, snackbarHost, busyState, labelState,
                                    errorFlagState, messageState, statusState, nodeUrlState, aliasState, tertiary,
                                    quaternary);
                            V3.B_2.x(this.$scope, null, null, (kotlin.jvm.functions.Function2) (s, c) -> job.run((kotlin.coroutines.Continuation) c), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
