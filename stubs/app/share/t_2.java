// Stands in for kotlin.collections.EmptyList under its shortened name: a is the real empty list.
package app.share;

import java.util.List;

import kotlin.collections.EmptyList;

public final class t_2 {
    public static final List a = EmptyList.INSTANCE;

    private t_2() {
    }
}
