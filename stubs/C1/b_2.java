// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList: the root table of an emoji font's metadata (a position, b vtable start, c vtable size, d the buffer).
package C1;

import java.nio.ByteBuffer;

public final class b_2 {
    public int a;
    public int b;
    public int c;
    public ByteBuffer d;
}
