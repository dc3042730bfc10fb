/*
 * Wraps a HashMap exactly as it is passed in, and exposes a single shared StringMapHolderCompanion
 * through the static Companion field.
 */
package app.upload2;

import java.util.HashMap;

public final class StringMapHolder {

    public static final StringMapHolderCompanion Companion = new StringMapHolderCompanion();

    public final HashMap values;

    public StringMapHolder(HashMap values) {
        this.values = values;
    }
}
