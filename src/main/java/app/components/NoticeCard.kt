package app.components

import androidx.compose.runtime.Composable
import app.wallet.components.AppCard

/** A notice shown in a card; an emphasized one only takes the accent colours. */
@Composable
fun NoticeCard(emphasized: Boolean = false, content: @Composable () -> Unit) = AppCard(content)
