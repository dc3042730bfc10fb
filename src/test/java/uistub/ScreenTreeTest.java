/*
 * Composes a small content lambda into a ComposeView on a bare Robolectric activity, prints the
 * screen tree and clicks the text "Show details". It then checks that the ToggleVisibilityAction
 * flipped the value it was given and that the next composition added "Details shown".
 */
package uistub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import app.wallet.ui.TextCardComposable;
import app.wallet.ui3.ToggleVisibilityAction;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A card text inside a button composes into the screen tree; a click by text runs the app's action. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTreeTest {
    @Test
    public void clickByTextRunsTheAppAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        platform.ComposeView view = new platform.ComposeView(activity);
        activity.setContentView(view);
        T.Y_2 shown = T.b_2.v(Boolean.FALSE);
        T.Y_2 note = T.b_2.v("note");
        // The action receives shown and note, and the click is expected to set shown to TRUE.
        ToggleVisibilityAction onClick = new ToggleVisibilityAction(null, shown, note, 0);
        view.setContent((kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            P.S0_2.e(onClick, null, true, null, null, null, null, null, null,
                    new TextCardComposable("Show details", 0), composer, 0, 0);
            // This is read on each composition, so the extra text appears only after the click has
            // changed the value.
            if ((Boolean) shown.getValue()) {
                P.p1_2.b("Details shown", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        // Idling the main looper lets the pending composition run before the tree is printed.
        shadowOf(Looper.getMainLooper()).idle();
        String before = Screen.print(activity);
        System.out.print(before);
        assertTrue(before, before.contains("Button [click]") && before.contains("Text \"Show details\""));

        Screen.click(activity, "Show details");
        // Idled again so the composition that reads the changed value has run before the second
        // print.
        shadowOf(Looper.getMainLooper()).idle();
        String after = Screen.print(activity);
        System.out.print(after);
        assertEquals(Boolean.TRUE, shown.getValue());
        assertTrue(after, after.contains("Text \"Details shown\""));
    }
}
