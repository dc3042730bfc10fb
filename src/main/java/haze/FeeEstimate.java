package haze;

import graphicslayer.LayerRecord;

/**
 * One haze area (a Modifier.haze or hazeChild node) as the haze code reads it: the key of the state that owns it,
 * whether it is a hazeChild node, its offset on screen, the layer its content was recorded into, and its z-order
 * (value.rank(), which SortComparator kind 0 orders areas by).
 */
public final class FeeEstimate {
    /** An area's place in the drawing order: lower ranks draw first. */
    public interface Rank {
        float rank();
    }

    public Object owner;
    public boolean hazeChild;
    public Rank value = () -> 0f;
    /** Packed offset bits; starts unspecified, which readers treat as zero. */
    public long offset = 9205357640488583168L;
    public LayerRecord layerRecord;

    public long getOffset() {
        return offset;
    }

    public LayerRecord getLayerRecord() {
        return layerRecord;
    }
}
