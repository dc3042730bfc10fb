// Stand-in for Compose UI/foundation/material3/animation (text.TextStyleSpec): members the callers use; layout, drawing and animation do nothing.
package text;

public interface TextStyleSpec {
    static text.TextStyleSpec copy(Object p0, long p1, long p2, Object p3, Object p4, String p5, long p6, long p7, Object p8, Object p9, int p10) { return uistub.Stub.pass(text.TextStyleSpec.class, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10); }
}
