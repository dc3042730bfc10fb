package io.melredex.wallet.data;

import app.compose.ProvidersFactory;

/**
 * How segment sizes are chosen for a file: LEGACY keeps the smallest size that fits the segment
 * limit, ADAPTIVE lets the device and network of the policy pick a larger one.
 */
public enum SegmentProfile {
    LEGACY,
    ADAPTIVE;

    public static final SegmentProfile$Companion Companion = new SegmentProfile$Companion();
    // Serialized under "io.melredex.wallet.data.SegmentProfile" (ProvidersFactory case 14).
    public static final Object $cachedSerializer$delegate = w3.a_2.c(kotlin.LazyThreadSafetyMode.PUBLICATION, new ProvidersFactory(14));
}
