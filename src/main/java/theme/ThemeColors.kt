package theme

/** The palette on screen, for the Kotlin screens; reading it subscribes the caller to theme changes. */
fun appColors(): Palette = PaletteState.getCurrent()
