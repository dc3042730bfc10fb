// Stand-in for lifecycle-viewmodel's viewModelScope: a scope cancelled when the view model is cleared.
@file:JvmName("ViewModelKt")
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

// Main is used where a main dispatcher exists; plain JVM runs fall back to Default.
private fun scopeDispatcher(): CoroutineContext =
    try { Dispatchers.Main.immediate.also { it.isDispatchNeeded(kotlin.coroutines.EmptyCoroutineContext) } } catch (e: Throwable) { Dispatchers.Default }

val ViewModel.viewModelScope: CoroutineScope
    get() = getOrPutCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
        L1.a_2(SupervisorJob() + scopeDispatcher()))
