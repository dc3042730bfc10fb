/*
 * Checks that the 偏好设置 screen's language and appearance choices take effect at once and are
 * written to AppSettings.PREFS. It also checks that AppSettings.load turns stored values back into
 * the live state and falls back to the defaults on unknown values. Language is observed through
 * CommonUtils.localizeText and theme through AppColors.current.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import app.util2.CommonUtils;
import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import theme.AppColors;
import theme.Palettes;
import uistub.Screen;

/** The preferences screen's theme and language change what the screens read, and are kept. */
@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {

    @Test
    public void languageAndThemeChangeWhatTheScreensRead() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        StartApp.steps(activity, "click:我的", "click:偏好设置", "click:界面语言", "click:English");
        // The localize call now answers from EnglishStrings, and the open screen reads it.
        assertEquals("Preferences", CommonUtils.localizeText("偏好设置"));
        String screen = Screen.print(activity);
        // The printed tree quotes each text, so the quotes make these whole-label matches.
        assertTrue(screen, screen.contains("\"Display language\"") && screen.contains("\"Appearance\""));
        assertTrue(screen, !screen.contains("界面语言"));

        StartApp.step(activity, "click:Appearance");
        StartApp.step(activity, "click:Dark");
        // The palette the screens read is the dark one.
        assertSame(Palettes.dark, AppColors.current());
        StartApp.step(activity, "click:Appearance");
        StartApp.step(activity, "click:Light");
        assertSame(Palettes.light, AppColors.current());

        SharedPreferences prefs = activity.getSharedPreferences(AppSettings.PREFS, 0);
        // The enum names are what is stored: English as "EN" and the light theme as "LIGHT".
        assertEquals("EN", prefs.getString("lang", null));
        assertEquals("LIGHT", prefs.getString("theme_mode", null));
    }

    @Test
    public void storedChoicesComeBackOnLoadAndUnknownOnesFallBack() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences(AppSettings.PREFS, 0);
        try {
            // commit writes synchronously, so the load below reads these values.
            prefs.edit().putString("lang", "EN").putString("theme_mode", "DARK").commit();
            AppSettings.load(context);
            assertEquals(AppLanguage.EN, AppSettings.language.getValue());
            assertEquals("Preferences", CommonUtils.localizeText("偏好设置"));
            assertSame(Palettes.dark, AppColors.current());

            // A value written by another version is not one of the choices: the defaults stand.
            prefs.edit().putString("lang", "KLINGON").putString("theme_mode", "NEON").commit();
            AppSettings.load(context);
            // Unknown names give ZH and SYSTEM, and localizeText then returns the Chinese text
            // unchanged.
            assertEquals(AppLanguage.ZH, AppSettings.language.getValue());
            assertEquals(ThemeMode.SYSTEM, AppSettings.themeMode.getValue());
            assertEquals("偏好设置", CommonUtils.localizeText("偏好设置"));
        } finally {
            // AppSettings.language is static and lasts as long as the JVM, so the defaults are
            // restored here to keep later tests from starting in English or with the dark theme.
            AppSettings.setAppLanguage(AppLanguage.ZH);
            AppSettings.setThemeMode(ThemeMode.SYSTEM);
        }
    }
}
