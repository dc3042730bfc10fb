/*
 * Continuation for the suspending UploadViewModel.saveWrappedKey: it holds the api, wallet and key
 * values kept across a suspension, plus the last result and a label, and resumes by re-entering
 * that method with itself.
 */
package app.wallet.ui3;

import app.chain.ChainClient;
import io.melredex.wallet.wallet.StoredWallet;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public ChainClient api;
    public StoredWallet wallet;
    public String key;
    public Object result;
    public int label;
    public final UploadViewModel viewModel;

    public SendContinuation(UploadViewModel uploadViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = uploadViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return UploadViewModel.saveWrappedKey(this.viewModel, null, null, null, null, this);
    }
}
