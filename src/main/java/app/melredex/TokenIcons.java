/*
 * Draws a token icon of the given size from one of three sources, in priority order: a bitmap that
 * a TokenLogoLoader effect loads for tokenId, an icon resource that TokenRegistry maps from the
 * symbol, or a two-color gradient with the symbol's initial on it. The bitmap lives in a state
 * holder kept in a composer slot, read with L and written with g0, and that holder is rebuilt from
 * null whenever tokenId changes. The gradient comes from a brand table keyed on the uppercased
 * symbol, and otherwise from gradientPalette by a hash of the lowercased tokenId. At the end, the
 * original arguments are handed to a s3.RecomposeLambda on the scope that composer.t() returns.
 */
package app.melredex;

import P.p1_2;

import T.p0_2;

import android.graphics.Bitmap;

import java.util.List;
import java.util.Locale;

import app.wallet.ui3.TokenRegistry;

public abstract class TokenIcons {
    /**
     * Seven start and end color pairs, picked by index in the fallback, so changing the count or
     * the order changes which pair each unbranded token gets.
     */
    public static final List gradientPalette = x3.m_2.P(new kotlin.Pair[] {
            new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4281298912L)), new m0.t_2(androidcanvas.J_2.d(4280242096L))),
            new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4279412116L)), new m0.t_2(androidcanvas.J_2.d(4278942317L))),
            new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4282293850L)), new m0.t_2(androidcanvas.J_2.d(4280972097L))),
            new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4291857444L)), new m0.t_2(androidcanvas.J_2.d(4289292818L))),
            new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4291582527L)), new m0.t_2(androidcanvas.J_2.d(4288560937L))),
            new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4290005968L)), new m0.t_2(androidcanvas.J_2.d(4287246246L))),
            new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4283067274L)), new m0.t_2(androidcanvas.J_2.d(4281684075L)))
    });

    public static final void SymbolIcon(float size, int changed, T.o_2 composer, f0.r_2 modifier, String tokenId, String symbol) {
        K3.k_2.e(symbol, "symbol");
        composer.X(-1050326435);
        int dirty;
        // When the caller left an argument's bits empty, they are filled in by asking composer.g
        // or composer.d: tokenId gives 4 or 2 under mask 6, symbol gives 32 or 16 under mask 48,
        // and size gives 256 or 128 under mask 384.
        if ((changed & 6) == 0) {
            dirty = (composer.g(tokenId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.g(symbol) ? 32 : 16;
        }

        // 3072 is ORed in on every call, so the 1024 bit tested next is always set.
        int dirtyAll = ((changed & 384) == 0 ? dirty | (composer.d(size) ? 256 : 128) : dirty) | 3072;
        f0.r_2 resultModifier;
        // With all three arguments reported as 2, 16 and 128 and bit 0 clear, dirtyAll is 3218,
        // and 3218 & 1171 gives 1170; the body is then skipped if composer.B() is true, and the
        // incoming modifier is kept.
        if ((dirtyAll & 1171) == 1170 && composer.B()) {
            composer.R();
            resultModifier = modifier;
        } else {
            f0.o_2 companion = f0.o_2.a;
            // In this body each W is closed by a later p(false) and each Z by a p(true), in nested
            // order, so adding or removing a branch must keep them paired.
            composer.W(1958022421);
            composer.W(-679766442);
            // Example: if dirtyAll & 14 is 4, tokenIdBits is 2, so there is no recheck, but
            // (dirtyAll & 6) == 4 marks tokenId as changed; if it is 0, tokenIdBits is 6 and
            // composer.g(tokenId) is asked again.
            int tokenIdBits = (dirtyAll & 14) ^ 6;
            boolean tokenIdChanged = tokenIdBits > 4 && composer.g(tokenId) || (dirtyAll & 6) == 4;
            Object logoStateSlot = composer.L();
            Object empty = T.k_2.a;
            // T.k_2.a marks an empty slot, so a fresh holder is stored on the first run and again
            // whenever tokenId changes.
            if (tokenIdChanged || logoStateSlot == empty) {
                logoStateSlot = T.b_2.v(null);
                composer.g0(logoStateSlot);
            }

            T.Y_2 logoState = (T.Y_2) logoStateSlot;
            composer.p(false);
            composer.W(-679762953);
            // The non-short-circuit | makes composer.g(logoState) run every time, so the loader is
            // rebuilt when either tokenId or the holder changes.
            boolean effectChanged = (tokenIdBits > 4 && composer.g(tokenId) || (dirtyAll & 6) == 4) | composer.g(logoState);
            Object effectSlot = composer.L();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new TokenLogoLoader(tokenId, logoState, null);
                composer.g0(effectSlot);
            }

            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectSlot;
            composer.p(false);
            T.b_2.f(effect, composer, tokenId);
            Bitmap logo = (Bitmap) logoState.getValue();
            composer.p(false);
            // The resource is looked up on every run, even when a bitmap is present, but it is
            // used only when logo is null.
            Integer iconRes = TokenRegistry.iconResForSymbol(symbol);
            f0.r_2 clipped = app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(companion, size), I.e_2.a);
            f0.j_2 center = f0.c_2.e;
            C0.H_2 boxPolicy = B.r_2.d(center, false);
            int keyHash = composer.P;
            T.j0_2 locals = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, clipped);
            E0.k_2.i.getClass();
            E0.i_2 nodeConstructor = E0.j_2.b;
            composer.Z();
            // When O is true, the box node is created with l(nodeConstructor); otherwise j0() is
            // called instead, and then the policy, locals, key hash and modifier are set.
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.j0();
            }

            T.b_2.A(E0.j_2.f, composer, boxPolicy);
            T.b_2.A(E0.j_2.e, composer, locals);
            E0.h_2 setKeyHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), keyHash)) {
                s0.E_2.i(keyHash, composer, keyHash, setKeyHash);
            }

            T.b_2.A(E0.j_2.d, composer, materialized);
            if (logo != null) {
                composer.W(366726005);
                q3.w_2.i(new m0.e_2(logo), null, androidx.compose.foundation.layout.c_2.j(companion, size), C0.i_2.a, composer, 24624, 232);
                composer.p(false);
            } else if (iconRes != null) {
                composer.W(366733685);
                q3.w_2.h(M3.a_2.f0(iconRes, composer, 0), null, androidx.compose.foundation.layout.c_2.j(companion, size), null, C0.i_2.b, 0.0F, null, composer, 24624, 104);
                composer.p(false);
            } else {
                composer.W(-1515909062);
                // Locale.ROOT makes the uppercase mapping independent of the device locale, so the
                // brand match does not vary by region.
                String trimmedSymbol = S3.o_2.T0(symbol).toString();
                Locale locale = Locale.ROOT;
                String upperSymbol = trimmedSymbol.toUpperCase(locale);
                K3.k_2.d(upperSymbol, "toUpperCase(...)");
                // Brand gradients for known tokens; USDC and USDC.E share one.
                kotlin.Pair brandColors;
                brand: {
                    switch (upperSymbol) {
                        // A plain break leaves only the switch and reaches the shared assignment
                        // after it, while break brand skips that assignment, so default leaves
                        // brandColors null.
                        case "USDC.E":
                            break;
                        case "PIMU":
                            brandColors = new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4278943712L)), new m0.t_2(androidcanvas.J_2.d(4278803110L)));
                            break brand;
                        case "USDC":
                            break;
                        case "USDT":
                            brandColors = new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4280721787L)), new m0.t_2(androidcanvas.J_2.d(4279990876L)));
                            break brand;
                        case "WBNB":
                            brandColors = new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4294162991L)), new m0.t_2(androidcanvas.J_2.d(4292319762L)));
                            break brand;
                        case "WETH":
                            brandColors = new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4284645098L)), new m0.t_2(androidcanvas.J_2.d(4282734532L)));
                            break brand;
                        default:
                            brandColors = null;
                            break brand;
                    }

                    brandColors = new kotlin.Pair(new m0.t_2(androidcanvas.J_2.d(4280776138L)), new m0.t_2(androidcanvas.J_2.d(4279982752L)));
                }

                kotlin.Triple colors;
                if (brandColors != null) {
                    long startColor = ((m0.t_2) brandColors.getFirst()).a;
                    long endColor = ((m0.t_2) brandColors.getSecond()).a;
                    String checkedSymbol = S3.o_2.T0(symbol).toString().toUpperCase(locale);
                    K3.k_2.d(checkedSymbol, "toUpperCase(...)");
                    // Only WBNB gets its own text color; every other brand uses m0.t_2.c. The
                    // symbol is trimmed and uppercased again here, which gives the same string as
                    // upperSymbol.
                    long textColor = checkedSymbol.equals("WBNB") ? androidcanvas.J_2.d(4279900698L) : m0.t_2.c;
                    colors = new kotlin.Triple(new m0.t_2(startColor), new m0.t_2(endColor), new m0.t_2(textColor));
                } else {
                    // Unknown tokens get a palette gradient chosen by a hash of the lowercased id.
                    String lowerTokenId = tokenId.toLowerCase(locale);
                    K3.k_2.d(lowerTokenId, "toLowerCase(...)");
                    // tokenId must be non-null to reach this point because toLowerCase is called
                    // on it; an empty id gives a hash of 0 and therefore palette entry 0.
                    int length = lowerTokenId.length();
                    int hash = 0;
                    for (int position = 0; position < length; position++) {
                        // This is the String.hashCode formula, and int overflow wraps, so the hash
                        // can be negative; for example, "ab" gives 97*31+98 = 3105.
                        hash = hash * 31 + lowerTokenId.charAt(position);
                    }

                    List palette = TokenIcons.gradientPalette;
                    // Adding the size before the second modulo brings negative remainders into
                    // range: 3105 % 7 is 4, which picks entry 4, and a remainder of -3 gives (7 -
                    // 3) % 7 = 4 as well.
                    int remainder = hash % palette.size();
                    kotlin.Pair paletteColors = (kotlin.Pair) palette.get((palette.size() + remainder) % palette.size());
                    long startColor = ((m0.t_2) paletteColors.getFirst()).a;
                    long endColor = ((m0.t_2) paletteColors.getSecond()).a;
                    colors = new kotlin.Triple(new m0.t_2(startColor), new m0.t_2(endColor), new m0.t_2(m0.t_2.c));
                }

                m0.t_2[] gradientStops = new m0.t_2[2];
                long startColor = ((m0.t_2) colors.getFirst()).a;
                long endColor = ((m0.t_2) colors.getSecond()).a;
                long textColor = ((m0.t_2) colors.getThird()).a;
                f0.r_2 sized = androidx.compose.foundation.layout.c_2.j(companion, size);
                gradientStops[0] = new m0.t_2(startColor);
                gradientStops[1] = new m0.t_2(endColor);
                List stops = x3.m_2.P(gradientStops);
                f0.r_2 background = androidx.compose.foundation.a_2.a(sized, new androidcanvas.B_2(stops, null, 0L, 9187343241974906880L, 0), null, 6);
                // A second box node is built the same way as the outer one, with the gradient
                // background as its modifier.
                C0.H_2 innerPolicy = B.r_2.d(center, false);
                int innerKeyHash = composer.P;
                T.j0_2 innerLocals = composer.m();
                f0.r_2 innerMaterialized = f0.a_2.d(composer, background);
                E0.k_2.i.getClass();
                E0.i_2 innerConstructor = E0.j_2.b;
                composer.Z();
                if (composer.O) {
                    composer.l(innerConstructor);
                } else {
                    composer.j0();
                }

                T.b_2.A(E0.j_2.f, composer, innerPolicy);
                T.b_2.A(E0.j_2.e, composer, innerLocals);
                E0.h_2 innerSetKeyHash = E0.j_2.g;
                if (composer.O || !K3.k_2.a(composer.L(), innerKeyHash)) {
                    s0.E_2.i(innerKeyHash, composer, innerKeyHash, innerSetKeyHash);
                }

                T.b_2.A(E0.j_2.d, composer, innerMaterialized);
                // First letter of the symbol drawn on the gradient.
                String initial = S3.o_2.Q0(1, S3.o_2.T0(symbol).toString()).toUpperCase(Locale.ROOT);
                K3.k_2.d(initial, "toUpperCase(...)");
                // An empty initial is replaced by "?" so that the gradient box still carries text.
                String label = initial.length() == 0 ? "?" : initial;
                // The font scales with the icon, so a size of 40 gives 17.6, and that value is
                // used for both the text call and its style.
                float fontSize = 0.44F * size;
                long textFontSize = u4.l_2.D(fontSize, 4294967296L);
                T0.y fontWeight = T0.y.h;
                long styleFontSize = u4.l_2.D(fontSize, 4294967296L);
                p1_2.b(label, null, textColor, textFontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        new P0.N_2(textColor, styleFontSize, fontWeight, null, null, 0L, 0, 0L, null, null, 16777208), composer, 196608, 0, 65490);
                composer.p(true);
                composer.p(false);
            }

            composer.p(true);
            // On a full run, resultModifier becomes f0.o_2.a, and that value, not the incoming
            // modifier, is what the restart lambda receives.
            resultModifier = companion;
        }

        p0_2 scope = composer.t();
        // The lambda receives the caller's original changed value, not dirtyAll, and is attached
        // only when composer.t() returns a scope.
        if (scope != null) {
            scope.d = new s3.RecomposeLambda(tokenId, symbol, size, resultModifier, changed);
        }
    }
}
