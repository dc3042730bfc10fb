/*
 * Wraps a call to AddUrlScreenKt.UrlContent, with a stored WalletUploadState and click handler, as
 * a Function2 taking a composer and an Integer. Both branches of the kind switch make the same
 * call, setting the low bit of changedBits and passing it through updateChangedFlags.
 */
package app.wallet.ui3;

public final class ContentRenderer implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final WalletUploadState source;
    public final kotlin.jvm.functions.Function0 content;
    public final int changedBits;

    public ContentRenderer(WalletUploadState walletUploadState, kotlin.jvm.functions.Function0 clickHandler, int changedBits, int kind) {
        this.kind = kind;
        this.source = walletUploadState;
        this.content = clickHandler;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj3) {
        runtime.Composer composer = (runtime.Composer) obj;
        ((Integer) obj3).intValue();
        switch (this.kind) {
            case 0:
                int x = app.wallet.operation.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                AddUrlScreenKt.UrlContent(this.source, this.content, (T.o_2) composer, x);
                break;
            default:
                int x1 = app.wallet.operation.ComposeUtils.updateChangedFlags(this.changedBits | 1);
                AddUrlScreenKt.UrlContent(this.source, this.content, (T.o_2) composer, x1);
                break;
        }
        return base.Unit.INSTANCE;
    }
}
