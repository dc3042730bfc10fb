package app.upload2;

public final class OpenSourceCoroutine extends C3.j_2 implements J3.e_2 {
    public final InputSource source;


    public OpenSourceCoroutine(InputSource inputSource, A3.d_2 completion) {
        super(2, completion);
        this.source = inputSource;
    }

    /**
     * Returns source.open() directly without closing it, so whoever receives the stream must close
     * it.
     */
    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return source.open();
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object value) {
        return new OpenSourceCoroutine(source, completion);
    }

    @Override
    public final Object g(Object obj, Object completion) {
        V3.z_2 scope = (V3.z_2) obj;
        return ((OpenSourceCoroutine) l((A3.d_2) completion, scope)).o(w3.z_2.a);
    }
}
