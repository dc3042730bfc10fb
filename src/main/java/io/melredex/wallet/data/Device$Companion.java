/*
 * Returns the serializer read from DeviceKind.lazyValue's getValue, cast to KSerializer.
 */
package io.melredex.wallet.data;

import app.upload2.DeviceKind;

import kotlinx.serialization.KSerializer;

public final class Device$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((kotlin.Lazy) DeviceKind.lazyValue).getValue();
    }
}
