// Stand-in for androidx.compose.foundation.lazy (LazyColumn, LazyListScope, items): every item is composed into one List node, nothing scrolls.
@file:JvmName("LazyColumnStandIn")
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uistub.Emit

interface LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit,
    )
}

fun <T> LazyListScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) = items(items.size, if (key == null) null else { i: Int -> key(items[i]) }) { i -> itemContent(items[i]) }

private object ItemScope : LazyItemScope

/** The items the content lambda declares, in order, each with its key. */
internal class ListContent : LazyListScope {
    val keys = ArrayList<Any?>()
    val items = ArrayList<@Composable () -> Unit>()

    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        // A missing key becomes the item's running index, a plain Int that a caller's own key can
        // equal; the library keeps its default index keys apart from any caller key.
        keys += key ?: items.size
        items += { ItemScope.content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        for (i in 0 until count) {
            keys += key?.invoke(i) ?: items.size
            items += { ItemScope.itemContent(i) }
        }
    }
}

/** A List node with every item composed under its key. */
@Composable
internal fun ListNode(modifier: Any?, keys: List<Any?>, items: List<@Composable () -> Unit>) {
    val c = currentComposer
    Emit.start(c, "List", null, null, modifier)
    for (i in items.indices) key(keys[i]) { items[i]() }
    Emit.end(c)
}

/**
 * state, contentPadding, reverseLayout, the arrangement, the alignment, flingBehavior and
 * userScrollEnabled are ignored here, while the library lays out and scrolls by them.
 */
@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) {
    val list = ListContent().apply(content)
    ListNode(modifier, list.keys, list.items)
}
