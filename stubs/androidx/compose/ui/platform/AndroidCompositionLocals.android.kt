// Stand-in for androidx.compose.ui.platform's Android locals: provided from the hosting activity (see uistub.Locals).
@file:JvmName("AndroidCompositionLocals_androidKt")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

@JvmField val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("no LocalContext") }
@JvmField val LocalConfiguration: ProvidableCompositionLocal<Configuration> = staticCompositionLocalOf { error("no LocalConfiguration") }
@JvmField val LocalView: ProvidableCompositionLocal<View> = staticCompositionLocalOf { error("no LocalView") }
@JvmField val LocalLifecycleOwner: ProvidableCompositionLocal<LifecycleOwner?> = staticCompositionLocalOf { null }

/** The getter form the Java callers use; the field stays for the shrunk names. */
fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner?> = LocalLifecycleOwner

// Names the shrunk callers use for the same locals.
@JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
@JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
