// Stand-in for Modifier.semantics under the name WalletScreens2 uses (app.semantics.Semantics): the block runs at once and its description is kept.
package app.semantics

object Semantics {
    @JvmStatic
    fun semantics(modifier: Any?, mergeDescendants: Boolean, properties: Any?): f0.r_2 = uistub.Ui.semantics(modifier, properties)
}
