package snapshots;

import kotlin.jvm.functions.Function1;

/**
 * A slide's offset block around the caller's offset function. Kind 7 is slideInHorizontally's:
 * the packed full size (width in the high half) gives the packed start offset (x = offset(width),
 * y = 0).
 */
public final class LambdaAdapter implements Function1<Object, Object> {
    public final int kind;
    public final Function1 offset;

    public LambdaAdapter(int kind, Function1 offset) {
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object fullSize) {
        int width = (int) (((Number) fullSize).longValue() >> 32);
        int x = ((Number) offset.invoke(Integer.valueOf(width))).intValue();
        return Long.valueOf((long) x << 32);
    }
}
