package io.melredex.wallet.data;

import io.melredex.wallet.data.Transport;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class Transport$Companion {
    public final KSerializer serializer() {
        // The serializer is created on the first call and the same instance is reused afterwards.
        return (KSerializer) ((Lazy) Transport.lazyValue$delegate).getValue();
    }
}
