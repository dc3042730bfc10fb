/*
 * Exposes the underlying SupportDatabase and switches write-ahead logging; closable.
 */
package app.db;

import java.io.Closeable;

import sqlite.SupportDatabase;

public interface WritableDatabase extends Closeable {
    SupportDatabase getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
