/*
 * Hands out SegmentProfile's serializer, created once on first use through a Lazy and reused
 * afterward.
 */
package io.melredex.wallet.data;

import io.melredex.wallet.data.SegmentProfile;

import kotlin.Lazy;

import kotlinx.serialization.KSerializer;

public final class SegmentProfile$Companion {
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) SegmentProfile.$cachedSerializer$delegate).getValue();
    }
}
