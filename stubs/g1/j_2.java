// Stand-in for androidx.concurrent.futures.CallbackToFutureAdapter.Resolver: starts the work that will answer the completer; what it returns tags the future.
package g1;

public interface j_2 {
    Object a(i_2 completer);
}
