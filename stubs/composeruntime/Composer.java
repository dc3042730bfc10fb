// Stands in for androidx.compose.runtime.Composer under the names the files use: every call is handed on to the real composer.
package composeruntime;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.tooling.CompositionData;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Top of the one composer chain (composeruntime.Composer .. T.o_2): the files name the composer under several
 * names and call it by short (o_2) and by readable names; T.o_2.wrap makes the one object that is all of them.
 * The public fields mirror the real composer after every call.
 */
public abstract class Composer implements androidx.compose.runtime.Composer {
    public final androidx.compose.runtime.Composer real;
    /**
     * Each of these fields is a copy taken by sync, not a live view: writing one changes nothing
     * in the real composer, and the next syncing call overwrites it, while calls such as
     * rememberedValue, changed or apply leave them as they were.
     */
    public boolean inserting;
    public boolean O;
    public int compoundKeyHash;
    public int compositeKeyHash;
    public int currentGroup;
    public int keyHash;
    public int P;

    protected Composer(androidx.compose.runtime.Composer real) {
        this.real = real;
        sync();
    }

    /** Copies the real composer's inserting flag and key hash into the fields the files read. */
    public final void sync() {
        boolean ins = real.getInserting();
        int hash = real.getCompoundKeyHash();
        inserting = ins;
        O = ins;
        compoundKeyHash = hash;
        compositeKeyHash = hash;
        currentGroup = hash;
        keyHash = hash;
        P = hash;
    }

    private T.o_2 self() {
        return (T.o_2) this;
    }

    // ---- groups
    public T.o_2 X(int key) { return startRestartGroup(key); }
    public T.o_2 startRestartGroup(int key) { real.startRestartGroup(key); sync(); return self(); }
    public T.p0_2 t() { return endRestartGroup(); }
    /**
     * The library hands back its ScopeUpdateScope directly; this stub wraps a non-null scope in a
     * new T.p0_2 on every call and passes a null one through as null.
     */
    public T.p0_2 endRestartGroup() {
        androidx.compose.runtime.ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new T.p0_2(scope);
    }
    public void W(int key) { startReplaceGroup(key); }
    public void startGroup(int key) { startReplaceGroup(key); }
    public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    /** The compiled code's end(isNode): a node's end or a group's end. */
    public void p(boolean isNode) { if (isNode) endNode(); else endReplaceGroup(); }
    public void end(boolean isNode) { p(isNode); }
    public void endGroup(boolean isNode) { p(isNode); }
    /**
     * With true this ends a node, unlike the no-argument endReplaceableGroup, which always ends a
     * group.
     */
    public void endReplaceableGroup(boolean isNode) { p(isNode); }
    public void s() { endReplaceGroup(); }
    public void r() { endNode(); }
    public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    public void endMovableGroup() { real.endMovableGroup(); sync(); }
    public void T() { startDefaults(); }
    public void startDefaults() { real.startDefaults(); sync(); }
    public void q() { endDefaults(); }
    public void endDefaults() { real.endDefaults(); sync(); }
    public boolean z() { return getDefaultsInvalid(); }
    public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    public void endReusableGroup() { real.endReusableGroup(); sync(); }

    // ---- skipping
    public boolean B() { return getSkipping(); }
    public boolean isSkipping() { return getSkipping(); }
    public boolean skipping() { return getSkipping(); }
    public boolean getSkipping() { return real.getSkipping(); }
    public void R() { skipToGroupEnd(); }
    public void skipGroup() { skipToGroupEnd(); }
    public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    /** The compiled code passes the flags first and the parameters-changed bit second. */
    public boolean O(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    /**
     * The library's shouldExecute takes the changed bit first; this overload only reorders the
     * arguments, so both orders reach the same real call.
     */
    public boolean shouldExecute(int flags, boolean parametersChanged) { return shouldExecute(parametersChanged, flags); }
    public boolean shouldExecute(boolean parametersChanged, int flags) { return real.shouldExecute(parametersChanged, flags); }

    // ---- nodes
    public boolean A() { return getInserting(); }
    public boolean getInserting() { return real.getInserting(); }
    public void startNode() { real.startNode(); sync(); }
    public void Z() { startReusableNode(); }
    public void startReusableNode() { real.startReusableNode(); sync(); }
    /** createNode; the factory may be any node-factory object that is a Function0. */
    public void l(Object factory) { createNode((Function0) factory); }
    public void createNode(Object factory) { createNode((Function0) factory); }
    public <V> void createNode(Function0<? extends V> factory) { real.createNode(factory); sync(); }
    public void j0() { useNode(); }
    public void reuseNode() { useNode(); }
    public void useNode() { real.useNode(); sync(); }
    public void endNode() { real.endNode(); sync(); }
    public <V, N> void apply(V value, Function2<? super N, ? super V, Unit> block) { real.apply(value, block); }
    public Applier<?> getApplier() { return real.getApplier(); }

    // ---- slots
    public Object L() { return rememberedValue(); }
    public Object remembered() { return rememberedValue(); }
    public Object currentKeyHash() { return rememberedValue(); }
    public Object rememberedValue() { return real.rememberedValue(); }
    public void g0(Object value) { updateRememberedValue(value); }
    public void remember(Object value) { updateRememberedValue(value); }
    public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }

    // ---- changed
    public boolean g(Object value) { return real.changed(value); }
    public boolean changed(Object value) { return real.changed(value); }
    public boolean h(boolean value) { return real.changed(value); }
    public boolean changedBoolean(boolean value) { return real.changed(value); }
    public boolean changedFlag(boolean value) { return real.changed(value); }
    public boolean changed(boolean value) { return real.changed(value); }
    public boolean changed(char value) { return real.changed(value); }
    public boolean changed(byte value) { return real.changed(value); }
    public boolean changed(short value) { return real.changed(value); }
    public boolean e(int value) { return real.changed(value); }
    public boolean changedInt(int value) { return real.changed(value); }
    public boolean changed(int value) { return real.changed(value); }
    public boolean d(float value) { return real.changed(value); }
    public boolean changed(float value) { return real.changed(value); }
    public boolean changedFloat(float value) { return real.changed(value); }
    public boolean f(long value) { return real.changed(value); }
    public boolean changedLong(long value) { return real.changed(value); }
    public boolean changedValue(long value) { return real.changed(value); }
    public boolean changed(long value) { return real.changed(value); }
    public boolean changed(double value) { return real.changed(value); }
    public boolean i(Object value) { return real.changedInstance(value); }
    public boolean changedInstance(Object value) { return real.changedInstance(value); }

    // ---- composition locals
    public Object k(Object local) { return consume(T.m0_2.unwrap(local)); }
    public <V> V consume(CompositionLocal<V> local) { return real.consume(local); }
    public Object consume(T.m0_2 local) { return consume(local.real); }
    public T.j0_2 m() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 x() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 currentCompositionLocalMap() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 compositionContext() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 currentCompositionContext() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 currentCompositionLocalScope() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 currentLocalMap() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 currentLocalValues() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 currentLocals() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 getCompositionContext() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 getCompositionLocalScope() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 getCurrentLocals() { return getCurrentCompositionLocalMap(); }
    public T.j0_2 locals() { return getCurrentCompositionLocalMap(); }
    /**
     * Each call builds a new T.j0_2 around the real map, so two results are never the same object,
     * even when the library would hand back the same map twice.
     */
    public T.j0_2 getCurrentCompositionLocalMap() { return new T.j0_2(real.getCurrentCompositionLocalMap()); }
    public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    public void endProviders() { real.endProviders(); sync(); }
    public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    public void endProvider() { real.endProvider(); sync(); }

    // ---- the rest of the real interface, handed on
    public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    public long getCompositeKeyHashCode() { return real.getCompositeKeyHashCode(); }
    public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); }
    public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    public void disableReusing() { real.disableReusing(); }
    public void enableReusing() { real.enableReusing(); }
    public int getCurrentMarker() { return real.getCurrentMarker(); }
    public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    public CompositionData getCompositionData() { return real.getCompositionData(); }
    public void collectParameterInformation() { real.collectParameterInformation(); }
    public CancellationHandle scheduleFrameEndCallback(Function0<Unit> action) { return real.scheduleFrameEndCallback(action); }
    public CompositionContext buildContext() { return real.buildContext(); }
    public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    public ControlledComposition getComposition() { return real.getComposition(); }
    public void disableSourceInformation() { real.disableSourceInformation(); }
}
