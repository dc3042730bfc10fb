/*
 * Sheet body that sets an agent key's data scope either to all collections or to a chosen set. It
 * reads only values captured at construction. allowAll picks which radio option is on, allSelected
 * disables both options and the save button, and selectedIds drives the count line, the hint and
 * the save check. The shown list merges the loaded collections with the key's existing scopeIds
 * and goes, with selectedIds and onSave, to SelectionContent. Clicks leave only through the stored
 * callbacks, and nothing here changes the selection itself.
 */
package app.wallet.ui3;

import app.outline.CompositionGroupHelper;
import theme.AppColors;
import theme.AppDimens;
import theme.AppShapes;
import theme.AppTextStyles;
import app.util2.CommonUtils;
import app.melredex.ComposeComponentsKt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CollectionSelectorSheet implements kotlin.jvm.functions.Function3 {
    public final boolean allSelected;
    public final kotlin.jvm.functions.Function0 onToggleAll;
    public final boolean allowAll;
    public final Set selectedIds;
    public final boolean loading;
    public final String errorText;
    public final List collections;
    public final AgentKeyView listState;
    public final kotlin.jvm.functions.Function0 onSelectAll;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onSelectOnly;
    public final kotlin.jvm.functions.Function1 onSave;

    /**
     * Callbacks are wired by position in invoke: onConfirm is the all-data option's click,
     * onSelectOnly is the specific-collections option's click, and onSelectAll is the save
     * button's click. onToggleAll feeds the header action, and onSave goes to SelectionContent.
     */
    public CollectionSelectorSheet(boolean allSelected, kotlin.jvm.functions.Function0 onToggleAll, boolean allowAll, Set selectedIds, boolean loading, String errorText, List collections, AgentKeyView listState, kotlin.jvm.functions.Function0 onSelectAll, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onSelectOnly, kotlin.jvm.functions.Function1 onSave) {
        this.allSelected = allSelected;
        this.onToggleAll = onToggleAll;
        this.allowAll = allowAll;
        this.selectedIds = selectedIds;
        this.loading = loading;
        this.errorText = errorText;
        this.collections = collections;
        this.listState = listState;
        this.onSelectAll = onSelectAll;
        this.onConfirm = onConfirm;
        this.onSelectOnly = onSelectOnly;
        this.onSave = onSave;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        B.B_2 columnScope = (B.B_2) scope;
        T.o_2 composerImpl = (T.o_2) composer;
        int changed = ((Number) changedFlags).intValue();
        K3.k_2.e(columnScope, "$this$PimuSheet");
        // Nothing changed and the composer may skip this group
        if ((changed & 0x11) == 16 && composerImpl.B()) {
            composerImpl.R();
        } else {
            String localizeText = CommonUtils.localizeText("数据范围");
            // Each W call in this method is matched by a p call before its block ends. Keep that
            // pairing when adding or moving branches.
            composerImpl.W(1131329768);
            boolean allSelected = this.allSelected;
            boolean changedSelected = composerImpl.h(allSelected);
            kotlin.jvm.functions.Function0 onToggleAll = this.onToggleAll;
            boolean changed2 = changedSelected | composerImpl.g(onToggleAll);
            Object nextSlotForCache = composerImpl.L();
            // The header action is cached in the slot. It is rebuilt only when allSelected or
            // onToggleAll changed, or when the slot holds T.k_2.a; otherwise the stored
            // GuardedAction of kind 3 is reused.
            if (changed2 || nextSlotForCache == T.k_2.a) {
                nextSlotForCache = new GuardedAction(allSelected, onToggleAll, 3);
                composerImpl.g0(nextSlotForCache);
            }
            kotlin.jvm.functions.Function0 clickHandler = (kotlin.jvm.functions.Function0) nextSlotForCache;
            composerImpl.p(false);
            ComposeComponentsKt.SheetHeader(localizeText, clickHandler, false, 0L, AppShapes.card, null, composerImpl, 0, 44);
            f0.o_2 companion = f0.o_2.a;
            B.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.d(companion, AppDimens.titleSpacing));
            boolean allowAll = this.allowAll;
            Set selectedIds = this.selectedIds;
            // With allowAll the line shows the all-data label. Otherwise it shows the selected
            // count; for example, three selected ids give formatText the string 3.
            String str = allowAll ? CommonUtils.localizeText("全部数据") : CommonUtils.formatText("已选 {0} 个集合", String.valueOf(selectedIds.size()));
            P0.N_2 bodyStyle = AppTextStyles.body;
            long textColor = AppColors.current().textColor;
            f0.r_2 fillWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            float padding = AppDimens.screenPadding;
            P.p1_2.b(str, androidx.compose.foundation.layout.a_2.k(fillWidth, padding, 0.0F, 2), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
            float spacing = AppDimens.sectionSpacing;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(outline.a_2.b(companion, spacing, composerImpl, companion, 1.0F), padding, 0.0F, 2);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 measurePolicy = B.r0_2.a(B.k_2.a, centerVertically, composerImpl, 48);
            int keyHash = composerImpl.P;
            T.j0_2 currentCompositionLocalMap = composerImpl.m();
            f0.r_2 materialize = f0.a_2.d(composerImpl, rowModifier);
            E0.i_2 nodeFactory = E0.j_2.b;
            composerImpl.Z();
            // composerImpl.O selects l(nodeFactory) or j0() for the row node. The same flag, or a
            // stored value that differs from keyHash, triggers updateCompositeKeyHash. The row is
            // closed by p(true) after both options.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.j0();
            }
            T.b_2.A(E0.j_2.f, composerImpl, measurePolicy);
            T.b_2.A(E0.j_2.e, composerImpl, currentCompositionLocalMap);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composerImpl.O || !K3.k_2.a(composerImpl.L(), keyHash)) {
                CompositionGroupHelper.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            T.b_2.A(E0.j_2.d, composerImpl, materialize);
            String localizeText3 = CommonUtils.localizeText("全部数据");
            // While allSelected is true, both options are disabled, and so is the save button
            // below, so the scope cannot be changed from this sheet.
            boolean enabled = !allSelected;
            ComposeComponentsKt.RadioOption(localizeText3, allowAll, this.onConfirm, null, enabled, null, false, false, composerImpl, 0, 232);
            B.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.n(companion, AppDimens.itemSpacing));
            ComposeComponentsKt.RadioOption(CommonUtils.localizeText("仅指定集合"), !allowAll, this.onSelectOnly, null, enabled, null, false, false, composerImpl, 0, 232);
            composerImpl.p(true);
            B.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.d(companion, spacing));
            // Loading, error and list states matter only when allowAll is false. Loading takes
            // priority over an error, and an error over the list.
            if (allowAll) {
                composerImpl.W(712430655);
                String localizeText4 = CommonUtils.localizeText("这把 Key 可访问这个钱包的全部集合，包括以后新建的集合。");
                long allTextColor = AppColors.current().textColor;
                f0.r_2 c2 = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                P.p1_2.b(localizeText4, androidx.compose.foundation.layout.a_2.k(c2, padding, 0.0F, 2), allTextColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
                composerImpl.p(false);
            } else {
                composerImpl.W(712820883);
                if (this.loading) {
                    composerImpl.W(712787682);
                    String localizeText5 = CommonUtils.localizeText("正在读取集合…");
                    P0.N_2 captionStyle = AppTextStyles.caption;
                    long mutedColor = AppColors.current().mutedText;
                    P.p1_2.b(localizeText5, androidx.compose.foundation.layout.a_2.k(companion, padding, 0.0F, 2), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composerImpl, 0, 0, 65528);
                    composerImpl.p(false);
                } else if (this.errorText.length() > 0) {
                    composerImpl.W(713034473);
                    long errorColor = AppColors.current().errorColor;
                    f0.r_2 k = androidx.compose.foundation.layout.a_2.k(companion, padding, 0.0F, 2);
                    P.p1_2.b(this.errorText, k, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 65528);
                    composerImpl.p(false);
                } else {
                    composerImpl.W(713324664);
                    // Collection id to display name; a blank or missing name falls back to the id
                    LinkedHashMap names = new LinkedHashMap<>();
                    Iterator it = this.collections.iterator();
                    while (it.hasNext()) {
                        Map map = (Map) it.next();
                        Object rawId = map.get("collection_id");
                        String id = rawId != null ? rawId.toString() : null;
                        // When z0 accepts the id it is treated as absent, and the whole entry,
                        // name included, is skipped.
                        if (id == null || S3.o_2.z0(id)) {
                            id = null;
                        }
                        if (id != null) {
                            Object rawName = map.get("name");
                            String name = rawName != null ? rawName.toString() : null;
                            if (name == null || S3.o_2.z0(name)) {
                                name = null;
                            }
                            // putIfAbsent keeps the first name for a duplicate id. For example,
                            // entries c1 named A and c1 named B give c1 → A, and an entry c2 with
                            // a null name gives c2 → c2.
                            names.putIfAbsent(id, name == null ? id : name);
                        }
                    }
                    // Ids already granted to the key stay listed even if the collection is not loaded
                    Iterator it2 = ((Iterable) this.listState.scopeIds).iterator();
                    while (it2.hasNext()) {
                        String id = (String) it2.next();
                        // For example, if scopeIds holds c9 and no loaded collection has that id,
                        // c9 is listed with its id as its name.
                        if (!names.containsKey(id)) {
                            names.put(id, id);
                        }
                    }
                    // The empty message appears only when no usable collection loaded and the key
                    // has no scope ids.
                    if (names.isEmpty()) {
                        composerImpl.W(713882912);
                        String localizeText6 = CommonUtils.localizeText("这个钱包还没有集合。先在「数据 → 集合」里创建。");
                        P0.N_2 emptyStyle = AppTextStyles.body;
                        long emptyColor = AppColors.current().textColor;
                        P.p1_2.b(localizeText6, androidx.compose.foundation.layout.a_2.k(companion, AppDimens.screenPadding, 0.0F, 2), emptyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composerImpl, 0, 0, 65528);
                        composerImpl.p(false);
                    } else {
                        composerImpl.W(714225524);
                        f0.r_2 listWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
                        float listPadding = AppDimens.screenPadding;
                        f0.r_2 k2 = androidx.compose.foundation.layout.a_2.k(listWidth, listPadding, 0.0F, 2);
                        B.c_2 startArrangement = B.k_2.a;
                        float f2 = AppDimens.itemSpacing;
                        B.h_2 horizontalArrangement = B.k_2.g(f2);
                        B.h_2 verticalArrangement = B.k_2.g(f2);
                        // SelectionContent receives the merged names, the current selectedIds,
                        // onSave and allSelected. Toggling single items happens there, not in this
                        // class.
                        b0.d_2 content = b0.j_2.d(-1579626414, new SelectionContent(names, selectedIds, this.onSave, allSelected), composerImpl);
                        B.d_2.c(k2, horizontalArrangement, verticalArrangement, null, 0, 0, content, composerImpl, 1572864, 56);
                        B.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.d(companion, f2));
                        // An empty selection shows the at-least-one hint, which matches the save
                        // rule below that blocks saving with nothing chosen.
                        String hint = selectedIds.isEmpty()
                                ? CommonUtils.localizeText("至少选一个集合，或改回「全部数据」。")
                                : CommonUtils.localizeText("勾选表示允许访问，取消勾选即收回。");
                        P0.N_2 hintStyle = AppTextStyles.caption;
                        long hintColor = AppColors.current().textColor;
                        f0.r_2 k3 = androidx.compose.foundation.layout.a_2.k(companion, listPadding, 0.0F, 2);
                        P.p1_2.b(hint, k3, hintColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 0, 0, 65528);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                }
                composerImpl.p(false);
            }
            float bottomSpacing = AppDimens.sectionSpacing;
            String saveLabel = outline.a_2.d(companion, bottomSpacing, composerImpl, "保存");
            f0.r_2 c3 = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), AppDimens.screenPadding, 0.0F, 2);
            // Save is enabled only when allSelected is false and either allowAll is on or at least
            // one id is selected. For example, allowAll false with an empty set gives false.
            boolean z3 = !allSelected && (allowAll || !((Collection) selectedIds).isEmpty());
            // The button's click goes to onSelectAll, not to onSave.
            ComposeComponentsKt.PrimaryButton(saveLabel, this.onSelectAll, c3, z3, false, null, false, 0.0F, null, composerImpl, 0, 496);
            B.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.d(companion, bottomSpacing));
        }
        return w3.z_2.a;
    }
}
