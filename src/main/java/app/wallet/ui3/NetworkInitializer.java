/*
 * Runs a one-shot setup action that does nothing when skipSetup is true. Otherwise, if not yet
 * configured, it switches to a test network: it clears the JSON prefs cache, gives every token key
 * and the list state a new FetchState, stores a testnet node URL, sets the switched flag and shows
 * a toast. In both of those cases it then bumps the retry counter, so a configured run only counts
 * the attempt.
 */
package app.wallet.ui3;

import android.content.Context;

import java.util.ArrayList;

public final class NetworkInitializer implements kotlin.jvm.functions.Function0 {
    public final ArrayList<String> $tokenKeys;
    public final T.Y_2 $listState;
    public final T.Y_2 $switchedToTestnet;
    public final Context $context;
    public final d0.u_2 $tokenMap;
    public final boolean $skipSetup;
    public final boolean $isConfigured;
    public final T.Y_2 $retryCount;
    public final app.melredex.SealToastState $snackbar;

    public NetworkInitializer(boolean skipSetup, boolean isConfigured, ArrayList tokenKeys, Context context,
            app.melredex.SealToastState snackbar, d0.u_2 tokenMap, T.Y_2 listState, T.Y_2 switchedToTestnet,
            T.Y_2 retryCount) {
        this.$skipSetup = skipSetup;
        this.$isConfigured = isConfigured;
        this.$tokenKeys = tokenKeys;
        this.$context = context;
        this.$snackbar = snackbar;
        this.$tokenMap = tokenMap;
        this.$listState = listState;
        this.$switchedToTestnet = switchedToTestnet;
        this.$retryCount = retryCount;
    }

    @Override
    public final Object invoke() {
        // With skipSetup true, neither the reset nor the retry count runs.
        if (!this.$skipSetup) {
            if (!this.$isConfigured) {
                // The cache is cleared before any state is replaced, so the new FetchState objects
                // start alongside an emptied cache.
                app.upload2.JsonPrefsCache.clearAll();
                d0.u_2 tokenMap = this.$tokenMap;
                // Each key in tokenKeys gets its own new FetchState; an empty list leaves tokenMap
                // untouched apart from this loop doing nothing.
                for (String key : this.$tokenKeys) {
                    FetchState fetchState = new FetchState();
                    tokenMap.put(key, fetchState);
                }
                FetchState listFetchState = new FetchState();
                this.$listState.setValue(listFetchState);
                app.chain.NodeSettings.setNodeUrl(this.$context, "https://testnet-node.example/rpc");
                this.$switchedToTestnet.setValue(Boolean.TRUE);
                // The toast call passes 26 as its last int, alongside false, true and two nulls.
                app.melredex.SealToastState.show(this.$snackbar, w0.c_2.X("已切换到测试网节点"), false, true, null, null, 26);
            }
            T.Y_2 retryCount = this.$retryCount;
            // Hands the current counter value, a step of 1 and the state itself to the increment
            // helper.
            app.helpers.ComposableHelpers.increment((Number) retryCount.getValue(), 1, retryCount);
        }
        return w3.z_2.a;
    }
}
