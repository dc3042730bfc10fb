// Stands in for kotlin.collections.EmptyList under a made-up name: INSTANCE is the real empty list.
package util;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
