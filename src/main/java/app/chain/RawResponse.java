/*
 * Value holder pairing an HTTP status code with the raw body text and its parsed JSON object,
 * compared and hashed over all three fields.
 */
package app.chain;

import app.compose.ComposableHelpers;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RawResponse {
    public final int status;
    public final String body;
    public final Map<String, Object> json;

    public RawResponse(int status, String body, Map<String, Object> json) {
        this.status = status;
        this.body = body;
        this.json = json;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RawResponse)) {
            return false;
        }
        RawResponse rawResponse = (RawResponse) other;
        if (this.status != rawResponse.status) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, rawResponse.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.json, rawResponse.json)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ComposableHelpers.combineHash(Integer.hashCode(this.status) * 31, 31, this.body);
        // json is dereferenced, so it must be non-null for hashCode, although equals accepts null
        // fields.
        return this.json.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Prints the whole body and map, which can make the output long.
        return "RawResponse(status=" + this.status + ", body=" + this.body + ", json=" + this.json + ")";
    }
}
