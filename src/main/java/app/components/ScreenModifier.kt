package app.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/** The modifier of a screen's content: the shared block's, so the Kotlin screens match the Java ones. */
@Composable
fun screenModifier(modifier: Modifier): Modifier = app.melredex.ComposeComponentsKt.screenModifier(modifier, currentComposer, 0)
