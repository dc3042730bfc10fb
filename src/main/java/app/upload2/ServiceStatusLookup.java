package app.upload2;

/**
 * Block that returns the result of opening the segmented source's underlying source. g ignores its
 * scope argument and runs a fresh copy.
 */
public final class ServiceStatusLookup extends C3.j_2 implements J3.e_2 {
    public final SegmentedSource segmentedSource;

    public ServiceStatusLookup(SegmentedSource segmentedSource2, A3.d_2 continuation) {
        super(2, continuation);
        this.segmentedSource = segmentedSource2;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        V3.z_2 coroutineScope = (V3.z_2) scope;
        return ((ServiceStatusLookup) l((A3.d_2) continuation, coroutineScope)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object value) {
        return new ServiceStatusLookup(this.segmentedSource, continuation);
    }

    @Override
    public final Object o(Object result) {
        w3.a_2.e(result);
        return this.segmentedSource.source.open();
    }
}
