// A list of hosts shown as its first host plus how many more there are.
package app.wallet.model

data class HostSummary(val host: String, val moreCount: Int)
