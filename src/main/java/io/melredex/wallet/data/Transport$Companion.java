/*
 * Returns Transport's serializer from a Lazy value, built on first use and then reused.
 */
package io.melredex.wallet.data;

import app.upload2.Transport;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class Transport$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) Transport.lazyValue).getValue();
    }
}
