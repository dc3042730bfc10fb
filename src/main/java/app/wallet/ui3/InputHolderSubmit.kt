package app.wallet.ui3

/**
 * InputHolder.submit in the form the Kotlin jobs call it: with a suspend block (a class that
 * implements `suspend () -> Any?`, such as RemoveWalletAction), which on the JVM is the Function1
 * over a continuation that the Java method runs.
 */
@Suppress("UNCHECKED_CAST")
suspend fun InputHolder.submit(isProtected: Boolean, block: suspend () -> Any?): Any? =
    submit(isProtected, block as (Any?) -> Any?)
