package settings

import android.content.Context
import android.content.res.Configuration
import i18n.LocaleState
import kotlinx.coroutines.flow.MutableStateFlow
import theme.PaletteState

/** The app's own settings, kept in the "pimu_prefs" preferences and held in flows for the screens. */
object AppSettings {
    const val PREFS = "pimu_prefs"

    @JvmField val themeMode = MutableStateFlow(ThemeMode.SYSTEM)
    @JvmField val language = MutableStateFlow(AppLanguage.ZH)
    @JvmField val haptics = MutableStateFlow(HapticsMode.ON)
    @JvmField val railMode = MutableStateFlow(RailMode.ON)
    @JvmField val notificationsEnabled = MutableStateFlow(true)

    // The system night mode is read from here when the theme follows the system.
    private var appContext: Context? = null

    @JvmStatic
    fun load(context: Context) {
        appContext = context.applicationContext ?: context
        val prefs = context.getSharedPreferences(PREFS, 0)
        themeMode.value = enumValue(prefs.getString("theme_mode", null), ThemeMode.SYSTEM)
        language.value = enumValue(prefs.getString("lang", null), AppLanguage.ZH)
        haptics.value = enumValue(prefs.getString("haptics", null), HapticsMode.ON)
        railMode.value = enumValue(prefs.getString("rail_mode", null), RailMode.ON)
        notificationsEnabled.value = prefs.getBoolean("notifications_enabled", true)
        applyTheme(themeMode.value)
        LocaleState.setLanguage(language.value)
    }

    @JvmStatic
    fun setTheme(context: Context, index: Int) {
        val mode = ThemeMode.entries[index]
        context.getSharedPreferences(PREFS, 0).edit().putString("theme_mode", mode.name).apply()
        setThemeMode(mode)
    }

    /** Changes the theme in memory: the flow and the palette on screen. */
    @JvmStatic
    fun setThemeMode(mode: ThemeMode) {
        themeMode.value = mode
        applyTheme(mode)
    }

    @JvmStatic
    fun setLanguage(context: Context, index: Int) {
        val lang = AppLanguage.entries[index]
        context.getSharedPreferences(PREFS, 0).edit().putString("lang", lang.name).apply()
        setAppLanguage(lang)
    }

    /** Changes the language in memory: the flow and what the localize call answers. */
    @JvmStatic
    fun setAppLanguage(lang: AppLanguage) {
        language.value = lang
        LocaleState.setLanguage(lang)
    }

    @JvmStatic
    fun setHaptics(context: Context, on: Boolean) {
        val mode = if (on) HapticsMode.ON else HapticsMode.OFF
        context.getSharedPreferences(PREFS, 0).edit().putString("haptics", mode.name).apply()
        haptics.value = mode
    }

    @JvmStatic
    fun setSplitLayout(context: Context, on: Boolean) {
        val mode = if (on) RailMode.ON else RailMode.OFF
        context.getSharedPreferences(PREFS, 0).edit().putString("rail_mode", mode.name).apply()
        railMode.value = mode
    }

    @JvmStatic
    fun setTransferNotifications(context: Context, on: Boolean) {
        context.getSharedPreferences(PREFS, 0).edit().putBoolean("notifications_enabled", on).apply()
        notificationsEnabled.value = on
    }

    // A denied permission leaves transfer notifications off.
    @JvmStatic
    fun onNotificationPermission(context: Context, toast: Any?, granted: Boolean) {
        setTransferNotifications(context, granted)
    }

    /** Puts the light or dark palette in place for the mode, following the system night mode for SYSTEM. */
    @JvmStatic
    fun applyTheme(mode: ThemeMode) {
        val dark = when (mode) {
            ThemeMode.LIGHT -> false
            ThemeMode.DARK -> true
            ThemeMode.SYSTEM -> appContext?.resources?.configuration?.let {
                (it.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            } ?: false
        }
        PaletteState.apply(dark)
    }

    private inline fun <reified T : Enum<T>> enumValue(name: String?, default: T): T =
        enumValues<T>().firstOrNull { it.name == name } ?: default
}
