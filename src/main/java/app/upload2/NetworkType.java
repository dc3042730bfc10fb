/*
 * Lists three network categories, with a shared companion and a delegate built in publication
 * thread-safety mode.
 */
package app.upload2;

import app.compose.ProvidersFactory;
import io.melredex.wallet.data.Network$Companion;

public enum NetworkType {
    CONSTRAINED,
    WIFI,
    WIRED;

    public static final Network$Companion Companion = new Network$Companion();
    public static final Object lazyDelegate = w3.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(13));
}
