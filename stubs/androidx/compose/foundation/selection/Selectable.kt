// Stand-in for androidx.compose.foundation.selection.selectable: the node shows it selected and a click runs onClick.
@file:JvmName("SelectableStandIn")
package androidx.compose.foundation.selection

import androidx.compose.ui.Modifier

fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, onClick: () -> Unit): Modifier =
    uistub.Mods.with(this, "selected", selected, "onClick", onClick, "disabled", if (enabled) null else true)
