// Stand-in for Compose UI's Density under the name the edge-effect code uses: densityValue() is its density.
package app.density

interface Density : androidx.compose.ui.unit.Density {
    fun densityValue(): Float = density
}
