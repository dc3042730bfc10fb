// Stand-in for Compose UI's CacheDrawScope (j0.d_2): a holds the cache parameters (layout direction).
package j0

class d_2(@JvmField val a: Params) {
    class Params(val layoutDirection: Any?)
}
