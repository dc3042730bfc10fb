// Stands in for a merged class of library helpers under its short name (n0: WorkManager's default constraints; F, G, H: kotlin.ranges coerceIn; z: coerceAtLeast; L: Compose's drawLayer, which draws nothing here; f0, e0: rememberSaveable).
package i2;

import workimpl.WorkDefaults;

public final class t_2 {
    private t_2() {
    }

    /**
     * Navigation's NavBackStackEntry.LocalOwnersProvider(holder) { content }: the entry's content keeps its saved state
     * in holder under a key of that entry (the owner locals are not provided here).
     */
    public static void c(Object entry, c0.f_2 holder, Object content, androidx.compose.runtime.Composer composer, int changed) {
        holder.SaveableStateProvider("entry@" + Integer.toHexString(System.identityHashCode(entry)),
                T.b_2.content((kotlin.jvm.functions.Function2) content), composer, 0);
    }

    /** kotlin.io copyTo: copies input to output through a buffer of bufferSize; returns the bytes copied. */
    public static long J(java.io.InputStream input, java.io.OutputStream output, int bufferSize) {
        return kotlin.io.ByteStreamsKt.copyTo(input, output, bufferSize);
    }

    /** coerceAtMost: value, or max when value is larger. */
    public static float B(float value, float max) {
        return Math.min(value, max);
    }

    public static h2.d_2 n0() {
        return new h2.d_2(WorkDefaults.defaultConstraints());
    }

    /** coerceAtLeast for comparables (Dp values): value, or min when value is smaller. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable A(Comparable value, Comparable min) {
        return value.compareTo(min) < 0 ? min : value;
    }

    /** coerceIn for ints */
    public static int F(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for floats */
    public static float E(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for comparables (Dp values) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Comparable H(Comparable value, Comparable min, Comparable max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn for longs */
    public static long G(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast for longs */
    public static long z(long value, long min) {
        return kotlin.ranges.RangesKt.coerceAtLeast(value, min);
    }

    /** drawLayer: the layer is recorded nowhere, since nothing is drawn. */
    public static void L(o0.d_2 drawScope, p0.b_2 layer) {
    }

    /** Modifier.rotate (Compose UI): rotation only draws, so the modifier as given. */
    public static f0.r_2 h0(Object modifier, float degrees) {
        return modifier instanceof f0.r_2 ? (f0.r_2) modifier : uistub.Mods.with(modifier);
    }

    /** LazyVerticalGrid (Compose foundation): the cells the content adds, composed in order into one "List" node. */
    public static void b(Object columns, Object modifier, Object state, Object contentPadding, boolean reverseLayout, Object horizontalArrangement, Object verticalArrangement, Object flingBehavior, boolean userScrollEnabled, Object overscroll, Object content, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        lazygrid.LazyGridScope scope = new lazygrid.LazyGridScope();
        if (content != null) uistub.Fn.call(content, scope);
        composer.startReplaceGroup(0x5404);
        scope.c.compose(composer, modifier);
        composer.endReplaceGroup();
    }

    /** rememberSaveable(inputs, saver, key, init): defaults as the mask says (autoSaver, the composite key). */
    public static Object f0(Object[] inputs, Object saver, String key, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        return androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, (androidx.compose.runtime.saveable.Saver<Object, Object>) saver, key, (kotlin.jvm.functions.Function0<Object>) init, composer, changed, defaults);
    }

    /** rememberSaveable(inputs, stateSaver, init): the state's value goes through the saver, a restored one comes back as a T.Y_2. */
    public static T.Y_2 e0(Object[] inputs, androidx.compose.runtime.saveable.Saver saver, kotlin.jvm.functions.Function0 init, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.saveable.Saver<Object, Object> stateSaver = new androidx.compose.runtime.saveable.Saver<Object, Object>() {
            @Override
            public Object save(androidx.compose.runtime.saveable.SaverScope scope, Object state) {
                return saver.save(scope, ((T.Y_2) state).getValue());
            }

            @Override
            public Object restore(Object saved) {
                Object value = saver.restore(saved);
                return value == null ? null : new T.Y_2(value);
            }
        };
        return (T.Y_2) androidx.compose.runtime.saveable.RememberSaveableKt.<Object>rememberSaveable(inputs, stateSaver, null, (kotlin.jvm.functions.Function0<Object>) init, composer, 0, 4);
    }
}
