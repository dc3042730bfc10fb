// Stand-in for androidx.compose.material.icons.Icons: the icon groups the app names.
package androidx.compose.material.icons

object Icons {
    object Filled
    val Default = Filled
}
