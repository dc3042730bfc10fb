package app.wallet.ui3;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The agent-key screens' composables that the Java files call through AgentScreens. */
public final class AgentScreens {
    private AgentScreens() {
    }

    /**
     * The "back up Agent Key" sheet: shown while target is set. Its body is BackupSheetContent mode 0
     * (copy for Agent, copy key, key QR); onDismiss closes it. ScreenSection kind 0 restarts this call.
     */
    public static void agentBackupSheet(AgentBackupTarget target, boolean backedUp, String agentBackupText, Function0 onDismiss,
            Function1 onCopyAgent, Function1 onCopyKey, Function1 onShowKeyQr, Composer composer, int changed) {
        composer.startReplaceGroup(target != null ? 0x4b01 : 0x4b02);
        if (target != null) {
            app.melredex.M_2.v(onDismiss, null, false, null, b0.j_2.d(-1375211470,
                    new BackupSheetContent(onDismiss, target.signable, backedUp, target, agentBackupText, onCopyAgent, onCopyKey, onShowKeyQr),
                    composer), composer, 24576, 14);
        }
        composer.endReplaceGroup();
    }
}
