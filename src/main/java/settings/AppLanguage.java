package settings;

import java.util.List;

/** Interface language; the ordinal is the option index of the settings screen. Stored by name in pimu_prefs. */
public enum AppLanguage {
    ZH, EN;

    public static final List<AppLanguage> entries = List.of(values());
}
