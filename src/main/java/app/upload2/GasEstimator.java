/*
 * Holds a pattern for pulling a gas figure out of text, and a helper that hands a
 * BroadcastWithRetry task to Dispatcher.run with the caller's continuation.
 */
package app.upload2;

import app.chain.ChainClient;
import java.util.List;

public abstract class GasEstimator {
    /**
     * Captures the digits after gasUsed: and optional whitespace, so gasUsed: 21000 gives 21000 as
     * group 1.
     */
    public static final kotlin.text.Regex gasUsedPattern = new kotlin.text.Regex("gasUsed:\\s*(\\d+)");

    /**
     * Runs a BroadcastWithRetry through Dispatcher.run: signer address, messages, private key and memo.
     */
    public static Object estimateGas(long parentShardUploadId, kotlin.coroutines.Continuation continuation, kotlin.jvm.functions.Function1 spendableObjectIds, ChainClient walletPrivateKey, String hsmWalletAddress, String walletHsmStub, String walletPublicKey, List asEncryptedWriteBytes) {
        // The constructor takes asEncryptedWriteBytes before walletHsmStub and walletPublicKey, so
        // its argument order differs from this method's.
        BroadcastWithRetry task = new BroadcastWithRetry(parentShardUploadId, spendableObjectIds, walletPrivateKey, hsmWalletAddress, asEncryptedWriteBytes, walletHsmStub, walletPublicKey);
        return Dispatcher.run(c -> task.invoke((kotlin.coroutines.Continuation) c), continuation);
    }
}
