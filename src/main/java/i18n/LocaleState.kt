package i18n

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import settings.AppLanguage

/** The language the localize call answers in; a snapshot state, so screens that read text recompose on change. */
object LocaleState {
    @JvmField val current: MutableState<AppLanguage> = mutableStateOf(AppLanguage.ZH)

    @JvmStatic
    fun setLanguage(language: AppLanguage) {
        if (current.value != language) current.value = language
    }
}
