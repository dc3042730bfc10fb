package app.upload2;

public final class LoadCoroutine extends C3.j_2 implements J3.e_2 {
    public final String key;


    public LoadCoroutine(String key, A3.d_2 completion) {
        super(2, completion);
        this.key = key;
    }

    /**
     * Reads what is stored under key and returns it as the result. The scope given to g is
     * ignored.
     */
    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        return JsonPrefsCache.read(this.key);
    }

    @Override
    public final A3.d_2 l(A3.d_2 completion, Object value) {
        return new LoadCoroutine(this.key, completion);
    }

    @Override
    public final Object g(Object obj, Object completion) {
        V3.z_2 scope = (V3.z_2) obj;
        return ((LoadCoroutine) l((A3.d_2) completion, scope)).o(w3.z_2.a);
    }
}
