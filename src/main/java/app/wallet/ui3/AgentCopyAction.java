/*
 * Click action that copies an issued agent's key material to the clipboard and then ends the flow.
 * Which constructor is used fixes the mode. Mode 0 builds a full handoff text with network details
 * and a timed clipboard clear, and mode 1 copies the raw export alone. After a copy, both modes
 * mark the agent address in the key store, reset copiedState to null and call onDone, in that
 * order.
 */
package app.wallet.ui3;

import android.content.Context;

import app.chain.NodeSettings;
import agent.AgentHandoff;
import settings.AppLanguage;
import app.market.ui.BaseEncoder;
import settings.AppSettings;
import app.util2.CommonUtils;
import app.melredex.SealToastState;
import wallet.storage.AgentKeyStore;

public final class AgentCopyAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Context context;
    public final IssuedAgent session;
    public final SealToastState host;
    public final AgentKeyStore clipboard;
    public final kotlin.jvm.functions.Function0 onDone;
    public final T.Y_2 copiedState;

    /**
     * This constructor sets mode 0 and differs from the other only in parameter order, so callers
     * choose the mode by argument sequence.
     */
    public AgentCopyAction(Context context, IssuedAgent session, SealToastState host, AgentKeyStore clipboard, kotlin.jvm.functions.Function0 onDone, T.Y_2 copiedState) {
        this.mode = 0;
        this.context = context;
        this.session = session;
        this.host = host;
        this.clipboard = clipboard;
        this.onDone = onDone;
        this.copiedState = copiedState;
    }

    public AgentCopyAction(Context context, IssuedAgent session, AgentKeyStore clipboard, kotlin.jvm.functions.Function0 onDone, SealToastState host, T.Y_2 copiedState) {
        this.mode = 1;
        this.context = context;
        this.session = session;
        this.clipboard = clipboard;
        this.onDone = onDone;
        this.host = host;
        this.copiedState = copiedState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function0 onDone = this.onDone;
        T.Y_2 copiedState = this.copiedState;
        AgentKeyStore clipboard = this.clipboard;
        IssuedAgent session = this.session;
        switch (this.mode) {
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow settingsFlow = NodeSettings.defaultNode;
                Context context = this.context;
                String nodeurl = NodeSettings.loadNodeUrl(context);
                // Any URL other than the two built-in endpoint strings counts as custom. The
                // mainnet test below matches only one of them, so a self-hosted node URL gives
                // isdefault false and network testnet, and the URL itself goes into the handoff.
                boolean isdefault = nodeurl.equals("https://trpc.node.example/rpc") || nodeurl.equals("https://rpc.node.example/rpc");
                boolean isen = ((AppLanguage) AppSettings.language.getValue()) == AppLanguage.EN;
                String network = nodeurl.equals("https://rpc.node.example/rpc") ? "mainnet" : "testnet";
                // Built-in endpoints are left out of the handoff; only a custom node URL is passed on
                String text = BaseEncoder.buildAgentHandoffText(new AgentHandoff(session.export, isen, network, isdefault ? null : nodeurl, session.permissions, session.expiresAt));
                SealToastState walletSession = this.host;
                // When no text can be built, only an error toast is shown. The clipboard, key
                // store, copiedState and onDone are left untouched, so the flow stays open.
                if (text == null) {
                    SealToastState.show(walletSession, CommonUtils.localizeText("无法生成交接说明"), true, false, null, null, 28);
                } else {
                    // Copies with the flag set to true and 120000 ms, the same 120 seconds the
                    // toast announces. ShowMessageAction gets the host and code 9.
                    WalletScreensKt.copyToClipboard(context, text, true, 120000L, new ShowMessageAction(walletSession, 9));
                    clipboard.markKey(session.agentAddress);
                    SealToastState.show(walletSession, CommonUtils.localizeText("已复制给 Agent（含私钥，120 秒后清空剪贴板）"), false, false, null, null, 30);
                    float sheetSpacing = AgentKeySheetKt.sheetSpacing;
                    copiedState.setValue(null);
                    onDone.invoke();
                }
                return unit;
            }
            default: {
                SealToastState walletSession2 = this.host;
                ShowMessageAction showMessage = new ShowMessageAction(walletSession2, 10);
                // Mode 1 copies session.export as it is, without network details, a timeout
                // argument or a toast of its own here. ShowMessageAction gets code 10 instead.
                WalletScreensKt.copyToClipboard(this.context, session.export, false, showMessage);
                clipboard.markKey(session.agentAddress);
                float sheetSpacing = AgentKeySheetKt.sheetSpacing;
                copiedState.setValue(null);
                onDone.invoke();
                return unit;
            }
        }
    }
}
