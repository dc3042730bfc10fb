// Stand-in for zxing's private PDF417 text sub-mode switch (DecodedBitStreamParser.Mode), which Pdf417Decoder switches on.
package compaction;

public final class CompactionMode {
    private CompactionMode() {}

    /**
     * The decoder keeps sub-modes as 1 (alpha), 2 (lower), 3 (mixed), 4 (punctuation), 5 (alpha
     * shift) and 6 (punctuation shift); its switch counts them from 0. Anything else falls to the
     * default branch.
     */
    public static int modeFor(int mode) {
        return mode >= 1 && mode <= 6 ? mode - 1 : -1;
    }
}
