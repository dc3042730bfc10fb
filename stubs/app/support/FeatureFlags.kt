// Stand-in for the library feature flag AppSupport.isFeatureEnabled reads: off.
package app.support

object FeatureFlags {
    @JvmField
    var VALUE: Boolean = false
}
