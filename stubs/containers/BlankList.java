// Stands in for kotlin.collections.EmptyList under a made-up name: INSTANCE is the real empty list.
package containers;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BlankList {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private BlankList() {
    }
}
