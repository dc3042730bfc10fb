// Stand-in for androidx.compose.foundation.lazy.grid (LazyVerticalGrid, GridCells, items): every cell is composed into one List node in order.
@file:JvmName("LazyGridStandIn")
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.ListNode
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface GridCells {
    class Fixed(val count: Int) : GridCells
    class Adaptive(val minSize: Float) : GridCells
}

interface LazyGridItemScope

interface LazyGridScope {
    fun item(key: Any? = null, span: Any? = null, contentType: Any? = null, content: @Composable LazyGridItemScope.() -> Unit)
    fun items(
        count: Int,
        key: ((index: Int) -> Any)? = null,
        span: Any? = null,
        contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyGridItemScope.(index: Int) -> Unit,
    )
}

fun <T> LazyGridScope.items(
    items: List<T>,
    key: ((item: T) -> Any)? = null,
    span: Any? = null,
    contentType: (item: T) -> Any? = { null },
    itemContent: @Composable LazyGridItemScope.(item: T) -> Unit,
) = items(items.size, if (key == null) null else { i: Int -> key(items[i]) }) { i -> itemContent(items[i]) }

private object CellScope : LazyGridItemScope

private class GridContent : LazyGridScope {
    val keys = ArrayList<Any?>()
    val items = ArrayList<@Composable () -> Unit>()

    override fun item(key: Any?, span: Any?, contentType: Any?, content: @Composable LazyGridItemScope.() -> Unit) {
        keys += key ?: items.size
        items += { CellScope.content() }
    }

    override fun items(count: Int, key: ((Int) -> Any)?, span: Any?, contentType: (Int) -> Any?, itemContent: @Composable LazyGridItemScope.(Int) -> Unit) {
        for (i in 0 until count) {
            keys += key?.invoke(i) ?: items.size
            items += { CellScope.itemContent(i) }
        }
    }
}

/**
 * columns and each span are ignored, so cells come out as one flat list in declaration order; the
 * library places them in rows of the given column count.
 */
@Composable
fun LazyVerticalGrid(
    columns: GridCells,
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentPadding: PaddingValues = PaddingValues(),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyGridScope.() -> Unit,
) {
    val grid = GridContent().apply(content)
    ListNode(modifier, grid.keys, grid.items)
}
