/*
 * Syncs one session by wrapping it in a single-element list. Returns the light node's first
 * result, or null when there is none.
 */
package app.wallet.ui3

import io.melredex.wallet.data.UploadSession

suspend fun UploadSessionBatch(
    walletRepository: WalletRepository,
    uploadSession: UploadSession
): Any?
{
    val lightNode = walletRepository.lightNode()
    val singletonList = WalletScreens2.toSingletonList(uploadSession)
    return lightNode.syncSessions(singletonList).firstOrNull()
}
