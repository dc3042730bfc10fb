/*
 * Enumerates three transports and exposes a companion object plus lazyValue, a lazy built from
 * ProvidersFactory(15) in publication mode.
 */
package app.upload2;

import app.compose.ProvidersFactory;
import kotlin.LazyThreadSafetyMode;
import app.core.ResultKt;
import io.melredex.wallet.data.Transport$Companion;

public enum Transport {
    minerDirect,
    p2pDirect,
    gatewayRelay;

    public static final Transport$Companion Companion = new Transport$Companion();

    public static final Object lazyValue = ResultKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(15));
}
