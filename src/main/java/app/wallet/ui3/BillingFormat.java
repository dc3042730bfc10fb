/*
 * Runs the wallet upload screen. It tracks the picked files, prices the upload in storage and gas,
 * checks the agent key, quota and balance before an upload starts, and draws the screen with its
 * fee bar, rows, sheets and dialogs. Picked files live in two state holders, one for a single
 * PickedFile and one for a list. removeSelectedFile and addSelectedFiles keep them so that one
 * file sits in the single holder and two or more sit in the list. startUpload runs
 * checkUploadAllowed and prices each file with computeCostEstimate before it launches the enqueue
 * coroutine on the view model. UploadState counters act as refresh ticks that re-key
 * UploadScreen's loading effects.
 */
package app.wallet.ui3;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.melredex.wallet.data.SegmentPolicyConfig;
import io.melredex.wallet.data.UploadSession;
import io.melredex.wallet.data.UploadSessionStore;
import io.melredex.wallet.wallet.StoredAgentKey;
import io.melredex.wallet.wallet.StoredWallet;

import java.io.File;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class BillingFormat {

    public static final float cardHeight = 104;

    /**
     * Width given to the folder artwork in UploadFolderIcon before its bob and tilt layer is
     * applied.
     */
    public static final float folderIconWidth = (float) 62.56;

    /**
     * Square size of the icon drawn above each label in SourceOption.
     */
    public static final float sourceIconSize = (float) 43.2;

    /**
     * Saver paired with the single-file state holder that UploadScreen creates, so that the
     * selected file is saved and restored together with that holder.
     */
    public static final q2.e_2 selectedFileSaver = app.ui.C_2.H(new app.coroutines.ElementOperation(14), new V2_2(24));

    /**
     * Saver paired with UploadScreen's multi-file list holder, the list counterpart of
     * selectedFileSaver.
     */
    public static final q2.e_2 selectedFilesSaver = app.ui.C_2.H(new app.coroutines.ElementOperation(15), new V2_2(25));

    /**
     * Removes one file from the selection and rebalances the two holders. The file is matched by
     * its uri string, not by object identity, so a PickedFile rebuilt from the same uri is also
     * removed. Trace: with three files in the list, removing one leaves two in the list and the
     * single holder null. With two files, removing one moves the survivor into fileState and
     * resets the list. Removing the only file clears both holders.
     */
    public static final void removeSelectedFile(T.Y_2 filesState, T.Y_2 fileState, PickedFile file) {
        // The list is the source of truth while it is non-empty. Otherwise the current single file
        // is the only candidate, so removing it empties the selection.
        Iterable iterable = !((List) filesState.getValue()).isEmpty() ? (List) filesState.getValue() : x3.m_2.Q((PickedFile) fileState.getValue());
        ArrayList remaining = new ArrayList();
        for (Object item : iterable) {
            // Keeps every entry whose uri string differs from the removed file's, so all
            // duplicates of that uri are dropped in one pass.
            if (!K3.k_2.a(((PickedFile) item).uri.toString(), file.uri.toString())) {
                remaining.add(item);
            }
        }
        // These three outcomes keep the invariant that both holders are never filled at once: none
        // left, exactly one left in the single holder, or two or more left in the list.
        if (remaining.isEmpty()) {
            fileState.setValue(null);
            filesState.setValue(x3.t_2.a);
        } else if (remaining.size() == 1) {
            fileState.setValue((PickedFile) x3.l_2.e0(remaining));
            filesState.setValue(x3.t_2.a);
        } else {
            fileState.setValue(null);
            filesState.setValue(remaining);
        }
    }

    /**
     * Builds the payment summary shown for an upload from a per-file fee breakdown and an optional
     * session budget. It returns null while no breakdown exists, so callers render nothing until
     * fees are known.
     */
    public static final UploadPayView buildFeeSummary(app.upload2.FeeQuote breakdown, app.upload2.SessionBudget quote) {
        if (breakdown == null) {
            return null;
        }
        BigInteger totalWei = breakdown.totalWei;
        // The charged total is the larger of the budget total and the breakdown total, so the
        // extra line can never go negative. Example: breakdown 100, budget 130 gives charged 130
        // and extra 30. A budget of 90 gives charged 100 and extra 0. With no budget, charged
        // equals the breakdown total.
        BigInteger charged = (quote != null ? quote.totalWei() : totalWei).max(totalWei);
        BigInteger extra = charged.subtract(totalWei);
        K3.k_2.d(extra, "subtract(...)");
        // Arguments in order: deposit, service total, gas, the extra over the breakdown, the
        // charged total and the breakdown's own total. The last two differ only when the budget is
        // higher.
        return new UploadPayView(breakdown.depositWei, breakdown.serviceTotalWei, breakdown.gasWei, extra, charged, breakdown.totalWei);
    }

    /** Returns true when no stored upload session uses the given source id; false if sessions cannot be read. */
    public static final boolean isNotInUploadQueue(Context context, String sourceId) {
        // Collects the localPath of every stored session and looks for an exact match with
        // sourceId.
        Object result;
        try {
            Iterable sessions = UploadSessionStore.getAllSessions(context);
            ArrayList sourceIds = new ArrayList(x3.n_2.U(sessions, 10));
            for (UploadSession session : (Iterable<UploadSession>) sessions) {
                sourceIds.add(session.localPath);
            }
            boolean found = false;
            // An empty sourceId is never reported as queued, so it returns true even when sessions
            // exist.
            if (sourceId.length() > 0 && !sourceIds.isEmpty()) {
                Iterator it = sourceIds.iterator();
                while (it.hasNext()) {
                    String queued = (String) it.next();
                    // Sessions with an empty localPath are skipped, so they cannot match anything.
                    if (queued.length() > 0 && queued.equals(sourceId)) {
                        found = true;
                        break;
                    }
                }
            }
            result = !found;
        } catch (Throwable th) {
            result = w3.a_2.b(th);
        }
        return (Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result);
    }

    /**
     * Builds the display label for an agent key address from its position and its name-decryption
     * status. A null or blank address yields an empty string. Otherwise the label is always
     * AgentKeyNames.withIndex of a position and a name, so two keys with the same name still
     * differ by index.
     */
    public static final String agentKeyLabel(String address, Map indexByAddress, Map statusByAddress) {
        String label;
        if (address != null && !S3.o_2.z0(address)) {
            // Both maps are looked up with the address lowercased under Locale.ROOT. The callers
            // must key them the same way, or every lookup misses and falls back to position 0 and
            // the default name.
            String key = address.toLowerCase(Locale.ROOT);
            K3.k_2.d(key, "toLowerCase(...)");
            Integer index = (Integer) indexByAddress.get(key);
            int position;
            // An address missing from indexByAddress gets position 0 rather than failing, so an
            // unknown key shares the first key's default name and index.
            if (index != null) {
                position = index;
            } else {
                position = 0;
            }
            String name = AgentKeyNames.defaultName(position);
            app.crypto.FeeEstimate status = (app.crypto.FeeEstimate) statusByAddress.get(key);
            // A decrypted name replaces the default name unless AgentKeyNames.isPlaceholder
            // rejects it, in which case the default name stays.
            if (status instanceof app.crypto.DecryptedName) {
                String decrypted = ((app.crypto.DecryptedName) status).name;
                if (AgentKeyNames.isPlaceholder(decrypted)) {
                    decrypted = null;
                }
                if (decrypted != null) {
                    name = decrypted;
                }
            } else if (status instanceof app.crypto.KeyUnavailable) {
                // A missing key and a failed decryption each get a fixed localized name instead of
                // the default one. Any other status object keeps the default name.
                name = w0.c_2.X("Agent Key\uff08\u540d\u79f0\u9700\u8981\u4e3b\u79c1\u94a5\uff09");
            } else if (status instanceof app.crypto.DecryptionFailed) {
                name = w0.c_2.X("Agent Key\uff08\u540d\u79f0\u89e3\u5bc6\u5931\u8d25\uff09");
            }
            label = AgentKeyNames.withIndex(position, name);
        } else {
            label = "";
        }
        return label;
    }

    /**
     * Formats a wei amount with TokenAmountFormat.formatAmount and appends the " PIMU" unit.
     * FeeBar uses it for the total fee.
     */
    public static final String formatPimu(BigInteger wei) {
        return f.e_2.m(TokenAmountFormat.formatAmount(wei), " PIMU");
    }

    /**
     * Turns a picked content uri into a PickedFile with a display name and a byte size, both
     * queried through DocumentQueries.queryNameAndSize.
     */
    public static final PickedFile toSelectedFile(Context context, Uri uri) {
        K3.k_2.e(context, "context");
        K3.k_2.e(uri, "uri");
        try {
            // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION. Taking it persistently lets the uri
            // stay readable after the picker's temporary grant ends, for example when a queued
            // upload runs later.
            context.getContentResolver().takePersistableUriPermission(uri, 1);
        } catch (Throwable th) {
            // Providers that do not offer persistable grants throw here. The error is swallowed so
            // that the file can still be used for as long as the temporary grant lasts.
            w3.a_2.b(th);
        }
        String lastPathSegment = uri.getLastPathSegment();
        // The fallback name is derived from the uri's last path segment, or is "file" when the uri
        // has none. The query may still supply a better name and the size.
        kotlin.Pair nameAndSize = app.documents.DocumentQueries.queryNameAndSize(context, uri, lastPathSegment != null ? S3.o_2.O0(lastPathSegment, '/', lastPathSegment) : "file");
        return new PickedFile(uri, (String) nameAndSize.getFirst(), ((Number) nameAndSize.getSecond()).longValue());
    }

    /** Rotates the bitmap according to the EXIF orientation of the image behind the uri. */
    public static final Bitmap rotateByExif(Context context, Uri uri, Bitmap bitmap) {
        // original keeps the caller's bitmap so that it can be returned if rotation fails after
        // the orientation was read.
        Object original = bitmap;
        Object orientation;
        try {
            InputStream stream = context.getContentResolver().openInputStream(uri);
            if (stream == null) {
                orientation = null;
            } else {
                try {
                    // Orientation 1 (normal) is the default when the tag is missing, and it falls
                    // through to the unchanged-bitmap return below.
                    orientation = new ExifInterface(stream).getAttributeInt("Orientation", 1);
                } catch (Throwable th) {
                    q2.f_2.s(stream, th);
                    throw th;
                }
                q2.f_2.s(stream, null);
            }
        } catch (Throwable th) {
            // Any failure to open the stream or parse EXIF yields no rotation, and the bitmap is
            // returned untouched. A null stream does the same.
            orientation = w3.a_2.b(th);
        }
        Integer rotation = (Integer) (!(orientation instanceof kotlin.Result.Failure) ? orientation : null);
        if (rotation != null) {
            int value = rotation;
            float degrees;
            // EXIF orientation 3 means rotate 180 degrees, 6 means 90 degrees clockwise and 8
            // means 270 degrees clockwise. Mirrored values (2, 4, 5, 7) are not handled and return
            // the bitmap as is.
            if (value == 3) {
                degrees = 180.0f;
            } else if (value == 6) {
                degrees = 90.0f;
            } else {
                if (value != 8) {
                    return bitmap;
                }
                degrees = 270.0f;
            }
            Object rotated;
            try {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // The rotated copy is created with filtering on. For 90 and 270 degrees its width
                // and height swap, for example 4000x3000 becomes 3000x4000.
                rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                // The source is recycled only when createBitmap returned a new object, because
                // createBitmap may hand back the same instance. After a successful rotation the
                // caller's bitmap is recycled and must not be drawn again.
                if (rotated != bitmap) {
                    bitmap.recycle();
                }
            } catch (Throwable th) {
                rotated = w3.a_2.b(th);
            }
            // When createBitmap throws, the untouched original is returned. The recycle above runs
            // only after a successful create, so the original is still valid in that case.
            bitmap = (Bitmap) (!(rotated instanceof kotlin.Result.Failure) ? rotated : original);
        }
        return bitmap;
    }

    /**
     * Measures draft text for upload. The length is counted in bytes of the S3.a_2.a charset, not
     * in characters, so multi-byte text reaches the limit with fewer characters.
     */
    public static final TextInputStatus measureText(String text) {
        K3.k_2.e(text, "text");
        byte[] bytes = text.getBytes(S3.a_2.a);
        K3.k_2.d(bytes, "getBytes(...)");
        int length = bytes.length;
        // The second field marks text over 131072 bytes. Exactly 131072 bytes passes and 131073 is
        // flagged. The third field comes from S3.o_2.z0 applied to the text.
        return new TextInputStatus(length, length > 131072, S3.o_2.z0(text));
    }

    /**
     * Decides how a submission is split from the multi-file mode, the file count and whether text
     * is present. UploadScreen uses the result for the confirm dialog wording and passes it to its
     * upload, enqueue and panel handlers.
     */
    public static final UploadSubmissionPlan planSubmission(String multiMode, int count, boolean hasText) {
        K3.k_2.e(multiMode, "multiMode");
        // Negative counts are treated as zero, so the plan always reports a non-negative
        // fileCount.
        if (count < 0) {
            count = 0;
        }
        // Separate mode needs both more than one file and the exact mode string "separate". A
        // single file is never split, whatever the mode.
        boolean separate = count > 1 && multiMode.equals("separate");
        // Text wins over bundling: text-only is chosen whenever text exists and the files are not
        // being sent separately.
        boolean textOnly = hasText && !separate;
        // Trace for mode "bundle": 3 files and no text give bundled = true and separate = false. 3
        // files with text give textOnly = true and bundled = false. In mode "separate", 3 files
        // with text give separate = true and textOnly = false. The last flag equals separate,
        // because textOnly is already false whenever separate is true.
        return new UploadSubmissionPlan(count, textOnly, !textOnly && count > 1 && multiMode.equals("bundle"), !textOnly && separate);
    }

    /**
     * Square preview for one picked file. It shows a thumbnail produced by LoadThumbnail once it
     * is available, and the file-type icon from the file name until then or when none is produced.
     */
    public static final void FilePreview(PickedFile file, T.o_2 composer, int changed) {
        composer.X(-516887947);
        // For the file parameter, the two bits under mask 6 are kept when the caller already set
        // them. Otherwise they become 4 or 2 from composer.i(file).
        int dirty = (changed & 6) == 0 ? changed | (composer.i(file) ? 4 : 2) : changed;
        // The body runs unless the file field equals 2 with the low bit clear and composer.B()
        // returns true. In that case composer.R() is called instead.
        if ((dirty & 3) != 2 || !composer.B()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Uri uri = file.uri;
            composer.W(-2048982476);
            boolean inputsChanged = composer.i(file) | composer.i(context);
            Object loaderSlot = composer.L();
            // A new LoadThumbnail is built only when the file or the context changed, or when the
            // stored slot still holds the T.k_2.a marker. Otherwise the stored loader is reused
            // across recompositions.
            if (inputsChanged || loaderSlot == T.k_2.a) {
                loaderSlot = new LoadThumbnail(null, context, file);
                composer.g0(loaderSlot);
            }
            kotlin.jvm.functions.Function2 loadThumbnail = (kotlin.jvm.functions.Function2) loaderSlot;
            composer.p(false);
            // The thumbnail state starts at null and is tied to the file's uri, so the icon branch
            // below is what shows while loading.
            T.T0_2 thumbnail = T.b_2.w(null, uri, loadThumbnail, composer);
            f0.r_2 boxModifier = androidx.compose.foundation.layout.c_2.j(f0.o_2.a, t3.i_2.n);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int compositeHash = composer.P;
            T.j0_2 locals = composer.m();
            f0.r_2 modifier = f0.a_2.d(composer, boxModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, boxPolicy);
            T.b_2.A(E0.j_2.e, composer, locals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(compositeHash))) {
                s0.E_2.i(compositeHash, composer, compositeHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, modifier);
            m0.e_2 image = (m0.e_2) thumbnail.getValue();
            // A non-null image fills the box. A null image falls back to FileIcon with the file
            // name and the app's icon size.
            if (image != null) {
                composer.W(1501644384);
                q3.w_2.i(image, null, app.ui.C_2.n(androidx.compose.foundation.layout.c_2.c, t3.h_2.d), C0.i_2.a, composer, 24624, 232);
                composer.p(false);
            } else {
                composer.W(1501885905);
                app.widgets.UploadWidgets.FileIcon(file.name, theme.AppIcons.iconSize, null, composer, 0);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The object stored on the scope captures the same file and changed flags, so this
            // preview can be run again on its own with identical inputs.
            scope.d = new O1.k_2(file, changed, 3);
        }
    }

    /**
     * Draws the upload folder artwork with a slow vertical bob and a small tilt, both running back
     * and forth without end.
     */
    public static final void UploadFolderIcon(f0.r_2 modifier, T.o_2 composer, int changed) {
        f0.r_2 usedModifier;
        composer.X(-1815932871);
        // Here changed is forced to have its 6 bits set before the mask check. In the running
        // branch the drawing uses f0.o_2.a as its modifier rather than the modifier argument.
        if (((changed | 6) & 3) != 2 || !composer.B()) {
            usedModifier = f0.o_2.a;
            boolean reduceMotion = wallet.MotionKt.reduceMotion(composer);
            u.F_2 transition = u.c_2.n("uploadFolderFloat", composer, 0);
            // With reduced motion both targets become 0, so the animations run from 0 to 0 and the
            // icon stays still while keeping the same structure.
            float bobTarget = reduceMotion ? 0.0f : -6.0f;
            u.s_2 easing = u.w_2.a;
            u.x0_2 bobSpec = wallet.MotionKt.floatTween(2400, easing);
            u.O_2 repeatMode = u.O_2.Reverse;
            // The bob moves between 0 and -6 over a 2400 tween and the tilt between 0 and 2 over a
            // 3200 tween. Both reverse at each end, and the different lengths keep them out of
            // step.
            u.C_2 bob = u.c_2.e(transition, 0.0f, bobTarget, u.c_2.m(bobSpec, repeatMode, 4), "uploadFolderBob", composer, 28728, 0);
            float tiltTarget = reduceMotion ? 0.0f : 2.0f;
            u.C_2 tilt = u.c_2.e(transition, 0.0f, tiltTarget, u.c_2.m(wallet.MotionKt.floatTween(3200, easing), repeatMode, 4), "uploadFolderTilt", composer, 28728, 0);
            r0.b_2 painter = M3.a_2.f0(2131230931, composer, 0);
            f0.r_2 sizedModifier = androidx.compose.foundation.layout.c_2.j(usedModifier, folderIconWidth);
            composer.W(-1035043044);
            boolean animationChanged = composer.g(bob) | composer.g(tilt);
            Object layerSlot = composer.L();
            // The layer block reads both animated values. It is rebuilt when either animation
            // object changes, so it never keeps values from a replaced animation.
            if (animationChanged || layerSlot == T.k_2.a) {
                layerSlot = new N1.i_2(19, bob, tilt);
                composer.g0(layerSlot);
            }
            kotlin.jvm.functions.Function1 layerBlock = (kotlin.jvm.functions.Function1) layerSlot;
            composer.p(false);
            // The painter is drawn at folderIconWidth with the layer block applied as a
            // graphics-layer modifier, so the motion does not change the measured size.
            q3.w_2.h(painter, null, androidx.compose.ui.graphics.a_2.a(sizedModifier, layerBlock), null, C0.i_2.b, 0.0f, null, composer, 24624, 104);
        } else {
            composer.R();
            usedModifier = modifier;
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new UploadFormRestart(usedModifier, changed, 0);
        }
    }

    /**
     * Row for one selected file: a preview, then a weighted column with the name and a size line,
     * then a remove button that calls onRemove. The weight lets the text take the leftover width
     * while the preview and button keep their own.
     */
    public static final void SelectedFileRow(PickedFile file, kotlin.jvm.functions.Function0 onRemove, T.o_2 composer, int changed) {
        composer.X(1123364893);
        // The file uses the bits under mask 6 and onRemove the bits under mask 48. Each is 4 or 2
        // when not already given. The mask 19 checks the low bit and the two lower flags: the body
        // is skipped only when both fields hold 2 and composer.B() returns true.
        int dirty = (changed & 6) == 0 ? changed | (composer.i(file) ? 4 : 2) : changed;
        if ((changed & 48) == 0) {
            dirty |= composer.i(onRemove) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !composer.B()) {
            f0.o_2 base = f0.o_2.a;
            float spacing = t3.i_2.g;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.c(base, 1.0f), 0.0f, spacing, 1);
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, f0.c_2.l, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setPolicy = E0.j_2.f;
            T.b_2.A(setPolicy, composer, rowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, rowLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(rowHash))) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowMaterialized);
            // Only the file's bits (dirty & 14) go to FilePreview, which has the file as its first
            // parameter.
            FilePreview(file, composer, dirty & 14);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, spacing));
            if (!(1.0f > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true);
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, f0.c_2.n, composer, 0);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, weight);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, columnPolicy);
            T.b_2.A(setLocals, composer, columnLocals);
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(columnHash))) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            T.b_2.A(setModifier, composer, columnMaterialized);
            app.melredex.M_2.q(file.name, t3.k_2.e, t3.c_2.a().l, androidx.compose.foundation.layout.c_2.c(base, 1.0f), 0, composer, 3072, 16);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, t3.i_2.i));
            long size = file.size;
            // A negative size marks an unknown size and shows a localized unknown-size text
            // instead of WalletScreensKt.formatSize. Zero still goes through formatSize.
            String sizeText = size >= 0 ? WalletScreensKt.formatSize(size) : w0.c_2.X("\u5927\u5c0f\u672a\u77e5");
            P0.N_2 textStyle = t3.k_2.l;
            P.p1_2.b(sizeText, null, t3.c_2.a().m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.p(true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, t3.i_2.h));
            // (dirty >> 3) & 14 moves onRemove's bits from mask 48 down to mask 14, where the
            // button expects its first parameter. The 0x30000000 part is a fixed flag.
            P.S0_2.e(onRemove, null, false, null, null, null, null, null, null, WalletStyles.tertiaryStyle, composer, ((dirty >> 3) & 14) | 0x30000000, 510);
            composer.p(true);
        } else {
            composer.R();
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new O1.m_2(changed, 14, file, onRemove);
        }
    }

    /**
     * Row with a label on the left and a value on the right, separated by a weighted spacer.
     * highlighted switches both texts to stronger styles and colors.
     */
    public static final void LabelValueRow(String label, String value, boolean highlighted, T.o_2 composer, int changed, int defaults) {
        int dirty;
        composer.X(-1719363319);
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        // Bit 4 in defaults means highlighted was not supplied. Its field is then set to 384 (both
        // bits) and the value is forced to false in the body. Otherwise it takes 256 or 128 from
        // composer.h(highlighted).
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.h(highlighted) ? 256 : 128;
        }
        // The mask 147 covers the low bit and the lower flags of label, value and highlighted. The
        // body is skipped only when all three report 2 and composer.B() returns true.
        if ((dirty & 147) != 146 || !composer.B()) {
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            f0.o_2 base = f0.o_2.a;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0f);
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, f0.c_2.l, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowPolicy);
            T.b_2.A(E0.j_2.e, composer, rowLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), Integer.valueOf(rowHash))) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, rowMaterialized);
            // A highlighted row uses style t3.k_2.k and color l for the label. A plain row uses
            // style t3.k_2.j and color m.
            P0.N_2 labelStyle = highlighted ? t3.k_2.k : t3.k_2.j;
            P.p1_2.b(label, null, highlighted ? t3.c_2.a().l : t3.c_2.a().m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 14, 0, 65530);
            if (!(1.0f > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            B.d_2.d(composer, new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true));
            // A null value shows a placeholder from app.share.B_2.x, t3.i_2.y / 6 wide, instead of
            // text. Callers can pass null while a figure is still loading.
            if (value != null) {
                composer.W(-1640151399);
                P0.N_2 valueStyle = t3.k_2.k;
                // The value text gets color q when highlighted and color l otherwise. (dirty >> 3)
                // & 14 passes the value's change bits to the text.
                P.p1_2.b(value, null, highlighted ? t3.c_2.a().q : t3.c_2.a().l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, valueStyle, composer, (dirty >> 3) & 14, 0, 65530);
                composer.p(false);
            } else {
                composer.W(-1639954518);
                app.share.B_2.x(androidx.compose.foundation.layout.c_2.n(base, t3.i_2.y / 6), t3.i_2.d, 0L, 0.0f, false, composer, 0, 28);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new UploadFormRestart(changed, defaults, 0, label, value, highlighted);
        }
    }

    /**
     * The upload screen. It creates the selection, retention, key, collection and fee states,
     * starts the effects that load keys, quotas, balances, gas price and fees, and lays out the
     * content panel with FeeBar under it. The dialogs and sheets that follow are each shown when
     * one flag or value on UploadState or the screen's own state holders asks for it. onBack is
     * only null-checked here: its bits are left out of dirty and of the skip check.
     */
    public static final void UploadScreen(kotlin.jvm.functions.Function0 onBack, app.navigation.NavRouteAction navigator, kotlin.jvm.functions.Function0 onAction, kotlin.jvm.functions.Function0 onDone, T.o_2 composer, int changed) {
        K3.k_2.e(onBack, "onBack");
        composer.X(677270998);
        int dirty;
        // navigator uses mask 48 (32 or 16), onAction mask 384 (256 or 128) and onDone mask 3072
        // (2048 or 1024). The skip mask 1169 checks those three plus the low bit.
        if ((changed & 48) == 0) {
            dirty = changed | (composer.i(navigator) ? 32 : 16);
        } else {
            dirty = changed;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onAction) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.i(onDone) ? 2048 : 1024;
        }
        if ((dirty & 1169) != 1168 || !composer.B()) {
            Object empty = T.k_2.a;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            app.melredex.SealToastState snackbar = (app.melredex.SealToastState) composer.k(app.melredex.SealToastHost.LocalSealToast);
            WalletRepository walletState = WalletScreensKt.rememberWalletViewModel(composer, 0);
            UploadViewModel uploadManager = (UploadViewModel) composer.k(WalletScreensKt.viewModelOwnerLocal);
            // The screen counts as uploading only when a view model is present and reports busy.
            // Without one, uploading is false and statusText stays empty.
            boolean uploading = uploadManager != null && uploadManager.getBusy();
            String statusText = "";
            if (uploadManager != null) {
                statusText = (String) uploadManager.getStatusText().getValue();
            }
            composer.W(-1590627120);
            Object initialUrisSlot = composer.L();
            if (initialUrisSlot == empty) {
                // The initial uris are computed once from the context and then kept. The two
                // selection holders below are seeded from them and are rebuilt if that list
                // changes.
                initialUrisSlot = app.share.B_2.L(context);
                composer.g0(initialUrisSlot);
            }
            List initialUris = (List) initialUrisSlot;
            Object authGateSlot = outline.a_2.c(-1590624936, composer);
            if (authGateSlot == empty) {
                authGateSlot = new app.biometric.PinStore(context);
                composer.g0(authGateSlot);
            }
            app.biometric.PinStore authGate = (app.biometric.PinStore) authGateSlot;
            composer.s();
            composer.W(-1590619956);
            boolean urisChanged = composer.i(initialUris);
            Object fileInit = composer.L();
            if (urisChanged || fileInit == empty) {
                fileInit = new DraftListState(initialUris, 0);
                composer.g0(fileInit);
            }
            composer.s();
            T.Y_2 selectedFileState = i2.t_2.e0(new Object[0], selectedFileSaver, (kotlin.jvm.functions.Function0) fileInit, composer);
            composer.W(-1590615207);
            Object optionInit = composer.L();
            if (optionInit == empty) {
                optionInit = new DefaultValueProvider(7);
                composer.g0(optionInit);
            }
            composer.s();
            // Each DefaultValueProvider number supplies the first value of one saveable state: 7
            // for the segment option, 9 for confirming, 10 for the password prompt, and so on for
            // the holders below.
            T.Y_2 segmentOptionState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) optionInit, composer, 3072, 6);
            composer.W(-1590607585);
            boolean urisChangedForList = composer.i(initialUris);
            Object filesInit = composer.L();
            if (urisChangedForList || filesInit == empty) {
                filesInit = new DraftListState(initialUris, 1);
                composer.g0(filesInit);
            }
            composer.s();
            T.Y_2 selectedFilesState = i2.t_2.e0(new Object[0], selectedFilesSaver, (kotlin.jvm.functions.Function0) filesInit, composer);
            composer.W(-1590599558);
            Object confirmingInit = composer.L();
            if (confirmingInit == empty) {
                confirmingInit = new DefaultValueProvider(9);
                composer.g0(confirmingInit);
            }
            composer.s();
            T.Y_2 confirmingState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) confirmingInit, composer, 3072, 6);
            composer.W(-1590597885);
            Object confirmVisibleSlot = composer.L();
            if (confirmVisibleSlot == empty) {
                confirmVisibleSlot = T.b_2.v(Boolean.FALSE);
                composer.g0(confirmVisibleSlot);
            }
            T.Y_2 confirmVisibleState = (T.Y_2) confirmVisibleSlot;
            Object pendingActionSlot = outline.a_2.c(-1590595759, composer);
            if (pendingActionSlot == empty) {
                pendingActionSlot = T.b_2.v(null);
                composer.g0(pendingActionSlot);
            }
            T.Y_2 pendingActionState = (T.Y_2) pendingActionSlot;
            composer.s();
            composer.W(-1590591974);
            Object passwordPromptInit = composer.L();
            if (passwordPromptInit == empty) {
                passwordPromptInit = new DefaultValueProvider(10);
                composer.g0(passwordPromptInit);
            }
            composer.s();
            T.Y_2 passwordPromptState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) passwordPromptInit, composer, 3072, 6);
            Boolean uploadingValue = uploading;
            Boolean confirming = (Boolean) confirmingState.getValue();
            confirming.getClass();
            Boolean confirmVisible = isConfirmDialogShown(confirmVisibleState);
            composer.W(-1590589060);
            // The restore effect is keyed on uploading, confirming and the confirm dialog flag.
            // Any change in them starts ResetStateCoroutine again with the current holders.
            boolean restoreChanged = composer.h(uploading) | composer.i(context) | composer.g(selectedFileState) | composer.g(selectedFilesState) | composer.g(confirmingState);
            Object restoreEffect = composer.L();
            if (restoreChanged || restoreEffect == empty) {
                restoreEffect = new ResetStateCoroutine(uploading, context, confirmVisibleState, selectedFileState, selectedFilesState, confirmingState, null);
                composer.g0(restoreEffect);
            }
            composer.s();
            T.b_2.h(uploadingValue, confirming, confirmVisible, (kotlin.jvm.functions.Function2) restoreEffect, composer);
            PickedFile currentFile = selectedFile(selectedFileState);
            List currentFiles = selectedFiles(selectedFilesState);
            composer.W(-1590571526);
            // The selection effect reruns whenever the single file or the list changes, giving
            // DatesNotifier both holders and the context.
            boolean selectionChanged = composer.i(context) | composer.g(selectedFilesState) | composer.g(selectedFileState);
            Object selectionEffect = composer.L();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new DatesNotifier(context, selectedFilesState, selectedFileState, null);
                composer.g0(selectionEffect);
            }
            composer.s();
            T.b_2.g(currentFile, currentFiles, (kotlin.jvm.functions.Function2) selectionEffect, composer);
            composer.W(-1590564419);
            Object multiModeInit = composer.L();
            if (multiModeInit == empty) {
                multiModeInit = new DefaultValueProvider(11);
                composer.g0(multiModeInit);
            }
            composer.s();
            T.Y_2 multiModeState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) multiModeInit, composer, 3072, 6);
            composer.W(-1590554153);
            Object retentionInit = composer.L();
            if (retentionInit == empty) {
                retentionInit = new DefaultValueProvider(12);
                composer.g0(retentionInit);
            }
            composer.s();
            T.Y_2 retentionDaysState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) retentionInit, composer, 3072, 6);
            composer.W(-1590551078);
            Object customEnabledInit = composer.L();
            if (customEnabledInit == empty) {
                customEnabledInit = new DefaultValueProvider(13);
                composer.g0(customEnabledInit);
            }
            composer.s();
            T.Y_2 customDaysEnabledState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) customEnabledInit, composer, 3072, 6);
            composer.W(-1590546697);
            Object customTextInit = composer.L();
            if (customTextInit == empty) {
                customTextInit = new DefaultValueProvider(4);
                composer.g0(customTextInit);
            }
            composer.s();
            T.Y_2 customDaysTextState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) customTextInit, composer, 3072, 6);
            composer.W(-1590541929);
            Object textContentInit = composer.L();
            if (textContentInit == empty) {
                textContentInit = new DefaultValueProvider(5);
                composer.g0(textContentInit);
            }
            composer.s();
            T.Y_2 textContentState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) textContentInit, composer, 3072, 6);
            composer.W(-1590538822);
            Object extraOptionInit = composer.L();
            if (extraOptionInit == empty) {
                extraOptionInit = new DefaultValueProvider(6);
                composer.g0(extraOptionInit);
            }
            composer.s();
            T.Y_2 extraOptionState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) extraOptionInit, composer, 3072, 6);
            List dayPresets = RetentionPresets.presets();
            // Works out the retention period. With custom days off, the chosen preset is used.
            // With custom days on, the text must parse to an integer from 1 to 36500. Example:
            // "30" gives 30, while "0", "36501" and "abc" give -1. -1 disables the upload button
            // below and makes startUpload show a toast and return.
            Long customDays = S3.v_2.o0(S3.o_2.T0(customDaysText(customDaysTextState)).toString());
            long retentionDays;
            if (!(Boolean) customDaysEnabledState.getValue()) {
                retentionDays = retentionDaysOf(retentionDaysState);
            } else if (customDays != null) {
                long days = customDays;
                if (1L <= days && days <= 36500L) {
                    retentionDays = customDays;
                } else {
                    retentionDays = -1L;
                }
            } else {
                retentionDays = -1L;
            }
            String retentionLabel = RetentionPresets.label(retentionDays);
            composer.W(-1590519370);
            boolean contextChanged = composer.g(context);
            Object keyStoreSlot = composer.L();
            if (contextChanged || keyStoreSlot == empty) {
                // The key store is built on the application context rather than the screen's
                // context, and is rebuilt only when the context changes.
                Context applicationContext = context.getApplicationContext();
                K3.k_2.d(applicationContext, "getApplicationContext(...)");
                keyStoreSlot = new wallet.storage.AgentKeyStore(applicationContext);
                composer.g0(keyStoreSlot);
            }
            wallet.storage.AgentKeyStore agentKeyStore = (wallet.storage.AgentKeyStore) keyStoreSlot;
            composer.s();
            StoredWallet wallet = (StoredWallet) walletState.currentWallet.getValue();
            String walletAddress = wallet != null ? wallet.getAddress() : null;
            String emptyText = "";
            // No wallet gives an empty address, so every effect keyed on the address still has a
            // non-null key.
            if (walletAddress == null) {
                walletAddress = "";
            }
            composer.W(-1590512380);
            Object formSlot = composer.L();
            if (formSlot == empty) {
                formSlot = new UploadState();
                composer.g0(formSlot);
            }
            UploadState formState = (UploadState) formSlot;
            composer.s();
            composer.W(-1590510552);
            // WalletState is rebuilt whenever walletAddress changes, so keys and collections
            // loaded for one wallet are not kept for another.
            boolean walletChangedForKeys = composer.g(walletAddress);
            Object keyStateSlot = composer.L();
            if (walletChangedForKeys || keyStateSlot == empty) {
                keyStateSlot = new WalletState();
                composer.g0(keyStateSlot);
            }
            WalletState keyState = (WalletState) keyStateSlot;
            composer.s();
            composer.W(-1590425495);
            Object[] keyInputs = {walletAddress};
            composer.W(-359159732);
            Object selectedKeyInit = composer.L();
            if (selectedKeyInit == empty) {
                selectedKeyInit = new DefaultValueProvider(8);
                composer.g0(selectedKeyInit);
            }
            composer.s();
            // The selected key is a saveable state whose inputs are the wallet address, so
            // switching wallets resets the selection to its initial value.
            T.Y_2 selectedKeyState = (T.Y_2) i2.t_2.f0(keyInputs, null, null, (kotlin.jvm.functions.Function0) selectedKeyInit, composer, 3072, 6);
            String selectedKey = (String) selectedKeyState.getValue();
            composer.W(-359157400);
            boolean walletChanged = composer.g(walletAddress);
            boolean quotaInputsChanged = composer.g(selectedKey) | walletChanged;
            Object quotaSlot = composer.L();
            // The quota holder is recreated as null whenever the selected key or the wallet
            // changes, so a quota read for one key is never shown or checked against another.
            if (quotaInputsChanged || quotaSlot == empty) {
                quotaSlot = T.b_2.v(null);
                composer.g0(quotaSlot);
            }
            T.Y_2 keyQuotaState = (T.Y_2) quotaSlot;
            composer.s();
            // pageIndex acts as a refresh tick: raising it reruns KeySyncEffect even when the
            // address and key store are unchanged.
            Integer keyRefreshTick = ((Number) formState.pageIndex.getValue()).intValue();
            composer.W(-359149799);
            boolean keysChanged = composer.g(formState) | composer.g(walletAddress) | composer.g(keyState) | composer.g(selectedKeyState) | composer.i(agentKeyStore) | composer.i(walletState);
            Object loadKeysEffect = composer.L();
            if (keysChanged || loadKeysEffect == empty) {
                loadKeysEffect = new KeySyncEffect(formState, walletAddress, keyState, agentKeyStore, selectedKeyState, walletState, null);
                composer.g0(loadKeysEffect);
            }
            composer.s();
            T.b_2.h(walletAddress, agentKeyStore, keyRefreshTick, (kotlin.jvm.functions.Function2) loadKeysEffect, composer);
            String selectedKeyValue = (String) selectedKeyState.getValue();
            // The quota effect is keyed on the address, the selected key and getProgress().
            // checkUploadAllowed raises formState.progress to force a reload when the quota or
            // balance is missing.
            Integer quotaRefreshTick = formState.getProgress();
            composer.W(-359036584);
            boolean quotaChanged = composer.g(formState) | composer.g(walletAddress) | composer.g(selectedKeyState) | composer.g(keyQuotaState) | composer.g(keyState) | composer.i(walletState);
            Object loadQuotaEffect = composer.L();
            if (quotaChanged || loadQuotaEffect == empty) {
                loadQuotaEffect = new QuotaLoadEffect(formState, walletAddress, keyState, selectedKeyState, keyQuotaState, walletState, null);
                composer.g0(loadQuotaEffect);
            }
            composer.s();
            T.b_2.h(walletAddress, selectedKeyValue, quotaRefreshTick, (kotlin.jvm.functions.Function2) loadQuotaEffect, composer);
            Boolean confirmShown = isConfirmDialogShown(confirmVisibleState);
            composer.W(-358963749);
            boolean formChangedForConfirm = composer.g(formState);
            Object confirmEffect = composer.L();
            if (formChangedForConfirm || confirmEffect == empty) {
                confirmEffect = new CounterIncrement(formState, confirmVisibleState, null);
                composer.g0(confirmEffect);
            }
            composer.s();
            // CounterIncrement runs each time the confirm dialog flag changes, both when it opens
            // and when it closes.
            T.b_2.f((kotlin.jvm.functions.Function2) confirmEffect, composer, confirmShown);
            kotlin.Pair defaultTarget = app.upload2.StorageClient.INSTANCE.getDefaultErasure();
            composer.W(-358942240);
            Object collectionInit = composer.L();
            if (collectionInit == empty) {
                collectionInit = new DefaultValueProvider(14);
                composer.g0(collectionInit);
            }
            composer.s();
            T.Y_2 collectionState = (T.Y_2) i2.t_2.f0(new Object[0], null, null, (kotlin.jvm.functions.Function0) collectionInit, composer, 3072, 6);
            g.a_2 documentContract = new g.a_2();
            composer.W(-358829597);
            boolean documentChanged = composer.g(formState) | composer.g(selectedFilesState) | composer.g(selectedFileState) | composer.i(context) | composer.i(snackbar) | composer.g(multiModeState);
            Object documentResult = composer.L();
            if (documentChanged || documentResult == empty) {
                // Each picker result goes to a UriPickerCallback with the same holders and a mode
                // number: 1 and 2 for the g.a_2 contracts, 3 and 4 for the two E1.M_2(8)
                // contracts. Mode 0 is used for the permission gate further down.
                documentResult = new UriPickerCallback(formState, selectedFilesState, selectedFileState, context, snackbar, multiModeState, 1);
                composer.g0(documentResult);
            }
            composer.s();
            d.k_2 documentLauncher = w0.c_2.T(documentContract, (kotlin.jvm.functions.Function1) documentResult, composer, 0);
            g.a_2 documentsContract = new g.a_2();
            composer.W(-358822621);
            boolean documentsChanged = composer.g(formState) | composer.g(selectedFilesState) | composer.g(selectedFileState) | composer.i(context) | composer.i(snackbar) | composer.g(multiModeState);
            Object documentsResult = composer.L();
            if (documentsChanged || documentsResult == empty) {
                documentsResult = new UriPickerCallback(formState, selectedFilesState, selectedFileState, context, snackbar, multiModeState, 2);
                composer.g0(documentsResult);
            }
            composer.s();
            d.k_2 documentsLauncher = w0.c_2.T(documentsContract, (kotlin.jvm.functions.Function1) documentsResult, composer, 0);
            E1.M_2 mediaContract = new E1.M_2(8);
            composer.W(-358813191);
            boolean mediaChanged = composer.g(formState) | composer.g(selectedFilesState) | composer.g(selectedFileState) | composer.i(context) | composer.i(snackbar) | composer.g(multiModeState);
            Object mediaResult = composer.L();
            if (mediaChanged || mediaResult == empty) {
                mediaResult = new UriPickerCallback(formState, selectedFilesState, selectedFileState, context, snackbar, multiModeState, 3);
                composer.g0(mediaResult);
            }
            composer.s();
            d.k_2 mediaLauncher = w0.c_2.T(mediaContract, (kotlin.jvm.functions.Function1) mediaResult, composer, 0);
            E1.M_2 mediaListContract = new E1.M_2(8);
            composer.W(-358808583);
            boolean mediaListChanged = composer.g(formState) | composer.g(selectedFilesState) | composer.g(selectedFileState) | composer.i(context) | composer.i(snackbar) | composer.g(multiModeState);
            Object mediaListResult = composer.L();
            if (mediaListChanged || mediaListResult == empty) {
                mediaListResult = new UriPickerCallback(formState, selectedFilesState, selectedFileState, context, snackbar, multiModeState, 4);
                composer.g0(mediaListResult);
            }
            composer.s();
            d.k_2 mediaListLauncher = w0.c_2.T(mediaListContract, (kotlin.jvm.functions.Function1) mediaListResult, composer, 0);
            Object scopeSlot = composer.L();
            if (scopeSlot == empty) {
                scopeSlot = T.b_2.o(composer);
                composer.g0(scopeSlot);
            }
            kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeSlot;
            E1.M_2 textContract = new E1.M_2(3);
            composer.W(-358795955);
            boolean textChanged = composer.g(keyState) | composer.i(context) | composer.g(formState) | composer.i(coroutineScope) | composer.i(snackbar);
            Object textResult = composer.L();
            if (textChanged || textResult == empty) {
                // This E1.M_2(3) launcher's result goes to FolderPickResult, which gets the key
                // state and a coroutine scope held for the screen's lifetime.
                textResult = new FolderPickResult(keyState, formState, coroutineScope, context, snackbar);
                composer.g0(textResult);
            }
            composer.s();
            d.k_2 textLauncher = w0.c_2.T(textContract, (kotlin.jvm.functions.Function1) textResult, composer, 0);
            // MIME types offered by MediaKindHandler when documents are picked: PDF, Word, Excel,
            // PowerPoint, plain text, CSV, Markdown, RTF and the three OpenDocument formats.
            String[] documentMimeTypes = {"application/pdf", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation", "text/plain", "text/csv", "text/markdown", "application/rtf", "application/vnd.oasis.opendocument.text", "application/vnd.oasis.opendocument.spreadsheet", "application/vnd.oasis.opendocument.presentation"};
            boolean photoPickerAvailable = app.market.ui.BaseEncoder.canPickImages(context);
            int fileCount = selectedFiles(selectedFilesState).size();
            boolean separateMode = fileCount > 1 && K3.k_2.a((String) multiModeState.getValue(), "separate");
            boolean hasText = !S3.o_2.z0((String) textContentState.getValue());
            // The planned count is the list size when two or more files are listed, 1 when only
            // the single holder is set, and 0 otherwise. Example: a list of 3 gives 3, one file
            // gives 1, nothing gives 0.
            int plannedCount = fileCount > 1 ? fileCount : selectedFile(selectedFileState) != null ? 1 : 0;
            UploadSubmissionPlan plan = planSubmission((String) multiModeState.getValue(), plannedCount, hasText);
            // allSizesKnown is false for an empty list and otherwise true only when no listed file
            // has a negative size.
            boolean allSizesKnown = false;
            if (!selectedFiles(selectedFilesState).isEmpty()) {
                allSizesKnown = true;
                for (Object item : selectedFiles(selectedFilesState)) {
                    if (((PickedFile) item).getSize() < 0L) {
                        allSizesKnown = false;
                        break;
                    }
                }
            }
            long totalBytes = 0L;
            for (Object item : selectedFiles(selectedFilesState)) {
                PickedFile file = (PickedFile) item;
                // The total counts only positive sizes, so a file with unknown size (-1) adds
                // nothing instead of lowering the sum.
                totalBytes += file.getSize() > 0L ? file.getSize() : 0L;
            }
            composer.W(-1589999320);
            boolean bundled = plan.bundled;
            String bundleKey;
            // When bundling, the bundle key joins one string per file with "|", so adding,
            // removing or reordering files changes it and reruns the bundle effect. Outside
            // bundling it is empty.
            if (bundled) {
                List bundleFiles = selectedFiles(selectedFilesState);
                composer.W(-358655020);
                Object keyOfSlot = composer.L();
                if (keyOfSlot == empty) {
                    keyOfSlot = new V2_2(23);
                    composer.g0(keyOfSlot);
                }
                kotlin.jvm.functions.Function1 keyOf = (kotlin.jvm.functions.Function1) keyOfSlot;
                composer.s();
                bundleKey = x3.l_2.k0(bundleFiles, "|", null, null, keyOf, 30);
            } else {
                bundleKey = "";
            }
            composer.s();
            Integer bundleRefreshTick = formState.getCount();
            composer.W(-358648979);
            boolean bundleChanged = composer.g(formState) | composer.i(uploadManager) | composer.i(context) | composer.g(bundleKey) | composer.g(selectedFilesState);
            Object bundleEffect = composer.L();
            if (bundleChanged || bundleEffect == empty) {
                bundleEffect = new BundleBuildEffect(formState, uploadManager, context, bundleKey, selectedFilesState, null);
                composer.g0(bundleEffect);
            }
            composer.s();
            // BundleBuildEffect reruns when the bundle key or formState's count changes.
            T.b_2.g(bundleKey, bundleRefreshTick, (kotlin.jvm.functions.Function2) bundleEffect, composer);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(-358567950);
            boolean disposeChanged = composer.i(uploadManager) | composer.g(formState) | composer.i(context);
            Object disposeEffect = composer.L();
            if (disposeChanged || disposeEffect == empty) {
                disposeEffect = new app.navigation2.ScreenEffectLambda(uploadManager, formState, context, 7);
                composer.g0(disposeEffect);
            }
            composer.s();
            // This effect is keyed on Unit, a key that never changes between recompositions.
            T.b_2.c(unit, (kotlin.jvm.functions.Function1) disposeEffect, composer);
            StoredWallet currentWallet = (StoredWallet) walletState.currentWallet.getValue();
            String currentAddress = currentWallet != null ? currentWallet.getAddress() : null;
            // Collections are reloaded when the current wallet address or retryCount changes.
            Integer balanceRefreshTick = ((Number) formState.retryCount.getValue()).intValue();
            composer.W(-358557796);
            boolean balanceChanged = composer.i(walletState) | composer.g(formState);
            Object balanceEffect = composer.L();
            if (balanceChanged || balanceEffect == empty) {
                balanceEffect = new CollectionsLoadEffect(null, formState, walletState);
                composer.g0(balanceEffect);
            }
            composer.s();
            T.b_2.g(currentAddress, balanceRefreshTick, (kotlin.jvm.functions.Function2) balanceEffect, composer);
            T.g0_2 collections = formState.tags;
            Iterable collectionList = (List) collections.getValue();
            ArrayList collectionIds = new ArrayList<>(x3.n_2.U(collectionList, 10));
            // Each collection map gives its "collection_id" as a string, or null when missing. The
            // resulting list keys CollectionSelectionReset, so a change in the loaded set reruns
            // it.
            for (Map collection : (Iterable<Map>) collectionList) {
                Object collectionId = collection.get("collection_id");
                collectionIds.add(collectionId != null ? collectionId.toString() : null);
            }
            composer.W(-358540036);
            boolean collectionsChanged = composer.g(collectionState) | composer.g(formState);
            Object collectionsEffect = composer.L();
            if (collectionsChanged || collectionsEffect == empty) {
                collectionsEffect = new CollectionSelectionReset(formState, collectionState, null);
                composer.g0(collectionsEffect);
            }
            composer.s();
            T.b_2.f((kotlin.jvm.functions.Function2) collectionsEffect, composer, collectionIds);
            String keyForCollections = (String) selectedKeyState.getValue();
            Map collectionsByKey = (Map) keyState.selection.getValue();
            composer.W(-358531690);
            boolean keyCollectionsChanged = composer.g(selectedKeyState) | composer.g(keyState) | composer.g(collectionState);
            Object keyCollectionsEffect = composer.L();
            if (keyCollectionsChanged || keyCollectionsEffect == empty) {
                keyCollectionsEffect = new FilterSuggestionsSuspend(selectedKeyState, keyState, collectionState, null);
                composer.g0(keyCollectionsEffect);
            }
            composer.s();
            // FilterSuggestionsSuspend reruns when the selected key or the per-key collection map
            // changes.
            T.b_2.g(keyForCollections, collectionsByKey, (kotlin.jvm.functions.Function2) keyCollectionsEffect, composer);
            app.upload2.NetworkType network = walletState.getNetwork();
            Integer priceRefreshTick = ((Number) formState.selectedIndex.getValue()).intValue();
            composer.W(-358304794);
            boolean priceChanged = composer.g(formState) | composer.i(walletState);
            Object priceEffect = composer.L();
            if (priceChanged || priceEffect == empty) {
                priceEffect = new GasPriceEffect(null, formState, walletState);
                composer.g0(priceEffect);
            }
            composer.s();
            io.melredex.wallet.data.Network$Companion networkCompanion = app.upload2.NetworkType.Companion;
            // The gas price effect reruns when the network or selectedIndex changes. selectedIndex
            // acts as a manual refresh tick.
            T.b_2.g(network, priceRefreshTick, (kotlin.jvm.functions.Function2) priceEffect, composer);
            PickedFile singleFile = selectedFile(selectedFileState);
            Uri singleUri = singleFile != null ? singleFile.getUri() : null;
            PickedFile sizedFile = selectedFile(selectedFileState);
            Long singleSize = sizedFile != null ? Long.valueOf(sizedFile.getSize()) : null;
            List feeFiles = selectedFiles(selectedFilesState);
            kotlin.Pair textDraft = formState.getPair();
            File draftFile;
            Long draftLength;
            // The text draft's file length becomes a fee input, so rewriting the draft on disk
            // reprices it.
            if (textDraft != null && (draftFile = (File) textDraft.getFirst()) != null) {
                draftLength = draftFile.length();
            } else {
                draftLength = null;
            }
            // Thirteen fee inputs: single uri and size, file list, bundle key, draft length,
            // collection id, segment option, retention days, fee schedule, gas price, ready flag,
            // text and multi mode. A change in any of them restarts FeeEstimator.
            Object[] feeInputs = new Object[13];
            feeInputs[0] = singleUri;
            feeInputs[1] = singleSize;
            feeInputs[2] = feeFiles;
            String feeKey = (String) formState.collectionId.getValue();
            Boolean segmentOption = segmentOptionEnabled(segmentOptionState);
            Long retentionDaysValue = retentionDays;
            app.upload2.StorageFeeParams feeSchedule = (app.upload2.StorageFeeParams) formState.feeParams.getValue();
            BigInteger gasPrice = (BigInteger) formState.pendingShare.getValue();
            Boolean feeInputsReady = (Boolean) formState.finished.getValue();
            feeInputsReady.getClass();
            String textContent = (String) textContentState.getValue();
            String multiMode = (String) multiModeState.getValue();
            feeInputs[3] = bundleKey;
            feeInputs[4] = draftLength;
            feeInputs[5] = feeKey;
            feeInputs[6] = segmentOption;
            feeInputs[7] = retentionDaysValue;
            feeInputs[8] = feeSchedule;
            feeInputs[9] = gasPrice;
            feeInputs[10] = feeInputsReady;
            feeInputs[11] = textContent;
            feeInputs[12] = multiMode;
            composer.W(-358287179);
            boolean feeChanged = composer.g(formState) | composer.g(selectedFileState) | composer.g(textContentState) | composer.e(fileCount) | composer.f(retentionDays) | composer.g(multiModeState) | composer.g(keyState) | composer.g(segmentOptionState) | composer.g(selectedFilesState);
            Object feeEffect = composer.L();
            if (feeChanged || feeEffect == empty) {
                feeEffect = new FeeEstimator(formState, fileCount, retentionDays, selectedFileState, textContentState, multiModeState, keyState, segmentOptionState, selectedFilesState, null);
                composer.g0(feeEffect);
            }
            composer.s();
            T.b_2.i(feeInputs, (kotlin.jvm.functions.Function2) feeEffect, composer);
            f0.r_2 screenModifier = androidx.compose.foundation.layout.c_2.b(f0.o_2.a);
            B.e_2 top = B.k_2.c;
            f0.h_2 start = f0.c_2.n;
            B.A_2 screenPolicy = B.z_2.a(top, start, composer, 0);
            int screenHash = T.b_2.s(composer);
            T.j0_2 screenLocals = composer.x();
            f0.r_2 screenMaterialized = f0.a_2.d(composer, screenModifier);
            E0.k_2.i.getClass();
            E0.i_2 screenFactory = E0.j_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(screenFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.c(), composer, screenPolicy);
            T.b_2.A(E0.j_2.e(), composer, screenLocals);
            E0.h_2 setScreenHash = E0.j_2.b();
            if (composer.A() || !K3.k_2.a(composer.L(), screenHash)) {
                s0.E_2.i(screenHash, composer, screenHash, setScreenHash);
            }
            T.b_2.A(E0.j_2.d(), composer, screenMaterialized);
            if (!(1.0f > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            float weight = i2.t_2.B(1.0f, Float.MAX_VALUE);
            // The content column takes all height left over above the fee bar through a weight of
            // 1, so the bar stays at the bottom.
            f0.r_2 contentModifier = app.melredex.M_2.G(app.share.B_2.X(new LayoutWeightElement(weight, true), app.share.B_2.R(composer)), composer, 1);
            B.A_2 contentPolicy = B.z_2.a(top, start, composer, 0);
            int contentHash = T.b_2.s(composer);
            T.j0_2 contentLocals = composer.x();
            f0.r_2 contentMaterialized = f0.a_2.d(composer, contentModifier);
            E0.i_2 contentFactory = E0.j_2.a();
            composer.Z();
            if (composer.A()) {
                composer.l(contentFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.c(), composer, contentPolicy);
            T.b_2.A(E0.j_2.e(), composer, contentLocals);
            E0.h_2 setContentHash = E0.j_2.b();
            if (composer.A() || !K3.k_2.a(composer.L(), contentHash)) {
                s0.E_2.i(contentHash, composer, contentHash, setContentHash);
            }
            T.b_2.A(E0.j_2.d(), composer, contentMaterialized);
            app.melredex.M_2.r(null, false,
                    b0.j_2.d(-146409621,
                    new AgentKeyPanel(fileCount, uploading, formState, keyState, selectedFilesState, selectedFileState, context, allSizesKnown, totalBytes, plan, multiModeState, selectedKeyState, retentionLabel, segmentOptionState, walletAddress, onAction, keyQuotaState, collectionState,
                    textContentState, separateMode, extraOptionState, bundleKey), composer), composer, 384, 3);
            composer.r();
            app.upload2.FeeQuote breakdown = formState.getSelectedItem();
            String feeError = (String) formState.path.getValue();
            T.g0_2 submitting = formState.confirming;
            // Upload is allowed when nothing is uploading or confirming, no confirm dialog is
            // open, retention is valid and no submission is pending, and in addition either no
            // single file and at most one listed file is selected or a fee quote exists. Example:
            // one file with no quote yet gives false, while text alone with no quote gives true.
            boolean canUpload = !uploading && !(Boolean) confirmingState.getValue() && !isConfirmDialogShown(confirmVisibleState)
                    && (retentionDays >= 0L && !(Boolean) submitting.getValue() && (selectedFile(selectedFileState) == null && fileCount <= 1 || formState.getSelectedItem() != null));
            composer.W(1620515505);
            boolean formChangedForDetails = composer.g(formState);
            Object showDetailsSlot = composer.L();
            if (formChangedForDetails || showDetailsSlot == empty) {
                showDetailsSlot = new StateUpdateAction(formState, 0);
                composer.g0(showDetailsSlot);
            }
            kotlin.jvm.functions.Function0 showDetails = (kotlin.jvm.functions.Function0) showDetailsSlot;
            composer.s();
            composer.W(1620526019);
            boolean uploadChanged = composer.g(confirmingState) | composer.i(walletState) | composer.i(snackbar) | composer.i(authGate) | composer.g(passwordPromptState) | composer.g(textContentState) | composer.h(separateMode) | composer.g(selectedFilesState)
                    | composer.g(selectedFileState) | composer.h(uploading) | composer.g(formState) | composer.g(selectedKeyState) | composer.g(keyQuotaState) | composer.g(keyState) | composer.g(collectionState) | composer.i(uploadManager)
                    | composer.g(plan) | composer.f(retentionDays) | composer.g(segmentOptionState) | composer.i(agentKeyStore) | composer.g(defaultTarget) | composer.i(context);
            // navigatorBits == 32 means the navigator argument was reported changed, so the upload
            // action is rebuilt with the new navigator.
            int navigatorBits = dirty & 0x70;
            boolean uploadActionChanged = uploadChanged | navigatorBits == 32;
            Object uploadSlot = composer.L();
            if (uploadActionChanged || uploadSlot == empty) {
                uploadSlot = new UploadValidator(walletState, snackbar, authGate, separateMode, formState, keyState, confirmingState, confirmVisibleState, passwordPromptState, textContentState, selectedFilesState, selectedFileState, uploading, selectedKeyState, keyQuotaState, collectionState, uploadManager, plan,
                        agentKeyStore, retentionDays, segmentOptionState, context, navigator, pendingActionState);
                composer.g0(uploadSlot);
            }
            kotlin.jvm.functions.Function0 upload = (kotlin.jvm.functions.Function0) uploadSlot;
            composer.s();
            FeeBar(breakdown, feeError, uploading, canUpload, showDetails, upload, composer, 8);
            composer.r();
            DispatchMode progress;
            Iterable progressItems;
            // Step labels for the progress overlay exist only while the view model reports a phase
            // mode. Otherwise the overlay gets null names.
            if (uploadManager != null && (progress = (DispatchMode) uploadManager.getPhaseMode().getValue()) != null) {
                progressItems = UploadStages.stepLabelsFor(progress);
            } else {
                progressItems = null;
            }
            // The runner's status, when it has one, stands in the overlay for the default title.
            String uploadingTitle = statusText.length() > 0 ? statusText : w0.c_2.X("\u6b63\u5728\u4e0a\u4f20");
            String cancelLabel = w0.c_2.X("\u53d6\u6d88");
            ArrayList progressNames;
            if (progressItems != null) {
                progressNames = new ArrayList<>(x3.n_2.U(progressItems, 10));
                for (FlowStep item : (Iterable<FlowStep>) progressItems) {
                    progressNames.add(item.title);
                }
            } else {
                progressNames = null;
            }
            // The overlay's completed count comes from the view model's highest phase index, and
            // is 0 without a view model.
            int completedCount = uploadManager != null ? ((Number) uploadManager.getMaxPhaseIndex().getValue()).intValue() : 0;
            composer.W(-357218506);
            boolean managerChanged = composer.i(uploadManager);
            Object cancelSlot = composer.L();
            if (managerChanged || cancelSlot == empty) {
                cancelSlot = new ViewModelTask(uploadManager, 5);
                composer.g0(cancelSlot);
            }
            kotlin.jvm.functions.Function0 cancelUpload = (kotlin.jvm.functions.Function0) cancelSlot;
            composer.s();
            app.melredex.M_2.d(uploading, uploadingTitle, null, cancelLabel, cancelUpload, completedCount, 0, progressNames, composer, 0, 68);
            app.util.WalletComposables.SyncStatus(uploadManager, composer, 0);
            composer.W(-1588551846);
            // The retention sheet is shown while getReady() is true. Its dismiss action is
            // StateUpdateAction mode 1.
            if (formState.getReady()) {
                composer.W(-357209736);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 1);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                app.melredex.M_2.v(dismiss, null, false, null, b0.j_2.d(1583921889, new DurationSheetContent(formState, retentionDays, customDaysTextState, dayPresets, customDaysEnabledState, retentionDaysState), composer), composer,
                        24576, 14);
            }
            composer.s();
            String keyValue = (String) selectedKeyState.getValue();
            List keyCollections;
            // The selected key is lowercased before the lookup, matching how keys are stored in
            // keyState.selection. A missing key or entry gives an empty list.
            if (keyValue != null) {
                String loweredKey = keyValue.toLowerCase(Locale.ROOT);
                K3.k_2.d(loweredKey, "toLowerCase(...)");
                keyCollections = (List) ((Map) keyState.selection.getValue()).get(loweredKey);
            } else {
                keyCollections = null;
            }
            if (keyCollections == null) {
                keyCollections = x3.t_2.a;
            }
            List visibleCollections;
            // An empty per-key list means no filter, and every loaded collection is offered.
            // Otherwise only collections whose "collection_id" string is in the key's list remain.
            if (keyCollections.isEmpty()) {
                visibleCollections = (List) collections.getValue();
            } else {
                Iterable allCollections = (List) collections.getValue();
                ArrayList filtered = new ArrayList<>();
                for (Object item : allCollections) {
                    Object collectionId = ((Map) item).get("collection_id");
                    if (x3.l_2.c0(keyCollections, collectionId != null ? collectionId.toString() : null)) {
                        filtered.add(item);
                    }
                }
                visibleCollections = filtered;
            }
            composer.W(-1588476108);
            if (formState.getLoading()) {
                composer.W(-357136102);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 2);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                app.melredex.M_2.v(dismiss, null, false, null, b0.j_2.d(121317002, new CollectionPickerContent(formState, visibleCollections, keyCollections, collectionState, segmentOptionState, 4), composer),
                        composer, 24576, 14);
            }
            composer.s();
            composer.W(-1588343478);
            // This sheet shows the MarketComposables content with the plan while getActive() is
            // true.
            if (formState.getActive()) {
                composer.W(-357001869);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 3);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                app.melredex.M_2.v(dismiss, null, false, null, b0.j_2.d(-1214056727, new app.wallet.ui.MarketComposables(17, formState, plan), composer), composer, 24576, 14);
            }
            composer.s();
            composer.W(-1588265734);
            if (isConfirmDialogShown(confirmVisibleState)) {
                // The confirm dialog sums the list, or the single file when the list is empty.
                // Positive sizes are added up. Any negative size switches the size line to the
                // unknown-size text.
                List confirmFiles = !selectedFiles(selectedFilesState).isEmpty() ? selectedFiles(selectedFilesState) : x3.m_2.Q(selectedFile(selectedFileState));
                long confirmBytes = 0L;
                for (Object item : confirmFiles) {
                    PickedFile file = (PickedFile) item;
                    confirmBytes += file.getSize() > 0L ? file.getSize() : 0L;
                }
                boolean sizeUnknown = false;
                for (Object item : confirmFiles) {
                    if (((PickedFile) item).getSize() < 0L) {
                        sizeUnknown = true;
                        break;
                    }
                }
                String sizeText = sizeUnknown ? w0.c_2.X("\u5927\u5c0f\u672a\u77e5") : WalletScreensKt.formatSize(confirmBytes);
                String modeText;
                // The mode line follows the plan: bundled first, then more than one file sent
                // separately, then text-only with zero files, and otherwise the single-file
                // wording.
                if (bundled) {
                    modeText = w0.c_2.X("\u6253\u5305\u4e3a 1 \u4e2a\u5355\u5b50\u4e0a\u4f20");
                } else {
                    int planCount = plan.fileCount;
                    modeText = planCount > 1 ? w0.c_2.X("\u6bcf\u4e2a\u6587\u4ef6\u5355\u72ec\u6210\u5355")
                            : plan.isTextOnly() && planCount == 0 ? w0.c_2.X("\u7eaf\u6587\u5b57\u4e0a\u4f20")
                            : w0.c_2.X("\u5355\u6587\u4ef6\u4e0a\u4f20");
                }
                String confirmTitle = w0.c_2.X("\u786e\u8ba4\u652f\u4ed8");
                boolean quotaLoading = formState.getEnabled();
                T.g0_2 balanceLoading = formState.pinned;
                String confirmButton = w0.c_2.X(quotaLoading || ((Boolean) balanceLoading.getValue()).booleanValue() ? "\u8bfb\u53d6\u4e2d\u2026"
                        : "\u786e\u8ba4\u652f\u4ed8");
                // Confirming needs a quote, no pending submission, getEnabled() false and pinned
                // false. The button label switches to a loading text while getEnabled() or pinned
                // is true.
                boolean confirmEnabled = formState.getSelectedItem() != null && !(Boolean) submitting.getValue() && !formState.getEnabled() && !(Boolean) balanceLoading.getValue();
                String confirmCancel = w0.c_2.X("\u53d6\u6d88");
                composer.W(-356908288);
                Object dismissSlot = composer.L();
                if (dismissSlot == empty) {
                    // Dismiss and cancel use ResetAction modes 13 and 14 on the pending action and
                    // confirm flag. They are created once, since their inputs are state holders
                    // that keep their identity.
                    dismissSlot = new app.wallet.ui.ResetAction(pendingActionState, confirmVisibleState, 13);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                composer.W(-356892639);
                boolean confirmChanged = composer.g(formState) | composer.g(confirmingState);
                Object confirmSlot = composer.L();
                if (confirmChanged || confirmSlot == empty) {
                    app.biometric.ActionLambda confirmAction = new app.biometric.ActionLambda(formState, pendingActionState, confirmVisibleState, confirmingState, 12);
                    composer.g0(confirmAction);
                    confirmSlot = confirmAction;
                }
                kotlin.jvm.functions.Function0 confirm = (kotlin.jvm.functions.Function0) confirmSlot;
                Object cancelConfirmSlot = outline.a_2.c(-356880608, composer);
                if (cancelConfirmSlot == empty) {
                    cancelConfirmSlot = new app.wallet.ui.ResetAction(pendingActionState, confirmVisibleState, 14);
                    composer.g0(cancelConfirmSlot);
                }
                kotlin.jvm.functions.Function0 cancelConfirm = (kotlin.jvm.functions.Function0) cancelConfirmSlot;
                composer.s();
                app.melredex.M_2.s(dismiss, confirmTitle, confirmButton, confirm, confirmEnabled, false, false, false, null, confirmCancel, cancelConfirm, false, 0.0F, null, true,
                        b0.j_2.d(1242533317, new WalletContentRenderer(confirmFiles, sizeText, formState, retentionLabel, modeText, plan, selectedKeyState, keyState), composer), composer, 6, 221190,
                        14816);
            }
            composer.s();
            composer.W(-1588124350);
            if (isPasswordDialogShown(passwordPromptState)) {
                String passwordTitle = w0.c_2.X("\u5148\u8bbe\u7f6e\u94b1\u5305\u5bc6\u7801");
                String passwordButton = w0.c_2.X("\u53bb\u8bbe\u7f6e");
                String passwordCancel = w0.c_2.X("\u53d6\u6d88");
                composer.W(-356780558);
                boolean promptChanged = composer.g(passwordPromptState);
                Object dismissSlot = composer.L();
                if (promptChanged || dismissSlot == empty) {
                    dismissSlot = new StateSetter(passwordPromptState, 27);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                composer.W(-356775889);
                // The bits under 0x1c00 equal 2048 when onDone was reported changed, so the
                // set-password action is rebuilt to call the new onDone.
                boolean setPasswordChanged = composer.g(passwordPromptState) | (dirty & 0x1c00) == 2048;
                Object setPasswordSlot = composer.L();
                if (setPasswordChanged || setPasswordSlot == empty) {
                    setPasswordSlot = new app.wallet.ui.ClearStateAction(onDone, passwordPromptState, 14);
                    composer.g0(setPasswordSlot);
                }
                kotlin.jvm.functions.Function0 setPassword = (kotlin.jvm.functions.Function0) setPasswordSlot;
                composer.s();
                composer.W(-356771438);
                boolean cancelChanged = composer.g(passwordPromptState);
                Object cancelPromptSlot = composer.L();
                if (cancelChanged || cancelPromptSlot == empty) {
                    cancelPromptSlot = new StateSetter(passwordPromptState, 28);
                    composer.g0(cancelPromptSlot);
                }
                kotlin.jvm.functions.Function0 cancelPrompt = (kotlin.jvm.functions.Function0) cancelPromptSlot;
                composer.s();
                app.melredex.M_2.s(dismiss, passwordTitle, passwordButton, setPassword, false, false, false, false, null, passwordCancel, cancelPrompt, false, 0.0F, null, true,
                        WalletStyles.secondaryStyle, composer, 0, 221184, 14832);
            }
            composer.s();
            composer.W(-1588104063);
            // The agent key picker is shown while getVisible() is true. Dismiss, done and cancel
            // are StateUpdateAction modes 4, 5 and 6 on formState.
            if (formState.getVisible()) {
                composer.W(-356762662);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 4);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                String pickerTitle = w0.c_2.X("\u9009\u62e9 Agent Key");
                String pickerDone = w0.c_2.X("\u5b8c\u6210");
                composer.W(-356758598);
                boolean doneChanged = composer.g(formState);
                Object doneSlot = composer.L();
                if (doneChanged || doneSlot == empty) {
                    doneSlot = new StateUpdateAction(formState, 5);
                    composer.g0(doneSlot);
                }
                kotlin.jvm.functions.Function0 done = (kotlin.jvm.functions.Function0) doneSlot;
                composer.s();
                String pickerCancel = w0.c_2.X("\u53d6\u6d88");
                composer.W(-356755782);
                boolean cancelChanged = composer.g(formState);
                Object cancelPickerSlot = composer.L();
                if (cancelChanged || cancelPickerSlot == empty) {
                    cancelPickerSlot = new StateUpdateAction(formState, 6);
                    composer.g0(cancelPickerSlot);
                }
                kotlin.jvm.functions.Function0 cancelPicker = (kotlin.jvm.functions.Function0) cancelPickerSlot;
                composer.s();
                app.melredex.M_2.s(dismiss, pickerTitle, pickerDone, done, false, false, false, false, null, pickerCancel, cancelPicker, false, 0.0F, null, false,
                        b0.j_2.d(-1428214141, new app.wallet.ui.ScreenContent(keyState, selectedKeyState, agentKeyStore, formState), composer), composer, 0, 196608, 31216);
            }
            composer.s();
            AgentBudgetPrompt fundingIssue = formState.getResult();
            composer.W(-1588002165);
            // Shows the funding problem that checkUploadAllowed stored with setResult. The
            // reason's ordinal picks the title, message and button: 0 is about choosing a key, 1
            // and 2 share the quota title, and 3 is about the main balance. Any other ordinal
            // throws.
            if (fundingIssue != null) {
                app.upload2.AgentAllowance issueQuota = fundingIssue.getAllowance();
                SpendLimitType kind = fundingIssue.reason;
                int ordinal = kind.ordinal();
                String issueTitle;
                if (ordinal != 0) {
                    if (ordinal != 1 && ordinal != 2) {
                        if (ordinal != 3) {
                            throw new E1.w_2();
                        }
                        issueTitle = w0.c_2.X("\u4e3b\u8d26\u6237\u4f59\u989d\u4e0d\u8db3");
                    } else {
                        issueTitle = w0.c_2.X("Agent Key \u989d\u5ea6\u4e0d\u8db3");
                    }
                } else {
                    issueTitle = w0.c_2.X("\u8bf7\u9009\u62e9 Agent Key");
                }
                BigInteger required = fundingIssue.getRequiredWei();
                BigInteger quotaUnit = chain.QuotaFormat.UNIT;
                K3.k_2.e(required, "wei");
                String requiredText = TokenAmountFormat.formatCompact(required);
                int messageOrdinal = kind.ordinal();
                String issueMessage;
                if (messageOrdinal != 0) {
                    if (messageOrdinal != 1) {
                        if (messageOrdinal != 2) {
                            if (messageOrdinal != 3) {
                                throw new E1.w_2();
                            }
                            // Ordinal 3 shows the required amount and the main balance in compact
                            // form. A missing balance shows the unknown text.
                            BigInteger balance = fundingIssue.getBalanceWei();
                            String balanceText;
                            if (balance == null || (balanceText = TokenAmountFormat.formatCompact(balance)) == null) {
                                balanceText = w0.c_2.X("\u672a\u77e5");
                            }
                            issueMessage = w0.c_2.Y("\u9700\u8981 {0} PIMU\uff0c\u4e3b\u8d26\u6237\u4f59\u989d {1}\u3002", requiredText,
                                    balanceText);
                        } else {
                            String remainingText;
                            // Ordinal 2 shows the daily remaining amount and its reset time from
                            // QuotaFormat. Without a quota, the remaining part is the unknown text
                            // and the reset part is empty.
                            if (issueQuota == null || (remainingText = chain.QuotaFormat.dailyRemaining(issueQuota)) == null) {
                                remainingText = w0.c_2.X("\u672a\u77e5");
                            }
                            issueMessage = w0.c_2.Y("\u9700\u8981 {0} PIMU\uff0c\u4eca\u65e5\u5269\u4f59 {1}\uff08{2}\uff09\u3002",
                                    requiredText, remainingText, issueQuota != null ? chain.QuotaFormat.dailyResetTime(issueQuota) : emptyText);
                        }
                    } else {
                        String remainingText;
                        // Ordinal 1 shows the total remaining amount. Without a quota it shows the
                        // unknown text.
                        if (issueQuota == null || (remainingText = chain.QuotaFormat.totalRemaining(issueQuota)) == null) {
                            remainingText = w0.c_2.X("\u672a\u77e5");
                        }
                        issueMessage = w0.c_2.Y("\u9700\u8981 {0} PIMU\uff0c\u603b\u989d\u5ea6\u5269\u4f59 {1}\u3002", requiredText, remainingText);
                    }
                } else if (((String) formState.errorText.getValue()).length() > 0) {
                    issueMessage = w0.c_2.X("\u8bfb\u4e0d\u5230\u94fe\u4e0a Key \u5217\u8868\uff0c\u8bf7\u91cd\u8bd5");
                } else {
                    issueMessage = keyState.getItems().isEmpty() && !((List) keyState.pending.getValue()).isEmpty()
                            ? w0.c_2.X("\u65e7\u6743\u9650\u683c\u5f0f\uff0c\u9700\u91cd\u65b0\u7b7e\u53d1 write_data Key\u3002")
                            : keyState.getItems().isEmpty() ? w0.c_2.X("\u8fd8\u6ca1\u6709\u53ef\u7528\u7684 Agent Key\u3002")
                            : w0.c_2.X("\u8bf7\u9009\u62e9\u4e00\u628a Agent Key\u3002");
                }
                int buttonOrdinal = kind.ordinal();
                String issueButton;
                if (buttonOrdinal != 0) {
                    if (buttonOrdinal != 1 && buttonOrdinal != 2) {
                        if (buttonOrdinal != 3) {
                            throw new E1.w_2();
                        }
                        issueButton = w0.c_2.X("\u77e5\u9053\u4e86");
                    } else {
                        issueButton = w0.c_2.X("\u53bb\u589e\u52a0\u989d\u5ea6");
                    }
                } else {
                    // For ordinal 0 the button text differs between creating a key (no items) and
                    // choosing one. Ordinals 1 and 2 share one button and ordinal 3 has its own.
                    issueButton = w0.c_2.X(keyState.getItems().isEmpty() ? "\u53bb\u521b\u5efa" : "\u53bb\u9009\u62e9");
                }
                composer.W(1621427669);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 7);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                composer.W(1621431527);
                // The resolve action is rebuilt when the issue, formState or onAction changes. The
                // bits under 0x380 equal 256 when onAction changed.
                boolean resolveChanged = composer.i(fundingIssue) | composer.g(formState) | (dirty & 0x380) == 256;
                Object resolveSlot = composer.L();
                if (resolveChanged || resolveSlot == empty) {
                    resolveSlot = new app.nav.WalletAction(fundingIssue, formState, onAction, 14);
                    composer.g0(resolveSlot);
                }
                kotlin.jvm.functions.Function0 resolve = (kotlin.jvm.functions.Function0) resolveSlot;
                composer.s();
                String issueCancel = w0.c_2.X("\u53d6\u6d88");
                composer.W(1621438741);
                boolean cancelChanged = composer.g(formState);
                Object cancelIssueSlot = composer.L();
                if (cancelChanged || cancelIssueSlot == empty) {
                    cancelIssueSlot = new StateUpdateAction(formState, 8);
                    composer.g0(cancelIssueSlot);
                }
                kotlin.jvm.functions.Function0 cancelIssue = (kotlin.jvm.functions.Function0) cancelIssueSlot;
                composer.s();
                app.melredex.M_2.s(dismiss, issueTitle, issueButton, resolve, false, false, false, false, null, issueCancel, cancelIssue, false, 0.0F, null, false,
                        b0.j_2.d(1240372720, new app.wallet.ui.TextCardComposable(issueMessage, 1), composer), composer, 0, 196608, 31216);
            }
            composer.s();
            FolderPlan pendingUpload = formState.getPendingAction();
            composer.W(-1587934686);
            // The enqueue dialog appears while a pending folder plan exists. Its byte total is the
            // plain sum of the plan's file sizes.
            if (pendingUpload != null) {
                long pendingBytes = 0L;
                for (PickedFile file : (ArrayList<PickedFile>) pendingUpload.getFiles()) {
                    pendingBytes += file.getSize();
                }
                composer.W(1621448627);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 9);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                String queueTitle = w0.c_2.X("\u52a0\u5165\u4e0a\u4f20\u961f\u5217\uff1f");
                String queueButton = w0.c_2.X("\u52a0\u5165\u961f\u5217");
                composer.W(1621452473);
                boolean queueChanged = composer.i(walletState) | composer.i(snackbar) | composer.f(retentionDays) | composer.g(formState) | composer.g(selectedKeyState) | composer.g(keyState) | composer.g(keyQuotaState)
                        | composer.i(uploadManager) | composer.g(segmentOptionState);
                // The enqueue action depends on almost every upload input, including the navigator
                // bits and the pending plan. A change in any of them rebuilds it.
                boolean enqueueChanged = composer.g(defaultTarget) | queueChanged | composer.g(collectionState) | composer.g(selectedFileState) | composer.g(selectedFilesState) | composer.i(context) | navigatorBits == 32 | composer.i(pendingUpload);
                Object enqueueSlot = composer.L();
                if (enqueueChanged || enqueueSlot == empty) {
                    enqueueSlot = new EnqueueFolderAction(pendingUpload, formState, walletState, snackbar, retentionDays, uploadManager, keyState, selectedKeyState, keyQuotaState, segmentOptionState, collectionState, context, navigator, selectedFileState, selectedFilesState);
                    composer.g0(enqueueSlot);
                }
                kotlin.jvm.functions.Function0 enqueue = (kotlin.jvm.functions.Function0) enqueueSlot;
                composer.s();
                String queueCancel = w0.c_2.X("\u53d6\u6d88");
                composer.W(1621457267);
                boolean cancelChanged = composer.g(formState);
                Object cancelQueueSlot = composer.L();
                if (cancelChanged || cancelQueueSlot == empty) {
                    cancelQueueSlot = new StateUpdateAction(formState, 10);
                    composer.g0(cancelQueueSlot);
                }
                kotlin.jvm.functions.Function0 cancelQueue = (kotlin.jvm.functions.Function0) cancelQueueSlot;
                composer.s();
                app.melredex.M_2.s(dismiss, queueTitle, queueButton, enqueue, false, false, false, false, null, queueCancel, cancelQueue, false, 0.0F, null, false,
                        b0.j_2.d(1380120862, new UploadDialogContent(1, pendingBytes, pendingUpload), composer), composer, 0, 196608, 31216);
            }
            composer.s();
            composer.W(-1587872870);
            // The source sheet is shown while getDismissed() is true. getChecked() is passed as
            // the flag that enables the text option.
            if (formState.getDismissed()) {
                composer.W(-356528778);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 11);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                composer.W(-356527301);
                boolean pickChanged = composer.g(formState) | composer.h(photoPickerAvailable) | composer.i(documentLauncher) | composer.i(documentsLauncher) | composer.i(mediaLauncher) | composer.i(mediaListLauncher) | composer.i(documentMimeTypes);
                Object pickSlot = composer.L();
                if (pickChanged || pickSlot == empty) {
                    pickSlot = new MediaKindHandler(formState, photoPickerAvailable, documentLauncher, documentsLauncher, mediaLauncher, mediaListLauncher, documentMimeTypes);
                    composer.g0(pickSlot);
                }
                kotlin.jvm.functions.Function1 pick = (kotlin.jvm.functions.Function1) pickSlot;
                composer.s();
                composer.W(-356525412);
                boolean textPickChanged = composer.g(formState) | composer.i(textLauncher);
                Object textPickSlot = composer.L();
                if (textPickChanged || textPickSlot == empty) {
                    textPickSlot = new ActionDispatcher(6, formState, textLauncher);
                    composer.g0(textPickSlot);
                }
                kotlin.jvm.functions.Function0 pickText = (kotlin.jvm.functions.Function0) textPickSlot;
                composer.s();
                UploadSourceSheet(dismiss, pick, pickText, formState.getChecked(), photoPickerAvailable, composer, 0);
            }
            composer.s();
            String pickerNotice = formState.getTitle();
            composer.W(-1587858639);
            // A non-null notice shows the media permission gate. Uris it returns go through
            // UriPickerCallback mode 0, the same path as the picker results.
            if (pickerNotice != null) {
                composer.W(1621525394);
                boolean stateChanged = composer.g(formState);
                Object dismissSlot = composer.L();
                if (stateChanged || dismissSlot == empty) {
                    dismissSlot = new StateUpdateAction(formState, 12);
                    composer.g0(dismissSlot);
                }
                kotlin.jvm.functions.Function0 dismiss = (kotlin.jvm.functions.Function0) dismissSlot;
                composer.s();
                composer.W(1621526933);
                boolean urisResultChanged = composer.g(formState) | composer.g(selectedFilesState) | composer.g(selectedFileState) | composer.i(context) | composer.i(snackbar) | composer.g(multiModeState);
                Object urisResultSlot = composer.L();
                if (urisResultChanged || urisResultSlot == empty) {
                    urisResultSlot = new UriPickerCallback(formState, selectedFilesState, selectedFileState, context, snackbar, multiModeState, 0);
                    composer.g0(urisResultSlot);
                }
                kotlin.jvm.functions.Function1 onUris = (kotlin.jvm.functions.Function1) urisResultSlot;
                composer.s();
                app.share.ShareScreens.mediaPermissionGate(pickerNotice, dismiss, onUris, composer, 0);
            }
            composer.s();
            composer.s();
        } else {
            composer.R();
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The restart object captures all four callbacks and changed, so the screen can be run
            // again with the same arguments.
            scope.d = new app.nav.ComposeContent(onBack, navigator, onAction, onDone, changed, 4);
        }
    }

    /** Adds the estimated gas cost (with a 20% margin) of the upload transactions to the fee breakdown. */
    public static final app.upload2.FeeQuote computeCostEstimate(long days, UploadState formState, T.Y_2 segmentOptionState, long size) {
        // A negative size or negative days gives no estimate, so callers fall back to a zero fee
        // string or show no price.
        if (size < 0 || days < 0) {
            return null;
        }
        // Without a gas price there is no estimate at all, rather than an estimate without gas.
        BigInteger gasPrice = (BigInteger) formState.pendingShare.getValue();
        if (gasPrice == null) {
            return null;
        }
        Object planResult;
        try {
            // Segment planning with the segment option and the default policy may throw for files
            // the policy rejects. That also gives null.
            planResult = app.segment.SegmentPlanner.planFileSegments(size, segmentOptionEnabled(segmentOptionState), app.upload2.UploadPolicy.DEFAULT);
        } catch (Throwable th) {
            planResult = w3.a_2.b(th);
        }
        app.segment.FileSegments segmentPlan = (app.segment.FileSegments) (planResult instanceof kotlin.Result.Failure ? null : planResult);
        if (segmentPlan == null) {
            return null;
        }
        app.upload2.StorageFeeParams feeSchedule = (app.upload2.StorageFeeParams) formState.feeParams.getValue();
        long totalSize = segmentPlan.getStoredSize();
        // Storage is priced on the planned stored size, not the raw size, for days × 86400
        // seconds. Example: 30 days is priced for 2592000 seconds.
        app.upload2.FeeQuote breakdown = feeSchedule.priceFor(totalSize, 86400L * days);
        long segmentSize = segmentPlan.getSegmentSize();
        BigInteger gasCost;
        // Gas is estimated only when the stored size, the segment size and the gas price are all
        // positive. Otherwise gas is zero and the storage breakdown is returned unchanged.
        if (totalSize > 0 && segmentSize > 0 && gasPrice.signum() > 0) {
            // Segments are the stored size divided by the segment size, rounded up, with at least
            // 1. Each segment yields 6 chunks, and chunks are sent in batches of up to 32.
            // Example: 10 MiB with 4 MiB segments gives 3 segments, 18 chunks and 1 batch. 40
            // chunks would give 2 batches of 32 and 8.
            long segments = Math.max(1L, (totalSize + segmentSize - 1L) / segmentSize);
            long remainingChunks = 6L * segments;
            long batches = (31L + remainingChunks) / 32L;
            // First cost: 13000 gas per segment plus 200000, times the gas price, scaled by
            // 12000/10000. Example with 3 segments: 239000 gas becomes 286800 gas worth of wei.
            BigInteger total = gasPrice.multiply(BigInteger.valueOf(13000L * segments + 200000L)).multiply(BigInteger.valueOf(12000L)).divide(BigInteger.valueOf(10000L));
            K3.k_2.d(total, "divide(...)");
            int batchCount = (int) batches;
            for (int index = 0; index < batchCount; index++) {
                long chunkCount = Math.min(32L, remainingChunks);
                // Each batch costs 120000 gas per chunk plus 160000, with the same scaling. Each
                // term is divided on its own, so rounding down happens per batch. For 18 chunks:
                // 2320000 gas becomes 2784000.
                BigInteger batchCost = gasPrice.multiply(BigInteger.valueOf(120000L * chunkCount + 160000L)).multiply(BigInteger.valueOf(12000L)).divide(BigInteger.valueOf(10000L));
                K3.k_2.d(batchCost, "divide(...)");
                total = total.add(batchCost);
                K3.k_2.d(total, "add(...)");
                remainingChunks -= chunkCount;
            }
            // Last cost: 156000 gas per segment plus 350000, scaled the same way. For 3 segments:
            // 818000 gas becomes 981600. The three example terms total 4052400 gas worth of wei.
            BigInteger finalizeCost = gasPrice.multiply(BigInteger.valueOf(segments * 156000L + 350000L)).multiply(BigInteger.valueOf(12000L)).divide(BigInteger.valueOf(10000L));
            K3.k_2.d(finalizeCost, "divide(...)");
            gasCost = total.add(finalizeCost);
            K3.k_2.d(gasCost, "add(...)");
        } else {
            gasCost = BigInteger.ZERO;
            K3.k_2.d(gasCost, "ZERO");
        }
        if (gasCost.signum() <= 0) {
            return breakdown;
        }
        BigInteger totalWei = breakdown.totalWei.add(gasCost);
        K3.k_2.d(totalWei, "add(...)");
        // The gas estimate is added both to the breakdown's total and to its gasWei, which goes in
        // as the seventh argument. The other fields are copied unchanged and the last flag is set
        // to true.
        BigInteger maxTotalWei = breakdown.gasWei.add(gasCost);
        K3.k_2.d(maxTotalWei, "add(...)");
        BigInteger depositWei = breakdown.depositWei;
        K3.k_2.e(depositWei, "depositWei");
        BigInteger createIntentWei = breakdown.createIntentWei;
        K3.k_2.e(createIntentWei, "createIntentWei");
        BigInteger batchCommitWei = breakdown.batchCommitWei;
        K3.k_2.e(batchCommitWei, "batchCommitWei");
        BigInteger finalizeWei = breakdown.finalizeWei;
        K3.k_2.e(finalizeWei, "finalizeWei");
        BigInteger serviceTotalWei = breakdown.serviceTotalWei;
        K3.k_2.e(serviceTotalWei, "serviceTotalWei");
        return new app.upload2.FeeQuote(depositWei, createIntentWei, batchCommitWei, finalizeWei, serviceTotalWei, totalWei, maxTotalWei, true);
    }

    /**
     * Tells the user how many picked files were rejected as too large. Nothing is shown when none
     * were rejected.
     */
    public static final void showOversizeWarning(app.melredex.SealToastState snackbar, int total, int rejected) {
        if (rejected <= 0) {
            return;
        }
        // With exactly one file picked, a single-file message is shown. Otherwise the message
        // includes the rejected count. Example: 5 picked, 2 rejected shows the counted message
        // with "2".
        app.melredex.SealToastState.show(snackbar,
                total == 1
                ? w0.c_2.X("\u5355\u4e2a\u6587\u4ef6\u8d85\u8fc7 150 \u6bb5\u4e0a\u9650\uff0c\u8bf7\u9009\u62e9\u66f4\u5c0f\u7684\u6587\u4ef6\u6216\u62c6\u5206\u540e\u4e0a\u4f20")
                : w0.c_2.Y("{0} \u4e2a\u6587\u4ef6\u8d85\u8fc7 150 \u6bb5\u4e0a\u9650\uff0c\u672a\u52a0\u5165",
                String.valueOf(rejected)), true, false, null, null, 28);
    }

    /**
     * Decides whether an upload may start. Checks run in order: key present, fee known, quota
     * loaded, total and then daily quota, balance loaded, and balance at least the required
     * amount. It returns true only when every check passes. Otherwise it reports the first
     * failure, either as a toast or as an AgentBudgetPrompt stored with setResult, and returns
     * false.
     */
    public static final boolean checkUploadAllowed(WalletState keyState, UploadState formState, app.melredex.SealToastState snackbar, T.Y_2 selectedKeyState, T.Y_2 keyQuotaState, app.upload2.SessionBudget quote) {
        String selectedKey = (String) selectedKeyState.getValue();
        boolean keyAvailable = false;
        // A key counts as available only when a non-blank selection matches the address of one of
        // keyState's stored keys, compared with S3.v_2.f0 and its third argument set to true.
        if (selectedKey != null && !S3.o_2.z0(selectedKey)) {
            List<StoredAgentKey> keys = keyState.getItems();
            for (StoredAgentKey key : keys) {
                if (S3.v_2.f0(key.address, selectedKey, true)) {
                    keyAvailable = true;
                    break;
                }
            }
        }
        app.upload2.AgentAllowance quota = (app.upload2.AgentAllowance) keyQuotaState.getValue();
        BigInteger mainBalance = keyState.getBalance();
        chain.FeeUnknown feeUnknown = chain.FeeUnknown.INSTANCE;
        chain.UploadAllowed allowed = chain.UploadAllowed.INSTANCE;
        chain.BalanceTooLow balanceTooLow = chain.BalanceTooLow.INSTANCE;
        chain.BalanceUnknown balanceUnknown = chain.BalanceUnknown.INSTANCE;
        chain.QuotaUnknown quotaUnknown = chain.QuotaUnknown.INSTANCE;
        chain.NoAgentKey noAgentKey = chain.NoAgentKey.INSTANCE;
        String error = null;
        Object check;
        // The key check comes before the fee check, so with no key and no fee yet, the NO_KEY
        // prompt appears with a required amount of zero.
        if (!keyAvailable) {
            check = noAgentKey;
        } else if (quote != null && quote.totalWei().signum() > 0) {
            BigInteger required = quote.totalWei();
            if (quota == null) {
                check = quotaUnknown;
            } else {
                chain.QuotaLimit exceeded;
                if (required.signum() > 0) {
                    BigInteger totalRemaining = quota.totalRemaining;
                    // A negative remaining amount skips that limit, so only non-negative
                    // remainders are compared. Example: required 50, total remaining 100 and daily
                    // remaining 30 gives DAILY. Total remaining -1 with daily 80 passes both.
                    if (totalRemaining.signum() >= 0 && totalRemaining.compareTo(required) < 0) {
                        exceeded = chain.QuotaLimit.TOTAL;
                    } else {
                        BigInteger dailyRemaining = quota.dailyRemaining;
                        if (dailyRemaining.signum() >= 0 && dailyRemaining.compareTo(required) < 0) {
                            exceeded = chain.QuotaLimit.DAILY;
                        } else {
                            exceeded = null;
                        }
                    }
                } else {
                    exceeded = null;
                }
                // The balance is checked only after both quota limits pass. Example: required 50,
                // balance 49 gives the low-balance outcome, and 50 passes.
                if (exceeded != null) {
                    check = new chain.QuotaExceeded(exceeded);
                } else if (mainBalance == null) {
                    check = balanceUnknown;
                } else if (mainBalance.compareTo(required) < 0) {
                    check = balanceTooLow;
                } else {
                    check = allowed;
                }
            }
        } else {
            check = feeUnknown;
        }
        if (check.equals(allowed)) {
            return true;
        }
        if (check.equals(noAgentKey)) {
            BigInteger required = quote != null ? quote.totalWei() : BigInteger.ZERO;
            K3.k_2.b(required);
            // The NO_KEY prompt records the required amount, the current quota and the balance, so
            // UploadScreen can word its message and button.
            formState.setResult(new AgentBudgetPrompt(SpendLimitType.NO_KEY, required, (app.upload2.AgentAllowance) keyQuotaState.getValue(), keyState.getBalance()));
            return false;
        }
        if (check.equals(feeUnknown)) {
            app.melredex.SealToastState.show(snackbar, w0.c_2.X("\u8d39\u7528\u8fd8\u6ca1\u7b97\u51fa\u6765\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"),
                    true, false, null, null, 28);
            return false;
        }
        boolean quotaMissing = check.equals(quotaUnknown);
        T.g0_2 quotaRefreshTick = formState.progress;
        // While quota loading is not reported (getEnabled() false), raising progress reruns
        // UploadScreen's quota effect. A non-blank statusText is shown as the failure reason;
        // otherwise the toast says the quota is still loading.
        if (quotaMissing) {
            if (!formState.getEnabled()) {
                quotaRefreshTick.setValue(formState.getProgress() + 1);
            }
            String quotaError = (String) formState.statusText.getValue();
            if (!S3.o_2.z0(quotaError)) {
                error = quotaError;
            }
            app.melredex.SealToastState.show(snackbar,
                    error != null ? w0.c_2.Y("Agent Key \u989d\u5ea6\u8bfb\u53d6\u5931\u8d25\uff1a{0}", error)
                    : w0.c_2.X("\u6b63\u5728\u8bfb\u53d6 Agent Key \u989d\u5ea6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"),
                    true, false, null, null, 28);
            return false;
        }
        if (check instanceof chain.QuotaExceeded) {
            // Ordinal 0 of the quota limit maps to TOTAL and ordinal 1 to DAILY. Any other ordinal
            // throws.
            int ordinal = ((chain.QuotaExceeded) check).limit.ordinal();
            SpendLimitType kind;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new E1.w_2(0);
                }
                kind = SpendLimitType.DAILY;
            } else {
                kind = SpendLimitType.TOTAL;
            }
            BigInteger required = quote != null ? quote.totalWei() : BigInteger.ZERO;
            K3.k_2.b(required);
            formState.setResult(new AgentBudgetPrompt(kind, required, (app.upload2.AgentAllowance) keyQuotaState.getValue(), keyState.getBalance()));
            return false;
        }
        // A missing balance raises the same progress tick unless pinned is true, and uses noteText
        // as the failure reason when it is non-blank.
        if (check.equals(balanceUnknown)) {
            if (!(Boolean) formState.pinned.getValue()) {
                quotaRefreshTick.setValue(formState.getProgress() + 1);
            }
            String balanceError = (String) formState.noteText.getValue();
            if (!S3.o_2.z0(balanceError)) {
                error = balanceError;
            }
            app.melredex.SealToastState.show(snackbar,
                    error != null ? w0.c_2.Y("\u4e3b\u8d26\u6237\u4f59\u989d\u8bfb\u53d6\u5931\u8d25\uff1a{0}", error)
                    : w0.c_2.X("\u6b63\u5728\u8bfb\u53d6\u4e3b\u8d26\u6237\u4f59\u989d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"),
                    true, false, null, null, 28);
            return false;
        }
        // Only the low-balance outcome is left at this point, so any other value throws.
        if (!check.equals(balanceTooLow)) {
            throw new E1.w_2(0);
        }
        BigInteger required = quote != null ? quote.totalWei() : BigInteger.ZERO;
        K3.k_2.b(required);
        formState.setResult(new AgentBudgetPrompt(SpendLimitType.BALANCE, required, (app.upload2.AgentAllowance) keyQuotaState.getValue(), keyState.getBalance()));
        return false;
    }

    /**
     * Starts uploading the given files as separate items. It returns early, with a toast where
     * shown, when there are no files, no active wallet, the wallet check in app.wallet.ui2.C_2.n
     * fails, retention is invalid or any size is unknown. Then the upload must pass
     * checkUploadAllowed. Each file is priced on its own, and the launch goes to the view model's
     * coroutine scope.
     */
    public static final void startUpload(WalletRepository walletState, app.melredex.SealToastState snackbar, long days, UploadState formState, UploadViewModel uploadManager, WalletState keyState, T.Y_2 selectedKeyState, T.Y_2 keyQuotaState, T.Y_2 segmentOptionState,
            T.Y_2 collectionState, Context context, app.navigation.NavRouteAction navigator, T.Y_2 selectedFileState, T.Y_2 selectedFilesState, List files) {
        app.upload2.StorageClient defaults = app.upload2.StorageClient.INSTANCE;
        if (files.isEmpty()) {
            return;
        }
        StoredWallet wallet = (StoredWallet) walletState.activeWallet.getValue();
        if (wallet == null) {
            return;
        }
        if (!app.wallet.ui2.C_2.n(wallet, snackbar)) {
            return;
        }
        // Negative days is UploadScreen's marker for invalid retention, so this toast asks the
        // user to fill it in first.
        if (days < 0) {
            app.melredex.SealToastState.show(snackbar, w0.c_2.X("\u8bf7\u5148\u586b\u5199\u4fdd\u5b58\u65f6\u957f"), true, false, null, null, 28);
            return;
        }
        int unknownSizes = 0;
        if (!files.isEmpty()) {
            Iterator it = files.iterator();
            while (it.hasNext()) {
                if (((PickedFile) it.next()).size < 0) {
                    unknownSizes++;
                    if (unknownSizes < 0) {
                        x3.m_2.S();
                        throw null;
                    }
                }
            }
        }
        // Files whose size could not be read block the whole batch. The toast reports how many
        // such files there were.
        if (unknownSizes > 0) {
            app.melredex.SealToastState.show(snackbar,
                    w0.c_2.Y("\u6709 {0} \u4e2a\u6587\u4ef6\u8bfb\u4e0d\u5230\u5927\u5c0f\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9",
                    String.valueOf(unknownSizes)), true, false, null, null, 28);
            return;
        }
        // The session budget comes from the currently selected fee breakdown and the number of
        // files. The same budget is checked below and passed to the launch.
        app.upload2.SessionBudget quote = buildFeeQuote(formState.getSelectedItem(), files.size());
        if (!checkUploadAllowed(keyState, formState, snackbar, selectedKeyState, keyQuotaState, quote)) {
            return;
        }
        // Returning without a view model happens after checkUploadAllowed, so prompts or refresh
        // ticks it set still apply.
        if (uploadManager == null) {
            return;
        }
        ArrayList items = new ArrayList(x3.n_2.U(files, 10));
        for (PickedFile file : (List<PickedFile>) files) {
            String uriText = file.uri.toString();
            K3.k_2.d(uriText, "toString(...)");
            long size = file.size;
            app.upload2.FeeQuote breakdown = computeCostEstimate(days, formState, segmentOptionState, size);
            BigInteger totalWei;
            String fee;
            // Each draft carries its own fee as a decimal wei string from computeCostEstimate. A
            // missing estimate is sent as "0".
            if (breakdown == null || (totalWei = breakdown.totalWei) == null || (fee = totalWei.toString()) == null) {
                fee = "0";
            }
            items.add(new app.upload2.UploadDraft2(size, uriText, file.name, fee));
        }
        boolean segmentOption = (Boolean) segmentOptionState.getValue();
        // The limits 4 and 2 and the retention in seconds are passed to EnqueueUploadsLaunch.
        // Example: 30 days become 2592000 seconds.
        int primaryLimit = Integer.valueOf(4).intValue();
        int secondaryLimit = Integer.valueOf(2).intValue();
        long retentionSeconds = days * 86400L;
        String selectedKey = (String) selectedKeyState.getValue();
        String collection = (String) collectionState.getValue();
        EnqueueUploadsAction onFinished = new EnqueueUploadsAction(snackbar, uploadManager, context, navigator, selectedFileState, selectedFilesState);
        if (items.isEmpty()) {
            onFinished.invoke(0, 0);
        } else if (!uploadManager.launching) {
            uploadManager.launching = true;
            Application application = uploadManager.getApplication();
            V3.B_2.x(androidx.lifecycle.P_2.g(uploadManager), null, null,
                    new EnqueueUploadsLaunch(uploadManager, onFinished, items, selectedKey, quote, application, wallet, segmentOption, primaryLimit, secondaryLimit, retentionSeconds,
                    collection, "owner", "", "", "", "", null), 3);
        }
    }

    /**
     * Turns picked uris into selected files, either appending to the selection or replacing it,
     * depending on formState.autoRetry. Files over the policy limit are dropped with a warning.
     * When nothing is accepted, the previous selection stays as it was.
     */
    public static final void addSelectedFiles(UploadState formState, T.Y_2 selectedFilesState, T.Y_2 selectedFileState, Context context, app.melredex.SealToastState snackbar, T.Y_2 multiModeState, List uris) {
        if (uris.isEmpty()) {
            return;
        }
        boolean appendMode = (Boolean) formState.autoRetry.getValue();
        java.util.List emptyList = x3.t_2.a;
        if (appendMode) {
            if (!uris.isEmpty()) {
                List existing;
                // The current selection is the list when non-empty, otherwise the single file,
                // mirroring removeSelectedFile.
                if (!((List) selectedFilesState.getValue()).isEmpty()) {
                    existing = (List) selectedFilesState.getValue();
                } else {
                    existing = x3.m_2.Q((PickedFile) selectedFileState.getValue());
                }
                // One uri-string set holds both the existing entries and new ones as they are
                // accepted, so duplicates already selected and duplicates within the same pick are
                // both dropped.
                HashSet knownUris = new HashSet();
                Iterator it = existing.iterator();
                while (it.hasNext()) {
                    knownUris.add(((PickedFile) it.next()).uri.toString());
                }
                ArrayList picked = new ArrayList(x3.n_2.U(uris, 10));
                Iterator uriIterator = uris.iterator();
                while (uriIterator.hasNext()) {
                    picked.add(toSelectedFile(context, (Uri) uriIterator.next()));
                }
                ArrayList added = new ArrayList();
                for (Object item : picked) {
                    if (knownUris.add(((PickedFile) item).uri.toString())) {
                        added.add(item);
                    }
                }
                ArrayList accepted = new ArrayList();
                for (Object item : added) {
                    long size = ((PickedFile) item).size;
                    SegmentPolicyConfig policy = app.upload2.UploadPolicy.DEFAULT;
                    K3.k_2.e(policy, "policy");
                    // Only files with a positive size are checked against the default upload
                    // policy. A size of zero or unknown passes, and a policy
                    // IllegalArgumentException rejects the file.
                    if (size > 0L) {
                        try {
                            app.upload2.UploadPolicy.validate(policy, size, 0, false);
                        } catch (IllegalArgumentException e) {
                            continue;
                        }
                    }
                    accepted.add(item);
                }
                // The warning counts rejections among the newly added files only. Duplicates
                // removed earlier are neither counted nor reported.
                showOversizeWarning(snackbar, added.size(), added.size() - accepted.size());
                if (!accepted.isEmpty()) {
                    ArrayList combined = x3.l_2.p0(existing, accepted);
                    // The combined list keeps the holder invariant: one file goes to the single
                    // holder with an empty list, and two or more go to the list with the single
                    // holder cleared.
                    if (combined.size() == 1) {
                        selectedFileState.setValue((PickedFile) x3.l_2.e0(combined));
                        selectedFilesState.setValue(emptyList);
                    } else {
                        selectedFilesState.setValue(combined);
                        selectedFileState.setValue(null);
                        // Large selections may force separate mode. Example: appending 60 to 50
                        // existing files gives 110 and switches to separate.
                        switchToSeparateModeIfNeeded(snackbar, multiModeState, combined.size());
                    }
                }
            }
        } else {
            // Replace mode does not remove duplicates, so picking the same uri twice in one batch
            // yields two entries.
            ArrayList picked = new ArrayList(x3.n_2.U(uris, 10));
            Iterator it = uris.iterator();
            while (it.hasNext()) {
                picked.add(toSelectedFile(context, (Uri) it.next()));
            }
            ArrayList accepted = new ArrayList();
            for (Object item : picked) {
                long size = ((PickedFile) item).size;
                SegmentPolicyConfig policy = app.upload2.UploadPolicy.DEFAULT;
                K3.k_2.e(policy, "policy");
                if (size > 0L) {
                    try {
                        app.upload2.UploadPolicy.validate(policy, size, 0, false);
                    } catch (IllegalArgumentException e) {
                        continue;
                    }
                }
                accepted.add(item);
            }
            // The warning compares all picked files with the accepted ones. Example: 4 picked and
            // 1 rejected shows a count of 1.
            showOversizeWarning(snackbar, picked.size(), picked.size() - accepted.size());
            if (!accepted.isEmpty()) {
                if (accepted.size() == 1) {
                    selectedFileState.setValue((PickedFile) x3.l_2.e0(accepted));
                    selectedFilesState.setValue(emptyList);
                } else {
                    selectedFilesState.setValue(accepted);
                    selectedFileState.setValue(null);
                    switchToSeparateModeIfNeeded(snackbar, multiModeState, accepted.size());
                }
            }
        }
    }

    /**
     * Moves to separate mode once more than 100 files are selected, unless separate is already
     * set. The toast appears only when the mode actually changes. Example: 101 files in bundle
     * mode switch, while 100 do not.
     */
    public static final void switchToSeparateModeIfNeeded(app.melredex.SealToastState snackbar, T.Y_2 multiModeState, int count) {
        if (count <= 100 || K3.k_2.a((String) multiModeState.getValue(), "separate")) {
            return;
        }
        multiModeState.setValue("separate");
        app.melredex.SealToastState.show(snackbar, w0.c_2.X("\u6587\u4ef6\u8f83\u591a\uff0c\u5df2\u5207\u6362\u4e3a\u9010\u4e2a\u4e0a\u4f20"),
                false, true, null, null, 26);
    }

    /**
     * Wraps one fee breakdown into a session budget for fileCount files with
     * BudgetCalculator.computeBudget. A null breakdown gives null, which checkUploadAllowed treats
     * as an unknown fee.
     */
    public static final app.upload2.SessionBudget buildFeeQuote(app.upload2.FeeQuote breakdown, int fileCount) {
        app.upload2.SessionBudget quote;
        if (breakdown != null) {
            app.upload2.BudgetCalculator factory = app.upload2.SessionBudget.Companion;
            List breakdowns = x3.m_2.P(breakdown);
            factory.getClass();
            quote = app.upload2.BudgetCalculator.computeBudget(breakdowns, fileCount);
        } else {
            quote = null;
        }
        return quote;
    }

    /**
     * Unless skip is set, stores append as the autoRetry flag that addSelectedFiles reads to
     * choose between appending and replacing, and sets dismissed to true.
     */
    public static final void updateAgentKeyFlags(boolean skip, UploadState formState, boolean append) {
        if (skip) {
            return;
        }
        formState.autoRetry.setValue(Boolean.valueOf(append));
        formState.dismissed.setValue(Boolean.TRUE);
    }

    /**
     * Unwrapping helpers for UploadScreen's state holders. The Boolean and Number helpers unbox,
     * so they throw NullPointerException if their holder ever contains null.
     */
    public static final PickedFile selectedFile(T.Y_2 state) {
        return (PickedFile) state.getValue();
    }

    public static final boolean segmentOptionEnabled(T.Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final List selectedFiles(T.Y_2 state) {
        return (List) state.getValue();
    }

    public static final boolean isConfirmDialogShown(T.Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean isPasswordDialogShown(T.Y_2 state) {
        return (Boolean) state.getValue();
    }

    public static final long retentionDaysOf(T.Y_2 state) {
        return ((Number) state.getValue()).longValue();
    }

    public static final String customDaysText(T.Y_2 state) {
        return (String) state.getValue();
    }

    /**
     * Bottom bar with the estimated fee, a details link and the upload button. It is padded by the
     * bottom system inset so it clears the navigation bar.
     */
    public static final void FeeBar(app.upload2.FeeQuote breakdown, String feeError, boolean uploading, boolean enabled, kotlin.jvm.functions.Function0 onShowDetails, kotlin.jvm.functions.Function0 onUpload, T.o_2 composer, int changed) {
        composer.X(-1610844427);
        int dirty;
        if ((changed & 6) == 0) {
            // When bit 8 of changed is clear, breakdown's change bits come from composer.g; when
            // it is set, they come from composer.i. Either way the result is 4 or 2.
            dirty = (((changed & 8) == 0 ? composer.g(breakdown) : composer.i(breakdown)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(feeError) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(uploading) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onShowDetails) ? 16384 : 8192;
        }
        int allDirty = (0x30000 & changed) == 0 ? dirty | (composer.i(onUpload) ? 131072 : 65536) : dirty;
        // 0x12493 checks the low bit and the lower flag of all six parameters. The bar is skipped
        // only when all report 2 (74898) and composer.B() returns true.
        if ((0x12493 & allDirty) == 74898 && composer.B()) {
            composer.R();
        } else {
            WeakHashMap insetsCache = B.E0_2.v;
            // The bottom padding is read from the insets each time, so the bar moves with the
            // navigation bar or gesture area.
            float bottomInset = B.d_2.f(B.c_2.e(composer).e, composer).a();
            // verifying comes from SigningPolicy.verifying and only changes the button text while
            // uploading.
            T.T0_2 verifying = T.b_2.n(app.biometric.SigningPolicy.verifying, composer, 0);
            f0.o_2 base = f0.o_2.a;
            f0.r_2 barModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), t3.c_2.a().c, androidcanvas.J_2.a_3), 0.0F, 0.0F, 0.0F, bottomInset, 7);
            B.e_2 top = B.k_2.c;
            f0.h_2 start = f0.c_2.n;
            B.A_2 columnPolicy = B.z_2.a(top, start, composer, 0);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, barModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setPolicy = E0.j_2.f;
            T.b_2.A(setPolicy, composer, columnPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, columnLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, columnMaterialized);
            P.S0_2.b(null, 0.0F, t3.c_2.a().i, composer, 0, 3);
            f0.r_2 boxModifier = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            C0.H_2 boxPolicy = B.r_2.d(f0.c_2.e, false);
            int boxHash = composer.P;
            T.j0_2 boxLocals = composer.m();
            f0.r_2 boxMaterialized = f0.a_2.d(composer, boxModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, boxPolicy);
            T.b_2.A(setLocals, composer, boxLocals);
            if (composer.O || !K3.k_2.a(composer.L(), boxHash)) {
                s0.E_2.i(boxHash, composer, boxHash, setHash);
            }
            T.b_2.A(setModifier, composer, boxMaterialized);
            float minHeight = t3.i_2.y;
            f0.r_2 rowBase = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.o(base, 0.0F, minHeight,
                    1), 1.0F);
            float horizontalPadding = t3.i_2.a;
            float spacing = t3.i_2.g;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.j(rowBase, horizontalPadding, spacing);
            f0.i_2 centerVertically = f0.c_2.l;
            B.c_2 startArrangement = B.k_2.a;
            B.t0_2 rowPolicy = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, rowPolicy);
            T.b_2.A(setLocals, composer, rowLocals);
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            T.b_2.A(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weight = new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true);
            B.A_2 infoPolicy = B.z_2.a(top, start, composer, 0);
            int infoHash = composer.P;
            T.j0_2 infoLocals = composer.m();
            f0.r_2 infoMaterialized = f0.a_2.d(composer, weight);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, infoPolicy);
            T.b_2.A(setLocals, composer, infoLocals);
            if (composer.O || !K3.k_2.a(composer.L(), infoHash)) {
                s0.E_2.i(infoHash, composer, infoHash, setHash);
            }
            T.b_2.A(setModifier, composer, infoMaterialized);
            String feeTitle = w0.c_2.X("\u9884\u8ba1\u8d39\u7528");
            P0.N_2 captionStyle = t3.k_2.l;
            P.p1_2.b(feeTitle, null, t3.c_2.a().m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0,
                    0, 65530);
            float smallSpacing = t3.i_2.i;
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, smallSpacing));
            B.t0_2 amountPolicy = B.r0_2.a(startArrangement, centerVertically, composer, 48);
            int amountHash = composer.P;
            T.j0_2 amountLocals = composer.m();
            f0.r_2 amountMaterialized = f0.a_2.d(composer, base);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, amountPolicy);
            T.b_2.A(setLocals, composer, amountLocals);
            if (composer.O || !K3.k_2.a(composer.L(), amountHash)) {
                s0.E_2.i(amountHash, composer, amountHash, setHash);
            }
            T.b_2.A(setModifier, composer, amountMaterialized);
            // The amount slot shows the formatted total when a breakdown exists, an error text
            // when there is none and feeError is non-empty, and a placeholder (t3.i_2.y / 10 wide)
            // otherwise.
            if (breakdown != null) {
                composer.W(-1053065656);
                String amountText = formatPimu(breakdown.totalWei);
                P0.N_2 amountStyle = t3.k_2.e;
                P.p1_2.b(amountText, null, t3.c_2.a().l, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer,
                        0, 0, 65530);
                composer.p(false);
            } else if (feeError.length() > 0) {
                composer.W(-1052833869);
                String errorText = w0.c_2.X("\u8bfb\u4e0d\u5230\u8d39\u7528");
                P0.N_2 amountStyle = t3.k_2.e;
                P.p1_2.b(errorText, null, t3.c_2.a().I, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, amountStyle, composer,
                        0, 0, 65530);
                composer.p(false);
            } else {
                composer.W(2044256114);
                app.share.B_2.x(androidx.compose.foundation.layout.c_2.n(base, minHeight / 10), t3.i_2.d, 0L, 0.0F, false, composer, 0, 28);
                composer.p(false);
            }
            composer.W(2044263606);
            // The details link appears only with a breakdown, since onShowDetails has nothing to
            // show without one.
            if (breakdown != null) {
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, t3.i_2.h));
                String detailsText = w0.c_2.X("\u660e\u7ec6");
                P0.N_2 detailsStyle = t3.k_2.j;
                long detailsColor = t3.c_2.a().q;
                P.p1_2.b(detailsText,
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.e(app.ui.C_2.n(base,
                        t3.h_2.g), false, null, null, onShowDetails, 7), smallSpacing, smallSpacing), detailsColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, detailsStyle, composer, 0, 0, 65528);
            }
            B4.a_2.s(composer, false, true, true);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, spacing));
            // The button is 112 wide. Its text reads verifying or uploading while an upload runs,
            // and upload otherwise. The flags move onUpload's bits from mask 0x30000 down to 0x30
            // and keep enabled's bits under 0x1c00.
            app.melredex.M_2.a(uploading
                    ? w0.c_2.X(((Boolean) verifying.getValue()).booleanValue() ? "\u9a8c\u8bc1\u4e2d\u2026"
                    : "\u4e0a\u4f20\u4e2d\u2026") : w0.c_2.X("\u4e0a\u4f20"), onUpload,
                    androidx.compose.foundation.layout.c_2.o(base, 112, 0.0F, 2), enabled, false, null, false, 0.0F, null, composer,
                    0x70 & allDirty >> 12 | 0x180 | allDirty & 0x1c00, 496);
            B4.a_2.s(composer, true, true, true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new BudgetSheetContent(breakdown, feeError, uploading, enabled, onShowDetails, onUpload, changed);
        }
    }

    /**
     * Settings row with a one-line label on the left and caller content aligned to the end of a
     * weighted trailing row.
     */
    public static final void SettingRow(String label, b0.d_2 content, T.o_2 composer, int changed) {
        composer.X(785779010);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int allDirty = (changed & 0x30) == 0 ? dirty | (composer.i(content) ? 32 : 16) : dirty;
        // Mask 0x13 checks the low bit and the lower flags of label and content. The row is
        // skipped only when both report 2 and composer.B() returns true.
        if ((allDirty & 0x13) == 18 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 base = f0.o_2.a;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 44, 0.0F, 2), 0.0F, t3.i_2.h, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            E0.h_2 setPolicy = E0.j_2.f;
            T.b_2.A(setPolicy, composer, rowPolicy);
            E0.h_2 setLocals = E0.j_2.e;
            T.b_2.A(setLocals, composer, rowLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            E0.h_2 setModifier = E0.j_2.d;
            T.b_2.A(setModifier, composer, rowMaterialized);
            B.v0_2 rowScope = B.v0_2.a;
            P0.N_2 labelStyle = t3.k_2.k;
            P.p1_2.b(label, null, t3.c_2.a().m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, labelStyle, composer,
                    allDirty & 0xe, 3072, 57338);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, t3.i_2.g));
            f0.r_2 trailingModifier = B.u0_2.a(1.0F);
            B.c_2 endArrangement = B.k_2.b;
            int trailingFlags = allDirty << 6 & 0x1c00 | 0x1b0;
            B.t0_2 trailingPolicy = B.r0_2.a(endArrangement, centerVertically, composer, 54);
            int trailingHash = composer.P;
            T.j0_2 trailingLocals = composer.m();
            f0.r_2 trailingMaterialized = f0.a_2.d(composer, trailingModifier);
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(setPolicy, composer, trailingPolicy);
            T.b_2.A(setLocals, composer, trailingLocals);
            if (composer.O || !K3.k_2.a(composer.L(), trailingHash)) {
                s0.E_2.i(trailingHash, composer, trailingHash, setHash);
            }
            T.b_2.A(setModifier, composer, trailingMaterialized);
            // The content's change bits are moved back to mask 0x70 and combined with 6 before the
            // content runs inside the trailing row.
            content.f(rowScope, composer, trailingFlags >> 6 & 0x70 | 6);
            composer.p(true);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DispatchLambda2(label, content, changed, 1);
        }
    }

    /**
     * Divider between sections. Passing changed 0 lets the body be skipped when composer.B()
     * returns true; any other value always draws it.
     */
    public static final void SectionDivider(int changed, T.o_2 composer) {
        composer.X(-1916801843);
        if (changed == 0 && composer.B()) {
            composer.R();
        } else {
            P.S0_2.b(null, 0.0F, t3.c_2.a().i, composer, 0, 3);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new KindedInvoker(changed, 3);
        }
    }

    /**
     * Clickable row with a one-line label, a weighted value and a trailing "›" marker. The whole
     * row calls onClick.
     */
    public static final void NavigationRow(String label, String value, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, int changed) {
        composer.X(2034456134);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(value) ? 32 : 16;
        }
        int allDirty = (changed & 0x180) == 0 ? dirty | (composer.i(onClick) ? 256 : 128) : dirty;
        if ((allDirty & 0x93) == 146 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 base = f0.o_2.a;
            // The click area spans the full-width row with 44 as its size argument and is clipped
            // to t3.h_2.c. The padding is added outside the click modifier.
            f0.r_2 rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.c(base,
                    1.0F), 44, 0.0F, 2), t3.h_2.c), false, null, null, onClick, 7), 0.0F, t3.i_2.h, 1);
            f0.i_2 centerVertically = f0.c_2.l;
            B.t0_2 rowPolicy = B.r0_2.a(B.k_2.a, centerVertically, composer, 48);
            int rowHash = composer.P;
            T.j0_2 rowLocals = composer.m();
            f0.r_2 rowMaterialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, rowPolicy);
            T.b_2.A(E0.j_2.e, composer, rowLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), rowHash)) {
                s0.E_2.i(rowHash, composer, rowHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, rowMaterialized);
            P0.N_2 textStyle = t3.k_2.k;
            P.p1_2.b(label, null, t3.c_2.a().m, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, textStyle, composer,
                    allDirty & 0xe, 3072, 57338);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, t3.i_2.g));
            long valueColor = t3.c_2.a().l;
            if (!(1.0F > 0.0)) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // The value takes the width left between label and marker through a weight of 1, and
            // is cut to one line with a1.k_2(6), so long values do not push the marker off screen.
            P.p1_2.b(value, new LayoutWeightElement(i2.t_2.B(1.0F, Float.MAX_VALUE), true), valueColor, 0L, null, null, null, 0L,
                    null, new a1.k_2(6), 0L, 2, false, 1, 0, null, textStyle, composer, allDirty >> 3 & 0xe, 3120, 54776);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(base, t3.i_2.i));
            // The marker gets the fixed flags 6 because its text is constant.
            P.p1_2.b("\u203a", null, t3.c_2.a().o, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                    composer, 6, 0, 65530);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new UploadFormRestart(label, value, onClick, changed, 2);
        }
    }

    /**
     * Sheet that offers the upload sources. It calls onDismiss to close, onPick for a source kind
     * and onText for text input. The text option depends on textEnabled, and photoPickerAvailable
     * is passed to the content.
     */
    public static final void UploadSourceSheet(kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function1 onPick, kotlin.jvm.functions.Function0 onText, boolean textEnabled, boolean photoPickerAvailable, T.o_2 composer, int changed) {
        composer.X(-1594745709);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.i(onPick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onText) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(textEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(photoPickerAvailable) ? 16384 : 8192;
        }
        // The five parameters use masks 6, 0x30, 0x180, 0xc00 and 0x6000. 0x2493 checks the low
        // bit plus each lower flag, and only the all-2 pattern 9362 with composer.B() true skips
        // the sheet.
        if ((dirty & 0x2493) == 9362 && composer.B()) {
            composer.R();
        } else {
            // Only onDismiss's bits (dirty & 0xe) go to the sheet, along with the fixed 0x6000.
            // The other values reach the content through WalletSheetContent.
            app.melredex.M_2.v(onDismiss, null, false, null, b0.j_2.d(924366290, new WalletSheetContent(onDismiss, photoPickerAvailable, textEnabled, onText, onPick), composer), composer, dirty & 0xe | 0x6000,
                    14);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeDialogWrapper(onDismiss, onPick, onText, textEnabled, photoPickerAvailable, changed);
        }
    }

    /**
     * One tappable source choice: an icon of sourceIconSize over a label, inside a clipped, filled
     * and clickable column. The change bits follow the order label (6), iconRes (0x30), modifier
     * (0x180) and onClick (0xc00), not the parameter order of the signature.
     */
    public static final void SourceOption(int iconRes, int changed, kotlin.jvm.functions.Function0 onClick, T.o_2 composer, f0.r_2 modifier, String label) {
        composer.X(1295804488);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(iconRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // Mask 0x493 checks the low bit and the lower flags of the four parameters, and 1170 is
        // the all-2 pattern that lets composer.B() skip the body.
        if ((dirty & 0x493) == 1170 && composer.B()) {
            composer.R();
        } else {
            f0.r_2 clickableModifier = androidx.compose.foundation.a_2.e(androidx.compose.foundation.a_2.b(app.ui.C_2.n(modifier, t3.h_2.c),
                    t3.c_2.a().c, androidcanvas.J_2.a_3), false, null, null, onClick, 7);
            composer.W(-1157149934);
            int labelBits = dirty & 0xe;
            boolean labelChanged = labelBits == 4;
            Object semanticsSlot = composer.L();
            // The DraftUpdate mode 18 object built from label is rebuilt only when the label's
            // bits read 4 (changed), or when the stored slot still holds T.k_2.a.
            if (labelChanged || semanticsSlot == T.k_2.a) {
                semanticsSlot = new app.upload2.DraftUpdate(label, 18);
                composer.g0(semanticsSlot);
            }
            kotlin.jvm.functions.Function1 semantics = (kotlin.jvm.functions.Function1) semanticsSlot;
            composer.p(false);
            f0.r_2 optionModifier = androidx.compose.foundation.layout.a_2.k(M0.k_2.a(clickableModifier, false, semantics), 0.0F, t3.i_2.h, 1);
            f0.h_2 centerHorizontally = f0.c_2.p;
            B.A_2 columnPolicy = B.z_2.a(B.k_2.c, centerHorizontally, composer, 48);
            int columnHash = composer.P;
            T.j0_2 columnLocals = composer.m();
            f0.r_2 columnMaterialized = f0.a_2.d(composer, optionModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnPolicy);
            T.b_2.A(E0.j_2.e, composer, columnLocals);
            E0.h_2 setHash = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), columnHash)) {
                s0.E_2.i(columnHash, composer, columnHash, setHash);
            }
            T.b_2.A(E0.j_2.d, composer, columnMaterialized);
            // The icon resource's bits (mask 0x30) are shifted down to mask 0xe for the painter
            // call, which takes the resource as its first parameter.
            r0.b_2 icon = M3.a_2.f0(iconRes, composer, dirty >> 3 & 0xe);
            f0.o_2 base = f0.o_2.a;
            q3.w_2.h(icon, null, androidx.compose.foundation.layout.c_2.j(base, sourceIconSize), null, C0.i_2.b, 0.0F, null, composer, 25008, 104);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.d(base, t3.i_2.i));
            P0.N_2 labelStyle = t3.k_2.k;
            P.p1_2.b(label, null, t3.c_2.a().l, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composer, labelBits,
                    3120, 55290);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The restart object captures label, iconRes, modifier and onClick with changed, so
            // the option can be run again on its own.
            scope.d = new ConditionalComposable(label, iconRes, modifier, onClick, changed);
        }
    }
}
