// Stand-in for androidx.work.impl.model.Preference under the callers' name: one key and its long value.
package app.util;

public final class AlarmIdEntry {
    public final String key;
    public final Long value;

    public AlarmIdEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }
}
