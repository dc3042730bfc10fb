package app.wallet.ui3;

import android.content.Context;

import app.util2.CommonUtils;
import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppDimens;
import theme.AppStrokes;

import java.util.List;
import java.util.ListIterator;

/**
 * Column content for the gateways section: a header row, one NetworkSwitchRow per gateway with
 * hairline dividers, then the add row, whose subtitle depends on how many items gateways2 holds.
 */
public final class GatewayListContent implements kotlin.jvm.functions.Function3 {
    public final kotlin.collections.builders.ListBuilder gateways;
    public final boolean editable;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final SealToastState callbacks;
    public final T.Y_2 selectedName;
    public final T.Y_2 selectedId;
    public final T.Y_2 onToggle;
    public final T.Y_2 onEdit;
    public final T.Y_2 onRemove;
    public final T.Y_2 onRename;
    public final T.Y_2 gateways2;
    public final T.Y_2 onAdd;
    public final T.Y_2 onClose;
    public final T.Y_2 onSelect;
    public final T.Y_2 onUpdate;

    public GatewayListContent(kotlin.collections.builders.ListBuilder gateways, boolean editable, kotlinx.coroutines.CoroutineScope scope, Context context,
                              SealToastState callbacks, T.Y_2 selectedName,
                              T.Y_2 selectedId, T.Y_2 onToggle,
                              T.Y_2 onEdit, T.Y_2 onRemove,
                              T.Y_2 onRename, T.Y_2 gateways2,
                              T.Y_2 onAdd, T.Y_2 onClose,
                              T.Y_2 onSelect, T.Y_2 onUpdate) {
        this.gateways = gateways;
        this.editable = editable;
        this.scope = scope;
        this.context = context;
        this.callbacks = callbacks;
        this.selectedName = selectedName;
        this.selectedId = selectedId;
        this.onToggle = onToggle;
        this.onEdit = onEdit;
        this.onRemove = onRemove;
        this.onRename = onRename;
        this.gateways2 = gateways2;
        this.onAdd = onAdd;
        this.onClose = onClose;
        this.onSelect = onSelect;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Object invoke(Object receiver, Object composerParam, Object changed) {
        B.B_2 columnScope = (B.B_2) receiver;
        T.o_2 composer = (T.o_2) composerParam;
        int $changed = ((Number) changed).intValue();

        // When the masked bits equal 16 and composer.B() returns true, the whole body is bypassed
        // and only composer.R() runs.
        if ((($changed & 0x11) != 16) || !composer.B()) {
            // Section: gateways
            ComposeComponentsKt.DetailRow(
                    CommonUtils.localizeText("网关"),
                    null, null, 0L,
                    null, composer, 0, 30);

            B.d_2.d(composer,
                    androidx.compose.foundation.layout.c_2.d(f0.o_2.a, AppDimens.sectionGap));

            // Gateway rows, separated by dividers
            composer.W(-355134068);
            // gateways drives the rows shown, while the add-row limit counts gateways2. These are
            // separate values.
            ListIterator listIterator = gateways.listIterator(0);
            int gatewayIndex = 0;
            Object empty = T.k_2.a;
            while (listIterator.hasNext()) {
                Object item = listIterator.next();
                int index = gatewayIndex + 1;
                // gatewayIndex turns negative only after int overflow; then x3.m_2.T() runs and
                // throw null raises a NullPointerException.
                if (gatewayIndex < 0) {
                    x3.m_2.T();
                    throw null;
                }
                NetworkGateway gateway = (NetworkGateway) item;

                // Each composer.W(key) call here is followed by a composer.p(false) before the
                // next one opens.
                composer.W(-355133053);
                // Dividers go above every row but the first, so 3 gateways get 2 dividers here,
                // plus one more above the add row.
                if (gatewayIndex > 0) {
                    long gColor = AppColors.current().divider;
                    P.S0_2.b(
                            null, AppStrokes.hairline, gColor, composer, 0, 1);
                }
                composer.p(false);

                boolean isActive = DappBrowserKt.sameNode(
                        gateway.url, (String) selectedName.getValue());
                boolean isFocused = K3.k_2.a(
                        (String) selectedId.getValue(), gateway.label);
                // True for every row alike when selectedId holds null.
                boolean hasNoneFocused = selectedId.getValue() == null;

                composer.W(-703134778);
                boolean z = editable;
                // Plain | keeps every composer check running on each pass, where || would skip the
                // later ones after the first true. The handler is rebuilt only when a check
                // reports a change or the slot holds empty. onToggle, onEdit, onRemove, onRename
                // and both state holders are captured but not checked.
                boolean changed1 = composer.h(z);
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                boolean changed2 = changed1 | composer.i(scope);
                Context context = this.context;
                boolean changed3 = changed2 | composer.i(context);
                SealToastState callbacks = this.callbacks;
                boolean changed4 = changed3 | composer.i(callbacks)
                        | composer.g(gateway);
                Object selectHandler = composer.L();
                if (changed4 || selectHandler == empty) {
                    selectHandler = new NetworkSelector2(
                            z, gateway, scope, selectedId,
                            selectedName, context, callbacks,
                            onToggle, onEdit, onRemove,
                            onRename);
                    composer.g0(selectHandler);
                }
                kotlin.jvm.functions.Function0 selectHandler2 = (kotlin.jvm.functions.Function0) selectHandler;
                composer.p(false);

                composer.W(-703121780);
                // Unlike the select handler, editable is not checked here.
                boolean changed6 = composer.i(context)
                        | composer.i(scope)
                        | composer.i(callbacks)
                        | composer.g(gateway);
                Object removeHandler = composer.L();
                if (changed6 || removeHandler == empty) {
                    removeHandler = new SendTask(
                            gateway.url, context, scope, callbacks,
                            selectedName, gateways2);
                    composer.g0(removeHandler);
                }
                kotlin.jvm.functions.Function0 removeHandler2 = (kotlin.jvm.functions.Function0) removeHandler;
                composer.p(false);

                DappBrowserKt.NodeRow(
                        gateway, isActive, isFocused, hasNoneFocused,
                        selectHandler2, removeHandler2, composer, 0);
                gatewayIndex = index;
            }
            composer.p(false);

            // Add button
            long dColor = AppColors.current().divider;
            P.S0_2.b(
                    null, AppStrokes.hairline, dColor, composer, 0, 1);

            composer.W(-355080759);
            // No inputs are checked, so the handler built on the first pass is kept while the slot
            // holds it.
            Object addHandler = composer.L();
            if (addHandler == empty) {
                addHandler = new ResetAction(gateways2, onAdd, onClose, onSelect, onUpdate, 3);
                composer.g0(addHandler);
            }
            kotlin.jvm.functions.Function0 addHandler2 = (kotlin.jvm.functions.Function0) addHandler;
            composer.p(false);

            // The literal 4 appears three times below. The subtitle switches once gateways2 holds
            // 4 or more items, so change all three together.
            ComposeComponentsKt.EmptyState(2131230876,
                    CommonUtils.localizeText("添加网关"),
                    ((List) gateways2.getValue()).size() >= 4
                            ? CommonUtils.formatText("已达上限（{0}）", Integer.valueOf(4))
                            : CommonUtils.formatText("最多 {0} 个手动网关，仅本机生效",
                                    Integer.valueOf(4)),
                    addHandler2,
                    null, composer, 3072, 16);
        } else {
            composer.R();
        }
        return w3.z_2.a;
    }
}
