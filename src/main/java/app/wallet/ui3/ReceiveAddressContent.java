/*
 * Compose content for a receive screen, in two modes picked by which constructor is used: wallet
 * first gives mode 1, address first gives mode 0. Mode 1 draws a placeholder card when there is no
 * wallet, otherwise a surface card whose content is a new mode-0 instance with the same captured
 * values. Mode 0 lays out, top to bottom, a warning banner row, a QR code box, an address column,
 * a divider and a row of three action buttons. Each button's action object is kept in the composer
 * and rebuilt only when one of its inputs changes.
 */
package app.wallet.ui3;

import android.content.Context;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.melredex.Components;
import app.melredex.SealToastState;
import theme.AppColors;
import theme.AppShapes;
import theme.AppType;
import theme.IconSizes;
import theme.Spacing;
import theme.Strokes;
import app.util2.CommonUtils;
import app.wallet.widgets.ActionButtons;
import io.melredex.wallet.wallet.StoredWallet;

public final class ReceiveAddressContent implements kotlin.jvm.functions.Function3 {
	
	/**
	 * 0 for the card body, 1 for the page; set only by the constructor chosen, since both take the
	 * same field types in a different order.
	 */
	public final int mode;
	public final StoredWallet wallet;
	public final String address;
	public final Context context;
	public final T.Y_2 copied;
	public final SealToastState snackbarHost;

	public ReceiveAddressContent(StoredWallet wallet, String address, Context context,
						T.Y_2 copied, SealToastState snackbarHost) {
		this.mode = 1;
		this.wallet = wallet;
		this.address = address;
		this.context = context;
		this.copied = copied;
		this.snackbarHost = snackbarHost;
	}
	
	public ReceiveAddressContent(String address, StoredWallet wallet, Context context,
						T.Y_2 copied, SealToastState snackbarHost) {
		this.mode = 0;
		this.address = address;
		this.wallet = wallet;
		this.context = context;
		this.copied = copied;
		this.snackbarHost = snackbarHost;
	}
	
	@Override
	public final Object invoke(Object first, Object second, Object third) {
		switch (mode) {
			case 0: {
				// Card content: notice, QR code, address and the share / copy / save actions.
				B.B_2 columnScope = (B.B_2) first;
				T.o_2 composer = (T.o_2) second;
				int intValue = ((Number) third).intValue();
				// If neither 2 nor 4 is set in intValue, one is added from
				// composer.g(columnScope): 4 when it returns true, 2 otherwise. Only composer.R()
				// runs when the result masked with 0x13 equals 18 and composer.B() returns true;
				// for example 16 becomes 18 with g false and goes to the B() check, but becomes 20
				// with g true, masks to 16 and draws.
				if ((((intValue & 6) == 0 ? intValue | (composer.g(columnScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.B()) {
					composer.R();
				} else {
					f0.o_2 companion = f0.o_2.a;
					f0.r_2 bannerClip = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(companion, 1.0F), AppShapes.banner);
					long bannerColor = AppColors.current().warningBackground;
					l4.a_2 rectangle = androidcanvas.J_2.a_3;
					f0.r_2 bannerBackground = androidx.compose.foundation.a_2.b(bannerClip, bannerColor, rectangle);
					float cardPadding = Spacing.cardPadding;
					float compactPadding = Spacing.compactPadding;
					f0.r_2 bannerModifier = androidx.compose.foundation.layout.a_2.j(bannerBackground, cardPadding, compactPadding);
					f0.i_2 centerVertically = f0.c_2.l;
					B.c_2 start = B.k_2.a;
					B.t0_2 rowPolicy = B.r0_2.a(start, centerVertically, composer, 48);
					int bannerKey = composer.P;
					T.j0_2 bannerLocals = composer.m();
					f0.r_2 bannerMaterialized = f0.a_2.d(composer, bannerModifier);
					E0.i_2 constructor = E0.j_2.b;
					// The banner row, QR box, address column and action row each run this same
					// sequence from composer.Z() to a matching composer.p(true); adding or
					// removing a block means keeping those calls paired.
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.j0();
					}
					E0.h_2 setMeasurePolicy = E0.j_2.f;
					T.b_2.A(setMeasurePolicy, composer, rowPolicy);
					E0.h_2 setLocals = E0.j_2.e;
					T.b_2.A(setLocals, composer, bannerLocals);
					E0.h_2 setKeyHash = E0.j_2.g;
					// The key hash is written when composer.O is true or the value read by
					// composer.L() differs from bannerKey.
					if (composer.O || !K3.k_2.a(composer.L(), bannerKey)) {
						s0.E_2.i(bannerKey, composer, bannerKey, setKeyHash);
					}
					E0.h_2 setModifier = E0.j_2.d;
					T.b_2.A(setModifier, composer, bannerMaterialized);
					// The icon and the notice text both use warningText, set against the
					// warningBackground banner.
					Components.icon(2131230863, null, null, AppColors.current().warningText, IconSizes.small, composer, 24624, 4);
					float itemSpacing = Spacing.itemSpacing;
					B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(companion, itemSpacing));
					String notice = CommonUtils.localizeText("该地址仅支持 Pimu 相关资产");
					P0.N_2 captionStyle = AppType.caption;
					P.p1_2.b(notice, null, AppColors.current().warningText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							captionStyle, composer, 0, 1572864, 65530);
					composer.p(true);
					float sectionSpacing = Spacing.sectionSpacing;
					B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, sectionSpacing));
					f0.h_2 centerHorizontally = f0.c_2.p;
					HorizontalAlignElement element = new HorizontalAlignElement();
					I.d_2 cardShape = AppShapes.card;
					f0.r_2 qrModifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.a_2.b(app.ui.C_2.n(element,
							cardShape), m0.t_2.c, rectangle), itemSpacing);
					C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
					int qrKey = composer.P;
					T.j0_2 qrLocals = composer.m();
					f0.r_2 qrMaterialized = f0.a_2.d(composer, qrModifier);
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.j0();
					}
					T.b_2.A(setMeasurePolicy, composer, boxPolicy);
					T.b_2.A(setLocals, composer, qrLocals);
					if (composer.O || !K3.k_2.a(composer.L(), qrKey)) {
						s0.E_2.i(qrKey, composer, qrKey, setKeyHash);
					}
					T.b_2.A(setModifier, composer, qrMaterialized);
					// Reads this.wallet.label, so a mode-0 instance needs a non-null wallet; the
					// mode-1 branch builds one only after its null check.
					String popupTitle = CommonUtils.localizeFormat("账户 {0} 的收款地址", this.wallet.label);
					// The same address value feeds the QR code, the text below it and all three
					// actions, so they cannot disagree.
					String receiveAddress = address;
					WalletScreens2.showQrCode(240, 3072, composer, null, receiveAddress, popupTitle);
					composer.p(true);
					B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, sectionSpacing));
					f0.r_2 addressModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c(companion,
							1.0F), cardShape), AppColors.current().cardBackground, rectangle), compactPadding, cardPadding);
					B.A_2 columnPolicy = B.z_2.a(B.k_2.c, centerHorizontally, composer, 48);
					int addressKey = composer.P;
					T.j0_2 addressLocals = composer.m();
					f0.r_2 addressMaterialized = f0.a_2.d(composer, addressModifier);
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.j0();
					}
					T.b_2.A(setMeasurePolicy, composer, columnPolicy);
					T.b_2.A(setLocals, composer, addressLocals);
					if (composer.O || !K3.k_2.a(composer.L(), addressKey)) {
						s0.E_2.i(addressKey, composer, addressKey, setKeyHash);
					}
					T.b_2.A(setModifier, composer, addressMaterialized);
					String addressLabel = CommonUtils.localizeText("收款地址");
					P0.N_2 labelStyle = AppType.label;
					P.p1_2.b(addressLabel, null, AppColors.current().mutedText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
							labelStyle, composer, 0, 1572864, 65530);
					B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, Spacing.tightSpacing));
					P0.N_2 monoStyle = AppType.mono;
					P.p1_2.b(receiveAddress, null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, new a1.k_2(3), 0L, 0, false, 2,
							0, null, monoStyle, composer, 0, 1575936, 56826);
					composer.p(true);
					B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(companion, sectionSpacing));
					P.S0_2.b(null, Strokes.thin, AppColors.current().divider, composer, 48, 1);
					f0.r_2 actionsModifier = outline.a_2.B(companion, itemSpacing, composer, companion, 1.0F);
					B.t0_2 actionsPolicy = B.r0_2.a(start, centerVertically, composer, 48);
					int actionsKey = composer.P;
					T.j0_2 actionsLocals = composer.m();
					f0.r_2 actionsMaterialized = f0.a_2.d(composer, actionsModifier);
					composer.Z();
					if (composer.O) {
						composer.l(constructor);
					} else {
						composer.j0();
					}
					T.b_2.A(setMeasurePolicy, composer, actionsPolicy);
					T.b_2.A(setLocals, composer, actionsLocals);
					if (composer.O || !K3.k_2.a(composer.L(), actionsKey)) {
						s0.E_2.i(actionsKey, composer, actionsKey, setKeyHash);
					}
					T.b_2.A(setModifier, composer, actionsMaterialized);
					String shareLabel = CommonUtils.localizeText("分享");
					f0.r_2 shareWeight = B.u0_2.a(1.0F);
					// composer.W with a fixed key is paired with composer.p(false) once the action
					// is resolved; the share, copy and save blocks each use their own key.
					composer.W(1378259745);
					Context ctx = context;
					// The checks are joined with | rather than ||, so every composer call runs
					// even after one returns true.
					boolean shareChanged = composer.i(ctx) | composer.g(receiveAddress);
					StoredWallet account = this.wallet;
					shareChanged = shareChanged | composer.g(account);
					T.Y_2 copiedState = copied;
					shareChanged = shareChanged | composer.g(copiedState);
					SealToastState toast = this.snackbarHost;
					shareChanged = shareChanged | composer.i(toast);
					Object shareAction = composer.L();
					Object empty = T.k_2.a;
					// The action is rebuilt and stored with composer.g0 when any check on its
					// captured values returns true, or when composer.L() returns the T.k_2.a
					// marker; otherwise the stored object is reused.
					if (shareChanged || shareAction == empty) {
						// Share and save both build a ReceiveQrAction but through different
						// constructors, context first here and address first below; keep each
						// argument order as it is.
						shareAction = new ReceiveQrAction(ctx, receiveAddress, account, toast, copiedState);
						composer.g0(shareAction);
					}
					kotlin.jvm.functions.Function0 onShare = (kotlin.jvm.functions.Function0) shareAction;
					composer.p(false);
					ActionButtons.actionButton(2131230881, 0, onShare, composer, shareWeight, shareLabel);
					ActionButtons.buttonGap(0, composer);
					String copyLabel = CommonUtils.localizeText("复制");
					f0.r_2 copyWeight = B.u0_2.a(1.0F);
					composer.W(1378279078);
					// Copy captures only the context, address and toast host, so changes to the
					// wallet or the copied state do not rebuild it.
					boolean copyChanged = composer.i(ctx) | composer.g(receiveAddress) | composer.i(toast);
					Object copyAction = composer.L();
					if (copyChanged || copyAction == empty) {
						copyAction = new DialogAction(ctx, receiveAddress, toast, 2);
						composer.g0(copyAction);
					}
					kotlin.jvm.functions.Function0 onCopy = (kotlin.jvm.functions.Function0) copyAction;
					composer.p(false);
					ActionButtons.actionButton(2131230841, 0, onCopy, composer, copyWeight, copyLabel);
					ActionButtons.buttonGap(0, composer);
					String saveLabel = CommonUtils.localizeText("保存图片");
					f0.r_2 saveWeight = B.u0_2.a(1.0F);
					composer.W(1378287447);
					// Same five inputs as share, checked in a different order; the order of the |
					// terms does not change the result.
					boolean saveChanged = composer.g(receiveAddress) | composer.g(account) | composer.g(copiedState) | composer.i(ctx) | composer.i(toast);
					Object saveAction = composer.L();
					if (saveChanged || saveAction == empty) {
						saveAction = new ReceiveQrAction(receiveAddress, account, ctx, toast, copiedState);
						composer.g0(saveAction);
					}
					kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) saveAction;
					composer.p(false);
					ActionButtons.actionButton(2131230842, 0, onSave, composer, saveWeight, saveLabel);
					composer.p(true);
				}
				return w3.z_2.a;
			}
			default: {
				// Page content: a placeholder card without a wallet, else the receive card.
				T.o_2 composer = (T.o_2) second;
				int intValue = ((Number) third).intValue();
				// Here only the bits 0x11 matter: 16 alone leads to the composer.B() check, while
				// 17 or 0 always draws.
				if ((intValue & 0x11) == 16 && composer.B()) {
					composer.R();
				} else if (this.wallet == null) {
					composer.W(1132553905);
					Components.surfaceCard(null, null, null, false, false, ComposableHolder.cachedLambda, composer, 196608, 31);
					composer.p(false);
				} else {
					composer.W(1132965337);
					// The inner instance is built with the address-first constructor, so it runs
					// in mode 0; b0.j_2.d receives it with a fixed key.
					Components.surfaceCard(null, null, null, false, false,
							b0.j_2.d(-1238760705, new ReceiveAddressContent(this.address, this.wallet, this.context, this.copied, this.snackbarHost), composer),
							composer, 196608, 31);
					composer.p(false);
				}
				return w3.z_2.a;
			}
		}
	}
}
