/*
 * InputSource backed by a byte array in memory. size is fixed from the array length when the
 * object is built. Each open returns a new stream at the start of the same array, so the data can
 * be read any number of times.
 */
package app.upload2;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

public final class InMemoryFile implements InputSource {
    public final String name;
    public final byte[] bytes;
    public final long size;

    public InMemoryFile(String name, byte[] bytes) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.bytes = bytes;
        // A null array throws NullPointerException here.
        this.size = bytes.length;
    }

    @Override
    public InputStream open() {
        return new ByteArrayInputStream(this.bytes);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public long getSize() {
        return this.size;
    }
}
