package settings;

import java.util.List;

/** Side rail (split layout) on wide screens. Stored by name in pimu_prefs. */
public enum RailMode {
    ON, OFF;

    public static final List<RailMode> entries = List.of(values());
}
