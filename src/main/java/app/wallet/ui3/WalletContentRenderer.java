/*
 * Draws one of three Compose content blocks from a single Function3 object. Each constructor fixes
 * kind and packs its arguments into eight shared Object fields, and invoke casts those fields back
 * according to kind. Kind 0 is an uploaded-record card with an optional online-preview chip. Kind
 * 1 is the upload confirmation body, with a large-file warning, duration, agent key and fee rows.
 * Every other kind value, and in practice kind 2, gives the transaction detail page or its error,
 * not-found or loading state. Field meanings differ per kind, so a field may be read only with the
 * cast its kind's constructor implies.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import app.chain.NodeSettings;
import app.chain.RpcJson;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import app.navigation.NavActionTask;
import app.share.CollectionUtils;
import app.share.ShareScreens;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppTextStyles;
import theme.ShapeTokens;
import app.upload2.SessionBudget;
import app.upload2.UploadPolicy;
import app.util.WalletScreens;
import app.util2.CommonUtils;
import app.wallet.ui.ScreenContent;
import app.wallet.ui2.CacheUiKt;

import io.melredex.wallet.data.SegmentPolicyConfig;
import io.melredex.wallet.ui.TokenStorage;

import java.io.File;
import java.math.BigInteger;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Composable content blocks selected by {@code kind}: 0 is an uploaded-record card, 1 the upload
 * confirmation dialog, 2 the transaction detail page.
 */
public final class WalletContentRenderer implements kotlin.jvm.functions.Function3 {
    /**
     * Kind 0 stores the Android Context used by the preview chip's click task. Kind 1 stores a
     * WalletState whose filters and sortOrder maps resolve the agent key label. Kind 2 stores the
     * Context passed to the explorer handler and the detail card.
     */
    public final Object context;
    /**
     * Kind 0 stores amountText, which is the second argument of showAmountLine. Kind 1 stores
     * durationDetail, the second value in the duration line. Kind 2 stores the error-message
     * state, whose value must be a non-null String.
     */
    public final Object summary;
    /**
     * Kind 0 stores the file name used for the type icon and the title text. Kind 1 stores the
     * total size text shown in the header when files are picked. Kind 2 stores the SealToastState,
     * which is a remember key for the explorer handler and is also passed to the detail card.
     */
    public final Object title;
    /**
     * Kind 0 stores the description shown under the title. Kind 1 stores the picked-file list,
     * whose elements are cast to PickedFile. Kind 2 stores the canLoadMore state, which is handed
     * to the error card.
     */
    public final Object items;
    /**
     * Kind 0 stores detailText, the first argument of showAmountLine. Kind 1 stores durationText,
     * the first value in the duration line. Kind 2 stores the state holding the loaded event
     * JsonObject, which is null until an event is available.
     */
    public final Object subtitle;
    /**
     * Kind 0 stores the record JsonObject that drives both the privacy label and the preview
     * rules. Kind 1 stores the state holding the selected agent key String or null. Kind 2 stores
     * the showOwnSealsOnly state, which is passed straight to the detail card.
     */
    public final Object valueState;
    /**
     * Kind 0 stores the intent id String that is appended to the preview URL. Kind 1 stores the
     * UploadSubmissionPlan used for the document-count math. Kind 2 stores the detail state, which
     * is passed to the detail card.
     */
    public final Object intentId;
    /**
     * Kind 0 stores the upload time text inserted into the meta line. Kind 1 stores the
     * UploadState that supplies the fallback file and the selected item for fee quotes. Kind 2
     * stores the recordNotFound state, whose value is unboxed as a Boolean.
     */
    public final Object uploadedAt;
    /**
     * Only the three constructors set this field, and they set it to 0, 1 or 2. The switch in
     * invoke sends every value other than 0 and 1 to the transaction-detail branch.
     */
    public final int kind;

    /**
     * Note the crossed mapping in this constructor. detailText lands in subtitle and amountText in
     * summary, and the card later passes them to showAmountLine in that order. The description
     * goes to items and is shown as the second text line.
     */
    public WalletContentRenderer(String fileName, String detailText, String amountText, String description,
            kotlinx.serialization.json.JsonObject record, String uploadedAtText, String intentId, Context context) {
        this.kind = 0;
        this.title = fileName;
        this.subtitle = detailText;
        this.summary = amountText;
        this.items = description;
        this.valueState = record;
        this.uploadedAt = uploadedAtText;
        this.intentId = intentId;
        this.context = context;
    }

    /**
     * The picked-file list goes to items and the total size text to title. The UploadState lands
     * in uploadedAt, the plan in intentId, the agent key state in valueState, and the WalletState
     * in context. The kind 1 branch casts each field back to exactly these types.
     */
    public WalletContentRenderer(List items, String totalSizeText, UploadState uploadState, String durationText,
            String durationDetail, UploadSubmissionPlan stagePlan, T.Y_2 agentKeyState, WalletState walletState) {
        this.kind = 1;
        this.items = items;
        this.title = totalSizeText;
        this.uploadedAt = uploadState;
        this.subtitle = durationText;
        this.summary = durationDetail;
        this.intentId = stagePlan;
        this.valueState = agentKeyState;
        this.context = walletState;
    }

    /**
     * kind 2, the transaction detail page. subtitle holds the event, summary the error message,
     * items canLoadMore, uploadedAt recordNotFound, intentId the detail state, and valueState
     * showOwnSealsOnly.
     */
    public WalletContentRenderer(Context context, SealToastState sealToast, T.Y_2 eventState, T.Y_2 errorMsg,
            T.Y_2 canLoadMore, T.Y_2 recordNotFound, T.Y_2 detailState, T.Y_2 showOwnSealsOnly) {
        this.kind = 2;
        this.context = context;
        // The toast state sits in title because that is the slot the kind 2 branch casts to
        // SealToastState.
        this.title = sealToast;
        this.subtitle = eventState;
        this.summary = errorMsg;
        this.items = canLoadMore;
        this.uploadedAt = recordNotFound;
        this.intentId = detailState;
        this.valueState = showOwnSealsOnly;
    }

    /**
     * Returns Unit on every branch. The three arguments are cast per branch to a scope, a composer
     * and an Integer of changed flags, so a caller that passes other types gets a
     * ClassCastException before anything is drawn.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Marker compared against the value read back from the composer slot, so the code knows
        // whether a handler has been stored yet.
        Object empty = T.k_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        f0.o_2 modifier = f0.o_2.a;
        switch (this.kind) {
            case 0:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 $composer = (T.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$SurfaceCard");
                    // When the changed flags masked with 0x11 equal exactly 16 and $composer.B()
                    // returns true, only $composer.R() runs and no field is read. Any other flag
                    // combination draws the full card.
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.R();
                    } else {
                        f0.i_2 rowAlignment = f0.c_2.k;
                        B.c_2 startArrangement = B.k_2.a;
                        B.t0_2 rowPolicy = B.r0_2.a(startArrangement, rowAlignment, $composer, 48);
                        // Every node below repeats the same sequence: measure policy, local map,
                        // key hash and then modifier. A new child node has to follow that order as
                        // well.
                        int compositeKeyHash = $composer.P;
                        T.j0_2 localMap = $composer.m();
                        f0.r_2 materialized = f0.a_2.d($composer, modifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory = E0.j_2.b;
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        E0.h_2 setMeasurePolicy = E0.j_2.f;
                        T.b_2.A(setMeasurePolicy, $composer, rowPolicy);
                        E0.h_2 setLocalMap = E0.j_2.e;
                        T.b_2.A(setLocalMap, $composer, localMap);
                        E0.h_2 setCompositeKeyHash = E0.j_2.g;
                        // The key hash setter runs only when $composer.O is true or the stored
                        // value differs from compositeKeyHash. Otherwise the existing hash is
                        // kept.
                        if ($composer.O || !K3.k_2.a($composer.L(), compositeKeyHash)) {
                            s0.E_2.i(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        E0.h_2 setModifier = E0.j_2.d;
                        T.b_2.A(setModifier, $composer, materialized);
                        // The file-type icon is drawn at the regular icon size plus the small gap,
                        // so changing either dimension also resizes the icon.
                        float iconSize = AppDimens.iconSize + AppDimens.gapSmall;
                        String fileName = (String) this.title;
                        WalletScreens.FileTypeIcon(fileName, iconSize, null, $composer, 0, 4);
                        float gapMedium = AppDimens.gapMedium;
                        B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(modifier, gapMedium));
                        // Weight 1.0 with fill set to true lets the text column take all of the
                        // row width left over after the icon and spacer.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
                        B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, $composer, 0);
                        int columnKeyHash = $composer.P;
                        T.j0_2 columnLocalMap = $composer.m();
                        f0.r_2 columnModifier = f0.a_2.d($composer, layoutWeightElement);
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
                        T.b_2.A(setLocalMap, $composer, columnLocalMap);
                        if ($composer.O || !K3.k_2.a($composer.L(), columnKeyHash)) {
                            s0.E_2.i(columnKeyHash, $composer, columnKeyHash, setCompositeKeyHash);
                        }
                        T.b_2.A(setModifier, $composer, columnModifier);
                        P.p1_2.b(fileName, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L, 2,
                                false, 2, 0, null, AppTextStyles.title, $composer, 0, 3120, 55290);
                        float gapTiny = AppDimens.gapTiny;
                        B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(modifier, gapTiny));
                        P.p1_2.b((String) this.items, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null,
                                null, 0L, 0, false, 0, 0, null, AppTextStyles.body, $composer, 0, 0, 65530);
                        B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(modifier, gapTiny));
                        kotlinx.serialization.json.JsonObject record = (kotlinx.serialization.json.JsonObject) this.valueState;
                        // The first part depends only on whether the record has an encryption
                        // block: the private-encrypted label if it does, the public label if not.
                        // The second part formats uploadedAt into the upload-time template.
                        String metaLine = f.e_2.n(CommonUtils.tr(RpcJson.hasEncryptionBlock(record) ? "私有加密" : "公开"),
                                " · ", CommonUtils.trFormat("上传于 {0}", (String) this.uploadedAt));
                        P.p1_2.b(metaLine, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, AppTextStyles.caption, $composer, 0, 0, 65530);
                        // The explorer base may be null. In that case no preview URL is built,
                        // even for a previewable file.
                        String baseUrl = NodeSettings.explorerUrl();
                        // Only public, finalized files up to 25 MiB with a known extension can be previewed online.
                        boolean previewable;
                        // Each failed condition sets previewable to false, so the chip appears
                        // only when every check in this chain passes. A public record with any
                        // non-empty access_reason stays unpreviewable.
                        if (!RpcJson.hasEncryptionBlock(record) && K3.k_2.a(RpcJson.readString("access_status", record), "public")) {
                            String accessReason = RpcJson.readString("access_reason", record);
                            if ((accessReason == null || accessReason.length() == 0)
                                    && K3.k_2.a(RpcJson.readString("status", record), "finalized")) {
                                // The size bounds are inclusive at the top. For example, 26214400
                                // bytes passes, while 26214401 bytes, 0 or any negative value
                                // fails.
                                long fileSize = RpcJson.readLong("file_size", record);
                                if (fileSize > 0L && fileSize <= 26214400L) {
                                    String rawName = RpcJson.readString("file_name", record);
                                    // A null file_name becomes "" before processing. If
                                    // trimmedName ends up empty, the extension lookup is skipped.
                                    String trimmedName = S3.o_2.T0(rawName == null ? "" : rawName).toString();
                                    if (trimmedName.length() != 0) {
                                        // Lowercasing with Locale.ROOT keeps the lookup key the
                                        // same on every device locale. Without it, a Turkish
                                        // locale would turn "I" into a dotted i that matches
                                        // nothing in FileExtensions.extensions.
                                        String extension = S3.o_2.O0(trimmedName, '.', "").toLowerCase(Locale.ROOT);
                                        K3.k_2.d(extension, "toLowerCase(...)");
                                        previewable = FileExtensions.extensions.contains(extension);
                                    } else {
                                        previewable = false;
                                    }
                                } else {
                                    previewable = false;
                                }
                            } else {
                                previewable = false;
                            }
                        } else {
                            previewable = false;
                        }
                        String previewUrl;
                        // Both conditions are required. The base must also be non-empty after
                        // processing, and then the URL has the form base, "/intents/", intent id.
                        if (previewable && baseUrl != null) {
                            String base = S3.o_2.U0(S3.o_2.T0(baseUrl).toString(), '/');
                            if (base.length() > 0) {
                                previewUrl = f.e_2.n(base, "/intents/", (String) this.intentId);
                            } else {
                                previewUrl = null;
                            }
                        } else {
                            previewUrl = null;
                        }
                        $composer.W(1070381211);
                        if (previewUrl != null) {
                            f0.r_2 chipModifier = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.f(
                                    outline.a_2.B(modifier, gapMedium, $composer, modifier, 1.0F),
                                    AppDimens.chipPadding, 0.0F, 2), ShapeTokens.chip);
                            $composer.W(1008757221);
                            Context context = (Context) this.context;
                            // The click task is rebuilt only when context or previewUrl changes,
                            // or when nothing has been stored yet. Otherwise the stored task is
                            // reused across recompositions.
                            boolean changedInstance = $composer.i(context) | $composer.g(previewUrl);
                            Object rememberedValue = $composer.L();
                            if (changedInstance || rememberedValue == empty) {
                                rememberedValue = new NavActionTask(17, context, previewUrl);
                                $composer.g0(rememberedValue);
                            }
                            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) rememberedValue;
                            $composer.p(false);
                            f0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(chipModifier, false, null, null, clickHandler, 7);
                            $composer.W(1008778162);
                            Object rememberedValue2 = $composer.L();
                            // LabelResolver depends on no inputs, so it is created once, when the
                            // slot still holds the empty marker, and then reused.
                            if (rememberedValue2 == empty) {
                                rememberedValue2 = new LabelResolver(10);
                                $composer.g0(rememberedValue2);
                            }
                            kotlin.jvm.functions.Function1 actionHandler = (kotlin.jvm.functions.Function1) rememberedValue2;
                            $composer.p(false);
                            f0.r_2 semanticsModifier = M0.k_2.a(clickableModifier, false, actionHandler);
                            B.t0_2 chipPolicy = B.r0_2.a(startArrangement, f0.c_2.l, $composer, 48);
                            int chipKeyHash = $composer.P;
                            T.j0_2 chipLocalMap = $composer.m();
                            f0.r_2 chipMaterialized = f0.a_2.d($composer, semanticsModifier);
                            $composer.Z();
                            if ($composer.O) {
                                $composer.l(nodeFactory);
                            } else {
                                $composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, $composer, chipPolicy);
                            T.b_2.A(setLocalMap, $composer, chipLocalMap);
                            if ($composer.O || !K3.k_2.a($composer.L(), chipKeyHash)) {
                                s0.E_2.i(chipKeyHash, $composer, chipKeyHash, setCompositeKeyHash);
                            }
                            T.b_2.A(setModifier, $composer, chipMaterialized);
                            ComposeComponentsKt.IconImage(2131230844, null, null, AppColors.current().accent, AppIcons.tiny,
                                    $composer, 48, 4);
                            // The spacer separates the accent icon from the preview label inside
                            // the chip row.
                            B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(modifier, gapMedium));
                            String previewLabel = CommonUtils.tr("在线预览");
                            P.p1_2.b(previewLabel, null, AppColors.current().accent, 0L, null, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, null, AppTextStyles.link, $composer, 0, 0, 65530);
                            $composer.p(true);
                        }
                        $composer.p(false);
                        $composer.p(true);
                        B.d_2.d($composer, androidx.compose.foundation.layout.c_2.n(modifier, gapMedium));
                        // Receives subtitle and then summary, which for this kind hold detailText
                        // and amountText.
                        CacheUiKt.showAmountLine((String) this.subtitle, (String) this.summary, $composer, 0);
                        $composer.p(true);
                    }
                    return unit;
                }
            case 1:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 $composer = (T.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$PimuDialog");
                    if ((0x11 & $changed) == 16 && $composer.B()) {
                        $composer.R();
                    } else {
                        // Column children are spaced by gapTiny.
                        B.A_2 columnPolicy = B.z_2.a(B.k_2.g(AppDimens.gapTiny), f0.c_2.n, $composer, 0);
                        int compositeKeyHash = $composer.P;
                        T.j0_2 localMap = $composer.m();
                        f0.r_2 materialized = f0.a_2.d($composer, modifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory = E0.j_2.b;
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        T.b_2.A(E0.j_2.f, $composer, columnPolicy);
                        T.b_2.A(E0.j_2.e, $composer, localMap);
                        E0.h_2 setCompositeKeyHash = E0.j_2.g;
                        if ($composer.O || !K3.k_2.a($composer.L(), compositeKeyHash)) {
                            s0.E_2.i(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        T.b_2.A(E0.j_2.d, $composer, materialized);
                        List items = (List) this.items;
                        // With no files the header is the text-only-upload label. Otherwise it
                        // fills the count and the total size into the template; for example, 3
                        // files and "12 MB" give the selected-3-files line followed by "12 MB".
                        String headerText = items.isEmpty() ? CommonUtils.tr("纯文字上传")
                                : CommonUtils.trFormat("已选 {0} 个文件 · {1}", String.valueOf(items.size()), (String) this.title);
                        P.p1_2.b(headerText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, AppTextStyles.title, $composer, 0, 0, 65530);
                        $composer.W(1957127536);
                        boolean noFiles = items.isEmpty();
                        UploadState uploadState = (UploadState) this.uploadedAt;
                        // Files of 200 MiB or more that the segment policy accepts get a long-upload warning.
                        noWarning: {
                            showWarning: {
                                if (!noFiles) {
                                    // The first picked file of at least 209715200 bytes that
                                    // UploadPolicy.validate accepts ends the search and shows the
                                    // warning. Files that validate rejects with
                                    // IllegalArgumentException are ignored and the loop moves on.
                                    for (Object item : items) {
                                        long size = ((PickedFile) item).size;
                                        SegmentPolicyConfig policy = UploadPolicy.DEFAULT;
                                        K3.k_2.e(policy, "policy");
                                        if (size >= 209715200L) {
                                            if (size <= 0L) {
                                                break showWarning;
                                            }
                                            try {
                                                UploadPolicy.validate(policy, size, 0, false);
                                                break showWarning;
                                            } catch (IllegalArgumentException ignored) {
                                            }
                                        }
                                    }
                                }
                                // This check runs when the list is empty or no picked file
                                // qualified. It uses the File in the UploadState pair, so a large
                                // single file still triggers the warning. For example, a pair file
                                // of 250 MiB that validate accepts shows it.
                                kotlin.Pair pair = uploadState.getPair();
                                File pickedFile;
                                long length;
                                // A null pair or null File counts as length 0, which is below the
                                // threshold, so no warning is shown.
                                if (pair != null && (pickedFile = (File) pair.getFirst()) != null) {
                                    length = pickedFile.length();
                                } else {
                                    length = 0L;
                                }
                                SegmentPolicyConfig policy = UploadPolicy.DEFAULT;
                                K3.k_2.e(policy, "policy");
                                if (length < 209715200L) {
                                    break noWarning;
                                }
                                if (length > 0L) {
                                    try {
                                        // A rejection here means the policy does not accept the
                                        // file, so the warning is skipped instead of shown.
                                        UploadPolicy.validate(policy, length, 0, false);
                                    } catch (IllegalArgumentException ignored) {
                                        break noWarning;
                                    }
                                }
                            }
                            String warnText = CommonUtils.tr("文件较大，上传可能需要十几分钟，建议在 Wi-Fi 下进行；切到后台会继续上传。");
                            P.p1_2.b(warnText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null, null,
                                    0L, 0, false, 0, 0, null, AppTextStyles.label, $composer, 0, 0, 65530);
                        }
                        $composer.p(false);
                        // Fills durationText and durationDetail into the retention-time template,
                        // in that order.
                        String durationLine = CommonUtils.trFormat("保存时长：{0} · {1}", (String) this.subtitle, (String) this.summary);
                        P.p1_2.b(durationLine, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, AppTextStyles.caption, $composer, 0, 0, 65530);
                        String agentKeyTitle = CommonUtils.tr("Agent Key");
                        // A missing key and a key that resolveKeyLabel cannot resolve both show
                        // the same not-selected label.
                        String selectedKey = (String) ((T.Y_2) this.valueState).getValue();
                        String keyLabel;
                        if (selectedKey != null) {
                            WalletState walletState = (WalletState) this.context;
                            keyLabel = UploadScreenKt.resolveKeyLabel(selectedKey, (Map) walletState.filters.getValue(),
                                    (Map) walletState.sortOrder.getValue());
                            if (keyLabel == null) {
                                keyLabel = CommonUtils.tr("未选择");
                            }
                        } else {
                            keyLabel = CommonUtils.tr("未选择");
                        }
                        P.p1_2.b(f.e_2.n(agentKeyTitle, " · ", keyLabel), null, AppColors.current().textSecondary, 0L, null,
                                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.caption, $composer, 0, 0,
                                65530);
                        float gapMedium = AppDimens.gapMedium;
                        B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(modifier, gapMedium));
                        // slotCount of 0 or below gives 0 slots. A positive count collapses to 1
                        // when mergeAllowed is true and mergeBlocked is false, and otherwise stays
                        // as it is. For example, slotCount 3 with merging allowed and extraSlot
                        // true gives 1 + 1 = 2 documents, and slotCount 3 with mergeBlocked true
                        // and no extra slot gives 3.
                        UploadSubmissionPlan plan = (UploadSubmissionPlan) this.intentId;
                        int uploadSlots = plan.slotCount;
                        if (uploadSlots <= 0) {
                            uploadSlots = 0;
                        } else if (!plan.mergeBlocked && plan.mergeAllowed) {
                            uploadSlots = 1;
                        }
                        int requiredDocIds = uploadSlots + (plan.extraSlot ? 1 : 0);
                        // The count is never below 1. For example, slotCount 0 with no extra slot
                        // gives 0, which becomes 1 before the fee quote.
                        int docCount = requiredDocIds < 1 ? 1 : requiredDocIds;
                        // The quote and the breakdown both use the selected item from UploadState.
                        // If the breakdown is null, every fee row receives a null amount instead
                        // of failing.
                        SessionBudget sessionBudget = UploadScreenKt.computeFeeQuote(uploadState.getSelectedItem(), docCount);
                        UploadPayView pricing = UploadScreenKt.buildFeeBreakdown(uploadState.getSelectedItem(), sessionBudget);
                        UploadScreenKt.FeeRow(CommonUtils.tr("链上存储费"),
                                pricing != null ? UploadScreenKt.formatAmount(pricing.depositWei) : null, false, $composer, 0, 4);
                        UploadScreenKt.FeeRow(CommonUtils.tr("服务费（不退）"),
                                pricing != null ? UploadScreenKt.formatAmount(pricing.serviceWei) : null, false, $composer, 0, 4);
                        UploadScreenKt.FeeRow(CommonUtils.tr("网络手续费（估算）"),
                                pricing != null ? UploadScreenKt.formatAmount(pricing.gasWei) : null, false, $composer, 0, 4);
                        $composer.W(1957175078);
                        // The prepaid-buffer row, with its unused-refunded label, appears only
                        // when a breakdown exists and bufferWei is strictly positive.
                        if (pricing != null) {
                            BigInteger buffer = pricing.bufferWei;
                            if (buffer.signum() > 0) {
                                UploadScreenKt.FeeRow(CommonUtils.tr("预存缓冲（未用退回）"), UploadScreenKt.formatAmount(buffer),
                                        false, $composer, 0, 4);
                            }
                        }
                        $composer.p(false);
                        B.d_2.d($composer, androidx.compose.foundation.layout.c_2.d(modifier, gapMedium));
                        AgentKeyUi.LoadingIndicator(false, $composer, 0, 1);
                        // The total row is the only one called with its boolean flag set to true
                        // and flags 384, which sets it apart from the itemised rows above.
                        UploadScreenKt.FeeRow(outline.a_2.C(modifier, gapMedium, $composer, "合计支出"),
                                pricing != null ? UploadScreenKt.formatAmount(pricing.totalWei) : null, true, $composer, 384, 0);
                        // A positive buffer switches the hint to the charge-the-cap-now text,
                        // which shows the estimated actual spend from estimatedWei. Otherwise the
                        // hint says all fees and gas are deducted at once with the unused part
                        // refunded.
                        String hintText = pricing != null && pricing.bufferWei.signum() > 0
                                ? CommonUtils.trFormat("开始时按上限一次扣除；按用量结算，预计实际支出约 {0}，未用部分自动退回。",
                                        UploadScreenKt.formatAmount(pricing.estimatedWei))
                                : CommonUtils.tr("一次扣清全部费用与 gas，未用部分退回。");
                        P.p1_2.b(hintText, null, AppColors.current().textTertiary, 0L, null, null, null, 0L, null, null, 0L,
                                0, false, 0, 0, null, AppTextStyles.caption, $composer, 0, 0, 65530);
                        $composer.p(true);
                    }
                    return unit;
                }
            // Serves kind 2, the only value the third constructor sets, and any other kind value
            // as well.
            default:
                {
                    B.B_2 scope = (B.B_2) scopeArg;
                    T.o_2 $composer = (T.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    K3.k_2.e(scope, "$this$PageColumn");
                    if (($changed & 0x11) == 16 && $composer.B()) {
                        $composer.R();
                    } else {
                        B.A_2 columnPolicy = B.z_2.a(B.k_2.g(AppDimens.gapSmall), f0.c_2.n, $composer, 0);
                        int compositeKeyHash = $composer.P;
                        T.j0_2 localMap = $composer.m();
                        f0.r_2 materialized = f0.a_2.d($composer, modifier);
                        E0.k_2.i.getClass();
                        E0.i_2 nodeFactory = E0.j_2.b;
                        $composer.Z();
                        if ($composer.O) {
                            $composer.l(nodeFactory);
                        } else {
                            $composer.j0();
                        }
                        E0.h_2 setMeasurePolicy = E0.j_2.f;
                        T.b_2.A(setMeasurePolicy, $composer, columnPolicy);
                        E0.h_2 setLocalMap = E0.j_2.e;
                        T.b_2.A(setLocalMap, $composer, localMap);
                        E0.h_2 setCompositeKeyHash = E0.j_2.g;
                        if ($composer.O || !K3.k_2.a($composer.L(), compositeKeyHash)) {
                            s0.E_2.i(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
                        }
                        E0.h_2 setModifier = E0.j_2.d;
                        T.b_2.A(setModifier, $composer, materialized);
                        // The event JsonObject is null until loaded. The three branches below
                        // handle that null case before the event fields are read.
                        kotlinx.serialization.json.JsonObject event = (kotlinx.serialization.json.JsonObject) ((T.Y_2) this.subtitle).getValue();
                        T.Y_2 errorState;
                        // The order of these branches sets priority while no event is loaded. A
                        // non-empty error message wins over the not-found card, and the not-found
                        // card wins over the full loading screen. The error state must hold a non-null
                        // String, because length() is called on it directly.
                        if (event == null && ((String) (errorState = (T.Y_2) this.summary).getValue()).length() > 0) {
                            $composer.W(-1403676084);
                            float zero = 0;
                            // The error card receives the error state and the canLoadMore state
                            // that this object stores in items.
                            ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true,
                                    b0.j_2.d(-1592798332, new app.wallet.ui.PimuScreens(errorState, (T.Y_2) this.items, 17), $composer),
                                    $composer, 221232, 13);
                            $composer.p(false);
                        } else if (event == null && (Boolean) ((T.Y_2) this.uploadedAt).getValue()) {
                            $composer.W(-1403110179);
                            float zero = 0;
                            ComposeComponentsKt.ContentCard(null, new B.n0_2(zero, zero, zero, zero), null, false, true,
                                    ComposableLambdas2.sheetLambda, $composer, 221232, 13);
                            $composer.p(false);
                        } else if (event == null) {
                            $composer.W(-322340388);
                            // The full loading screen is reached only when there is no event, no
                            // error text and no not-found flag.
                            ShareScreens.loadingScreen(8, $composer, 6);
                            $composer.p(false);
                        } else {
                            $composer.W(-1402227144);
                            // A missing event_type becomes "?". That keeps equals and contains
                            // away from null, makes isTokenTransfer false, and sends "?" to
                            // eventLabel when "?" is not in TRANSFER_TYPES.
                            String eventType = RpcJson.readString("event_type", event);
                            if (eventType == null) {
                                eventType = "?";
                            }
                            boolean isTokenTransfer = eventType.equals("token_transfer");
                            boolean isTransfer = CollectionUtils.contains((Iterable) TransactionUi.TRANSFER_TYPES, eventType);
                            // Only a direction field equal to "out" counts as outgoing. A missing
                            // or different value uses the incoming colours and label.
                            boolean outgoing = K3.k_2.a(RpcJson.readString("direction", event), "out");
                            long accentColor;
                            if (outgoing) {
                                accentColor = AppColors.current().outgoing;
                            } else {
                                accentColor = AppColors.current().incoming;
                            }
                            long containerColor;
                            if (outgoing) {
                                containerColor = AppColors.current().outgoingContainer;
                            } else {
                                containerColor = AppColors.current().incomingContainer;
                            }
                            // Missing symbol, amount and contract fields become "", so the string
                            // checks below never see null.
                            String symbol = RpcJson.readString("token_symbol", event);
                            if (symbol == null) {
                                symbol = "";
                            }
                            String amount = RpcJson.readString("token_amount", event);
                            if (amount == null) {
                                amount = "";
                            }
                            String contract = RpcJson.readString("token_contract", event);
                            if (contract == null) {
                                contract = "";
                            }
                            String relatedAddress = RpcJson.readString("related_address", event);
                            String userAddress = relatedAddress == null ? "" : relatedAddress;
                            String counterpartyAddress = RpcJson.readString("counterparty_address", event);
                            String peerAddress = counterpartyAddress == null ? "" : counterpartyAddress;
                            String rawIntentId = RpcJson.readString("intent_id", event);
                            String eventIntentId = rawIntentId == null ? "" : rawIntentId;
                            // The parsed wei amount is shown only for transfers that are not token
                            // transfers, through formatWei with the NOVA suffix.
                            BigInteger rawAmount = TransactionUi.parseAmount(event);
                            String txHash = RpcJson.readString("transaction_hash", event);
                            if (txHash == null) {
                                txHash = "";
                            }
                            String createdAtText = RpcJson.readString("created_at_unix", event);
                            Long parsedCreatedAt;
                            long createdAt;
                            // A missing created_at_unix, or one the parse returns null for, gives
                            // createdAt 0, which is passed to the detail card unchanged.
                            if (createdAtText != null && (parsedCreatedAt = S3.v_2.o0(createdAtText)) != null) {
                                createdAt = parsedCreatedAt;
                            } else {
                                createdAt = 0L;
                            }
                            String explorerUrl = NodeSettings.explorerUrl();
                            $composer.W(-322299935);
                            // The explorer handler is rebuilt when the explorer URL, txHash,
                            // context or toast state changes, or when nothing has been stored yet.
                            // The same handler is then passed to the detail card.
                            boolean urlChanged = $composer.g(explorerUrl) | $composer.g(txHash);
                            Context context = (Context) this.context;
                            boolean contextChanged = urlChanged | $composer.i(context);
                            SealToastState sealToast = (SealToastState) this.title;
                            boolean changedInstance = contextChanged | $composer.i(sealToast);
                            Object rememberedValue = $composer.L();
                            if (changedInstance || rememberedValue == empty) {
                                rememberedValue = new IntentLauncher(explorerUrl, txHash, context, sealToast);
                                $composer.g0(rememberedValue);
                            }
                            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) rememberedValue;
                            $composer.p(false);
                            f0.r_2 fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
                            f0.h_2 horizontalAlignment = f0.c_2.p;
                            float gapTiny = AppDimens.gapTiny;
                            B.A_2 headerPolicy = B.z_2.a(B.k_2.g(gapTiny), horizontalAlignment, $composer, 48);
                            int headerKeyHash = $composer.P;
                            T.j0_2 headerLocalMap = $composer.m();
                            f0.r_2 headerModifier = f0.a_2.d($composer, fullWidth);
                            $composer.Z();
                            if ($composer.O) {
                                $composer.l(nodeFactory);
                            } else {
                                $composer.j0();
                            }
                            T.b_2.A(setMeasurePolicy, $composer, headerPolicy);
                            T.b_2.A(setLocalMap, $composer, headerLocalMap);
                            if ($composer.O || !K3.k_2.a($composer.L(), headerKeyHash)) {
                                s0.E_2.i(headerKeyHash, $composer, headerKeyHash, setCompositeKeyHash);
                            }
                            T.b_2.A(setModifier, $composer, headerModifier);
                            // Transfers get a coloured direction pill and a large amount. Every
                            // other event type gets only its label as a headline.
                            if (isTransfer) {
                                $composer.W(1862138552);
                                f0.r_2 pillModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(
                                        app.ui.C_2.n(modifier, ShapeTokens.pill), containerColor, androidcanvas.J_2.a_3), AppDimens.gapMedium, gapTiny);
                                B.t0_2 pillPolicy = B.r0_2.a(B.k_2.g(gapTiny), f0.c_2.l, $composer, 48);
                                int pillKeyHash = $composer.P;
                                T.j0_2 pillLocalMap = $composer.m();
                                f0.r_2 pillMaterialized = f0.a_2.d($composer, pillModifier);
                                $composer.Z();
                                if ($composer.O) {
                                    $composer.l(nodeFactory);
                                } else {
                                    $composer.j0();
                                }
                                T.b_2.A(setMeasurePolicy, $composer, pillPolicy);
                                T.b_2.A(setLocalMap, $composer, pillLocalMap);
                                if ($composer.O || !K3.k_2.a($composer.L(), pillKeyHash)) {
                                    s0.E_2.i(pillKeyHash, $composer, pillKeyHash, setCompositeKeyHash);
                                }
                                T.b_2.A(setModifier, $composer, pillMaterialized);
                                ComposeComponentsKt.IconImage(outgoing ? 2131230824 : 2131230823, null, null, accentColor,
                                        AppIcons.small, $composer, 48, 4);
                                P.p1_2.b(CommonUtils.tr(outgoing ? "转出" : "收到"), null, accentColor, 0L, null, null, null,
                                        0L, null, null, 0L, 0, false, 0, 0, null, AppTextStyles.label, $composer, 0, 0, 65530);
                                $composer.p(true);
                                String plus = "+";
                                String amountText;
                                // An outgoing token transfer with amount "12.5" and symbol "USDT"
                                // shows "-12.5 USDT". A token transfer with no amount shows the
                                // amount-not-read label. A native transfer shows the sign, then
                                // the formatted wei, then " NOVA".
                                if (isTokenTransfer && amount.length() > 0) {
                                    amountText = (outgoing ? "-" : plus) + amount + " " + symbol;
                                } else {
                                    amountText = isTokenTransfer ? CommonUtils.tr("金额未读到")
                                            : f.e_2.n(outgoing ? "-" : plus, TokenAmountFormat.formatWei(rawAmount), " NOVA");
                                }
                                P.p1_2.b(amountText, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null,
                                        new a1.k_2(3), 0L, 0, false, 0, 0, null, AppTextStyles.amountLarge, $composer, 0, 0, 65018);
                                $composer.p(false);
                            } else {
                                $composer.W(1864031939);
                                String eventLabel = TransactionUi.eventLabel(eventType);
                                P.p1_2.b(eventLabel, null, AppColors.current().textPrimary, 0L, null, null, null, 0L, null,
                                        new a1.k_2(3), 0L, 0, false, 0, 0, null, AppTextStyles.headline, $composer, 0, 0, 65018);
                                $composer.p(false);
                            }
                            $composer.W(614331450);
                            // Only token transfers get a secondary line naming the token, looked
                            // up in the stored token list.
                            if (isTokenTransfer) {
                                $composer.W(-1970314534);
                                T.T0_2 tokensState = T.b_2.n(TokenStorage.tokens, $composer, 0);
                                // Match by contract address first, then by symbol.
                                KnownToken knownToken = null;
                                // The first pass matches by contract address. It skips tokens
                                // whose contractAddress is empty, so a token without an address is
                                // never picked in this pass, even when the event's contract is "".
                                for (Object candidate : (List) tokensState.getValue()) {
                                    KnownToken token = (KnownToken) candidate;
                                    if (token.contractAddress.length() > 0 && S3.v_2.f0(token.contractAddress, contract, true)) {
                                        knownToken = token;
                                        break;
                                    }
                                }
                                // The second pass runs only when no contract matched. It compares
                                // each token's symbol against the event symbol after processing
                                // with S3.o_2.T0, and the first match wins.
                                if (knownToken == null) {
                                    for (Object candidate : (List) tokensState.getValue()) {
                                        if (S3.v_2.f0(((KnownToken) candidate).symbol, S3.o_2.T0(symbol).toString(), true)) {
                                            knownToken = (KnownToken) candidate;
                                            break;
                                        }
                                    }
                                }
                                String label;
                                // With no known token the label is the event symbol, or the
                                // generic token label when the symbol is empty.
                                if (knownToken == null) {
                                    label = symbol.length() == 0 ? CommonUtils.tr("代币") : symbol;
                                } else {
                                    String tokenName = knownToken.tokenName;
                                    boolean nameBlank = S3.o_2.z0(tokenName);
                                    String tokenSymbol = knownToken.symbol;
                                    // The token name is shown only when it is not blank and
                                    // differs from the symbol, ignoring case. For example,
                                    // "Tether" with "USDT" gives "Tether · USDT", while "usdt"
                                    // with "USDT" gives just "USDT".
                                    label = !nameBlank && !tokenName.equalsIgnoreCase(tokenSymbol)
                                            ? f.e_2.n(tokenName, " · ", tokenSymbol) : tokenSymbol;
                                }
                                $composer.p(false);
                                P.p1_2.b(label, null, AppColors.current().textSecondary, 0L, null, null, null, 0L, null,
                                        new a1.k_2(3), 0L, 0, false, 0, 0, null, AppTextStyles.caption, $composer, 0, 0, 65018);
                            }
                            $composer.p(false);
                            $composer.p(true);
                            // The detail card receives every derived field plus the explorer
                            // handler. It also gets the detail state and showOwnSealsOnly, which
                            // this branch reads from intentId and valueState.
                            ComposeComponentsKt.ContentCard(null, null, null, false, false,
                                    b0.j_2.d(1548236955,
                                            new TransactionDetailCard(txHash, context, sealToast, userAddress, peerAddress,
                                                    isTokenTransfer, contract, explorerUrl, clickHandler, eventType, createdAt,
                                                    eventIntentId, event, isTransfer, (T.Y_2) this.intentId,
                                                    (T.Y_2) this.valueState),
                                            $composer),
                                    $composer, 196608, 31);
                            $composer.p(false);
                        }
                        $composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
