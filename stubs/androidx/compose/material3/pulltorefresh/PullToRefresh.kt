// Stand-in for androidx.compose.material3.pulltorefresh.PullToRefreshBox: a box around the content; no pull gesture runs here.
@file:JvmName("PullToRefreshStandIn")
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * isRefreshing, onRefresh, state and indicator go unused, so no refresh indicator node ever
 * appears.
 */
@Composable
fun PullToRefreshBox(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: Any? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    indicator: (@Composable BoxScope.() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) = Box(modifier, contentAlignment, false, content)
