/*
 * Immutable HTTP result with a status code, an optional ETag and an optional body, compared and
 * hashed on all three fields.
 */
package app.market.config;

import s0.E_2;

public final class MarketUiHttpResponse {
    public final String etag;
    public final String body;
    public final int statusCode;

    /**
     * The constructor takes etag before statusCode, unlike the field and toString order, so
     * positional callers pass (etag, status, body).
     */
    public MarketUiHttpResponse(String etag, int statusCode, String body) {
        this.statusCode = statusCode;
        this.etag = etag;
        this.body = body;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MarketUiHttpResponse)) {
            return false;
        }
        MarketUiHttpResponse marketUiHttpResponse = (MarketUiHttpResponse) obj;
        return this.statusCode == marketUiHttpResponse.statusCode && K3.k_2.a(this.etag, marketUiHttpResponse.etag) && K3.k_2.a(this.body, marketUiHttpResponse.body);
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.statusCode) * 31;
        String etag = this.etag;
        // A null etag or body contributes 0; a 200 response with neither hashes to 200 × 31 × 31 =
        // 192200.
        int hashCode2 = (hashCode + (etag == null ? 0 : etag.hashCode())) * 31;
        String body = this.body;
        return hashCode2 + (body != null ? body.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MarketUiHttpResponse(statusCode=");
        sb.append(this.statusCode);
        sb.append(", etag=");
        sb.append(this.etag);
        sb.append(", body=");
        // The whole body is included in the string.
        return E_2.g(sb, this.body, ")");
    }
}
