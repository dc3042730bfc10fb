// Stand-in for androidx.compose.ui.graphics.vector.ImageVector: an icon known by its name; nothing is drawn.
package androidx.compose.ui.graphics.vector

class ImageVector(val name: String) {
    override fun toString() = name
}
