@file:JvmName("MarketWidgets")
package app.market.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.util2.CommonUtils
import app.wallet.ui.MarketFilter
import app.wallet.ui.MarketSort
import app.wallet.ui.MarketStats
import app.wallet.ui3.AddressFormatter
import app.wallet.ui3.TokenAmountFormat
import io.melredex.wallet.market.api.MarketRowDto
import theme.AppColors
import theme.AppTextStyles
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// The native market blocks a market UI config names (statBar, filterBar, sortMenu, marketList,
// errorState, emptyState, skeleton). Texts are the ones the market cards and labels use.

/** Three counts side by side: all items, listed, in escrow (the labels of the summary card). */
@Composable
fun StatsRenderer(stats: MarketStats?, loading: Boolean) {
    if (stats == null) {
        if (loading) SkeletonBlock()
        return
    }
    Row(Modifier.fillMaxWidth()) {
        for ((label, count) in listOf("市场商品" to stats.total, "挂单中" to stats.listed, "托管中" to stats.escrow)) {
            Column {
                Text(text = count.toString(), color = AppColors.current().textPrimary, style = AppTextStyles.title)
                Text(text = CommonUtils.localizeText(label), color = AppColors.current().textSecondary, style = AppTextStyles.caption)
            }
        }
    }
}

private fun filterLabel(filter: MarketFilter): String = CommonUtils.localizeText(
    when (filter) {
        MarketFilter.ALL -> "全部"
        MarketFilter.LISTED -> "挂单中"
        MarketFilter.ESCROW -> "托管中"
        MarketFilter.MINE -> "我的"
    }
)

/** One button a filter; the selected one is shown in the brand colour. */
@Composable
fun FilterBar(selected: MarketFilter, onSelect: (MarketFilter) -> Any?) {
    Row(Modifier.fillMaxWidth()) {
        for (filter in MarketFilter.values()) {
            TextButton(onClick = { onSelect(filter) }) {
                Text(
                    text = filterLabel(filter),
                    color = if (filter == selected) AppColors.current().brand else AppColors.current().textSecondary,
                )
            }
        }
    }
}

private fun sortLabel(sort: MarketSort): String = when (sort) {
    MarketSort.NEW -> CommonUtils.localizeText("最新")
    MarketSort.PRICE_ASC -> CommonUtils.localizeText("价格 (PIMU)") + " ↑"
    MarketSort.PRICE_DESC -> CommonUtils.localizeText("价格 (PIMU)") + " ↓"
}

@Composable
fun SortMenu(sort: MarketSort, onSort: (MarketSort) -> Any?) {
    Row(Modifier.fillMaxWidth()) {
        for (option in MarketSort.values()) {
            TextButton(onClick = { onSort(option) }) {
                Text(
                    text = sortLabel(option),
                    color = if (option == sort) AppColors.current().brand else AppColors.current().textSecondary,
                )
            }
        }
    }
}

/** The error with its retry button (the market screen's retry label). */
@Composable
fun ErrorMessage(message: String, onRetry: () -> Any?) {
    Column(Modifier.fillMaxWidth()) {
        Text(text = message, color = AppColors.current().danger, style = AppTextStyles.body)
        TextButton(onClick = { onRetry() }) {
            Text(text = CommonUtils.localizeText("重试"))
        }
    }
}

@Composable
fun EmptyStateView() {
    Text(text = CommonUtils.localizeText("暂无市场商品"), color = AppColors.current().muted, style = AppTextStyles.body)
}

/** The placeholder while the market loads. */
@Composable
fun SkeletonBlock() {
    Text(text = CommonUtils.localizeText("正在加载市场…"), color = AppColors.current().muted, style = AppTextStyles.body)
}

/** Price in PIMU; a price that is no decimal integer is shown as given, an inactive row as a dash. */
internal fun priceText(row: MarketRowDto): String {
    if (!row.active) return "—"
    return runCatching { TokenAmountFormat.formatWei(BigInteger(row.priceWei)) + " PIMU" }.getOrDefault(row.priceWei)
}

/** A listing card: title, status badge, seller, price and expiry; a tap opens the listing. */
@Composable
fun MarketRowCard(row: Any?, onOpenDetail: (String) -> Any?) {
    val item = row as MarketRowDto
    Column(Modifier.fillMaxWidth().clickable { onOpenDetail(item.intentId) }) {
        Text(
            text = item.title.ifBlank { item.intentId },
            color = AppColors.current().textPrimary,
            style = AppTextStyles.title,
            maxLines = 2,
        )
        val status = when {
            item.escrow != null -> CommonUtils.localizeText("托管中")
            item.active -> CommonUtils.localizeText("挂单中")
            else -> ""
        }
        if (status.isNotEmpty()) Text(text = status, color = AppColors.current().brand, style = AppTextStyles.caption)
        Text(
            text = CommonUtils.localizeText("卖家") + " " + AddressFormatter.formatAddress(item.seller),
            color = AppColors.current().textSecondary,
            style = AppTextStyles.body,
        )
        Text(text = priceText(item), color = AppColors.current().textPrimary, style = AppTextStyles.body)
        val expiry = if (item.expiresAt == 0L) CommonUtils.localizeText("永久") else
            CommonUtils.formatText("到期 {0}", SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(item.expiresAt * 1000)))
        Text(text = expiry, color = AppColors.current().textSecondary, style = AppTextStyles.caption)
    }
}
