// Stand-in for androidx.compose.ui.text.TextLayoutResult and MultiParagraph: nothing is laid out; lines are the text's '\n'-separated lines, runs are left-to-right.
package androidx.compose.ui.text

import androidx.compose.ui.text.style.ResolvedTextDirection

class TextLayoutResult(val text: String) {
    val multiParagraph: MultiParagraph = MultiParagraph(text)

    fun getLineForOffset(offset: Int): Int = multiParagraph.getLineForOffset(offset)

    fun getBidiRunDirection(offset: Int): ResolvedTextDirection = ResolvedTextDirection.Ltr

    /** The run of letters or digits around [offset]; collapsed at [offset] between words. */
    fun getWordBoundary(offset: Int): TextRange {
        val at = offset.coerceIn(0, text.length)
        var start = at
        while (start > 0 && text[start - 1].isLetterOrDigit()) start--
        var end = at
        while (end < text.length && text[end].isLetterOrDigit()) end++
        return TextRange(start, end)
    }
}

class MultiParagraph(private val text: String) {
    fun getLineForOffset(offset: Int): Int {
        var line = 0
        for (i in 0 until offset.coerceIn(0, text.length)) if (text[i] == '\n') line++
        return line
    }
}
