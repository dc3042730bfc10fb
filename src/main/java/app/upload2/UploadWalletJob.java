/*
 * Continuation frame for UploadSessionManager.openUploadSession that keeps the draft, key store,
 * wallet, wallet store and chain client across suspension, along with the result and label. On
 * resume it stores the result, sets the label's high bit and calls openUploadSession again with
 * itself.
 */
package app.upload2;

import app.chain.ChainClient;

import io.melredex.wallet.data.UploadDraft;
import io.melredex.wallet.wallet.StoredWallet;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import wallet.storage.AgentKeyStore;
import wallet.storage.WalletStore;

public final class UploadWalletJob extends ContinuationImpl {
    public Object L$0;
    public UploadDraft draftState;
    public AgentKeyStore draft;
    public StoredWallet signer;
    public WalletStore input;
    public ChainClient session;
    public Object L$6;
    public final UploadSessionManager uploader;

    public Object result;

    public int label;

    public UploadWalletJob(UploadSessionManager uploadSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.uploader = uploadSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Flags the state machine as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.openUploadSession(null, this);
    }
}
