/*
 * Drives the agent key page of a launched wallet and reads the printed screen. The help sheet must
 * show and then go away on close, and saving a token limit must open a confirmation that echoes
 * both typed limits.
 */
package app.wallet.ui3;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** The agent key page's help row opens its sheet; a token limit's confirm dialog shows both limits as typed. */
@RunWith(RobolectricTestRunner.class)
public class AgentKeyPageDialogsTest {
    /**
     * Opening text of the help sheet, used as the marker for whether the sheet is open.
     */
    private static final String HELP = "Agent Key 是为 AI Agent 准备的";

    @Test
    public void helpRowOpensItsSheetUntilClosed() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        StartApp.step(activity, "click:AgentKey");
        StartApp.step(activity, "click:Agent Key 是什么？");
        assertTrue(Screen.print(activity), Screen.print(activity).contains(HELP));
        StartApp.step(activity, "click:关闭");
        assertFalse(Screen.print(activity), Screen.print(activity).contains(HELP));
    }

    @Test
    public void limitConfirmShowsPerTransferAndDailyLimits() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        // Issues a key named quota31 so its row can be clicked, then opens its token grants and
        // picks the LIM entry.
        StartApp.steps(activity, "token:LIM=12", "click:AgentKey", "click:签发 Agent Key", "type:名称（可选）=quota31",
                "click:生成并注册", "click:关闭", "back", "wait", "click:quota31", "click:代币授权", "wait", "click:LIM 12", "wait");
        // The per-transfer and daily fields carry no label: the second and third fields printed.
        StartApp.step(activity, "type:@2=5");
        StartApp.step(activity, "type:@3=20");
        StartApp.step(activity, "wait");
        StartApp.step(activity, "click:保存额度");
        String screen = Screen.print(activity);
        // The confirmation must echo the typed per-transfer 5 and daily 20 beside their labels.
        assertTrue(screen, screen.contains("单笔上限：5") && screen.contains("每日上限：20"));
    }
}
