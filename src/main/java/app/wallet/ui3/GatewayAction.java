/*
 * Click handler with two behaviours chosen by stage: stage 0 checks a gateway URL and launches
 * AddBackupRpcJob, and stage 1 launches TransferCoroutine2 for a stored wallet. The two
 * constructors put values of different types into the same Object fields, and invoke casts them
 * back by stage. A field's meaning therefore depends on which constructor built the instance. Both
 * branches return at once while busy reads true, launch their job on scope through V3.B_2.x, and
 * return w3.z_2.a.
 */
package app.wallet.ui3;

import android.content.Context;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import io.melredex.wallet.wallet.StoredWallet;

public final class GatewayAction implements kotlin.jvm.functions.Function0 {
    /**
     * The first constructor sets 0 and the second sets 1; invoke sends every value other than 0 to
     * the transfer branch.
     */
    public final int stage;
    public final Object walletState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final T.Y_2 busy;
    public final T.Y_2 urlInput;
    public final Object gatewayState;
    public final Object sessionState;
    public final Object client;
    public final T.Y_2 connected;
    public final T.Y_2 errorMessage;
    public final Context context;

    /**
     * Stage 0 constructor: walletState, gatewayState and sessionState receive T.Y_2 holders and
     * client a SealToastState, which matches the casts in the stage 0 branch.
     */
    public GatewayAction(T.Y_2 busy, T.Y_2 urlInput, T.Y_2 connected, T.Y_2 errorMessage, T.Y_2 walletState, T.Y_2 gatewayState, T.Y_2 sessionState, kotlinx.coroutines.CoroutineScope scope, Context context, SealToastState client) {
        this.stage = 0;
        this.busy = busy;
        this.scope = scope;
        this.urlInput = urlInput;
        this.connected = connected;
        this.errorMessage = errorMessage;
        this.context = context;
        this.client = client;
        this.walletState = walletState;
        this.gatewayState = gatewayState;
        this.sessionState = sessionState;
    }

    /**
     * Stage 1 takes the stored wallet, an InputHolder, a WalletRepository and a TransferDraft in
     * the slots that stage 0 fills with state holders and a SealToastState.
     */
    public GatewayAction(StoredWallet walletState, kotlinx.coroutines.CoroutineScope scope, T.Y_2 busy, T.Y_2 urlInput, InputHolder gatewayState, WalletRepository sessionState, TransferDraft client, T.Y_2 connected, T.Y_2 errorMessage, Context context) {
        this.stage = 1;
        this.walletState = walletState;
        this.scope = scope;
        this.busy = busy;
        this.urlInput = urlInput;
        this.gatewayState = gatewayState;
        this.sessionState = sessionState;
        this.client = client;
        this.connected = connected;
        this.errorMessage = errorMessage;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.stage) {
            case 0:
                if (!((Boolean) this.busy.getValue()).booleanValue()) {
                    T.Y_2 urlState = this.urlInput;
                    final String string = S3.o_2.T0((String) urlState.getValue()).toString();
                    // When the processed URL text is empty, connected is set to false and an error
                    // message is stored; no job is launched.
                    if (string.length() == 0) {
                        this.connected.setValue(Boolean.FALSE);
                        this.errorMessage.setValue(CommonUtils.tr("请先填写网关 URL"));
                    } else if (!((Boolean) this.busy.getValue()).booleanValue()) {
                        Context context = this.context;
                        T.Y_2 busyState = this.busy;
                        T.Y_2 connectedState = this.connected;
                        T.Y_2 errorState = this.errorMessage;
                        T.Y_2 walletHolder = (T.Y_2) this.walletState;
                        T.Y_2 sessionHolder = (T.Y_2) this.sessionState;
                        V3.B_2.x(this.scope, null, null, new AddBackupRpcJob(string, context, (SealToastState) this.client, busyState, connectedState, errorState, walletHolder, (T.Y_2) this.gatewayState, sessionHolder, urlState, null), 3);
                    }
                }
                return w3.z_2.a;
            default:
                if (!((Boolean) this.busy.getValue()).booleanValue()) {
                    // urlInput is cleared on every non-busy call, even when there is no stored
                    // wallet and nothing is launched.
                    this.urlInput.setValue(null);
                    final StoredWallet storedWallet = (StoredWallet) this.walletState;
                    if (storedWallet != null) {
                        // busy is set before the launch, so a repeat call during the transfer sees
                        // true and returns early; TransferCoroutine2 also receives busy.
                        this.busy.setValue(Boolean.TRUE);
                        final InputHolder inputHolder = (InputHolder) this.gatewayState;
                        V3.B_2.x(this.scope, null, null, new TransferCoroutine2(inputHolder, (WalletRepository) this.sessionState, storedWallet, (TransferDraft) this.client, this.connected, this.errorMessage, this.context, this.busy, null), 3);
                    }
                }
                return w3.z_2.a;
        }
    }
}
