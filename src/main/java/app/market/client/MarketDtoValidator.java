/*
 * Checks market DTOs decoded from the API against format and size limits, throwing
 * IllegalArgumentException at the first rule broken. validateSnapshot checks the snapshot header,
 * caps the listing count, then runs validateRow on each listing. validateRow and validateProfile
 * check addresses through requireAddress and amounts against the shared decimal pattern and
 * UINT256_MAX. Nothing is returned: returning normally means the object passed.
 */
package app.market.client;

import K3.k_2;

import kotlin.text.Regex;
import S3.o_2;
import S3.v_2;

import io.melredex.wallet.market.api.MarketEscrowDto;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.market.api.MarketSnapshotDto;
import io.melredex.wallet.market.api.PublicProfileDto;

import java.math.BigInteger;
import java.util.Iterator;
import java.util.List;

public abstract class MarketDtoValidator {

    /**
     * Exactly "0x" plus 40 hex digits of either case, 42 characters in all; mixed case is accepted
     * with no checksum test.
     */
    public static final Regex ADDRESS_PATTERN = new Regex("^0x[0-9A-Fa-f]{40}$");

    /**
     * One to 78 digits, so the empty string fails and leading zeros such as "007" pass; 78 is the
     * digit count of UINT256_MAX.
     */
    public static final Regex DECIMAL_PATTERN = new Regex("^[0-9]{1,78}$");

    /**
     * 2^256 - 1; the decimal regex alone admits 78-digit values above it, such as 78 nines, hence
     * the separate BigInteger comparison.
     */
    public static final BigInteger UINT256_MAX = BigInteger.TWO.pow(256).subtract(BigInteger.ONE);

    public static void validateProfile(PublicProfileDto publicProfileDto) {
        k_2.e(publicProfileDto, "value");
        requireAddress(publicProfileDto.address, "profile address");
        // Length limits here are inclusive: an 80-character nickname passes, 81 fails.
        if (publicProfileDto.nickname.length() > 80) {
            throw new IllegalArgumentException("profile nickname is too long");
        }
        String avatarUrl = publicProfileDto.avatarUrl;
        if (avatarUrl != null && (avatarUrl.length() > 2048 || !v_2.m0(avatarUrl, "https://", false))) {
            throw new IllegalArgumentException("invalid avatar URL");
        }
        String timestamp = publicProfileDto.updatedAt;
        if (timestamp != null && timestamp.length() > 64) {
            throw new IllegalArgumentException("invalid profile timestamp");
        }
    }

    /**
     * str2 names the field in the message, e.g. "seller must be a 20-byte hex address".
     */
    public static void requireAddress(String str, String str2) {
        if (!ADDRESS_PATTERN.matches(str)) {
            String concat = str2.concat(" must be a 20-byte hex address");
            throw new IllegalArgumentException(concat.toString());
        }
    }

    public static void requireUint256(String str, String str2) {
        if (!DECIMAL_PATTERN.matches(str)) {
            String concat = str2.concat(" must be an unsigned decimal string");
            throw new IllegalArgumentException(concat.toString());
        }
        // Reached only after the regex, so the BigInteger parse never sees a sign or a non-digit.
        if (new BigInteger(str).compareTo(UINT256_MAX) > 0) {
            String concat = str2.concat(" exceeds uint256");
            throw new IllegalArgumentException(concat.toString());
        }
    }

    public static final void validateRow(MarketRowDto marketRowDto) {
        k_2.e(marketRowDto, "value");
        String str = marketRowDto.intentId;
        // The intentId is rejected when o_2.z0 holds for it or it exceeds 256 characters.
        if (o_2.z0(str) || str.length() > 256) {
            throw new IllegalArgumentException("invalid intentId");
        }
        requireAddress(marketRowDto.seller, "seller");
        // priceWei repeats the requireUint256 checks inline with its own messages.
        String str2 = marketRowDto.priceWei;
        Regex decimalPattern = DECIMAL_PATTERN;
        if (!decimalPattern.matches(str2)) {
            throw new IllegalArgumentException("priceWei must be an unsigned decimal string".toString());
        }
        if (new BigInteger(str2).compareTo(UINT256_MAX) > 0) {
            throw new IllegalArgumentException("priceWei exceeds uint256".toString());
        }
        long expiresAt = marketRowDto.expiresAt;
        // Upper bound is 10000-01-01T00:00:00Z in epoch seconds
        if (0 > expiresAt || expiresAt >= 253402300800L) {
            throw new IllegalArgumentException("invalid expiresAt");
        }
        String str3 = marketRowDto.metaSource;
        // Rejected unless k_2.a holds against "server" or against "chain".
        if (!k_2.a(str3, "server") && !k_2.a(str3, "chain")) {
            throw new IllegalArgumentException("invalid metaSource");
        }
        String str4 = marketRowDto.title;
        if (str4.length() > 1024) {
            throw new IllegalArgumentException("title is too long");
        }
        if (marketRowDto.blurbExcerpt.length() > 4096) {
            throw new IllegalArgumentException("blurb excerpt is too long");
        }
        if (marketRowDto.coverIntentId.length() > 256 || marketRowDto.blurbIntentId.length() > 256) {
            throw new IllegalArgumentException("asset id is too long");
        }
        String str5 = marketRowDto.blurbText;
        // A null blurbText counts as length 0; all lengths here are String.length() UTF-16 units.
        if ((str5 != null ? str5.length() : 0) > 262144) {
            throw new IllegalArgumentException("blurb text is too long");
        }
        // Escrow is optional; when present, its buyer, amount and optional refundAfter face the
        // same address, uint256 and epoch-second rules as the row.
        MarketEscrowDto marketEscrowDto = marketRowDto.escrow;
        if (marketEscrowDto != null) {
            requireAddress(marketEscrowDto.buyer, "escrow buyer");
            String str6 = marketEscrowDto.amountWei;
            if (!decimalPattern.matches(str6)) {
                throw new IllegalArgumentException("escrow amountWei must be an unsigned decimal string".toString());
            }
            if (new BigInteger(str6).compareTo(UINT256_MAX) > 0) {
                throw new IllegalArgumentException("escrow amountWei exceeds uint256".toString());
            }
            Number number = marketEscrowDto.refundAfter;
            if (number != null) {
                long longValue = number.longValue();
                if (0 > longValue || longValue >= 253402300800L) {
                    throw new IllegalArgumentException("invalid refundAfter");
                }
            }
        }
    }

    public static void validateSnapshot(MarketSnapshotDto marketSnapshotDto) {
        k_2.e(marketSnapshotDto, "value");
        requireAddress(marketSnapshotDto.market, "market");
        String updatedAt = marketSnapshotDto.updatedAt;
        if (updatedAt != null && updatedAt.length() > 40) {
            throw new IllegalArgumentException("updatedAt is too long");
        }
        List listings = marketSnapshotDto.listings;
        // The count is checked before any row, so a 10001-listing snapshot fails without row
        // checks; 10000 passes.
        if (listings.size() > 10000) {
            throw new IllegalArgumentException("too many listings");
        }
        // Rows are validated in list order, and the first failing row's exception ends the loop.
        Iterator iterator = listings.iterator();
        while (iterator.hasNext()) {
            validateRow((MarketRowDto) iterator.next());
        }
    }
}
