// Stand-in for androidx.compose.ui.text.TextStyle: the style a Text is given; nothing is drawn, so a copy keeps the style as it is.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

interface TextStyle {
    /** style.copy(fontFamily = ...) and the like from Kotlin: the font, size and color are not drawn here. */
    fun copy(
        color: Long = 0L,
        fontSize: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Any? = null,
        textAlign: Any? = null,
        lineHeight: Any? = null,
    ): TextStyle = this
}
