package app.bridge

import android.content.Context
import java.math.BigInteger

/** The provider's uploader: prices and stores a file a page hands over. */
interface ContractClient {
    val context: Context

    /** The chain fee for storing [size] bytes, or null when it cannot be read. */
    suspend fun estimateChainFee(size: Long): BigInteger?

    suspend fun uploadFile(account: String, file: DappUpload): DappUploadResult
}
