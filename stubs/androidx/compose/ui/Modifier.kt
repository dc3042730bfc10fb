// Stand-in for androidx.compose.ui.Modifier: an ordered chain of the elements a person can use (click, semantics).
package androidx.compose.ui

interface Modifier {
    infix fun then(other: Modifier): Modifier = uistub.Mods.then(this, other) as Modifier

    companion object : Modifier
}
