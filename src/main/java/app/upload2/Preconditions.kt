package app.upload2

import app.chain.ChainClient
import app.chain.RpcJson
import app.crypto.TxCodec
import app.crypto.TypedMessage
import app.wallet.ui3.ValueUpdater as ValueSetter
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.serialization.json.JsonObject

class Preconditions {
  /**
   * Create an empty collection and return its id by reading back the signer's collections and
   * filtering on (name match AND created_at >= tx-time). Among the matching rows the most
   * recently created one is taken. Returns an empty string when no such row shows up.
   */
  suspend fun createCollection(
    client: ChainClient,
    signer: String,
    chainId: String,
    name: String,
    onError: ValueSetter
  ): String {
    // Rows created up to 120 s before now still count as ours.
    val txTimeUnix = System.currentTimeMillis() / 1000L - 120

    val typedMsg = TypedMessage(
      "/pimu.storage.MsgCreateCollection",
      TxCodec.concat(
        TxCodec.encodeStringField(1, TxCodec.toCosmosAddress(signer)),
        TxCodec.encodeStringField(2, name),
        TxCodec.encodeStringField(3, "")
      )
    )
    TxBroadcaster.signAndBroadcast(
      500_000L,
      onError,
      client,
      signer,
      chainId,
      "pimu-collection",
      listOf(typedMsg)
    )

    onError("reading_back")
    // Query up to 6 times, with a 1s gap between attempts.
    repeat(6) { i ->
      // A failed read counts as no rows.
      @Suppress("UNCHECKED_CAST")
      val rows = runCatching {
        CollectionClient.QUATERNARY.fetchIntent(client, signer) as List<Map<String, Any?>>
      }.getOrNull()
      // (1) name match; (2) created no earlier than our tx time; the newest of those wins.
      val newest = rows
        ?.filter { (it["name"] as? String) == name }
        ?.filter { ((it["created_at_unix"] as? Number)?.toLong() ?: 0L) >= txTimeUnix }
        ?.maxByOrNull { (it["created_at_unix"] as? Number)?.toLong() ?: 0L }
      val collectionId = newest?.get("collection_id") as? String
      // An empty or missing collection_id counts as not found, and polling goes on.
      if (!collectionId.isNullOrEmpty()) {
        return collectionId
      }
      // No wait follows the last attempt, so the polling waits at most 5 s in all.
      if (i < 5) delay(1000L)
    }
    return ""
  }

  /**
   * Fetch the intent files for [signer], then upload them one after another through
   * [transferEach].
   *
   * `onFileProgress` fires before each file is handled with
   * (fileIndex, totalFiles, currentFileName).
   */
  suspend fun uploadFiles(
    client: ChainClient,
    signer: String,
    walletBaseUrl: String,
    walletBearer: String,
    localFile: File,
    uploader: Uploader,
    onFileProgress: (Int, Int, String) -> Unit,
    collectionId: String,
    txHashes: List<String>,
    onStatus: (String) -> Unit,
    fetchCallback: (Any?, Any?, Any?, Any?) -> Unit
  ): List<Pair<CollectionFile, UploadResult?>> {
    val files = fetchIntentFiles(client, signer, fetchCallback)
    return transferEach(files, onFileProgress) { file ->
      Pair(
        file,
        uploadFile(client, uploader, walletBaseUrl, walletBearer, collectionId, file.intentId, txHashes, onStatus, localFile) { _, _ -> }
      )
    }
  }

  /**
   * Per-intent dedup loop. Files that already carry an error are passed through without a
   * transfer. The first file of each intent id runs [job]; an exception other than
   * cancellation turns into that file's error ("download failed" when it has no message).
   * Later files with the same intent id reuse that first result: on success they get the
   * first file's name and the shared result, on failure the first file's error (or
   * "download failed" when that error is blank).
   */
  suspend fun transferEach(
    files: List<CollectionFile>,
    onFileProgress: (Int, Int, String) -> Unit,
    job: suspend (CollectionFile) -> Pair<CollectionFile, UploadResult?>
  ): List<Pair<CollectionFile, UploadResult?>> {
    val byCid = HashMap<String, Pair<CollectionFile, UploadResult?>>()
    // Results come back one per input file, in input order.
    return files.mapIndexed { i, file ->
      onFileProgress(i, files.size, file.fileName)
      // Pre-errored files are not stored in byCid, so a later file with the same intent id still
      // runs the job.
      if (file.error.isNotEmpty()) return@mapIndexed Pair(file, null as UploadResult?)
      val first = byCid[file.intentId]
      if (first == null) {
        val result = try {
          job(file)
        } catch (c: CancellationException) {
          // Cancellation is rethrown so it stops the whole loop instead of becoming a per-file
          // error.
          throw c
        } catch (e: Exception) {
          val err = e.message ?: "download failed"
          Pair(CollectionFile.copy(file, null, err, 4), null as UploadResult?)
        }
        // Failures are cached too, so later files of this intent id get the error and the job is
        // not retried.
        byCid[file.intentId] = result
        result
      } else if (first.second != null) {
        Pair(CollectionFile.copy(file, first.first.fileName, null, 0x20), first.second)
      } else {
        Pair(
          CollectionFile.copy(file, null, first.first.error.ifBlank { "download failed" }, 4),
          null as UploadResult?
        )
      }
    }
  }

  /**
   * Queries `/miners` and returns whether enough miners are healthy: among the active,
   * reachable miners at least min(3, their count) must have no consecutive failures and
   * some routable bytes.
   *
   * Returns `false` when there are no miners or no active reachable ones, and `null` when
   * the request fails (other than by cancellation) or no miner reports `routable_bytes`.
   */
  suspend fun hasRoutableMiners(client: ChainClient): Boolean? {
    val result = try {
      client.request("/miners") as JsonObject
    } catch (c: CancellationException) {
      // Rethrown so cancellation is not reported as the unknown (null) result.
      throw c
    } catch (e: Exception) {
      // A failed request means "unknown" (null), which callers can tell apart from a definite
      // false.
      return null
    }
    val miners = RpcJson.readObjectList("miners", result).filterIsInstance<JsonObject>()
    if (miners.isEmpty()) {
      return false
    }
    val withRoutableField = miners.filter { it.containsKey("routable_bytes") }
    if (withRoutableField.isEmpty()) {
      // No miner reports routability data.
      return null
    }
    val active = withRoutableField.filter { m ->
      val status = RpcJson.readString("status", m)
      if (status != "active") return@filter false
      val ep = (RpcJson.readString("endpoint", m) ?: "").trim()
      val p2p = RpcJson.readString("peer_id", m).orEmpty().ifBlank {
        RpcJson.readString("p2p_peer", m).orEmpty()
      }
      (ep.isEmpty() && p2p.isEmpty()) || p2p.isNotBlank() || CollectionClient.isPublicEndpoint(ep)
    }
    if (active.isEmpty()) {
      return false
    }
    val healthy = active.count { m ->
      val consecutiveFailures = RpcJson.readLong("consecutive_failures", m)
      val routableBytes = RpcJson.readLong("routable_bytes", m)
      consecutiveFailures == 0L && routableBytes > 0L
    }
    // Small sets need every active miner healthy. With 2 active miners the threshold is 2; with 10
    // it is 3.
    val threshold = minOf(3, active.size)
    return healthy >= threshold
  }

  companion object {
    val PRIMARY: Preconditions = Preconditions()

    val secondaryInstance: Preconditions = Preconditions()

    val QUATERNARY: Preconditions = Preconditions()

    val tertiaryInstance: Preconditions = Preconditions()

    val QUINARY: Preconditions = Preconditions()

    val collector: Preconditions = Preconditions()
    /**
     * Volatile gives visibility across threads only. A read followed by a write is not atomic.
     */
    @Volatile
    var lastSyncTime: Long = 0L

    val SEPTENARY: Preconditions = Preconditions()

    val OCTONARY: Preconditions = Preconditions()
    @Volatile
    var feeParams: StorageFeeParams? = null

    /** A batch commit's receipt or signature names its miner by a positive registry id. */
    fun checkMinerId(minerId: Long, label: String) {
      require(minerId > 0) { "$label: miner_id must be positive, got $minerId" }
    }
  }
}
