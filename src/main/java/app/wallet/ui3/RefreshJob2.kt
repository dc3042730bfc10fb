/*
 * Passes each emission of the upload session store to an OwnerCollector bound to owner.
 */
package app.wallet.ui3

import app.upload2.UploadSessionRegistry

suspend fun RefreshJob2(owner: UploadViewModel) = UploadSessionRegistry.sessionsStore.collect(OwnerCollector(5, owner))
