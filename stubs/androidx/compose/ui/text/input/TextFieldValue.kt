// Stand-in for androidx.compose.ui.text.input.TextFieldValue: a field's text and selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The selection and composition are kept as given; Compose coerces them into 0..text length.
 */
class TextFieldValue(val annotatedString: AnnotatedString, val selection: TextRange = TextRange(annotatedString.length), val composition: TextRange? = null) {
    constructor(text: String = "", selection: TextRange = TextRange(text.length), composition: TextRange? = null) :
        this(AnnotatedString(text), selection, composition)

    val text: String get() = annotatedString.text

    fun copy(text: String = this.text, selection: TextRange = this.selection, composition: TextRange? = this.composition) =
        TextFieldValue(text, selection, composition)

    override fun equals(other: Any?) =
        other is TextFieldValue && other.text == text && other.selection == selection && other.composition == composition

    override fun hashCode() = (text.hashCode() * 31 + selection.hashCode()) * 31 + composition.hashCode()

    override fun toString() = "TextFieldValue(text='$text', selection=$selection, composition=$composition)"
}
