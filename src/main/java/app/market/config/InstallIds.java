/*
 * Supplies a per-installation identifier stored in shared preferences under install_id. When the
 * stored value is missing or not in canonical form, it creates a random UUID and persists it. All
 * reads and writes happen inside one static lock, so callers in the same process that race on
 * first use get the same ID instead of each writing its own. A failed write surfaces as an
 * IOException thrown without a checked declaration.
 */
package app.market.config;

import java.io.IOException;
import java.util.UUID;

public final class InstallIds {
    public static final Object lock = new Object();

    /**
     * Canonical means the text survives a round trip through UUID.fromString and toString. For
     * example, 1-1-1-1-1 parses but prints as 00000001-0001-0001-0001-000000000001, so it is
     * rejected. Unparseable input gives false instead of throwing.
     */
    public static boolean isCanonicalUuid(String value) {
        Object result;
        try {
            result = K3.k_2.a(UUID.fromString(value).toString(), value);
        } catch (Throwable th) {
            result = w3.a_2.b(th);
        }
        if (result instanceof kotlin.Result.Failure) {
            return false;
        }
        return (Boolean) result;
    }

    public static String getOrCreateInstallId(MarketUiPreferences marketUiPreferences) {
        String storedId;
        String installId;
        synchronized (lock) {
            String stored = marketUiPreferences.sharedPreferences.getString("install_id", null);
            // A stored value that is not canonical is treated as absent and gets overwritten.
            if (stored == null || !isCanonicalUuid(stored)) {
                storedId = null;
            } else {
                storedId = stored;
            }
            if (storedId == null) {
                String generated = UUID.randomUUID().toString();
                K3.k_2.d(generated, "toString(...)");
                if (isCanonicalUuid(generated)) {
                    // commit writes synchronously and reports success, so the new ID is returned
                    // only once it is stored.
                    if (!marketUiPreferences.sharedPreferences.edit().putString("install_id", generated).commit()) {
                        try {
                            // Best-effort removal after a failed write; its own failure is
                            // swallowed, so the caller sees the IOException below.
                            marketUiPreferences.sharedPreferences.edit().remove("install_id").commit();
                        } catch (Throwable th) {
                            w3.a_2.b(th);
                        }
                        throw rethrow(new IOException("cannot persist market UI install ID"));
                    }
                    installId = generated;
                } else {
                    throw new IllegalStateException("generated install ID is not a canonical UUID");
                }
            } else {
                installId = storedId;
            }
        }
        return installId;
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
