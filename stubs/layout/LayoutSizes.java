// Stand-in for Compose UI/foundation/material3/animation (layout.LayoutSizes): members the callers use; layout, drawing and animation do nothing.
package layout;

public interface LayoutSizes {
    static void ActionButton(String p0, Object p1, Object p2, int p3) {}
    static void AmountRow(String p0, long p1, long p2, Object p3, int p4) {}
    static void Caption(String p0, Object p1, Object p2, int p3) {}
    static void EmptyPlaceholder(int p0, Object p1) {}
    static void LoadingPlaceholder(int p0, Object p1) {}
    static void Subtitle(String p0, Object p1, Object p2, int p3) {}
    static void SummaryRow(Object p0, Object p1, Object p2, int p3) {}
    static float coerceAtLeast(float p0, float p1) { return Math.max(p0, p1); }
    static void drawLayer(Object p0, Object p1) {}
    static void errorState(String p0, Object p1, Object p2, int p3) {}
    static void loadingState(int p0, Object p1) {}
    static void marketRow(Object p0, Object p1, Object p2, int p3) {}
    static void sectionSpacer(int p0, Object p1) {}
    static void spacer(int p0, Object p1) {}
}
