package app.upload2

/** The account an envelope write is signed for: its address and key type ("owner" or "agent"). */
data class AccountInfo(val address: String, val keyType: String)
