/*
 * Runs as a click handler: renders the agent key card from the target's export and label, saves it
 * as an image named after the address, and reports the result in a toast.
 */
package screens;

import android.content.Context;
import android.graphics.Bitmap;

import app.melredex.SealToastState;
import app.melredex.WalletCardExporter;
import app.util2.CommonUtils;
import app.wallet.ui3.AgentQrTarget;

/**
 * "Save anyway" on the agent key card: draws the key's card again, writes it to the gallery, says
 * how it went, and closes the prompt and the sheet.
 */
public final class SaveCardAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final AgentQrTarget target;
    public final Context context;
    public final SealToastState toast;
    public final T.Y_2 confirmState;
    public final T.Y_2 visibleState;

    public SaveCardAction(AgentQrTarget target, Context context, SealToastState toast, T.Y_2 confirmState, T.Y_2 visibleState, int kind) {
        this.kind = kind;
        this.target = target;
        this.context = context;
        this.toast = toast;
        this.confirmState = confirmState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        Bitmap card = WalletCardExporter.renderCard(target.export, target.label, "Agent Key");
        String address = target.agentAddress == null ? "" : target.agentAddress;
        // The file name ends with the last six characters of the address in lower case; an address
        // of six or fewer characters is used whole and a null one gives an empty suffix.
        String suffix = address.length() > 6 ? address.substring(address.length() - 6) : address;
        // A null card makes saved false without trying to write anything.
        boolean saved = card != null && WalletCardExporter.saveCardImage(context, card, "pimu-agent-key-" + suffix.toLowerCase(java.util.Locale.US));
        SealToastState.show(toast, CommonUtils.localizeText(saved ? "已存到相册" : "保存失败"), !saved, saved, null, null, 24);
        confirmState.setValue(Boolean.FALSE);
        // Only a successful save clears the visible target; after a failure the prompt closes but
        // the card stays open for another try.
        if (saved) {
            visibleState.setValue(null);
        }
        return kotlin.Unit.INSTANCE;
    }
}
