package app.upload2;

import app.chain.ChainClient;
import java.util.List;

public abstract class GasEstimator {
    public static final kotlin.text.Regex gasUsedPattern = new kotlin.text.Regex("gasUsed:\\s*(\\d+)");

    /**
     * Runs a BroadcastWithRetry through Dispatcher.run. The arguments pass straight through, with
     * null in its second slot.
     */
    public static Object estimateGas(long parentShardUploadId, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 spendableObjectIds, ChainClient walletPrivateKey, String hsmWalletAddress, String walletHsmStub, String walletPublicKey, List asEncryptedWriteBytes) {
        q2.t_2 shared = Dispatcher.shared;
        return Dispatcher.run(new BroadcastWithRetry(parentShardUploadId, null, spendableObjectIds, walletPrivateKey, hsmWalletAddress, walletHsmStub, walletPublicKey, asEncryptedWriteBytes), continuation);
    }
}
