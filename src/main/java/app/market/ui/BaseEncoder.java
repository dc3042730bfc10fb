/*
 * Combines a kotlinx.serialization encoder base with a set of static helpers for the wallet's
 * market screens. The encoder half sends each element call through encodeElement, which does
 * nothing here, and then through the matching value method. Every primitive is boxed into
 * encodeValue, which throws, so a subclass must override encodeValue (and encodeElement if it
 * needs positions) to produce output. The static half holds Compose functions for market rows, a
 * seller lookup screen, a sell-order dialog and a lazy list, plus text-layout, header-checking,
 * stream, content-URI, chain-id, agent-handoff and math helpers. The only instance state is kind,
 * and it changes only toString and hashCode.
 */
package app.market.ui;

import B.g_2;
import B.k_2;
import B.m0_2;
import B.r0_2;
import B.t0_2;

import C0.d0_2;
import C0.r_2;

import D.B_2;
import D.l_2;
import D.n_2;
import D.p_2;

import E0.L_2;
import E0.h_2;
import E0.i_2;
import E0.j_2;

import E1.I_2;

import F.F_2;
import F.Q_2;
import F.e0_2;

import F0.H0_2;
import F0.x0_2;

import kotlin.jvm.functions.Function2;

import K3.w_2;

import P.p1_2;

import P0.N_2;

import T.D_2;
import T.T0_2;
import T.T_2;
import T.Y_2;
import T.j0_2;
import T.o_2;
import T.p0_2;

import T0.y;

import kotlinx.coroutines.CoroutineScope;

import X2.G_2;

import a1.s_2;

import agent.AgentHandoff;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import b1.d_2;

import c.A_2;

import app.navigation2.ComposableDispatcher;

import app.chain.NetworkVerdict;
import app.chain.ChainVerifier;

import app.upload2.ActionAdapter;
import app.upload2.SegmentLengthMismatchException;

import app.melredex.ComposeComponentsKt;
import app.melredex.SealToastHost;
import app.melredex.SealToastState;

import g.f_2;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.ui.WalletUiHelpers;

import app.wallet.ui3.AgentKeyUi;
import app.util2.CommonUtils;

import kotlinx.serialization.SerializationStrategy;

import io.melredex.wallet.market.api.MarketApi;
import io.melredex.wallet.market.api.MarketEscrowDto;
import io.melredex.wallet.market.api.MarketRowDto;
import io.melredex.wallet.wallet.StoredWallet;

import java.io.InputStream;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

import l0.c_2;

import androidcanvas.x_2;

import app.wallet.ui.MarketSellState;
import app.wallet.ui.MarketDetailState;
import app.wallet.ui.SortKey;
import app.wallet.ui.StartPurchaseAction;
import app.wallet.ui.ClearStateAction;
import app.wallet.ui.MarketRowCard;

import s0.E_2;

import theme.AppColors;
import theme.AppSpacing;
import theme.AppTypography;

import kotlin.jvm.JvmClassMappingKt;
import app.wallet.ui3.TokenAmountFormat;
import app.wallet.ui3.WalletRepository;
import app.wallet.ui3.WalletScreensKt;

import app.input.k0_2;
import app.input.m_2;
import okhttp3.Headers;
import okhttp3.internal.Util;

public abstract class BaseEncoder implements Encoder, CompositeEncoder {
    /**
     * Chooses how toString and hashCode behave: 22 gives the runtime class's simple name and that
     * string's hash, and any other value keeps Object's identity-based versions.
     */
    public final int kind;

    public BaseEncoder(int kind) {
        this.kind = kind;
    }

    /**
     * Takes the rectangle from d0_2.e and maps its corners through coordinates.g. containsPoint
     * reads the fields a,b as the low x and y and c,d as the high x and y, so the result is the
     * mapped corner bounds under the same layout.
     */
    public static final c_2 mapBounds(r_2 coordinates) {
        c_2 bounds = d0_2.e(coordinates);
        long topLeft = coordinates.g(bounds.c());
        // Packs (c, d) into one long with c's float bits in the high 32 bits and d's in the low
        // 32; the mask keeps d's sign bit from spreading into the high word. For c=10f and d=20f
        // the long is 0x41200000_41A00000, and the results are unpacked the same way, high word as
        // x and low word as y.
        long bottomRight = coordinates.g((long) Float.floatToRawIntBits(bounds.c) << 32 | Float.floatToRawIntBits(bounds.d) & 0xffffffffL);
        return new c_2(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 4294967295L)), Float.intBitsToFloat((int) (bottomRight >> 32)), Float.intBitsToFloat((int) (bottomRight & 4294967295L)));
    }

    public static d_2 defaultScale() {
        return new d_2(1.0f, 1.0f);
    }

    /**
     * Draws a label above a value: the label in AppTypography.caption with the muted color, the
     * value in AppTypography.body with the text color.
     */
    public static final void KeyValueText(String label, String value, o_2 composer, int changed) {
        composer.X(-562009948);
        int dirty;
        // Caller bits 0x6 belong to label and 0x30 to value. When a slot is zero this call checks
        // the argument itself and writes 4 (changed) or 2 (same) into the label slot, or 32 or 16
        // into the value slot.
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.g(value) ? 32 : 16) : dirty;
        // The body is skipped only when both slots read "same" (2|16 = 18), bit 0 is clear and
        // composer.B() returns true; otherwise the row is emitted again.
        if ((dirty1 & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            f0.r_2 fillModifier = androidx.compose.foundation.layout.c_2.c(f0.o_2.a, 1.0f);
            t0_2 measurePolicy = r0_2.a(k_2.e, f0.c_2.k, composer, 6);
            int compositeKeyHash = composer.P;
            j0_2 localMap = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, fillModifier);
            i_2 factory = j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            T.b_2.A(j_2.f, composer, measurePolicy);
            T.b_2.A(j_2.e, composer, localMap);
            h_2 setHash = j_2.g;
            // Writes the key hash when composer.O is set or when the stored value differs from
            // compositeKeyHash, so an unchanged hash is not written again.
            if (composer.O || !K3.k_2.a(composer.L(), compositeKeyHash)) {
                E_2.i(compositeKeyHash, composer, compositeKeyHash, setHash);
            }
            T.b_2.A(j_2.d, composer, materialized);
            N_2 labelStyle = AppTypography.caption;
            p1_2.b(label, null, AppColors.current().muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty1 & 0xe, 0, 65530);
            N_2 valueStyle = AppTypography.body;
            // Shifting dirty1 right by 3 moves value's 0x70 bits into the 0xe position, where the
            // text call expects the first argument's flags.
            p1_2.b(value, null, AppColors.current().text, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, valueStyle, composer, dirty1 >> 3 & 0xe, 3072, 57338);
            composer.p(true);
        }
        p0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            // Gives the scope an ActionAdapter holding the same label, value and caller flags, so
            // a later pass can call this function with the original inputs.
            recomposeScope.d = new ActionAdapter(changed, 1, label, value);
        }
    }

    /**
     * Builds a lazy list from state and content. It remembers an item provider, scroll semantics,
     * a coroutine scope and a measure policy, each rebuilt only when its inputs change, and passes
     * them with a modifier chain to F.D_2.a.
     */
    public static final void LazyItemsSection(f0.r_2 modifier, B_2 state, m0_2 contentPadding, boolean reverseLayout,
            m_2 flingBehavior, boolean userScrollEnabled, v.m_2 overscrollEffect, int beyondBoundsItemCount,
            f0.d_2 horizontalAlignment, B.i_2 verticalArrangement, f0.i_2 verticalAlignment, g_2 horizontalArrangement,
            kotlin.jvm.functions.Function1 content, o_2 composer, int changed, int changed1) {
        composer.X(924924659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter has a slot in changed; the first int holds the first ten slots, three
        // bits apart, and changed1 holds the rest. A zero slot means this call compares the
        // argument and writes the higher value of the pair when it differs and the lower when it
        // matches.
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(contentPadding) ? 256 : 128;
        }
        // 1024 is reused further down as the "same" value for the content slot in the second flags
        // word.
        int unchangedBit = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(reverseLayout) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // This slot is compared against the constant true rather than a parameter.
            dirty |= composer.h(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(userScrollEnabled) ? 1048576 : 524288;
        }
        // ORing in 0x6000000 sets both bits of that slot, so it always meets the 0x2000000 part of
        // the skip test below whatever the caller passed.
        int dirty2 = ((changed & 0xc00000) == 0 ? dirty | (composer.g(overscrollEffect) ? 8388608 : 4194304) : dirty) | 0x6000000;
        int dirty3 = (changed & 0x30000000) == 0 ? dirty2 | (composer.g(horizontalAlignment) ? 536870912 : 268435456) : dirty2;
        // 0x1b0 is 0x30|0x180, which fills two slots of the second word in the same way so that
        // they meet the 0x492 pattern.
        int dirty1 = ((changed1 & 6) == 0 ? changed1 | (composer.g(verticalArrangement) ? 4 : 2) : changed1) | 0x1b0;
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.i(content) ? 2048 : unchangedBit;
        }
        f0.i_2 finalVerticalAlignment;
        g_2 finalHorizontalArrangement;
        // 0x12492492 and 0x492 are the "every slot same" patterns for the two words; any mismatch,
        // or the answer from composer.O, sends control into the full body.
        if (composer.O(dirty3 & 1, (dirty3 & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            // Moves the state slot (0x30) down to 0xe so the remember checks below can test it as
            // the first slot.
            int stateBits = dirty3 >> 3 & 0xe;
            int contentBits = stateBits | dirty1 >> 6 & 0x70;
            Y_2 latestContent = T.b_2.z(content, composer);
            // Rebuild when the state slot is 4 (changed), or when it is 0 or carries bit 8 and
            // composer.g(state) reports a difference. Traced: slot 2 gives 2^6=4, not above 4;
            // slot 0 gives 6, so state is compared; slot 6 gives 0, so nothing is compared.
            int providerInvalid = (contentBits & 0xe ^ 6) > 4 && composer.g(state) || (contentBits & 6) == 4 ? 1 : 0;
            Object rememberedProvider = composer.L();
            Object empty = T.k_2.a;
            // A new provider is built on the first pass, when the slot holds the empty marker, and
            // after that only when state changes; content reaches it through latestContent instead
            // of forcing a rebuild.
            if (providerInvalid != 0 || rememberedProvider == empty) {
                D.c_2 intervalContent = new D.c_2();
                intervalContent.a = new T.d0_2(Integer.MAX_VALUE);
                intervalContent.b = new T.d0_2(Integer.MAX_VALUE);
                Class<T0_2> valueClass = T0_2.class;
                T_2 policy = T_2.d;
                // Both derived values use policy T_2.d. providerState reads contentState together
                // with state and intervalContent.
                D_2 contentState = T.b_2.r(new l_2(latestContent, 0), policy);
                D_2 providerState = T.b_2.r(new D.m_2(contentState, state, intervalContent, 0), policy);
                // The property-reference wrapper's getter reads providerState's value, so callers
                // of itemProvider see the current derived value.
                rememberedProvider = new D.k_2(0, 0, valueClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.g0(rememberedProvider);
            }
            Q3.c_2 itemProvider = (Q3.c_2) rememberedProvider;
            int shifted = dirty3 >> 9;
            // dirty3 >> 9 brings the slot checked against true (0x6000) down to 0x30, so one int
            // can hold both bits the semantics check uses.
            int scrollBits = stateBits | shifted & 0x70;
            int scrollInvalid = ((scrollBits & 0xe ^ 6) > 4 && composer.g(state) || (scrollBits & 6) == 4 ? 1 : 0)
                    | ((scrollBits & 0x70 ^ 0x30) > 32 && composer.h(true) || (scrollBits & 0x30) == 32 ? 1 : 0);
            Object rememberedSemantics = composer.L();
            if (scrollInvalid != 0 || rememberedSemantics == empty) {
                rememberedSemantics = new D.d_2(state);
                composer.g0(rememberedSemantics);
            }
            Q_2 scrollSemantics = (Q_2) rememberedSemantics;
            Object rememberedScope = composer.L();
            // The coroutine scope is remembered with no key, so it is created once and kept for
            // later passes.
            if (rememberedScope == empty) {
                rememberedScope = T.b_2.o(composer);
                composer.g0(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            x_2 graphicsContext = (x_2) composer.k(x0_2.g);
            F_2 effect;
            // Uses e0_2.a when the x0_2.v local is false and null when it is true; the chosen
            // value is one of the policy's inputs.
            if (!(Boolean) composer.k(x0_2.v)) {
                effect = e0_2.a;
            } else {
                effect = null;
            }
            int shifted1 = dirty1 << 18;
            // Rebuilds an int with slots at the positions the policy check expects, taken from
            // both flag words: for example dirty1 << 27 puts verticalArrangement's slot at
            // 0x70000000.
            int policyBits = dirty1 << 27 & 0x70000000
                    | (shifted & 0x380000 | (dirty3 & 0xfff0 | shifted & 0x70000) | shifted1 & 0x1c00000 | shifted1 & 0xe000000);
            boolean policyChanged = ((policyBits & 0x70 ^ 0x30) > 32 && composer.g(state) || (policyBits & 0x30) == 32)
                    | ((policyBits & 0x380 ^ 0x180) > 256 && composer.g(contentPadding) || (policyBits & 0x180) == 256)
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.h(reverseLayout) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.h(true) || (policyBits & 0x6000) == 16384)
                    | ((policyBits & 0x380000 ^ 0x180000) > 1048576 && composer.g(horizontalAlignment) || (policyBits & 0x180000) == 1048576)
                    | ((policyBits & 0x1c00000 ^ 0xc00000) > 8388608 && composer.g(null));
            // The policy is rebuilt if any slot reports a change, or if composer.g finds a
            // different graphicsContext or effect; those two are compared on every pass that
            // reaches this point.
            boolean policyInvalid = ((policyBits & 0xe000000 ^ 0x6000000) > 67108864 && composer.g(null)) | policyChanged
                    | ((0x70000000 & policyBits ^ 0x30000000) > 536870912 && composer.g(verticalArrangement) || (policyBits & 0x30000000) == 536870912)
                    | composer.g(graphicsContext) | composer.g(effect);
            Object rememberedPolicy = composer.L();
            int one;
            if (!policyInvalid && rememberedPolicy != empty) {
                finalVerticalAlignment = null;
                one = 1;
            } else {
                one = 1;
                finalVerticalAlignment = null;
                // The new p_2 is stored and then used as the row content function for F.D_2.a.
                composer.g0(rememberedPolicy = new p_2(state, contentPadding, reverseLayout, itemProvider, verticalArrangement, null, 0, coroutineScope, graphicsContext, effect, horizontalAlignment, null));
            }
            Function2 rowContent = (Function2) rememberedPolicy;
            k0_2 mainListArrangement = k0_2.Vertical;
            f0.r_2 fillerHeader;
            // With user scrolling on, a remembered D.e_2 for state feeds a_2.a to build an extra
            // modifier; with it off, the plain f0.o_2.a is used. Each branch opens its own keyed
            // group and closes it before leaving.
            if (userScrollEnabled) {
                composer.W(-1513147781);
                int boundsBits = stateBits | dirty3 >> 21 & 0x70;
                int boundsInvalid = ((boundsBits & 0xe ^ 6) > 4 && composer.g(state) || (boundsBits & 6) == 4 ? 1 : 0)
                        | ((boundsBits & 0x70 ^ 0x30) <= 32 || !composer.e(0) ? 0 : one);
                Object rememberedBounds = composer.L();
                if (boundsInvalid != 0 || rememberedBounds == empty) {
                    rememberedBounds = new D.e_2(state, 0);
                    composer.g0(rememberedBounds);
                }
                fillerHeader = androidx.compose.foundation.lazy.layout.a_2.a((D.e_2) rememberedBounds, state.n, reverseLayout, mainListArrangement);
                composer.p(false);
            } else {
                composer.W(-1512720880);
                composer.p(false);
                fillerHeader = f0.o_2.a;
            }
            // The modifier chain starts from the caller's modifier, adds state.k and state.l, then
            // a_2.b with the provider and semantics, then fillerHeader and state.m.i, and finally
            // the a_2.j wrapper with fling, overscroll and scroll direction.
            F.D_2.a(itemProvider,
                    androidx.compose.foundation.a_2.j(androidx.compose.foundation.lazy.layout.a_2.b(modifier.c(state.k).c(state.l),
                    itemProvider, scrollSemantics, mainListArrangement, userScrollEnabled, reverseLayout).c(fillerHeader).c(state.m.i), state, mainListArrangement, userScrollEnabled, reverseLayout, flingBehavior, state.f, false, overscrollEffect), state.o, rowContent, composer, 0);
            // After a full pass the scope is handed 0 and nulls for these trailing arguments; on
            // the skip path it is handed the values that came in.
            beyondBoundsItemCount = 0;
            finalHorizontalArrangement = null;
        } else {
            composer.R();
            finalVerticalAlignment = verticalAlignment;
            finalHorizontalArrangement = horizontalArrangement;
        }
        p0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new n_2(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, overscrollEffect, beyondBoundsItemCount, horizontalAlignment, verticalArrangement, finalVerticalAlignment, finalHorizontalArrangement, content, changed, changed1);
        }
    }

    /**
     * Shows one card built from item and onOpen in every case. A second card shows the title, or
     * intentId when title is null, unless S3.o_2.z0 returns true for that text. A third card
     * appears only when the row has an escrow.
     */
    public static final void MarketRowCard(MarketRowDto item, kotlin.jvm.functions.Function1 onOpen, o_2 composer, int changed) {
        composer.X(140059019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when item reads "same" (2), onOpen reads "same" (16) and composer.B()
        // returns true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(onOpen) ? 32 : 16) : dirty) & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            ComposeComponentsKt.InfoCard(null, null, null, false, false, b0.j_2.d(1601091400, new app.wallet.ui.MarketComposables(0, item, onOpen), composer), composer, 196608, 31);
            String titlePlain = item.title;
            if (titlePlain == null) {
                titlePlain = item.intentId;
            }
            composer.W(32058621);
            // The check sits inside its own keyed group, so adding or removing the title card does
            // not shift the groups that follow.
            if (!S3.o_2.z0(titlePlain)) {
                ComposeComponentsKt.InfoCard(null, null, null, false, false, b0.j_2.d(-1739737821, new app.wallet.ui.TextCardComposable(titlePlain, 0), composer), composer, 196608, 31);
            }
            composer.p(false);
            MarketEscrowDto escrowIfEscrow = item.escrow;
            if (escrowIfEscrow != null) {
                ComposeComponentsKt.InfoCard(null, null, null, false, false, b0.j_2.d(623716385, new app.wallet.ui.WalletSectionRenderer(0, escrowIfEscrow), composer), composer, 196608, 31);
            }
        }
        p0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new app.wallet.ui.MarketRowActionLambda(item, onOpen, changed, 0);
        }
    }

    /**
     * Loads seller details for sellerAddress through a remembered MarketApi, keeps the result in
     * remembered state, and lays out a spaced screen whose content comes from ScreenEffectLambda.
     */
    public static final void SellerButton(String sellerAddress, kotlin.jvm.functions.Function1 onOpenSeller, o_2 composer, int changed) {
        int dirty;
        Object sellerState;
        composer.X(1902511172);
        if ((changed & 6) == 0) {
            dirty = (composer.g(sellerAddress) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onOpenSeller) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            composer.W(-1782841295);
            Object rememberedClient = composer.L();
            Object empty = T.k_2.a;
            // The MarketApi is remembered with no key, so one instance is kept for the life of
            // this call site.
            if (rememberedClient == empty) {
                rememberedClient = new MarketApi();
                composer.g0(rememberedClient);
            }
            MarketApi resolver = (MarketApi) rememberedClient;
            composer.p(false);
            composer.W(-1782839684);
            int addressBits = dirty & 0xe;
            // A slot value of 4 means the address changed. Both status and the detail state are
            // then reset, so data from the old address does not carry over to the new one.
            int statusInvalid = addressBits == 4 ? 1 : 0;
            Object rememberedStatus = composer.L();
            if (statusInvalid != 0 || rememberedStatus == empty) {
                rememberedStatus = new T.d0_2(0);
                composer.g0(rememberedStatus);
            }
            T.d0_2 status = (T.d0_2) rememberedStatus;
            composer.p(false);
            composer.W(-1782837703);
            int stateInvalid = addressBits == 4 ? 1 : 0;
            Object rememberedState = composer.L();
            if (stateInvalid != 0 || rememberedState == empty) {
                // An empty result after S3.o_2.T0 gives a state holding the localized "no market
                // data" message and false; otherwise the state holds the address, no message and
                // true.
                String trimmed = S3.o_2.T0(sellerAddress).toString();
                if (trimmed.length() == 0) {
                    sellerState = new MarketDetailState(4, trimmed, CommonUtils.tr("市场数据没读到"), false);
                } else {
                    sellerState = new MarketDetailState(12, trimmed, null, true);
                }
                rememberedState = T.b_2.v(sellerState);
                composer.g0(rememberedState);
            }
            Y_2 sellerState2 = (Y_2) rememberedState;
            composer.p(false);
            // The current value of status is read here so it can be passed to T.b_2.g together
            // with the address and the loader lambda.
            Integer failedNodeIndex = status.h();
            composer.W(-1782833675);
            // The loader lambda is rebuilt when the address, the state holder or the MarketApi
            // instance changes, so it never holds stale references.
            boolean lookupInvalid = addressBits == 4 | composer.g(sellerState2) | composer.i(resolver);
            Object rememberedEffect = composer.L();
            if (lookupInvalid || rememberedEffect == empty) {
                // The coroutine lambda ignores its scope argument and runs MarketDetailLoader with
                // the address, api and state holder, passing c as the continuation.
                rememberedEffect = (Function2) (scope, c) -> app.wallet.ui.MarketDetailLoaderKt.MarketDetailLoader(sellerAddress, resolver, sellerState2, (kotlin.coroutines.Continuation) c);
                composer.g0(rememberedEffect);
            }
            Function2 lookupEffect = (Function2) rememberedEffect;
            composer.p(false);
            T.b_2.g(sellerAddress, failedNodeIndex, lookupEffect, composer);
            f0.r_2 screenModifier = ComposeComponentsKt.screenModifier(androidx.compose.foundation.layout.c_2.c, composer, 3);
            B.c_2 top = k_2.a;
            B.h_2 spacing = k_2.g(AppSpacing.medium);
            composer.W(-1782810363);
            // (dirty & 0x70) == 32 means onOpenSeller changed; the content function is rebuilt
            // then, or when the state holder or status object differs.
            boolean contentInvalid = (dirty & 0x70) == 32 | (composer.g(sellerState2) | composer.g(status));
            Object rememberedContent = composer.L();
            if (contentInvalid || rememberedContent == empty) {
                rememberedContent = new app.navigation2.ScreenEffectLambda(status, sellerState2, onOpenSeller, 1);
                composer.g0(rememberedContent);
            }
            kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) rememberedContent;
            composer.p(false);
            M3.a_2.F(screenModifier, null, null, false, spacing, null, null, false, null, listContent, composer, 0, 494);
        }
        p0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new app.wallet.ui.ComposableActionLambda(sellerAddress, onOpenSeller, changed, 0);
        }
    }

    /**
     * Opens a sell or reprice dialog for a market row. It copies the row into an editable
     * MarketSellState, enables confirm only when validateSellForm returns null and no submit is
     * running, and wires dismiss and confirm to remembered actions.
     */
    public static final void OrderConfirmDialog(MarketRowDto detail, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onDone, o_2 composer, int changed) {
        composer.X(-1608672631);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(detail) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.i(onDone) ? 256 : 128) : dirty;
        if ((dirty1 & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            Context ctx = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            WalletRepository repository = WalletScreensKt.rememberWalletViewModel(composer, 0);
            StoredWallet active = (StoredWallet) repository.state.currentWallet.getValue();
            SealToastState toast = (SealToastState) composer.k(SealToastHost.LocalSealToast);
            Object rememberedScope = composer.L();
            Object empty = T.k_2.a;
            if (rememberedScope == empty) {
                rememberedScope = T.b_2.o(composer);
                composer.g0(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            composer.W(-806773779);
            // The editable form is keyed only on intentId, so edits survive recompositions for the
            // same row and are replaced when a different row comes in.
            boolean idChanged = composer.g(detail.intentId);
            Object rememberedRow = composer.L();
            if (idChanged || rememberedRow == empty) {
                long nowSec = System.currentTimeMillis() / 1000;
                String price = detail.priceWei;
                long expiresAt = detail.expiresAt;
                String blank = "";
                // Days left, rounded up: 90000 s remaining gives (90000+86399)/86400 = 2 and
                // exactly 86400 gives 1. An expiry at or before now gives an empty string.
                String expiresDays = expiresAt <= nowSec ? "" : String.valueOf((expiresAt - nowSec + 86399L) / 86400L);
                Object parsed;
                // Parsing is wrapped so a malformed price becomes a Result failure instead of an
                // exception; the failure then maps to null below.
                try {
                    String trimmedPrice = S3.o_2.T0(price).toString();
                    parsed = new BigInteger(trimmedPrice);
                } catch (Throwable e) {
                    parsed = w3.a_2.b(e);
                }
                BigInteger it = (BigInteger) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                // Only a strictly positive amount is formatted. Zero, a negative value or an
                // unparsable price leave the price field empty.
                String formatted = it != null && it.signum() == 1 ? TokenAmountFormat.formatWeiPlain(it) : blank;
                String amountText = detail.blurbIntentId;
                String orderId = detail.title;
                String tokenSymbol = detail.coverIntentId;
                // The constructor takes its arguments in this order: formatted price, days, the
                // row's title, coverIntentId, then blurbIntentId.
                rememberedRow = T.b_2.v(new MarketSellState(formatted, expiresDays, orderId, tokenSymbol, amountText));
                composer.g0(rememberedRow);
            }
            Y_2 rowState = (Y_2) rememberedRow;
            Object rememberedSubmitting = B4.a_2.f(-806769264, composer, false);
            if (rememberedSubmitting == empty) {
                rememberedSubmitting = T.b_2.v(Boolean.FALSE);
                composer.g0(rememberedSubmitting);
            }
            Y_2 submitting = (Y_2) rememberedSubmitting;
            composer.p(false);
            Y_2 submitStatus = T.b_2.n(ChainVerifier.INSTANCE.getLock(), composer, 0);
            MarketSellState snapshot = (MarketSellState) rowState.getValue();
            long nowSec2 = System.currentTimeMillis() / 1000;
            // A null result means the form passed validation; it is also passed to the dialog
            // content, which can show the problem.
            SortKey state1 = WalletUiHelpers.validateSellForm(snapshot);
            String title = CommonUtils.tr("出售 / 改价");
            String confirmLabel = CommonUtils.tr("确认挂单");
            boolean confirmEnabled = state1 == null && !(Boolean) submitting.getValue();
            composer.W(-806762296);
            int dismissBits = dirty1 & 0x70;
            // 32 in the onDismiss slot means the callback changed, so the wrapper holding it is
            // rebuilt.
            int dismissInvalid = dismissBits == 32 ? 1 : 0;
            Object rememberedDismiss = composer.L();
            if (dismissInvalid != 0 || rememberedDismiss == empty) {
                rememberedDismiss = new ClearStateAction(onDismiss, submitting, 1);
                composer.g0(rememberedDismiss);
            }
            kotlin.jvm.functions.Function0 onDismissEx = (kotlin.jvm.functions.Function0) rememberedDismiss;
            composer.p(false);
            composer.W(-806754322);
            // The confirm action captures eleven values, so it is rebuilt whenever any of them
            // changes or either callback's slot reports a change.
            boolean confirmInvalid = (dirty1 & 0xe) == 4 | (composer.i(toast) | composer.g(active) | composer.i(coroutineScope) | composer.g(rowState)) | composer.i(repository) | composer.i(ctx)
                    | composer.g(submitStatus) | dismissBits == 32 | (dirty1 & 0x380) == 256;
            Object rememberedConfirm = composer.L();
            if (confirmInvalid || rememberedConfirm == empty) {
                StartPurchaseAction action = new StartPurchaseAction(toast, active, coroutineScope, submitting, detail, ctx, onDismiss, onDone, rowState, repository, submitStatus);
                composer.g0(action);
                rememberedConfirm = action;
            }
            kotlin.jvm.functions.Function0 onConfirmEx = (kotlin.jvm.functions.Function0) rememberedConfirm;
            composer.p(false);
            ComposeComponentsKt.ConfirmDialog(onDismissEx, title, confirmLabel, onConfirmEx, confirmEnabled, false, false, false, null, null, null, false, 0.0f, null, true,
                    b0.j_2.d(-1693629081, new app.wallet.ui.WalletPageContent(rowState, state1, detail, 1), composer), composer, 0, 221184, 16352);
        }
        p0_2 recomposeScope = composer.t();
        if (recomposeScope != null) {
            recomposeScope.d = new ComposableDispatcher(detail, onDismiss, onDone, changed, 2);
        }
    }

    /**
     * Returns the first direct child that is an O.h_2, or adds a new one to the group, so repeated
     * calls on the same group reuse one container.
     */
    public static final O.h_2 findOrCreateComposeView(ViewGroup group) {
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i);
            if (view instanceof O.h_2) {
                return (O.h_2) view;
            }
        }
        O.h_2 container = new O.h_2(group.getContext());
        group.addView(container);
        return container;
    }

    /**
     * Zero returns the localized label from CommonUtils.tr. Any other value is seconds, converted
     * to milliseconds and formatted in the default locale and time zone, unlike the UTC date in
     * buildAgentHandoffText.
     */
    public static final String formatExpiry(long unixSeconds) {
        return unixSeconds == 0 ? CommonUtils.tr("永久") : new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(unixSeconds * 1000));
    }

    /**
     * Returns the view itself if it is a ViewGroup, otherwise the nearest ancestor that is one. It
     * throws as soon as a parent is not a View, which happens for a detached view.
     */
    public static final ViewGroup findRootViewGroup(View view) {
        ViewParent parent;
        Object vg;
        for (vg = view; !(vg instanceof ViewGroup); vg = parent) {
            parent = ((View) vg).getParent();
            if (!(parent instanceof View)) {
                throw new IllegalArgumentException(("Couldn't find a valid parent for " + vg + ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?").toString());
            }
        }
        return (ViewGroup) vg;
    }

    /**
     * Registers the action with the dispatcher for inputType, wrapped in an I_2 created with the
     * flag true.
     */
    public static void addAction(A_2 dispatcher, c.m_2 inputType, kotlin.jvm.functions.Function1 action) {
        dispatcher.a(inputType, new I_2(action, true));
    }

    /**
     * A value of exactly 1 returns the modifier unchanged, so no graphics layer is added; any
     * other value is passed as the third float of the layer call.
     */
    public static final f0.r_2 applyScale(f0.r_2 modifier, float value) {
        return value != 1.0f ? androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, value, 0.0f, 0.0f, null, true, 126971) : modifier;
    }

    /**
     * Builds a markdown handoff note for an agent key in English or Chinese. It returns null
     * unless the key's S3.o_2.T0 form passes the S3.v_2.m0 check against the literal prefix. The
     * returned text includes the key itself in the environment-variable line.
     */
    public static final String buildAgentHandoffText(AgentHandoff payload) {
        String agentKey = S3.o_2.T0(payload.key).toString();
        if (!S3.v_2.m0(agentKey, "pimu_", false)) {
            return null;
        }
        boolean isEn = payload.english;
        String docsUrl = isEn ? "https://docs.corvid.example/#/en/41-agent-quickstart.md" : "https://docs.corvid.example/#/41-agent-quickstart.md";
        String gateway = payload.gateway;
        String gatewayClean = gateway != null ? S3.o_2.T0(gateway).toString() : null;
        // A null or empty gateway is treated as absent, and its line is left out of both language
        // variants.
        if (gatewayClean == null || gatewayClean.length() <= 0) {
            gatewayClean = null;
        }
        Iterable permissions = payload.permissions;
        // Each permission is mapped to its display label. x3.l_2.d0 is applied before joining,
        // with ", " in English and the Chinese enumeration comma otherwise.
        ArrayList labels = new ArrayList<>(x3.n_2.U(permissions, 10));
        for (String permission : (Iterable<String>) permissions) {
            labels.add(AgentKeyUi.permissionLabel(permission));
        }
        List distinctLabels = x3.l_2.d0(labels);
        String permissionsText = distinctLabels.isEmpty() ? isEn ? "none" : "未授权" : x3.l_2.k0(distinctLabels, isEn ? ", " : "、", null, null, null, 62);
        long expiresAt = payload.expiresAt;
        String expiresText;
        // Zero or a negative value means no expiry. Otherwise the value is seconds, formatted as a
        // day in UTC with Locale.US so the result does not depend on the device's zone or locale.
        if (expiresAt <= 0) {
            expiresText = isEn ? "never" : "永不过期";
        } else {
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            expiresText = format.format(new Date(expiresAt * 1000));
        }
        ArrayList lines = new ArrayList();
        String chainIdDisplay = payload.network;
        if (isEn) {
            lines.add("# Corvid Agent Handoff");
            lines.add("");
            lines.add("You have a Corvid Agent Key. Read this page first; it covers the SDK choice, install, upload/download/pay, errors and security rules:");
            lines.add(docsUrl);
            lines.add("");
            lines.add("Network: ".concat(chainIdDisplay));
            if (gatewayClean != null) {
                lines.add("Gateway: ".concat(gatewayClean));
            }
            lines.add("FALARI_AGENT_KEY=".concat(agentKey));
            lines.add("");
            lines.add("Permissions: " + permissionsText + " · Expires: " + expiresText + " · Check limits with the SDK (status/allowance) before spending.");
            lines.add("");
            lines.add("Rules:");
            lines.add("- Install only one SDK for your runtime (Python or TypeScript); do not install both.");
            lines.add("- Keep the key in an environment variable; on permission_missing / quota_exceeded, stop and ask the owner.");
            lines.add("- If the key leaks, ask the owner to revoke it in the wallet.");
        } else {
            lines.add("# Corvid Agent 交接说明");
            lines.add("");
            lines.add("你有一把 Corvid Agent Key。先读这一页；SDK 选择、安装、上传/下载/付款、错误码和安全规则都在里面：");
            lines.add(docsUrl);
            lines.add("");
            // The Chinese text shows the mainnet label only when network equals "mainnet" exactly
            // and the testnet label for any other value, followed by the raw network string in
            // parentheses.
            lines.add("网络：" + (chainIdDisplay.equals("mainnet") ? "主网" : "测试网") + "（" + chainIdDisplay + "）");
            if (gatewayClean != null) {
                lines.add("网关：".concat(gatewayClean));
            }
            lines.add("FALARI_AGENT_KEY=".concat(agentKey));
            lines.add("");
            lines.add("权限：" + permissionsText + " · 到期：" + expiresText + " · 额度以链上为准，按文档用 status/allowance 查。");
            lines.add("");
            lines.add("规则：");
            lines.add("- 按运行时只装一个 SDK（Python 或 TypeScript），不要两个都装。");
            lines.add("- 密钥只放环境变量；遇到 permission_missing / quota_exceeded 停下来问主人。");
            lines.add("- 密钥泄露就让主人在钱包里撤销这把 Key。");
        }
        // Lines are joined with "\n" only, so the text has no trailing newline.
        return x3.l_2.k0(lines, "\n", null, null, null, 62);
    }

    /**
     * Accepts only printable ASCII without space, codes 33 to 126. Tab, space, control characters
     * and any non-ASCII character throw, with the code printed by %#04x, so a space shows as 0x20.
     */
    public static void checkHeaderName(String name) {
        if (name.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char c = name.charAt(i);
            if ('!' > c || c >= 127) {
                throw new IllegalArgumentException(Util.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(c), Integer.valueOf(i), name).toString());
            }
        }
    }

    /**
     * Values may contain tab and codes 32 to 126. An empty value passes, unlike an empty name.
     */
    public static void checkHeaderValue(String value, String name) {
        int length = value.length();
        for (int i = 0; i < length; i++) {
            char c = value.charAt(i);
            if (c != '\t' && (' ' > c || c >= 127)) {
                // The bad value is added to the message only when Util.isSensitiveHeader returns
                // false for the name.
                String prefix = new StringBuilder().append(Util.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(c), Integer.valueOf(i), name)).append(Util.isSensitiveHeader(name) ? "" : ": ".concat(value)).toString();
                throw new IllegalArgumentException(prefix.toString());
            }
        }
    }

    /**
     * Computes C(n, k) by multiplying n downward to max(k, n-k) and dividing by 1, 2, ... between
     * multiplications. Each division is exact because a product of t consecutive integers is
     * divisible by t!. Example C(5,2): 5/1=5, then 5*4/2=10. The math is in int, so results above
     * Integer.MAX_VALUE wrap.
     */
    public static int binomial(int n, int k) {
        int smallk;
        int nk = n - k;
        // Swapping so that smallk is the larger of k and n-k keeps the multiplication loop short
        // and the divisor count small.
        if (nk > k) {
            smallk = nk;
            nk = k;
        } else {
            smallk = k;
        }
        int r = 1;
        int d = 1;
        while (n > smallk) {
            r *= n;
            if (d <= nk) {
                r /= d;
                d++;
            }
            n--;
        }
        // Divisions left over after the multiplications run out are applied here; for C(3,3) there
        // is no multiplication and nk=0, so the result is 1.
        while (d <= nk) {
            r /= d;
            d++;
        }
        return r;
    }

    /**
     * Every edge is inclusive, so a point on the border counts as inside.
     */
    public static final boolean containsPoint(c_2 rect, float x, float y) {
        float left = rect.a;
        return x <= rect.c && left <= x && y <= rect.d && rect.b <= y;
    }

    public static final boolean intEquals(int value, int other) {
        return value == other;
    }

    public static final boolean longEquals(long value, long other) {
        return value == other;
    }

    /**
     * Gets a first guess for the cube root from the float's bit pattern divided by 3 plus a
     * constant, then improves it with two Newton steps t - (t - v/t²)/3. A guess of exactly 3 for
     * 27 stays at 3.
     */
    public static final float fastCubeRoot(float value) {
        float t = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(value) & 8589934591L) / 3) + 709952852);
        float t2 = t - (t - value / (t * t)) * 0.33333334f;
        return t2 - (t2 - value / (t2 * t2)) * 0.33333334f;
    }

    /**
     * Returns element when K3.k_2.a reports its key matches key, and null otherwise.
     */
    public static kotlin.coroutines.CoroutineContext.Element findKeyElement(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        if (!K3.k_2.a(element.getKey(), key)) {
            return null;
        }
        return element;
    }

    /**
     * Only for a left-to-right line (direction 1) with an ellipsis whose left edge is negative. It
     * adds the ellipsis position measured from lineLeft to the width of "…", then offsets that
     * within the layout width, by half for the alignment mapped to 1 and in full for the others,
     * plus |lineLeft|. Any other line gives 0.
     */
    public static final float computeEllipsisStartOffset(Layout textLayout, int currentEllipsisLine, Paint paint) {
        float lineLeft = textLayout.getLineLeft(currentEllipsisLine);
        Q0.i_2 layoutHelper = Q0.k_2.a;
        if (textLayout.getEllipsisCount(currentEllipsisLine) > 0 && textLayout.getParagraphDirection(currentEllipsisLine) == 1 && lineLeft < 0.0f) {
            int startOffset = textLayout.getLineStart(currentEllipsisLine);
            float ellipsisStart = textLayout.getPrimaryHorizontal(textLayout.getEllipsisStart(currentEllipsisLine) + startOffset) - lineLeft;
            float width = paint.measureText("…") + ellipsisStart;
            Layout.Alignment paragraphAlignment = textLayout.getParagraphAlignment(currentEllipsisLine);
            float abs;
            float offset;
            if ((paragraphAlignment == null ? -1
                    : S0.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
                abs = Math.abs(lineLeft);
                offset = (textLayout.getWidth() - width) / 2.0f;
            } else {
                abs = Math.abs(lineLeft);
                offset = textLayout.getWidth() - width;
            }
            return offset + abs;
        }
        return 0.0f;
    }

    /**
     * The mirror case: a right-to-left line (direction -1) with an ellipsis whose right edge
     * passes the layout width. The result is the room past the line's right edge minus the offset
     * of ellipsis text within the width. Any other line gives 0.
     */
    public static final float computeEllipsisEndOffset(Layout textLayout, int currentEllipsisLine, Paint paint) {
        Q0.i_2 layoutHelper = Q0.k_2.a;
        if (textLayout.getEllipsisCount(currentEllipsisLine) > 0) {
            int paragraphDirection = textLayout.getParagraphDirection(currentEllipsisLine);
            int noAlignment = -1;
            if (paragraphDirection == -1 && textLayout.getWidth() < textLayout.getLineRight(currentEllipsisLine)) {
                int startOffset = textLayout.getLineStart(currentEllipsisLine);
                float xStartPos = textLayout.getPrimaryHorizontal(textLayout.getEllipsisStart(currentEllipsisLine) + startOffset);
                float ellipsisWidth = textLayout.getLineRight(currentEllipsisLine) - xStartPos;
                float width = paint.measureText("…") + ellipsisWidth;
                Layout.Alignment paragraphAlignment = textLayout.getParagraphAlignment(currentEllipsisLine);
                float cutOff;
                float offset;
                if ((paragraphAlignment != null
                        ? S0.d_2.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()] : noAlignment) == 1) {
                    cutOff = textLayout.getWidth() - textLayout.getLineRight(currentEllipsisLine);
                    offset = (textLayout.getWidth() - width) / 2.0f;
                } else {
                    cutOff = textLayout.getWidth() - textLayout.getLineRight(currentEllipsisLine);
                    offset = textLayout.getWidth() - width;
                }
                return cutOff - offset;
            }
        }
        return 0.0f;
    }

    /**
     * For a positive step with a < b, returns the largest value ≤ b that is congruent to a modulo
     * step: a=0, b=7, step 2 gives 6. For a negative step with a > b, returns the smallest value ≥
     * b congruent to a modulo |step|. Zero throws, and otherwise b comes back unchanged.
     */
    public static final int alignToStep(int a, int b, int step) {
        int upBound = b;
        if (step > 0) {
            if (a < b) {
                int i = upBound % step;
                // Java's % keeps the sign of the dividend, so negative remainders are moved into
                // 0..step-1 before subtracting.
                if (i < 0) {
                    i += step;
                }
                int localA = a % step;
                int r = (i - (localA < 0 ? localA + step : localA)) % step;
                if (r < 0) {
                    r += step;
                }
                upBound -= r;
            }
        } else if (step < 0) {
            if (a > b) {
                int step2 = -step;
                int localA2 = a % step2;
                if (localA2 < 0) {
                    localA2 += step2;
                }
                int i2 = upBound % step2;
                int r2 = (localA2 - (i2 < 0 ? i2 + step2 : i2)) % step2;
                if (r2 < 0) {
                    r2 += step2;
                }
                upBound += r2;
            }
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
        return upBound;
    }

    /**
     * Adds up arrangement counts built from binomials over the elements of a, leaving out the last
     * one. For each element it tries leading values 1 to a[elem]-1 and subtracts the cases limited
     * by index and limitLast. Example: a={2,1} with a large index and limitLast false gives 1.
     */
    public static int countPartitions(int[] a, int index, boolean limitLast) {
        int sum = 0;
        for (int v : a) {
            sum += v;
        }
        int length = a.length;
        int elem = 0;
        int count = 0;
        int occupied = 0;
        while (true) {
            int lastIndex = length - 1;
            if (elem >= lastIndex) {
                return count;
            }
            int nextElemMask = 1 << elem;
            // occupied gets the current element's bit before the inner loop and loses it at the
            // end of each pass. The limitLast subtraction, which needs occupied to be zero, can
            // therefore happen only after a pass has cleared it.
            occupied |= nextElemMask;
            int j = 1;
            while (j < a[elem]) {
                int remaining = sum - j;
                int rest = length - elem;
                int slots = rest - 2;
                int perms = binomial(remaining - 1, slots);
                if (limitLast && occupied == 0) {
                    int others = rest - 1;
                    if (remaining - others >= others) {
                        perms -= binomial(remaining - rest, slots);
                    }
                }
                if (rest - 1 > 1) {
                    int excess = 0;
                    // Subtracts arrangements with a leading remainder part above index, counted
                    // once for each later element (lastIndex - elem).
                    for (int o = remaining - slots; o > index; o--) {
                        excess += binomial(remaining - o - 1, rest - 3);
                    }
                    perms -= (lastIndex - elem) * excess;
                } else if (remaining > index) {
                    perms--;
                }
                count += perms;
                j++;
                occupied &= ~nextElemMask;
            }
            // After the inner loop j equals a[elem], or 1 when a[elem] is below 1, so sum loses
            // that element's share before moving on.
            sum -= j;
            elem++;
        }
    }

    /**
     * WalletUiHelpers.keyNotFound is expected to throw; if it returns, throw null raises a
     * NullPointerException, so this method never returns null.
     */
    public static final Bundle requireBundle(String key, Bundle source) {
        Bundle bundle = source.getBundle(key);
        if (bundle != null) {
            return bundle;
        }
        WalletUiHelpers.keyNotFound(key);
        throw null;
    }

    public static final ArrayList requireParcelableList(String key, Bundle source) {
        Class clazz = JvmClassMappingKt.getJavaClass(w_2.a(Bundle.class));
        ArrayList parcelableArrayList;
        // From API 34 the typed lookup is used with the class value; older versions use the
        // untyped getParcelableArrayList.
        if (Build.VERSION.SDK_INT >= 34) {
            parcelableArrayList = c.g_2.c(source, key, clazz);
        } else {
            parcelableArrayList = source.getParcelableArrayList(key);
        }
        if (parcelableArrayList != null) {
            return parcelableArrayList;
        }
        WalletUiHelpers.keyNotFound(key);
        throw null;
    }

    public static ResolveInfo resolvePhotoPicker(Context context) {
        return context.getPackageManager()
                .resolveActivity(new Intent("androidx.activity.result.contract.action.PICK_IMAGES"), 1114112);
    }

    /**
     * Image and video inputs map to wildcard MIME types and g.c_2 maps to null; any other subtype
     * throws E1.w_2.
     */
    public static String mimeTypeFor(f_2 input) {
        if (input instanceof g.d_2) {
            return "image/*";
        }
        if (input instanceof g.e_2) {
            return "video/*";
        }
        if (input instanceof g.c_2) {
            return null;
        }
        throw new E1.w_2(0);
    }

    /**
     * True when any range in text.a holds a P0.o_2 item and P0.i_2.b accepts it against 0..length
     * of text.b; a null list gives false.
     */
    public static final boolean hasLinkSpan(P0.g_2 text) {
        int length = text.b.length();
        List spanStyles = text.a;
        if (spanStyles != null) {
            int size = spanStyles.size();
            for (int index = 0; index < size; index++) {
                P0.e_2 range = (P0.e_2) spanStyles.get(index);
                if (range.a instanceof P0.o_2 && P0.i_2.b(0, length, range.b, range.c)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public static boolean canPickImages(Context context) {
        return isPhotoPickerAvailable() || resolvePhotoPicker(context) != null;
    }

    /**
     * SDK 33 and above always pass; SDK 30 to 32 pass only when H0_2.b() is at least 2.
     */
    public static boolean isPhotoPickerAvailable() {
        return Build.VERSION.SDK_INT >= 33 || (Build.VERSION.SDK_INT >= 30 && H0_2.b() >= 2);
    }

    /**
     * A null manager, no active network, missing capabilities or any thrown exception all give
     * false, because a failed Result is replaced by FALSE.
     */
    public static boolean hasInternetTransport(Context context) {
        Object result;
        try {
            ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
            boolean found = false;
            if (cm != null) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                    // Transport 4 is NetworkCapabilities.TRANSPORT_VPN.
                    if (networkCapabilities != null && networkCapabilities.hasTransport(4)) {
                        found = true;
                    }
                }
            }
            result = found;
        } catch (Throwable th) {
            result = w3.a_2.b(th);
        }
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    /**
     * Both ids go through trimQuotes first. An empty id is MISSING_CHAIN_ID and an id that fails
     * the S3.v_2.m0 check against the literal is NOT_PIMU. An empty expected value accepts any id
     * that got this far; otherwise the two must be equal.
     */
    public static NetworkVerdict validateChainId(String chainId, String expected) {
        String mine = trimQuotes(chainId);
        if (mine.length() == 0) {
            return NetworkVerdict.MISSING_CHAIN_ID;
        }
        if (!S3.v_2.m0(mine, "example-", false)) {
            return NetworkVerdict.NOT_PIMU;
        }
        String storedTrim = trimQuotes(expected);
        return (storedTrim.length() <= 0 || mine.equals(storedTrim)) ? NetworkVerdict.OK : NetworkVerdict.OTHER_PIMU_NETWORK;
    }

    /**
     * t is not clamped, so t=2 with a=0 and b=1 extrapolates to 2.
     */
    public static final float lerpFloat(float a, float b, float t) {
        return (a * (1.0f - t)) + (b * t);
    }

    /**
     * Rounds half up in double: fraction 0.5 from 0 to 3 gives round(1.5) = 2.
     */
    public static final int lerpInt(float fraction, int start, int stop) {
        return start + ((int) Math.round(fraction * ((double) (stop - start))));
    }

    /**
     * Removes element from the context: a matching key gives EmptyCoroutineContext, otherwise
     * element is kept.
     */
    public static kotlin.coroutines.CoroutineContext getElementOrEmpty(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext.Key key) {
        return K3.k_2.a(element.getKey(), key) ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : element;
    }

    /**
     * Treats null as empty, applies S3.o_2.T0, strips every leading and trailing '"', and applies
     * S3.o_2.T0 again. The text "abc" wrapped as two leading quotes and one trailing quote gives
     * abc, and a string made only of quotes gives "".
     */
    public static String trimQuotes(String value) {
        int startIndex = 0;
        String text = S3.o_2.T0(value == null ? "" : value).toString();
        char[] quotes = {'"'};
        int endIndex = text.length() - 1;
        boolean startFound = false;
        while (startIndex <= endIndex) {
            // Until the first non-quote is found the start index is tested; after that the loop
            // moves to the end index and stops at the first non-quote there.
            boolean match = x3.k_2.I(quotes, text.charAt(startFound ? endIndex : startIndex));
            if (!startFound) {
                if (!match) {
                    startFound = true;
                    continue;
                }
                startIndex++;
                continue;
            }
            if (!match) {
                break;
            }
            endIndex--;
        }
        return S3.o_2.T0(text.subSequence(startIndex, endIndex + 1).toString()).toString();
    }

    /**
     * Takes alternating names and values, throws on an odd count or a null entry, passes each
     * entry through S3.o_2.T0, checks each pair, and builds Headers from the cleaned copy.
     */
    public static Headers headersOf(String... headers) {
        if (headers.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        // Entries are written into a clone, so the caller's varargs array is not modified.
        String[] cleaned = (String[]) headers.clone();
        for (int i = 0; i < cleaned.length; i++) {
            String header = cleaned[i];
            if (header != null) {
                cleaned[i] = S3.o_2.T0(header).toString();
            } else {
                throw new IllegalArgumentException("Headers cannot be null");
            }
        }
        // alignToStep gives the last even index: 6 entries give 4. With no entries it returns -1
        // and the check loop does not run.
        int last = alignToStep(0, cleaned.length - 1, 2);
        if (last >= 0) {
            int i2 = 0;
            while (true) {
                String name = cleaned[i2];
                String value = cleaned[i2 + 1];
                checkHeaderName(name);
                checkHeaderValue(value, name);
                if (i2 == last) {
                    break;
                }
                i2 += 2;
            }
        }
        return Headers.of(cleaned);
    }

    /**
     * An empty context returns element itself; otherwise element.plus(context) merges the two.
     */
    public static kotlin.coroutines.CoroutineContext plusContext(kotlin.coroutines.CoroutineContext.Element element, kotlin.coroutines.CoroutineContext context) {
        return context == kotlin.coroutines.EmptyCoroutineContext.INSTANCE ? element : element.plus(context);
    }

    /**
     * Returns the display name and byte size for a content URI. It starts from fallbackName and
     * -1, fills both from the first row of a query, and if the size is still negative tries an
     * asset file descriptor. Errors end as a size of -1 instead of being thrown.
     */
    public static final kotlin.Pair queryFileInfo(Context context, Uri uri, String fallbackName) {
        String name = fallbackName;
        long size = -1L;
        try {
            Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                Throwable failure = null;
                try {
                    int nameIdx = cursor.getColumnIndex("_display_name");
                    int sizeIdx = cursor.getColumnIndex("_size");
                    if (cursor.moveToFirst()) {
                        if (nameIdx >= 0) {
                            String displayName = cursor.getString(nameIdx);
                            if (displayName != null) {
                                // A display name for which S3.o_2.z0 returns true is dropped, so
                                // fallbackName stays in place.
                                if (S3.o_2.z0(displayName)) {
                                    displayName = null;
                                }
                                if (displayName != null) {
                                    name = displayName;
                                }
                            }
                        }
                        // A null size cell is left as -1 instead of being read as 0 by getLong.
                        if (sizeIdx >= 0 && !cursor.isNull(sizeIdx)) {
                            size = cursor.getLong(sizeIdx);
                        }
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    // q2.f_2.s receives the cursor and any failure in finally, whether reading
                    // succeeded or threw.
                    q2.f_2.s(cursor, failure);
                }
            }
        } catch (Throwable e) {
            // A failed query leaves any name already found but resets the size, so the descriptor
            // fallback runs.
            size = -1L;
            w3.a_2.b(e);
        }
        if (size < 0) {
            Object length;
            try {
                AssetFileDescriptor descriptor = context.getContentResolver().openAssetFileDescriptor(uri, "r");
                if (descriptor == null) {
                    length = null;
                } else {
                    Throwable failure = null;
                    try {
                        length = descriptor.getLength();
                    } catch (Throwable e) {
                        failure = e;
                        throw e;
                    } finally {
                        q2.f_2.s(descriptor, failure);
                    }
                }
            } catch (Throwable e) {
                length = w3.a_2.b(e);
            }
            Long l = (Long) (!(length instanceof kotlin.Result.Failure) ? length : null);
            // A missing descriptor or a failure gives -1. getLength can also return
            // AssetFileDescriptor.UNKNOWN_LENGTH (-1), which leaves the size unknown.
            size = l != null ? l.longValue() : -1L;
        }
        return new kotlin.Pair(name, Long.valueOf(size));
    }

    /**
     * Reads exactly size bytes and throws SegmentLengthMismatchException(segment, size, actual)
     * when the stream ends early. A size of 0 gives an empty array; a negative size also gives an
     * empty array and then fails the length check. Any exception is rethrown as it is, without a
     * checked declaration.
     */
    public static final byte[] readExactBytes(InputStream stream, int size, int segment) {
        try {
            byte[] readBytes;
            if (size > 0) {
                byte[] buf = new byte[size];
                int offset = 0;
                while (offset < size) {
                    int n = stream.read(buf, offset, size - offset);
                    // read can return fewer bytes than asked for, so the loop continues until the
                    // buffer is full or read returns 0 or -1.
                    if (n <= 0) {
                        break;
                    }
                    offset += n;
                }
                readBytes = offset != size ? Arrays.copyOf(buf, offset) : buf;
            } else {
                readBytes = new byte[0];
            }
            if (readBytes.length != size) {
                throw new SegmentLengthMismatchException(segment, size, readBytes.length);
            }
            return readBytes;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Consumes one byte to prove the stream is finished. If a byte is present it reports
     * expected+1 as the actual length, even when more bytes follow.
     */
    public static final void checkStreamEnd(InputStream stream, int segment, int expected) {
        try {
            if (stream.read() >= 0) {
                throw new SegmentLengthMismatchException(segment, expected, expected + 1);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a copy of textStyle in which every unspecified span and paragraph field is replaced
     * by its default. The two text-direction placeholders are resolved against direction, which
     * must have ordinal 0 or 1.
     */
    public static final N_2 mergeTextStyle(N_2 textStyle, b1.m_2 direction) {
        Object defaultStyle = N_2.d;
        P0.E_2 spanStyle = textStyle.a;
        a1.o_2 defaultColor = P0.F_2.d;
        a1.o_2 color = spanStyle.a;
        a1.o_2 colorOrDefault = color.equals(a1.n_2.a) ? P0.F_2.d : color;
        b1.p_2[] units = b1.o_2.b;
        long fontSize = spanStyle.b;
        // The bits 0xff00000000 hold the unit; zero means no unit, so the default size is used.
        // Letter spacing and line height follow the same rule.
        long fontSizeOrDefault = (fontSize & 0xff00000000L) == 0L ? P0.F_2.a_3 : fontSize;
        y weight = spanStyle.c;
        y weightOrDefault = weight == null ? y.e : weight;
        T0.u_2 fontStyle = spanStyle.d;
        int fontStyleValue = fontStyle != null ? fontStyle.a : 0;
        T0.u_2 fontStyleOrDefault = new T0.u_2(fontStyleValue);
        T0.v_2 synthesis = spanStyle.e;
        int synthesisValue = synthesis != null ? synthesis.a : 65535;
        T0.v_2 synthesisOrDefault = new T0.v_2(synthesisValue);
        T0.n_2 fontFamily = spanStyle.f;
        T0.n_2 mergedSystemFontFamily = fontFamily == null ? T0.n_2.a : fontFamily;
        String fontFeatures = spanStyle.g;
        String fontFeatureString = fontFeatures == null ? "" : fontFeatures;
        long letterSpacingOrDefault = spanStyle.h;
        if ((letterSpacingOrDefault & 0xff00000000L) == 0L) {
            letterSpacingOrDefault = P0.F_2.b;
        }
        a1.a_2 baselineShift = spanStyle.i;
        float baselineShiftValue = baselineShift != null ? baselineShift.a : 0.0f;
        a1.a_2 mergedBaselineShift = new a1.a_2(baselineShiftValue);
        a1.p_2 geometricTransform = spanStyle.j;
        a1.p_2 mergedTextGeometricTransform = geometricTransform == null ? a1.p_2.c : geometricTransform;
        W0.b_2 mergedLocaleList = spanStyle.k;
        // With no locale list in the style, the platform default is converted once and cached. The
        // cache is read and refreshed under its lock and rebuilt when getDefault returns a
        // different LocaleList instance.
        if (mergedLocaleList == null) {
            W0.b_2 emptyLocales = W0.b_2.c;
            q2.m_2 localeCache = W0.c_2.a;
            LocaleList platformLocales = LocaleList.getDefault();
            synchronized ((B1.d_2) localeCache.d) {
                mergedLocaleList = (W0.b_2) localeCache.c;
                if (mergedLocaleList == null || platformLocales != (LocaleList) localeCache.b) {
                    int size = platformLocales.size();
                    ArrayList locales = new ArrayList<>(size);
                    for (int index = 0; index < size; index++) {
                        Locale locale = platformLocales.get(index);
                        locales.add(new W0.a_2(locale));
                    }
                    mergedLocaleList = new W0.b_2(locales);
                    localeCache.b = platformLocales;
                    localeCache.c = mergedLocaleList;
                }
            }
        }
        long background = spanStyle.l;
        // A background of 16L is replaced by the default background.
        long mergedBackground = background == 16L ? P0.F_2.c : background;
        a1.l_2 decoration = spanStyle.m;
        a1.l_2 mergedTextDecoration = decoration == null ? a1.l_2.b : decoration;
        androidcanvas.N_2 shadow = spanStyle.n;
        androidcanvas.N_2 mergedShadow = shadow == null ? androidcanvas.N_2.d : shadow;
        o0.e_2 drawStyle = spanStyle.p;
        o0.e_2 defaultDrawStyle = drawStyle == null ? o0.g_2.a : drawStyle;
        P0.y platformSpanStyle = spanStyle.o;
        P0.E_2 spanStyle2 = new P0.E_2(colorOrDefault, fontSizeOrDefault, weightOrDefault, fontStyleOrDefault, synthesisOrDefault, mergedSystemFontFamily, fontFeatureString, letterSpacingOrDefault, mergedBaselineShift, mergedTextGeometricTransform, mergedLocaleList, mergedBackground, mergedTextDecoration, mergedShadow, platformSpanStyle, defaultDrawStyle);
        int alignmentOrDefault = P0.w_2.b;
        P0.v_2 paragraphStyle = textStyle.b;
        boolean alignUnspecified = a1.k_2.a(paragraphStyle.a, Integer.MIN_VALUE);
        int resolved = 5;
        int textAlign = alignUnspecified ? 5 : paragraphStyle.a;
        int mergedJustification = paragraphStyle.b;
        // A direction of 3 becomes 4 for ordinal 0 and 5 for ordinal 1. Integer.MIN_VALUE becomes
        // 1 or 2 in the same way. Other ordinals throw E1.w_2.
        if (a1.m_2.a(mergedJustification, 3)) {
            int localeDirection = direction.ordinal();
            if (localeDirection == 0) {
                mergedJustification = 4;
            } else {
                if (localeDirection != 1) {
                    throw new E1.w_2(0);
                }
                mergedJustification = resolved;
            }
        } else if (a1.m_2.a(mergedJustification, Integer.MIN_VALUE)) {
            int localeDirection2 = direction.ordinal();
            if (localeDirection2 == 0) {
                mergedJustification = 1;
            } else {
                if (localeDirection2 != 1) {
                    throw new E1.w_2(0);
                }
                resolved = 2;
                mergedJustification = resolved;
            }
        }
        long lineHeight = paragraphStyle.c;
        long lineHeightOrDefault = (lineHeight & 0xff00000000L) == 0L ? P0.w_2.a : lineHeight;
        a1.q_2 indent = paragraphStyle.d;
        a1.q_2 indentOrDefault = indent == null ? a1.q_2.c : indent;
        int lineBreak = paragraphStyle.g;
        int lineBreakOrDefault = lineBreak == 0 ? a1.e_2.b : lineBreak;
        int hyphens = paragraphStyle.h;
        // Integer.MIN_VALUE for hyphens is replaced by 1, and a line break of 0 by a1.e_2.b.
        int hyphensOrDefault = a1.d_2.a(hyphens, Integer.MIN_VALUE) ? 1 : hyphens;
        s_2 motion = paragraphStyle.i;
        s_2 motionOrDefault = motion == null ? s_2.c : motion;
        P0.x_2 platformParagraphStyle = paragraphStyle.e;
        a1.i_2 lineHeightStyle = paragraphStyle.f;
        P0.v_2 mergedParagraphStyle = new P0.v_2(textAlign, mergedJustification, lineHeightOrDefault, indentOrDefault, platformParagraphStyle, lineHeightStyle, lineBreakOrDefault, hyphensOrDefault, motionOrDefault);
        P0.z_2 platformStyle = textStyle.c;
        return new N_2(spanStyle2, mergedParagraphStyle, platformStyle);
    }

    public static String describeMode(int mode) {
        // Codes 0, 1 and 2 have names; anything else prints as Invalid(value=N), for example
        // Invalid(value=7).
        return intEquals(mode, 0) ? "Blocking" : intEquals(mode, 1) ? "Optional" : intEquals(mode, 2) ? "Async" : "Invalid(value=" + mode + ')';
    }

    /**
     * The high 32 bits hold x and the low 32 bits y. Equal values print as circular(x), and
     * anything else, including NaN since NaN never equals itself, prints as elliptical(x, y).
     */
    public static String cornerRadiusToString(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) == Float.intBitsToFloat((int) (packed & 4294967295L)) ? "CornerRadius.circular(" + WalletUiHelpers.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ')' : "CornerRadius.elliptical(" + WalletUiHelpers.formatFloat(Float.intBitsToFloat((int) (packed >> 32))) + ", " + WalletUiHelpers.formatFloat(Float.intBitsToFloat((int) (packed & 4294967295L))) + ')';
    }

    /**
     * Picks the drawer for node. Attached and hardware-accelerated on API 31+ gives X2.x_2.
     * Attached otherwise gives G_2 when one exists or can be created. In every other case it falls
     * back to X2.L_2. Existing drawers of the right type are kept.
     */
    public static final void ensureHardwareLayer(X2.i_2 node, L_2 context) {
        int hardwareAccelerated = Build.VERSION.SDK_INT >= 31 && m0.c_2.a(context.a.b.w()).isHardwareAccelerated() ? 1 : 0;
        boolean isAttached = X2.j_2.d(node);
        if (isAttached && hardwareAccelerated != 0) {
            X2.a_2 hazeDrawer = node.N;
            node.P0(!(hazeDrawer instanceof X2.x_2) ? new X2.x_2(node) : hazeDrawer);
            return;
        }
        if (isAttached) {
            X2.a_2 hazeDrawer = node.N;
            if (!(hazeDrawer instanceof G_2)) {
                // G_2.h is shared by all calls. One failed construction sets it to false, and
                // later calls then skip straight to the X2.L_2 fallback.
                boolean blurAvailable = G_2.h;
                G_2 blurDrawer = null;
                Object created = null;
                if (blurAvailable) {
                    Object attempt;
                    try {
                        attempt = new G_2(node);
                    } catch (Throwable e) {
                        attempt = w3.a_2.b(e);
                    }
                    if (w3.m_2.a(attempt) != null) {
                        G_2.h = false;
                    }
                    if (!(attempt instanceof kotlin.Result.Failure)) {
                        created = attempt;
                    }
                    blurDrawer = (G_2) created;
                    created = blurDrawer;
                }
                hazeDrawer = blurDrawer;
            }
            // A null here means no G_2 could be obtained, so control falls through to the X2.L_2
            // check below.
            if (hazeDrawer != null) {
                node.P0(hazeDrawer);
                return;
            }
        }
        if (!(node.N instanceof X2.L_2)) {
            node.P0(new X2.L_2(node));
        }
    }

    /**
     * Every element-level method calls encodeElement first and then the value method, so a
     * subclass that records positions only has to override encodeElement.
     */
    @Override
    public void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        encodeElement(descriptor, index);
        encodeBoolean(value);
    }

    @Override
    public void encodeString(String value) {
        encodeValue(value);
    }

    @Override
    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    @Override
    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeElement(descriptor, index);
        encodeNullableSerializableValue(serializer, value);
    }

    public void encodeElement(SerialDescriptor descriptor, int index) {
    }

    /**
     * The single sink for primitive values. As written it throws with the value's class and this
     * encoder's class in the message, so each primitive write fails until a subclass overrides it.
     */
    public void encodeValue(Object value) {
        throw new kotlinx.serialization.SerializationException("Non-serializable " + w_2.a(value.getClass()) + " is not supported by " + w_2.a(getClass()) + " encoder");
    }

    /**
     * A structure is encoded with the same instance, and endStructure does nothing, so nesting
     * leaves no separate state here.
     */
    @Override
    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public void endStructure(SerialDescriptor descriptor) {
    }

    /**
     * The element is recorded first; then the element's own descriptor is encoded inline, which by
     * default returns this encoder.
     */
    @Override
    public Encoder encodeInlineElement(SerialDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    /**
     * Null is refused outright, before encodeValue is reached.
     */
    @Override
    public void encodeNull() {
        throw new kotlinx.serialization.SerializationException("'null' is not supported by default");
    }

    @Override
    public void encodeDouble(double value) {
        encodeValue(Double.valueOf(value));
    }

    @Override
    public void encodeShort(short value) {
        encodeValue(Short.valueOf(value));
    }

    @Override
    public void encodeFloatElement(SerialDescriptor descriptor, int index, float value) {
        encodeElement(descriptor, index);
        encodeFloat(value);
    }

    /**
     * For kind 22 the hash comes from the simple class name, which matches toString, so two
     * instances of the same class hash alike; for other kinds identity hashing is kept.
     */
    @Override
    public int hashCode() {
        switch (this.kind) {
            case 22:
                return toString().hashCode();
            default:
                return super.hashCode();
        }
    }

    @Override
    public CompositeEncoder beginCollection(SerialDescriptor descriptor, int index) {
        return beginStructure(descriptor);
    }

    @Override
    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    @Override
    public void encodeByte(byte value) {
        encodeValue(Byte.valueOf(value));
    }

    @Override
    public void encodeBoolean(boolean value) {
        encodeValue(Boolean.valueOf(value));
    }

    @Override
    public void encodeShortElement(SerialDescriptor descriptor, int index, short value) {
        encodeElement(descriptor, index);
        encodeShort(value);
    }

    /**
     * Enums are encoded as their index within the descriptor, boxed as an Integer, not as their
     * name.
     */
    @Override
    public void encodeEnum(SerialDescriptor enumDescriptor, int index) {
        encodeValue(Integer.valueOf(index));
    }

    @Override
    public void encodeInt(int value) {
        encodeValue(Integer.valueOf(value));
    }

    @Override
    public Encoder encodeInline(SerialDescriptor descriptor) {
        return this;
    }

    @Override
    public void encodeCharElement(SerialDescriptor descriptor, int index, char value) {
        encodeElement(descriptor, index);
        encodeChar(value);
    }

    @Override
    public void encodeByteElement(SerialDescriptor descriptor, int index, byte value) {
        encodeElement(descriptor, index);
        encodeByte(value);
    }

    @Override
    public void encodeIntElement(SerialDescriptor descriptor, int index, int value) {
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    /**
     * Hands the whole value to the serializer, which calls back into this encoder's methods.
     */
    @Override
    public void encodeSerializableValue(SerializationStrategy serializer, Object value) {
        serializer.serialize(this, value);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 22:
                // K3.k_2.b is called on the simple name before it is returned.
                String simpleName = w_2.a(getClass()).getSimpleName();
                K3.k_2.b(simpleName);
                return simpleName;
            default:
                return super.toString();
        }
    }

    @Override
    public void encodeFloat(float value) {
        encodeValue(Float.valueOf(value));
    }

    @Override
    public void encodeLong(long value) {
        encodeValue(Long.valueOf(value));
    }

    @Override
    public void encodeChar(char value) {
        encodeValue(Character.valueOf(value));
    }

    @Override
    public void encodeLongElement(SerialDescriptor descriptor, int index, long value) {
        encodeElement(descriptor, index);
        encodeLong(value);
    }

    @Override
    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    /**
     * Returning true means properties that still hold their default values are encoded as well.
     */
    @Override
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index) {
        return true;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast to T, so the throwable is thrown unchanged; the RuntimeException
        // return type only lets callers write throw sneakyThrow(e) so the compiler knows the call
        // never completes.
        throw (T) thrown;
    }
}
