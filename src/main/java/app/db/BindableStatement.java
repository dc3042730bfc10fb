/*
 * Binds typed values to numbered statement parameters; bindDouble takes the value before the
 * index.
 */
package app.db;

import java.io.Closeable;

public interface BindableStatement extends Closeable {
    void bindString(int index, String value);

    void bindDouble(double value, int index);

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);
}
