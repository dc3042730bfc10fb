package app.wallet.ui3;

/**
 * Coroutine body that derives the refund summary from a JSON detail.
 */
public final class ConvertJson extends C3.j_2 implements J3.e_2 {
    public final kotlinx.serialization.json.c_2 $detail;

    public ConvertJson(kotlinx.serialization.json.c_2 defaultFeeRequest, A3.d_2 continuation) {
        super(2, continuation);
        this.$detail = defaultFeeRequest;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ConvertJson) l((A3.d_2) obj2, (V3.z_2) obj)).o(w3.z_2.a);
    }

    @Override
    public final A3.d_2 l(A3.d_2 continuation, Object obj) {
        return new ConvertJson(this.$detail, continuation);
    }

    @Override
    public final Object o(Object obj) {
        w3.a_2.e(obj);
        // The result depends only on $detail, so every copy made by l gives the same answer for
        // the same detail.
        return SessionSummaries.closedSessionRefunds(this.$detail);
    }
}
