// Stand-in for Compose UI's dialog measure policy holder (f1.d_2): nothing is measured here.
package f1

object d_2 {
    @JvmField val b: Any? = null
}
