/*
 * Holds the settings for opening a database: context, name, open callback, and the in-memory and
 * data-loss flags. All are final and set once in the constructor.
 */
package app.db;

import callbacks.OpenCallback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final OpenCallback callback;
    public final boolean inMemory;
    public final boolean allowDataLoss;

    public DatabaseConfig(Context context, String name, OpenCallback callback, boolean inMemory, boolean allowDataLoss) {
        // Only callback is checked here and throws when null; context and name may be null.
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.inMemory = inMemory;
        this.allowDataLoss = allowDataLoss;
    }
}
