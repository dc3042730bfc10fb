// Stand-in for the Compose UI scratch drawing state AppSupport.getLoadFactor reuses: one bitmap, its canvas and draw scope.
package app.support

object ScratchCache {
    @JvmField var bitmap: m0.e_2? = null
    @JvmField var canvas: m0.b_2? = null
    @JvmField var drawScope: o0.b_2? = null
}
