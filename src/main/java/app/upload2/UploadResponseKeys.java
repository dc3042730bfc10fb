/*
 * Builds KEYS once at class load by passing 17 upload response field names, such as status, fee
 * and timestamp fields, to app.share.B_2.W.
 */
package app.upload2;

import java.util.Set;

public abstract class UploadResponseKeys {
    public static final Set<String> KEYS = app.share.B_2.W(new String[]{"user", "status", "storage_status", "access_status", "access_reason", "moderation_status", "moderation", "expires_at_unix", "refunded_fee", "refunded_fee_wei", "collection_id", "committed_segments", "uploaded_size", "paid_fee", "paid_fee_wei", "terminated_at_unix", "transfer_nonce"});
}
