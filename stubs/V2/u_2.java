// Stand-in for zxing-android-embedded's ScanOptions: intent extras (a), wanted formats (b) and the capture activity (c).
package V2;

import java.util.HashMap;
import java.util.List;

public final class u_2 {
    public final HashMap<String, Object> a = new HashMap<>();
    public List<String> b;
    public Class<?> c;
}
