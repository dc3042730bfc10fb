// Stands in for the Compose runtime's top-level helpers (Updater.set, updateChangedFlags, mutableStateOf, effects) under the name runtime.RuntimeKt; see T.b_2.
package runtime;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class RuntimeKt {
    protected RuntimeKt() {
    }

    /** Updater.set(value, setter) on the current node. */
    public static void set(Object setter, Composer composer, Object value) {
        T.b_2.A(setter, composer, value);
    }

    public static void A(Object setter, Composer composer, Object value) {
        T.b_2.A(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        T.b_2.A(setter, composer, value);
    }

    public static void updateNode(Object setter, Composer composer, Object value) {
        T.b_2.A(setter, composer, value);
    }

    public static void setNodeProperty(Object setter, Composer composer, Object value) {
        T.b_2.A(setter, composer, value);
    }

    public static void setNodeValue(Object setter, Composer composer, Object value) {
        T.b_2.A(setter, composer, value);
    }

    public static void applyUpdate(Object setter, Composer composer, Object value) {
        T.b_2.A(setter, composer, value);
    }

    public static int updateChangedFlags(int flags) {
        return T.b_2.D(flags);
    }

    public static int updateFlags(int flags) {
        return T.b_2.D(flags);
    }

    public static T.Y_2 mutableStateOf(Object value) {
        return T.b_2.v(value);
    }

    public static T.Y_2 stateOf(Object value) {
        return T.b_2.v(value);
    }

    /** LaunchedEffect(key) { effect } */
    public static void launchedEffect(Function2 effect, Composer composer, Object key) {
        T.b_2.f(effect, composer, key);
    }

    /** LaunchedEffect(key1, key2) { effect } */
    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 effect, Composer composer) {
        T.b_2.g(key1, key2, effect, composer);
    }

    /** LaunchedEffect(key1, key2) { effect }, under its own name. */
    public static void LaunchedEffect(Object key1, Object key2, Function2 effect, Composer composer) {
        T.b_2.g(key1, key2, effect, composer);
    }

    /** DisposableEffect(key) { effect } */
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        T.b_2.c(key, effect, composer);
    }

    /** The body of rememberCoroutineScope. */
    public static kotlinx.coroutines.CoroutineScope createCoroutineScope(Composer composer) {
        return T.b_2.o(composer);
    }

    public static kotlinx.coroutines.CoroutineScope coroutineScope(Composer composer) {
        return T.b_2.o(composer);
    }

    public static kotlinx.coroutines.CoroutineScope createCompositionScope(Composer composer) {
        return T.b_2.o(composer);
    }

    public static kotlinx.coroutines.CoroutineScope createCompositionCoroutineScope(Composer composer) {
        return T.b_2.o(composer);
    }

    /** CompositionLocalProvider(*values) { content } */
    public static void provideLocals(Object[] values, Function2 content, Composer composer, int changed) {
        T.b_2.b(values, content, composer, changed);
    }

    /** CompositionLocalProvider(value) { content }: one provided value. */
    public static void CompositionLocalProvider(Object value, Object content, Composer composer, int changed) {
        T.b_2.b(new Object[] {value}, (Function2) content, composer, changed);
    }

    /** StateFlow.collectAsState() */
    public static T.Y_2 collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer, int changed) {
        return T.b_2.n(flow, composer, changed);
    }

    /** CompositionLocalProvider(value) { content }: one provided value. */
    public static void a(Object value, Object content, Composer composer, int changed) {
        T.b_2.b(new Object[] {value}, (kotlin.jvm.functions.Function2) content, composer, changed);
    }
}
