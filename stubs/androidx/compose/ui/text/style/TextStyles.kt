// Stand-in for androidx.compose.ui.text.style (TextOverflow, TextAlign, ResolvedTextDirection): names only, no text is laid out.
@file:JvmName("TextStyleStandIn")
package androidx.compose.ui.text.style

enum class TextOverflow { Clip, Ellipsis, Visible, StartEllipsis, MiddleEllipsis }

enum class TextAlign { Left, Right, Center, Justify, Start, End, Unspecified }

enum class ResolvedTextDirection { Ltr, Rtl }
