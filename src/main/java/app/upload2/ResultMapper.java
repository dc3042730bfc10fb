/*
 * A single Function1 class covers many small unrelated mappings, and the id chosen at construction
 * picks one. Most ids decode a JSON body with the shared ApiClientHolder.client and check the
 * result before returning it. Others configure a JsonBuilder, build a serial descriptor, format a
 * value or pull a string key out of a UI item. The input is cast to the type each id expects, so
 * passing the wrong type throws ClassCastException.
 */
package app.upload2;

import app.market.client.ApiClientHolder;
import app.market.client.MarketDtoValidator;
import app.util2.CommonUtils;
import app.wallet.ui.MarketMineCard;
import app.wallet.ui.MarketOrderCard;
import app.wallet.ui.MarketSaleCard;
import io.melredex.wallet.market.api.AuthNonceResponse;
import io.melredex.wallet.market.api.AuthVerifyResponse;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.market.api.MarketSalesResponse;
import io.melredex.wallet.market.api.MarketSearchResponse;
import io.melredex.wallet.market.api.MarketSnapshotDto;
import io.melredex.wallet.market.api.PublicProfileDto;
import io.melredex.wallet.market.api.SaleRowDto;
import io.melredex.wallet.market.config.MarketUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.internal.StringOpsKt;

import java.util.List;
import java.util.Map;

// One function object per id; invoke dispatches to the mapping selected at construction.
public final class ResultMapper implements Function1 {
    /**
     * Fixed at construction and never changed, so a given instance always performs the same
     * mapping.
     */
    public final int id;

    @Override
    public final Object invoke(Object input) {
        // Returned by the configuration cases, whose work is done by mutating their input.
        Unit unit = Unit.INSTANCE;
        // Any id not listed falls through to the AlbumItem case after the switch.
        switch (this.id) {
            case 0:
                // Cases 0 and 1 unwrap a Throwable's cause or message; either may be null.
                return ((Throwable) input).getCause();
            case 1:
                return ((Throwable) input).getMessage();
            case 2: {
                // Lenient setup: unknown keys are ignored and default values are written out.
                JsonBuilder jsonBuilder = (JsonBuilder) input;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setEncodeDefaults(true);
                return unit;
            }
            case 3: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                // Cases 3 and 9 are identical apart from the parameter name. Decoding fails on
                // malformed JSON, and validateProfile runs before the profile is handed back.
                PublicProfileDto profile = (PublicProfileDto) ApiClientHolder.client.decodeFromString(PublicProfileDto.Companion.serializer(), body);
                MarketDtoValidator.validateProfile(profile);
                return profile;
            }
            case 4: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                MarketSalesResponse response = (MarketSalesResponse) ApiClientHolder.client.decodeFromString(MarketSalesResponse.Companion.serializer(), body);
                List sales = response.sales;
                // The count is checked before any row, so a response with 101 sales is rejected
                // without inspecting any of them.
                if (sales.size() > 100) {
                    throw new IllegalArgumentException("too many sales");
                }
                for (SaleRowDto sale : (List<SaleRowDto>) sales) {
                    // Each row is checked in turn, and the first invalid field throws, rejecting
                    // the whole response. Ids must be non-blank and at most 128 characters;
                    // intentId allows up to 256.
                    if (StringsKt.isBlank(sale.id) || sale.id.length() > 128) {
                        throw new IllegalArgumentException("invalid sale id");
                    }
                    String intentId = sale.intentId;
                    if (StringsKt.isBlank(intentId) || intentId.length() > 256) {
                        throw new IllegalArgumentException("invalid sale intentId");
                    }
                    MarketDtoValidator.requireAddress(sale.seller, "sale seller");
                    MarketDtoValidator.requireAddress(sale.buyer, "sale buyer");
                    MarketDtoValidator.requireUint256(sale.priceWei, "sale priceWei");
                    // detectedAt and title only have length limits, so blank values pass here.
                    if (sale.detectedAt.length() > 64) {
                        throw new IllegalArgumentException("invalid sale timestamp");
                    }
                    if (sale.title.length() > 1024) {
                        throw new IllegalArgumentException("sale title is too long");
                    }
                }
                // The decoded response is returned unchanged once every row has passed.
                return response;
            }
            case 5: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                // Only the ids list is kept and returned, not the wrapping response.
                List ids = ((MarketSearchResponse) ApiClientHolder.client.decodeFromString(MarketSearchResponse.Companion.serializer(), body)).ids;
                // At most 200 ids are allowed, and each must be non-blank and at most 256
                // characters.
                if (ids.size() > 200) {
                    throw new IllegalArgumentException("too many search ids");
                }
                for (String searchId : (List<String>) ids) {
                    if (StringsKt.isBlank(searchId) || searchId.length() > 256) {
                        throw new IllegalArgumentException("invalid search id");
                    }
                }
                return ids;
            }
            case 6: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                // Cases 6 and 7 decode a single row or a snapshot and delegate all checks to
                // MarketDtoValidator.
                MarketRowDto row = (MarketRowDto) ApiClientHolder.client.decodeFromString(MarketRowDto.Companion.serializer(), body);
                MarketDtoValidator.validateRow(row);
                return row;
            }
            case 7: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                MarketSnapshotDto snapshot = (MarketSnapshotDto) ApiClientHolder.client.decodeFromString(MarketSnapshotDto.Companion.serializer(), body);
                MarketDtoValidator.validateSnapshot(snapshot);
                return snapshot;
            }
            case 8: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                PublicProfileDto profile = (PublicProfileDto) ApiClientHolder.client.decodeFromString(PublicProfileDto.Companion.serializer(), body);
                // Unlike cases 3 and 9, this path rejects any profile carrying an email before the
                // shared validation runs.
                if (profile.email != null) {
                    throw new IllegalArgumentException("public profile must not include email");
                }
                MarketDtoValidator.validateProfile(profile);
                return profile;
            }
            case 9: {
                String response = (String) input;
                Intrinsics.checkNotNullParameter(response, "response");
                PublicProfileDto profile = (PublicProfileDto) ApiClientHolder.client.decodeFromString(PublicProfileDto.Companion.serializer(), response);
                MarketDtoValidator.validateProfile(profile);
                return profile;
            }
            case 10: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                // Cases 10 and 11 decode the auth responses without any extra validation.
                return (AuthVerifyResponse) ApiClientHolder.client.decodeFromString(AuthVerifyResponse.Companion.serializer(), body);
            }
            case 11: {
                String body = (String) input;
                Intrinsics.checkNotNullParameter(body, "body");
                return (AuthNonceResponse) ApiClientHolder.client.decodeFromString(AuthNonceResponse.Companion.serializer(), body);
            }
            case 12: {
                // Strict setup, and case 16 does exactly the same: unknown keys fail, nulls are
                // written explicitly, lenient parsing is off and invalid values are not coerced.
                JsonBuilder jsonBuilder = (JsonBuilder) input;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(false);
                jsonBuilder.setExplicitNulls(true);
                jsonBuilder.setLenient(false);
                jsonBuilder.setCoerceInputValues(false);
                return unit;
            }
            case 13: {
                // Only checks the builder for null; no elements are added.
                ClassSerialDescriptorBuilder classSerialDescriptorBuilder = (ClassSerialDescriptorBuilder) input;
                Intrinsics.checkNotNullParameter(classSerialDescriptorBuilder, "<this>");
                return unit;
            }
            case 14: {
                // Case 14 only turns off ignoring unknown keys; case 17 also turns off lenient
                // parsing.
                JsonBuilder jsonBuilder = (JsonBuilder) input;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(false);
                return unit;
            }
            case 15: {
                Byte by = (Byte) input;
                // Formats a byte as two lowercase hex digits, treating negatives as unsigned: 10
                // gives "0a" and -1 gives "ff".
                return String.format("%02x", by);
            }
            case 16: {
                JsonBuilder jsonBuilder = (JsonBuilder) input;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(false);
                jsonBuilder.setExplicitNulls(true);
                jsonBuilder.setLenient(false);
                jsonBuilder.setCoerceInputValues(false);
                return unit;
            }
            case 17: {
                JsonBuilder jsonBuilder = (JsonBuilder) input;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                jsonBuilder.setIgnoreUnknownKeys(false);
                jsonBuilder.setLenient(false);
                return unit;
            }
            case 18: {
                ClassSerialDescriptorBuilder builder = (ClassSerialDescriptorBuilder) input;
                Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
                // One element descriptor per JSON element kind.
                builder.element("JsonPrimitive", kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor(), List.of(), false);
                // Each of the five elements is added with no annotations and isOptional false.
                builder.element("JsonNull", kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor(), List.of(), false);
                // JsonLiteral has a string primitive descriptor built here, unlike the other
                // elements, which take their descriptor from a serializer.
                builder.element("JsonLiteral", kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE), List.of(), false);
                builder.element("JsonObject", kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor(), List.of(), false);
                builder.element("JsonArray", kotlinx.serialization.json.JsonArraySerializer.INSTANCE.getDescriptor(), List.of(), false);
                return unit;
            }
            case 19: {
                // Renders one JSON object member as key:value.
                Map.Entry entry = (Map.Entry) input;
                Intrinsics.checkNotNullParameter(entry, "<destruct>");
                String key = (String) entry.getKey();
                JsonElement value = (JsonElement) entry.getValue();
                StringBuilder builder = new StringBuilder();
                // printQuoted writes the key as a quoted, escaped JSON string. A key name with
                // value 1 yields "name":1.
                StringOpsKt.printQuoted(builder, key);
                return builder.append(':').append(value).toString();
            }
            case 20:
                // Cases 20 and 21 only null-check the string and produce Unit.
                Intrinsics.checkNotNullParameter((String) input, "it");
                return unit;
            case 21:
                Intrinsics.checkNotNullParameter((String) input, "it");
                return unit;
            case 22: {
                // Cases 22 to 26 extract a stable string key from an item.
                MarketMineCard marketMineCard = (MarketMineCard) input;
                Intrinsics.checkNotNullParameter(marketMineCard, "it");
                return marketMineCard.intentId;
            }
            case 23: {
                MarketOrderCard marketOrderCard = (MarketOrderCard) input;
                Intrinsics.checkNotNullParameter(marketOrderCard, "it");
                // Order and sale keys carry different prefixes, so an order and a sale that share
                // "7" become "order-7" and "sale-7" and stay distinct.
                return "order-" + marketOrderCard.intentId;
            }
            case 24: {
                MarketSaleCard marketSaleCard = (MarketSaleCard) input;
                Intrinsics.checkNotNullParameter(marketSaleCard, "it");
                return "sale-" + marketSaleCard.saleId;
            }
            case 25: {
                MarketRowDto marketRowDto = (MarketRowDto) input;
                Intrinsics.checkNotNullParameter(marketRowDto, "it");
                return marketRowDto.intentId;
            }
            case 26: {
                MarketUiNode marketUiNode = (MarketUiNode) input;
                Intrinsics.checkNotNullParameter(marketUiNode, "it");
                return marketUiNode.id;
            }
            case 27: {
                UploadProgress progress = (UploadProgress) input;
                Intrinsics.checkNotNullParameter(progress, "entry");
                int total = progress.total;
                // A total of 0 or less shows a fixed translated placeholder. Otherwise the
                // template is filled with committed and total, so 3 of 10 fills {0}=3 and {1}=10.
                String status = total <= 0
                        ? CommonUtils.translate("\u51c6\u5907\u4e0a\u4f20\u5206\u7247")
                        : CommonUtils.formatText("{0}/{1} \u6bb5", Integer.valueOf(progress.committed), Integer.valueOf(total));
                // The file name comes first, then a fixed separator, then the status text.
                return progress.fileName + " \u00b7 " + status;
            }
            case 28:
                // Ignores its input entirely and just yields Unit.
                return unit;
        }
        // Reached for every id outside 0 to 28, such as 29 or any negative id.
        AlbumItem albumItem = (AlbumItem) input;
        Intrinsics.checkNotNullParameter(albumItem, "it");
        return albumItem.id;
    }

    public ResultMapper(int id) {
        this.id = id;
    }
}
