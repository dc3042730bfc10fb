/*
 * Declares three profile constants with a static companion and a value created lazily in
 * publication mode, where racing threads may build it but all see the first result.
 */
package io.melredex.wallet.data;

import app.compose.ProvidersFactory;

import io.melredex.wallet.data.SegmentProfile$Companion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum SegmentProfile {
    LEGACY,
    AUTO,
    MANUAL;

    public static final SegmentProfile$Companion Companion = new SegmentProfile$Companion();
    // Serializer, created on first use.
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(14));

    /**
     * Takes no arguments, so each constant carries only its name and ordinal.
     */
    SegmentProfile() {
    }
}
