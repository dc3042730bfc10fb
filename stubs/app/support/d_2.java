// Stand-in for androidx.tracing.Trace: F() tells whether tracing is on, o(name) opens a section (android.os.Trace.endSection closes it).
package app.support;

public final class d_2 {
    private d_2() {
    }

    public static boolean F() {
        return android.os.Trace.isEnabled();
    }

    public static void o(String sectionName) {
        android.os.Trace.beginSection(sectionName.length() > 127 ? sectionName.substring(0, 127) : sectionName);
    }
}
