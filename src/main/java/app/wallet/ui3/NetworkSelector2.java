package app.wallet.ui3;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import app.melredex.SealToastState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Tap on one gateway row: switches the node to that gateway through the same switchNode call as
 * the network presets (switchingUrl, nodeUrl, explorer, chain and height labels, switch error).
 */
public final class NetworkSelector2 implements Function0 {
    public final boolean editable;
    public final NetworkGateway gateway;
    public final CoroutineScope scope;
    public final MutableState switchingUrl;
    public final MutableState nodeUrl;
    public final Context context;
    public final SealToastState toast;
    public final MutableState explorerUrl;
    public final MutableState chainLabel;
    public final MutableState heightLabel;
    public final MutableState switchError;

    public NetworkSelector2(boolean editable, NetworkGateway gateway, CoroutineScope scope, MutableState switchingUrl, MutableState nodeUrl, Context context, SealToastState toast,
                            MutableState explorerUrl, MutableState chainLabel, MutableState heightLabel, MutableState switchError) {
        this.editable = editable;
        this.gateway = gateway;
        this.scope = scope;
        this.switchingUrl = switchingUrl;
        this.nodeUrl = nodeUrl;
        this.context = context;
        this.toast = toast;
        this.explorerUrl = explorerUrl;
        this.chainLabel = chainLabel;
        this.heightLabel = heightLabel;
        this.switchError = switchError;
    }

    @Override
    public final Object invoke() {
        // switchNode itself ignores the tap while a switch runs or when the gateway is the node in use.
        DappBrowserKt.switchNode(scope, switchingUrl, nodeUrl, context, toast, explorerUrl, chainLabel, heightLabel, switchError, gateway.label, gateway.url, "");
        return Unit.INSTANCE;
    }
}
