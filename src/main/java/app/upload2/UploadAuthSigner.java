/*
 * A Function0 that, each time it is invoked, builds and signs one upload Message and returns the
 * three authorization headers as a list of pairs. It takes the shard hash and size from the
 * captured list and bytes and resolves the miner address through the SegmentShardIndex. It then
 * brings that address into EVM form and passes the message, chain id and key to
 * UploadSigner.signUpload. Every call draws a fresh nonce and expiry, so repeated calls give
 * different headers.
 */
package app.upload2;

import app.crypto.Authorization;
import app.crypto.EthereumCodec;
import app.crypto.Message;
import app.crypto.UploadSigner;
import B4.ComposableHelpers;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the signed upload-authorization headers (signature, nonce, expiry) for one shard
 * upload to a miner. Fails when the signer key is missing or blank, or when the miner
 * address is not an EVM address.
 */
public final class UploadAuthSigner implements Function0 {

    public final String endpoint;

    public final String gatewayBase;

    public final String intentId;

    public final List shardHashes;

    public final int shardIndex;

    public final byte[] data;

    public final SegmentShardIndex index;

    public final int segmentIndex;

    public final long chainId;

    public final String signerKey;

    public UploadAuthSigner(String endpoint, String gatewayBase, String intentId, List shardHashes,
                            int shardIndex, byte[] data, SegmentShardIndex index, int segmentIndex, long chainId,
                            String signerKey) {
        this.endpoint = endpoint;
        this.gatewayBase = gatewayBase;
        this.intentId = intentId;
        this.shardHashes = shardHashes;
        this.shardIndex = shardIndex;
        this.data = data;
        this.index = index;
        this.segmentIndex = segmentIndex;
        this.chainId = chainId;
        this.signerKey = signerKey;
    }

    @Override
    public final Object invoke() {
        // shardIndex must be a valid index into shardHashes, otherwise the get throws.
        String shardHash = (String) this.shardHashes.get(this.shardIndex);
        long shardSize = this.data.length;
        String minerAddress = this.index.getMinerAddress(this.segmentIndex, this.shardIndex);
        // Times are in Unix seconds, not milliseconds.
        long now_ = System.currentTimeMillis() / 1000L;
        // The nonce is drawn at random from [1, Long.MAX_VALUE), so it is never zero or negative.
        long nonce = kotlin.random.Random.Default.nextLong(1L, Long.MAX_VALUE);
        // The authorization stays valid for 600 seconds; a current time of 1,000 gives an expiry
        // of 1,600.
        long expiry = now_ + 600L;
        Intrinsics.checkNotNullParameter(this.endpoint, "endpoint");
        Intrinsics.checkNotNullParameter(this.gatewayBase, "gatewayBase");
        String intentId = this.intentId;
        Intrinsics.checkNotNullParameter(intentId, "intentId");
        Intrinsics.checkNotNullParameter(shardHash, "shardHash");
        String signerKey = this.signerKey;
        // A null key, or one that the z0 check turns into null, falls through to the exception at
        // the end.
        if (signerKey != null) {
            if (S3.o_2.z0(signerKey)) {
                signerKey = null;
            }
            if (signerKey != null) {
                // A bech32 miner address is converted first. Only when that yields null is the raw
                // address used, and only if it passes the m0 check against "0x"; otherwise the
                // call throws.
                String address = EthereumCodec.bech32ToAddress(minerAddress);
                if (address == null) {
                    String o = S3.o_2.T0(minerAddress).toString();
                    if (!S3.v_2.m0(o, "0x", true)) {
                        o = null;
                    }
                    if (o == null) {
                        throw new IllegalStateException(ComposableHelpers.concat("miner address ", minerAddress, " is not an EVM address"));
                    }
                    address = o;
                }
                // The chain id is passed next to the message, so a signature made for one chain id
                // is bound to that value.
                Authorization authorization = UploadSigner.signUpload(new Message(intentId, shardHash, shardSize, address, nonce, expiry), this.chainId, signerKey);
                // The header values come from the returned authorization rather than from the
                // locals, so they carry the nonce and expiry the signer put into it.
                return x3.y.c0(
                        new Pair("X-Falari-Upload-Signature", authorization.signature),
                        new Pair("X-Falari-Upload-Nonce", String.valueOf(authorization.nonce)),
                        new Pair("X-Falari-Upload-Expiry", String.valueOf(authorization.expiry)));
            }
        }
        throw new IllegalStateException("upload needs the signer key (owner or Agent Key) to sign the upload authorization");
    }
}
