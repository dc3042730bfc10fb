package settings;

import java.util.List;

/** Touch feedback switch. Stored by name in pimu_prefs. */
public enum HapticsMode {
    ON, OFF;

    public static final List<HapticsMode> entries = List.of(values());
}
