package settings;

import java.util.List;

/** Theme choice; the ordinal is the option index (0 follows the system, 1 light, 2 dark). Stored by name in pimu_prefs. */
public enum ThemeMode {
    SYSTEM, LIGHT, DARK;

    public static final List<ThemeMode> entries = List.of(values());
}
