/*
 * Immutable bundle of an intent, a flag marking the intent as missing, status parameters, fee
 * market data and session JSON. Each JSON part may be null, and equals, hashCode and toString all
 * handle null parts.
 */
package app.upload2;

import hashing.CompositionGroupHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonObject;

public final class UploadTerminateInputs {
    public final JsonObject feeMarket;
    public final JsonObject intent;
    public final boolean intentMissing;
    public final JsonObject session;
    public final JsonObject statusParams;

    /**
     * The no-argument form leaves every JSON part null and intentMissing false.
     */
    public UploadTerminateInputs() {
        this(null, false, null, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadTerminateInputs)) {
            return false;
        }
        UploadTerminateInputs other = (UploadTerminateInputs) obj;
        // Compares all five fields, treating two nulls as equal.
        if (Intrinsics.areEqual(this.intent, other.intent) && this.intentMissing == other.intentMissing && Intrinsics.areEqual(this.statusParams, other.statusParams) && Intrinsics.areEqual(this.feeMarket, other.feeMarket) && Intrinsics.areEqual(this.session, other.session)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        JsonObject jsonObject = this.intent;
        // Null parts contribute 0, so no field can throw here.
        int hash = (CompositionGroupHelper.combineBoolean((jsonObject == null ? 0 : jsonObject.hashCode()) * 31, 31, this.intentMissing) + (this.statusParams == null ? 0 : this.statusParams.hashCode())) * 31;
        JsonObject jsonObject2 = this.feeMarket;
        int hash2 = (hash + (jsonObject2 == null ? 0 : jsonObject2.hashCode())) * 31;
        JsonObject jsonObject3 = this.session;
        return hash2 + (jsonObject3 != null ? jsonObject3.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UploadTerminateInputs(intent=" + this.intent + ", intentMissing=" + this.intentMissing + ", statusParams=" + this.statusParams + ", feeMarket=" + this.feeMarket + ", session=" + this.session + ")";
    }

    /**
     * Argument order differs from field declaration order. The third, fourth and fifth JsonObjects
     * become statusParams, feeMarket and session respectively, so swapping them silently mislabels
     * the data.
     */
    public UploadTerminateInputs(JsonObject intent, boolean intentMissing, JsonObject jsonObject, JsonObject jsonObject2, JsonObject jsonObject3) {
        this.intent = intent;
        this.intentMissing = intentMissing;
        this.statusParams = jsonObject;
        this.feeMarket = jsonObject2;
        this.session = jsonObject3;
    }

}
