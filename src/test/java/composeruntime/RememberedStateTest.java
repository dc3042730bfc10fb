package composeruntime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.compose.runtime.AbstractApplier;
import androidx.compose.runtime.CompositionKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.Recomposer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/**
 * Composes code written the way the app's composables are (a composable lambda, composer calls by their short
 * names, a remembered state through the outline helpers) on the real runtime, and checks that the remembered
 * state is the same object after a recomposition and keeps its value.
 */
public class RememberedStateTest {
    /** Nothing is emitted here, so the applier only has to exist. */
    private static final class NoNodes extends AbstractApplier<Object> {
        NoNodes() {
            super(new Object());
        }

        @Override public void insertTopDown(int index, Object instance) { }
        @Override public void insertBottomUp(int index, Object instance) { }
        @Override public void remove(int index, int count) { }
        @Override public void move(int from, int to, int count) { }
        @Override protected void onClear() { }
    }

    @Test
    public void rememberedStateSurvivesRecomposition() {
        List<T.Y_2> seen = new ArrayList<>();
        RecomposeScope[] scope = new RecomposeScope[1];
        // The body the compiler makes for `val count = remember { mutableIntStateOf(0) }`, by the app's names.
        kotlin.jvm.functions.Function2<Object, Object, Unit> body = (c, changed) -> {
            T.o_2 composer = (T.o_2) c;
            composer.W(1000);
            // ends group 1000, starts group 1001 and reads its slot
            Object slot = B4.a_2.f(1001, composer, false);
            T.Y_2 count = (T.Y_2) (slot == T.k_2.a ? B4.a_2.e(0, composer) : slot);
            composer.p(false);
            scope[0] = composer.getRecomposeScope();
            seen.add(count);
            return Unit.INSTANCE;
        };
        b0.d_2 content = new b0.d_2(-1, body, true);

        Recomposer recomposer = new Recomposer(EmptyCoroutineContext.INSTANCE);
        ControlledComposition composition = CompositionKt.ControlledComposition(new NoNodes(), recomposer);
        composition.setContent(T.b_2.content((c, changed) -> {
            content.invoke(c, 0);
            return Unit.INSTANCE;
        }));
        assertEquals(1, seen.size());
        seen.get(0).setValue(5);

        assertNotNull(scope[0]);
        scope[0].invalidate();
        composition.recompose();

        assertEquals(2, seen.size());
        assertSame(seen.get(0), seen.get(1));
        assertEquals(5, seen.get(1).getValue());
    }
}
