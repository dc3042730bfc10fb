// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter: a future answered by a callback through a completer (see g1).
package androidx.concurrent.futures;

public final class CallbackToFutureAdapter {
    private CallbackToFutureAdapter() {
    }

    public static <T> g1.l_2 getFuture(g1.j_2 resolver) {
        g1.i_2 completer = new g1.i_2();
        g1.l_2 future = new g1.l_2(completer);
        completer.b = future;
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.a(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            future.b.i(e);
        }
        return future;
    }
}
