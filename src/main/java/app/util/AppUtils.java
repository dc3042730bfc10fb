package app.util;

import app.melredex.ComposeComponentsKt;
import app.wallet.ui3.AddressFormatter;

import io.melredex.wallet.market.api.MarketRowDto;

/** Helpers the screens and the I/O code share: labelled rows, a listing's detail, closing streams. */
public final class AppUtils {
    private AppUtils() {
    }

    /** One label and its value on a line. */
    public static final void RenderLabeledValue(String label, String value, T.o_2 composer, int changed) {
        ComposeComponentsKt.infoRow(label, value, false, composer, 0, 0);
    }

    /**
     * A listing's detail: title, seller, price, expiry and refund window of its escrow. second is either the reload
     * callback of the listing's page (its trade actions are shown) or the modifier of the block.
     */
    public static final void RenderOrderDetail(MarketRowDto row, Object second, T.o_2 composer, int changed) {
        composer.W(-1569001431);
        Object modifier = second instanceof kotlin.jvm.functions.Function0 ? null : second;
        ComposeComponentsKt.SectionCard(modifier, false, new kotlin.jvm.functions.Function3() {
            @Override
            public Object invoke(Object scope, Object composerArg, Object changedArg) {
                T.o_2 c = (T.o_2) composerArg;
                ComposeComponentsKt.infoRow(app.util2.CommonUtils.localizeText("标题"), row.title, true, c, 0, 0);
                ComposeComponentsKt.infoRow(app.util2.CommonUtils.localizeText("卖家"), AddressFormatter.formatAddress(row.seller), false, c, 0, 0);
                // Price and expiry as the listing card shows them.
                String price;
                try {
                    price = row.active ? app.wallet.ui3.TokenAmountFormat.formatWei(new java.math.BigInteger(row.priceWei)) + " PIMU" : "\u2014";
                } catch (NumberFormatException e) {
                    price = row.priceWei;
                }
                ComposeComponentsKt.infoRow("PIMU", price, false, c, 0, 0);
                if (row.expiresAt > 0) {
                    ComposeComponentsKt.infoRow(app.util2.CommonUtils.localizeText("到期"), app.market.ui.BaseEncoder.formatExpiry(row.expiresAt), false, c, 0, 0);
                }
                if (row.escrow != null) {
                    ComposeComponentsKt.infoRow(app.util2.CommonUtils.localizeText("托管"), AddressFormatter.formatAddress(row.escrow.buyer), false, c, 0, 0);
                }
                return w3.z_2.a;
            }
        }, composer, 0, 0);
        // On the listing's page second reloads it: the account's trade actions go under the detail.
        if (second instanceof kotlin.jvm.functions.Function0) {
            app.wallet.ui.OrderActionsKt.OrderActions(row, (kotlin.jvm.functions.Function0) second, composer, 0);
        }
        composer.p(false);
    }

    /** A listing's detail in a dialog: confirming hands the listing to onConfirm, dismissing closes it. */
    public static final void RenderConfirmDialog(MarketRowDto row, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onConfirm, T.o_2 composer, int changed) {
        ComposeComponentsKt.AppDialog(onDismiss, null, true, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (cc, ch) -> {
            T.o_2 c = T.o_2.wrap((androidx.compose.runtime.Composer) cc);
            RenderOrderDetail(row, null, c, 0);
            ComposeComponentsKt.TextButton(app.util2.CommonUtils.localizeText("确认"), (kotlin.jvm.functions.Function0<Object>) () -> onConfirm.invoke(row), null, true, 0L, false, null, null, 0.0F, null, c, 0, 0);
            return w3.z_2.a;
        }, composer, 0, 0);
    }

    /** A Bundle holding the given key/value pairs (bundleOf); values of other types are rejected. */
    public static final android.os.Bundle toBundle(kotlin.Pair... pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (kotlin.Pair pair : pairs) {
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    /** A market row's price in wei, or null when priceWei is no base-10 integer (such rows sort last). */
    public static final java.math.BigInteger parseAmount(io.melredex.wallet.market.api.MarketRowDto row) {
        if (row.priceWei == null) {
            return null;
        }
        try {
            return new java.math.BigInteger(row.priceWei);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Clears a busy flag once the work it guarded has ended, whatever the outcome. */
    public static final void resetFlag(app.wallet.operation.MutableState2 state) {
        state.setValue(Boolean.FALSE);
    }

    /** Closes a stream after use; a failure from close is added to the one that ended the use. */
    public static final void closeFinally(java.io.Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            if (cause == null) {
                throw new RuntimeException(e);
            }
            cause.addSuppressed(e);
        }
    }

    public static final void closeWithSuppressed(java.io.Closeable closeable, Throwable cause) {
        closeFinally(closeable, cause);
    }

    /** Rect(offset, size) from packed floats, as left, top, right, bottom. */
    public static final float[] toRectFromPacked(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >>> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new float[] {left, top, left + Float.intBitsToFloat((int) (size >>> 32)), top + Float.intBitsToFloat((int) size)};
    }

    /** The markdown preview's items: one per non-blank line, with a leading list marker ("- ", "* ", "1. ") dropped. */
    public static final java.util.List<String> toBulletItems(String text) {
        java.util.List<String> items = new java.util.ArrayList<>();
        for (String line : text.split("\\r?\\n")) {
            String item = line.trim().replaceFirst("^([-*+]|\\d+[.)])\\s+", "").trim();
            if (!item.isEmpty()) {
                items.add(item);
            }
        }
        return items;
    }
}
