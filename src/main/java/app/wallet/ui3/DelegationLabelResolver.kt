/*
 * Resolves a label through an optional name resolver; a missing resolver or a null name yields an
 * empty string.
 */
package app.wallet.ui3

import app.upload2.OwnerNameResolver

class DelegationLabelResolver(
    private val repository: OwnerNameResolver?,
) {
    suspend fun resolve(firstArg: String, secondArg: String, thirdArg: String): String {
        val nameRepository = repository ?: return ""
        return nameRepository.resolveName(firstArg, secondArg, thirdArg, "") ?: ""
    }
}
