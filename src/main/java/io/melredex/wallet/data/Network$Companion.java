/*
 * Returns the NetworkType serializer held in NetworkType's lazy delegate, cast to KSerializer.
 */
package io.melredex.wallet.data;

import app.upload2.NetworkType;

import kotlinx.serialization.KSerializer;

public final class Network$Companion {
    public final KSerializer<NetworkType> serializer() {
        return (KSerializer) ((kotlin.Lazy) NetworkType.lazyDelegate).getValue();
    }
}
