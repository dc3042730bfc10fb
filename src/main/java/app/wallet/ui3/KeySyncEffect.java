package app.wallet.ui3;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import wallet.storage.AgentKeyStore;

/**
 * The upload screen's key-loading effect: runs AgentKeySync for the wallet (its stored and on-chain
 * agent keys, their names and the selected key) each time the wallet, store or refresh tick changes.
 */
public final class KeySyncEffect implements Function2 {
    public final UploadState formState;
    public final String walletAddress;
    public final WalletState keyState;
    public final AgentKeyStore agentKeyStore;
    public final T.Y_2 selectedKeyState;
    public final WalletRepository repository;

    public KeySyncEffect(UploadState formState, String walletAddress, WalletState keyState, AgentKeyStore agentKeyStore,
            T.Y_2 selectedKeyState, WalletRepository repository, Continuation completion) {
        this.formState = formState;
        this.walletAddress = walletAddress;
        this.keyState = keyState;
        this.agentKeyStore = agentKeyStore;
        this.selectedKeyState = selectedKeyState;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return new AgentKeySync(formState, walletAddress, keyState, agentKeyStore,
                (app.wallet.operation.MutableStateHolder) selectedKeyState, repository).sync((Continuation) completion);
    }
}
