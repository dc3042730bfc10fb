// Stand-in for androidx.compose.ui.util list helpers (fastAll): index loops over a list.
@file:JvmName("ListUtilsStandIn")
package androidx.compose.ui.util

inline fun <T> List<T>.fastAll(predicate: (T) -> Boolean): Boolean {
    for (i in indices) if (!predicate(get(i))) return false
    return true
}
