// Stands in for the Compose runtime's top-level helpers (Updater.set, updateChangedFlags, mutableStateOf, effects, locals, ...) under their short name.
package T;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Each member hands on to the runtime; the composer given is the wrapper, so composables called here see it too. */
public final class b_2 {
    private b_2() {
    }

    /** Updater.set: applies setter to the current node when value is new for this slot. */
    public static void A(Object setter, androidx.compose.runtime.Composer composer, Object value) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2) setter);
        }
    }

    /** updateChangedFlags */
    public static int D(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** mutableStateOf(value) with the structural policy. */
    public static Y_2 v(Object value) {
        return new Y_2(value);
    }

    /** mutableStateOf(value, policy) */
    public static Y_2 u(Object value, SnapshotMutationPolicy policy) {
        return new Y_2(value, policy);
    }

    /** LaunchedEffect(key) { block } */
    public static void f(Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, o_2.wrap(composer), 0);
    }

    /** LaunchedEffect(key) { block }, the other argument order; an array is LaunchedEffect(vararg keys), compared key by key. */
    public static void i(Object key, Function2 block, androidx.compose.runtime.Composer composer) {
        if (key instanceof Object[]) {
            EffectsKt.LaunchedEffect((Object[]) key, block, o_2.wrap(composer), 0);
            return;
        }
        EffectsKt.LaunchedEffect(key, block, o_2.wrap(composer), 0);
    }

    /** LaunchedEffect(key1, key2) { block } */
    public static void g(Object key1, Object key2, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, o_2.wrap(composer), 0);
    }

    /** LaunchedEffect(key1, key2, key3) { block } */
    public static void h(Object key1, Object key2, Object key3, Function2 block, androidx.compose.runtime.Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, o_2.wrap(composer), 0);
    }

    /** DisposableEffect(key) { effect } */
    public static void c(Object key, Function1 effect, androidx.compose.runtime.Composer composer) {
        EffectsKt.DisposableEffect(key, effect, o_2.wrap(composer), 0);
    }

    /** CompositionLocalProvider(value) { content } */
    public static void a(Object value, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(n0_2.unwrap(value), content(content), o_2.wrap(composer), changed);
    }

    /** CompositionLocalProvider(*values) { content } */
    public static void b(Object[] values, Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int k = 0; k < values.length; k++) {
            real[k] = n0_2.unwrap(values[k]);
        }
        CompositionLocalKt.CompositionLocalProvider(real, content(content), o_2.wrap(composer), changed);
    }

    /** A content block the runtime may call with its own composer: Java code gets the wrapper. */
    public static Function2<androidx.compose.runtime.Composer, Integer, Unit> content(Function2 content) {
        return (c, changed) -> {
            content.invoke(o_2.wrap(c), changed);
            return Unit.INSTANCE;
        };
    }

    /** currentCompositeKeyHash */
    public static int s(androidx.compose.runtime.Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /** createCompositionCoroutineScope(EmptyCoroutineContext, composer): the body of rememberCoroutineScope. */
    public static CoroutineScope o(androidx.compose.runtime.Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /** derivedStateOf(calculation) */
    public static D_2 q(Function0 calculation) {
        return new D_2.Of(SnapshotStateKt.derivedStateOf(calculation));
    }

    /** derivedStateOf(policy, calculation) */
    public static D_2 r(Function0 calculation, SnapshotMutationPolicy policy) {
        return new D_2.Of(SnapshotStateKt.derivedStateOf(policy, calculation));
    }

    /** rememberUpdatedState(value): one remembered state, set to value on every pass. */
    public static Y_2 z(Object value, androidx.compose.runtime.Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            slot = new Y_2(value);
            composer.updateRememberedValue(slot);
        }
        Y_2 state = (Y_2) slot;
        state.setValue(value);
        return state;
    }

    /** produceState(initial, key) { producer } */
    public static D_2 w(Object initial, Object key, Function2 producer, androidx.compose.runtime.Composer composer) {
        return new D_2.Of(SnapshotStateKt.produceState(initial, key, producer, o_2.wrap(composer), 0));
    }

    /** StateFlow.collectAsState(): a remembered state that starts at the flow's value and follows it. */
    public static Y_2 n(StateFlow flow, androidx.compose.runtime.Composer composer, int changed) {
        return m(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer, changed, 0);
    }

    /** Flow.collectAsState(initial, context): a remembered state that a launched effect keeps set from the flow. */
    public static Y_2 m(Flow flow, Object initial, CoroutineContext context, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        CoroutineContext ctx = (defaults & 2) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        Object slot = composer.rememberedValue();
        if (slot == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            slot = new Y_2(initial);
            composer.updateRememberedValue(slot);
        }
        Y_2 state = (Y_2) slot;
        Flow source = ctx == EmptyCoroutineContext.INSTANCE ? flow : FlowKt.flowOn(flow, ctx);
        FlowCollector<Object> into = (value, cont) -> {
            state.setValue(value);
            return Unit.INSTANCE;
        };
        Function2<CoroutineScope, Continuation<? super Unit>, Object> collect = (scope, cont) -> source.collect(into, cont);
        EffectsKt.LaunchedEffect(flow, ctx, collect, o_2.wrap(composer), 0);
        return state;
    }
}
