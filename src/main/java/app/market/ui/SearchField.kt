/*
 * Draws a full-width, single-line outlined text field that shows the given query and passes each
 * edit on to the caller.
 */
@file:JvmName("MarketSearchField")
package app.market.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.CommonUtils

/** The market search field, with the search header's placeholder. */
@Composable
fun SearchField(query: String, onQueryChange: (String) -> Any?) {
    // The field shows only query, so onQueryChange must store each edit or typing is lost.
    OutlinedTextField(
        value = query,
        onValueChange = { onQueryChange(it) },
        modifier = Modifier.fillMaxWidth(),
        singleLine = true,
        placeholder = { Text(text = CommonUtils.localizeText("搜索标题 / 地址 / 订单编号")) },
    )
}
