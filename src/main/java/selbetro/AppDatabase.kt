package selbetro

import app.ui.BrowserUtils

/** The log tag of the network-request constraint code. */
internal object AppDatabase {
    @JvmField
    val TAG: String = BrowserUtils.makeTag("NetworkRequestConstraintController")
}
