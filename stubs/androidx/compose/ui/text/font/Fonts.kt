// Stand-in for androidx.compose.ui.text.font (FontFamily, FontWeight, FontStyle): plain values, no fonts are loaded.
@file:JvmName("FontsStandIn")
package androidx.compose.ui.text.font

/** One value under every name the callers give a font family (T0.n_2, T0.A_2, T0.q_2, fonts.FontFamily, font.FontSpec). */
class FontFamily private constructor(val name: String) : T0.n_2, T0.A_2, T0.q_2, fonts.FontFamily, font.FontFamilySpec, font.FontSpec {
    override fun toString() = name

    companion object {
        val Default = FontFamily("Default")
        val SansSerif = FontFamily("SansSerif")
        val Serif = FontFamily("Serif")
        val Monospace = FontFamily("Monospace")
        val Cursive = FontFamily("Cursive")
    }
}

/**
 * This stub has no range check; Compose's FontWeight requires a weight in 1..1000 and throws
 * otherwise.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    override fun compareTo(other: FontWeight) = weight.compareTo(other.weight)
    override fun equals(other: Any?) = other is FontWeight && other.weight == weight
    override fun hashCode() = weight
    override fun toString() = "FontWeight(weight=$weight)"

    companion object {
        val W100 = FontWeight(100)
        val W200 = FontWeight(200)
        val W300 = FontWeight(300)
        val W400 = FontWeight(400)
        val W500 = FontWeight(500)
        val W600 = FontWeight(600)
        val W700 = FontWeight(700)
        val W800 = FontWeight(800)
        val W900 = FontWeight(900)
        val Thin = W100
        val ExtraLight = W200
        val Light = W300
        val Normal = W400
        val Medium = W500
        val SemiBold = W600
        val Bold = W700
        val ExtraBold = W800
        val Black = W900
    }
}

@JvmInline
value class FontStyle(val value: Int) {
    companion object {
        val Normal = FontStyle(0)
        val Italic = FontStyle(1)
    }
}
