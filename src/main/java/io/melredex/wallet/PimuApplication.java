/*
 * At startup, copies each listed preference store from its "falari_" name to its "pimu_" name,
 * then migrates the pending upload sessions store.
 */
package io.melredex.wallet;

import android.app.Application;

import format.EntryFormatter;

import java.util.List;

import settings.PrefsMigration;

public final class PimuApplication extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        for (String name : (List<String>) PrefsMigration.prefNames) {
            PrefsMigration.migrate(this, EntryFormatter.concat("falari_", name), "pimu_" + name);
        }
        PrefsMigration.migrate(this, "falari-pending-upload-sessions", "pimu-pending-upload-sessions");
    }
}
