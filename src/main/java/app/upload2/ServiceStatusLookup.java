/*
 * Coroutine body that opens the source of a SegmentedSource and returns what open yields. g
 * creates a fresh copy bound to the continuation through l and then runs o; the scope argument is
 * not used.
 */
package app.upload2;

public final class ServiceStatusLookup extends C3.j_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SegmentedSource segmentedSource;

    public ServiceStatusLookup(SegmentedSource segmentedSource2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.segmentedSource = segmentedSource2;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        return ((ServiceStatusLookup) l((kotlin.coroutines.Continuation) continuation, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object value) {
        return new ServiceStatusLookup(this.segmentedSource, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        // The opened result is returned directly and is not stored on the SegmentedSource here.
        return this.segmentedSource.source.open();
    }
}
