// Stand-in for androidx.compose.foundation.text.selection (Selection, SelectableInfo, SingleSelectionLayout, CrossStatus, BoundaryFunction): the handle and anchor facts a selection adjustment reads.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection

data class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean = false) {
    data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
}

enum class CrossStatus { CROSSED, NOT_CROSSED, COLLAPSED }

class SelectableInfo(
    val selectableId: Long,
    val rawStartHandleOffset: Int,
    val rawEndHandleOffset: Int,
    val rawPreviousHandleOffset: Int,
    val textLayoutResult: TextLayoutResult,
) {
    fun anchorForOffset(offset: Int): Selection.AnchorInfo =
        Selection.AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)
}

class SingleSelectionLayout(val isStartHandle: Boolean, val info: SelectableInfo) {
    val crossStatus: CrossStatus
        get() = when {
            info.rawStartHandleOffset < info.rawEndHandleOffset -> CrossStatus.NOT_CROSSED
            info.rawStartHandleOffset > info.rawEndHandleOffset -> CrossStatus.CROSSED
            else -> CrossStatus.COLLAPSED
        }
}

fun interface BoundaryFunction {
    fun getBoundary(info: SelectableInfo, offset: Int): TextRange
}

/** Moves the moving handle to the edge of the word under it: the outer edge as the selection grows. */
fun snapToWordBoundary(
    info: SelectableInfo,
    offset: Int,
    line: Int,
    otherOffset: Int,
    layout: SingleSelectionLayout,
): Selection.AnchorInfo {
    val word = info.textLayoutResult.getWordBoundary(offset)
    // Keep the handle on its own line when the word would reach past it.
    val layoutResult = info.textLayoutResult
    val start = if (layoutResult.getLineForOffset(word.start) == line) word.start else offset
    val end = if (layoutResult.getLineForOffset(word.end) == line) word.end else offset
    val towardStart = if (offset == otherOffset) layout.isStartHandle else offset < otherOffset
    return info.anchorForOffset(if (towardStart) start else end)
}
