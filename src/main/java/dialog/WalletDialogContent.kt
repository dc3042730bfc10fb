package dialog

import app.util2.CommonUtils

/**
 * The storage card's retention ("保存时长") in whole days; 0 days is a file kept without end, as the
 * market rows and the renew choices call it.
 */
fun formatDays(days: Long): String =
    if (days <= 0L) CommonUtils.localizeText("永久") else CommonUtils.formatText("{0}天", days)
