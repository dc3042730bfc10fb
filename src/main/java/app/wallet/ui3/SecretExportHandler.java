/*
 * Handles a secret copied out for an agent. It copies the text to the clipboard, marks the agent's
 * key in the AgentKeyStore, records the agent address in the selection state through B_2.O, and
 * clears the pending export. Mode 0 handles an export string with the plain clipboard copy. Any
 * other mode copies with an extra 120000 ms argument and also shows a toast.
 */
package app.wallet.ui3;

import android.content.Context;

import java.util.Set;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.melredex.SealToastState;
import app.util2.CommonUtils;
import wallet.storage.AgentKeyStore;

public final class SecretExportHandler implements Function1 {
    public final int mode;
    public final Context context;
    public final AgentKeyStore walletRepo;
    public final AgentBackupTarget walletSource;
    public final SealToastState secretSource;
    public final MutableState selection;
    public final MutableState pendingState;

    public SecretExportHandler(Context context, AgentKeyStore walletStore, AgentBackupTarget agentSource,
            SealToastState exportTrigger, MutableState exportedIds,
            MutableState pendingExport, int mode) {
        this.mode = mode;
        this.context = context;
        this.walletRepo = walletStore;
        this.walletSource = agentSource;
        this.secretSource = exportTrigger;
        this.selection = exportedIds;
        this.pendingState = pendingExport;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.mode) {
            case 0:
                String str = (String) obj;
                // A null argument fails here, before anything is copied or marked.
                Intrinsics.checkNotNullParameter(str, "export");
                WalletScreensKt.copyToClipboard(this.context, str, true, new ShowMessageAction(this.secretSource, 1));
                String str2 = this.walletSource.agentAddress;
                this.walletRepo.markKey(str2);
                MutableState mutableStateHolder = this.selection;
                // The current set and the agent address go through B_2.O, and the result is
                // written back as the state's value.
                mutableStateHolder.setValue(app.share.B_2.O((Set)mutableStateHolder.getValue(), str2));
                // Clearing the pending export last closes it only after the copy and the marking
                // are done.
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "text");
                // The 120000 ms argument matches the 120 seconds stated in the toast text shown
                // below.
                WalletScreensKt.copyToClipboard(this.context, str3, true, 120000L, new ShowMessageAction(this.secretSource, 0));
                String str4 = this.walletSource.agentAddress;
                this.walletRepo.markKey(str4);
                MutableState mutableStateHolder2 = this.selection;
                mutableStateHolder2.setValue(app.share.B_2.O((Set)mutableStateHolder2.getValue(), str4));
                SealToastState.show(this.secretSource, CommonUtils.localizeText("已复制给 Agent（含私钥，120 秒后清空剪贴板）"), false, false, null, null, 30);
                // As in mode 0, the pending export is cleared only after the copy, the marking and
                // the toast.
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
