// Merged helpers under one shrunk name (app.share.B_2): the app's reading of files shared into it (L), SetsKt steps, and
// Compose UI/foundation calls that hand on to the UI stand-in (layout, drawing and animation do nothing).
package app.share;

public interface B_2 {
    static void A(int p0, int p1, Object p2, boolean p3, Object p4, int p5, int p6) {}
    /** The files another app shared into this one, handed to the upload page: the launching intent's stream (SEND) or streams (SEND_MULTIPLE). */
    static Object L(Object p0) {
        android.content.Context context = (android.content.Context) p0;
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        android.content.Intent intent = context instanceof android.app.Activity ? ((android.app.Activity) context).getIntent() : null;
        java.util.ArrayList<android.net.Uri> uris = new java.util.ArrayList<>();
        if (intent != null && android.content.Intent.ACTION_SEND.equals(intent.getAction()) && intent.getParcelableExtra(android.content.Intent.EXTRA_STREAM) != null) {
            uris.add(intent.getParcelableExtra(android.content.Intent.EXTRA_STREAM));
        } else if (intent != null && android.content.Intent.ACTION_SEND_MULTIPLE.equals(intent.getAction()) && intent.getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM) != null) {
            uris.addAll(intent.<android.net.Uri>getParcelableArrayListExtra(android.content.Intent.EXTRA_STREAM));
        }
        java.util.ArrayList files = new java.util.ArrayList();
        for (android.net.Uri uri : uris) {
            files.add(app.wallet.ui3.BillingFormat.toSelectedFile((android.content.Context) p0, uri));
        }
        return files;
    }
    /** SetsKt.minus(set, element) */
    static java.util.LinkedHashSet M(Object p0, Object p1) { return (java.util.LinkedHashSet) kotlin.collections.SetsKt.minus((java.util.Set) p0, p1); }
    /** SetsKt.plus(set, elements) */
    static java.util.LinkedHashSet N(Object p0, Object p1) { return (java.util.LinkedHashSet) kotlin.collections.SetsKt.plus((java.util.Set) p0, (Iterable) p1); }
    /** SetsKt.plus(set, element) */
    static java.util.LinkedHashSet O(Object p0, Object p1) { return (java.util.LinkedHashSet) kotlin.collections.SetsKt.plus((java.util.Set) p0, p1); }
    static kotlin.jvm.functions.Function0 Q(Object p0) { return uistub.Stub.pass(kotlin.jvm.functions.Function0.class, p0); }
    static Object R(Object p0) { return null; }
    static void T(Object p0, Object p1) {}
    /** SetsKt.setOf(element) */
    static java.util.Set V(Object p0) { return kotlin.collections.SetsKt.setOf(p0); }
    /** SetsKt.setOf(elements) */
    static java.util.Set W(Object[] p0) { return kotlin.collections.SetsKt.setOf(p0); }
    static f0.r_2 X(Object p0, Object p1) { return uistub.Stub.pass(f0.r_2.class, p0, p1); }
    static void b(int p0, Object p1) {}
    static void c(Object p0, Object p1, Object p2, int p3) {}
    static void d(String p0, Object p1, Object p2, Object p3, int p4) {}
    static void o(int p0, Object p1, String p2, boolean p3) {}
    /** state.getValue() of a Boolean state (a busy or shown flag). */
    static boolean r(Object p0) { return (Boolean) ((T.g0_2) p0).getValue(); }
    static void x(Object p0, float p1, long p2, float p3, boolean p4, Object p5, int p6, int p7) {}
    static void z(int p0, Object p1, int p2) {}
}
