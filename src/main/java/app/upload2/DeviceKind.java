/*
 * Enumerates three device kinds, with a shared companion and a value from w3.a_2.c that uses
 * PUBLICATION thread-safety mode.
 */
package app.upload2;

import app.compose.ProvidersFactory;
import io.melredex.wallet.data.Device$Companion;

public enum DeviceKind {
    MOBILE,
    DESKTOP,
    SERVER;

    public static final Device$Companion Companion = new Device$Companion();
    public static final Object lazyValue = w3.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(12));

    DeviceKind() {
    }
}
