/*
 * Robolectric tests that drive the launched app through StartApp steps: "click:label" taps by
 * text, and "type:label=value" fills a field. They then check the stored state through PinStore
 * and the printed screen. Two tests cover setting a PIN and the quick-pay window; two cover the
 * lock shown at launch. launchLocked stores the PIN and the launch flag before launch, so the
 * shell starts locked.
 */
package app.biometric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.melredex.wallet.MainActivity;
import io.melredex.wallet.StartApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SettingsStart;
import uistub.Screen;

/** The security page: a PIN set there is the one that verifies, and quick pay keeps the chosen window. */
@RunWith(RobolectricTestRunner.class)
public class SecuritySettingsTest {

    @Test
    public void pinIsSetAndQuickPayWindowKept() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        StartApp.steps(activity, "click:我的", "click:安全设置", "click:钱包密码", "type:PIN 码=123456",
                "type:再次输入 PIN 码=123456", "click:确定");
        // A fresh PinStore reads the same stored preferences, so these checks see what the page
        // saved.
        PinStore pins = new PinStore(activity);
        assertTrue(pins.hasPin());
        assertTrue(pins.verifyPin("123456"));
        // A different PIN must fail, showing that verification compares and does not accept any
        // input.
        assertFalse(pins.verifyPin("654321"));
        String page = Screen.print(activity);
        assertTrue(page, page.contains("已设置，全局生效"));
        // The biometric prompt stand-in has no sensor: biometric pay falls back to the PIN.
        assertTrue(page, page.contains("本机没有生物识别，改用钱包密码验证"));

        StartApp.step(activity, "click:免密支付");
        StartApp.step(activity, "click:5 分钟");
        // The "5 分钟" option is stored as the integer 5; the default of 0 makes a missing save fail
        // the check.
        assertEquals(5, pins.prefs.getInt("quick_pay_minutes", 0));
    }

    @Test
    public void mismatchedPinsAreNotSaved() throws Exception {
        MainActivity activity = SettingsStart.launchWithWallet();
        // The second entry differs only in its last digit, and no PIN may be stored.
        StartApp.steps(activity, "click:我的", "click:安全设置", "click:钱包密码", "type:PIN 码=123456",
                "type:再次输入 PIN 码=123457", "click:确定");
        assertFalse(new PinStore(activity).hasPin());
    }

    @Test
    public void launchVerifyLocksTheShellUntilThePinIsEntered() throws Exception {
        MainActivity activity = launchLocked();
        assertTrue(Screen.print(activity).contains("PimuWallet已锁定"));
        // A wrong PIN followed by 解锁 must leave the lock text on screen.
        StartApp.step(activity, "type:PIN 码=654321");
        StartApp.step(activity, "click:解锁");
        assertTrue(Screen.print(activity).contains("PimuWallet已锁定"));
        StartApp.step(activity, "type:PIN 码=123456");
        StartApp.step(activity, "click:解锁");
        assertFalse(Screen.print(activity).contains("PimuWallet已锁定"));
    }

    @Test
    public void launchVerifyLocksAgainAfterTheAppWasInTheBackground() throws Exception {
        MainActivity activity = launchLocked();
        StartApp.steps(activity, "type:PIN 码=123456", "click:解锁");
        assertFalse(Screen.print(activity).contains("PimuWallet已锁定"));
        // The app goes to the background and comes back.
        android.app.Instrumentation host = new android.app.Instrumentation();
        // Stop, start and resume replay a trip to the background; the "wait" step lets the screen
        // settle before it is printed.
        host.callActivityOnStop(activity);
        host.callActivityOnStart(activity);
        host.callActivityOnResume(activity);
        StartApp.step(activity, "wait");
        assertTrue(Screen.print(activity).contains("PimuWallet已锁定"));
    }

    /** A wallet with a PIN and launch verification on, launched: the shell starts locked. */
    private static MainActivity launchLocked() throws Exception {
        // The PIN is written through the application context before launch, so the activity finds
        // it as it starts.
        PinStore pins = new PinStore(org.robolectric.RuntimeEnvironment.getApplication());
        pins.savePin("123456");
        pins.setLaunchVerify(true);
        return SettingsStart.launchWithWallet();
    }
}
