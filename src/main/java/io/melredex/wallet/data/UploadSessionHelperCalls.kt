/*
 * Gives Java code static entry points to four suspend session functions of this package. From
 * Java, each method takes a trailing Continuation, as every suspend function does.
 */
package io.melredex.wallet.data

import android.content.Context
import app.chain.ChainClient
import app.upload2.OrphanSessionSweep
import app.upload2.SessionBudget

/** The session helpers under the object name most callers use; each hands on to the top-level function. */
object UploadSessionHelper {
    /**
     * The package-qualified name is required: an unqualified call would resolve to this member and
     * recurse.
     */
    @JvmStatic
    suspend fun closeSessionIfIdle(context: Context, masterAddress: String, intentId: String) =
        io.melredex.wallet.data.closeSessionIfIdle(context, masterAddress, intentId)

    @JvmStatic
    suspend fun closeStaleSessions(context: Context, masterAddress: String, nowSeconds: Long): OrphanSessionSweep =
        io.melredex.wallet.data.closeStaleSessions(context, masterAddress, nowSeconds)

    @JvmStatic
    suspend fun sendCloseSession(client: ChainClient, masterAddress: String, privateKey: String, sessionId: String) =
        io.melredex.wallet.data.sendCloseSession(client, masterAddress, privateKey, sessionId)

    /**
     * Returns whatever string the top-level function gives back, unchanged.
     */
    @JvmStatic
    suspend fun createUploadSession(client: ChainClient, owner: String, xKey: String, agent: String,
                                    budget: SessionBudget, durationSeconds: Long, clientRef: String): String =
        io.melredex.wallet.data.createUploadSession(client, owner, xKey, agent, budget, durationSeconds, clientRef)
}
