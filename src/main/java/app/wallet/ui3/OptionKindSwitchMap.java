package app.wallet.ui3;

// Ordinal-to-case table used by switches over OptionKind.
public abstract class OptionKindSwitchMap {
    public static final int[] cases;

    static {
        // Ordinals 0 to 5 map to 1 to 6, and any later constant stays 0.
        int[] map = new int[OptionKind.values().length];
        map[0] = 1;
        map[1] = 2;
        map[2] = 3;
        map[3] = 4;
        map[4] = 5;
        map[5] = 6;
        cases = map;
    }
}
