/*
 * Holds the wallet app's Compose screens and a set of non-UI helpers. The screens are written
 * directly against a UiComposer, and every one follows the same protocol. It opens a restart group
 * and builds a dirty mask from the caller's flags and changed() checks. It skips when nothing
 * changed and the composer allows it. Otherwise it reads remembered slots, emits layout nodes and
 * then installs a restart lambda that re-invokes it with the same arguments. The helpers convert
 * stored integers to work-request enum codes, fit a least-squares polynomial, feed pointer samples
 * into a velocity tracker and read serialized network and content-URI trigger data. They also
 * check a content-URI trigger quota against the work database and reject unbounded scroll
 * constraints.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import animation.AnimatedValue;
import animation.RepeatBehavior;
import animation.Transitions;

import arguments.ArgumentCheck;

import back.BackHandling;

import biometrics.BiometricSupport;

import collections.ArrayUtils;
import kotlin.collections.EmptyList;
import collections.ListOps;
import collections.ListUtils;

import components.Components;
import s3.ResetStateEffect;
import components.RefreshableListRestart;
import app.melredex.SealToastState;
import app.melredex.SealStatus;
import app.melredex.SealToastHost;

import composition.CompositionGroupHelper;

import wallet.storage.ContactStore;

import kotlinx.coroutines.CoroutineScope;

import decor.Borders;
import decor.SecurityDialogs;

import draw.DrawModifiers;

import app.motion.Easings;

import errors.NoWhenBranchException;

import failures.Failures;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import gestures.ScrollOrientation;

import graphics.ColorOps;
import graphics.GraphicsKit;

import groups.GroupHelpers;

import helpers.ComposableHelpers;

import app.util2.CommonUtils;

import io.melredex.wallet.wallet.Contact;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.WeakHashMap;

import jobgraph.JobContinuation;
import jobgraph.SharedUtils;

import jobs.ClipModifiers;
import jobs.JobConfiguration;
import jobs.JobRequest;
import jobs.UriTrigger;

import lambdas.ComposableContent;
import lambdas.ComposableLambdas;

import layoutkit.Arrangements;
import layoutkit.BoxLayout;
import layoutkit.ColumnLayout;
import layoutkit.ColumnPolicy;
import layoutkit.EdgePadding;
import layoutkit.InsetsHolder;
import layoutkit.InsetsPadding;
import layoutkit.LayoutBoxes;
import layoutkit.RowLayout;
import layoutkit.RowPolicy;
import layoutkit.WindowInsetsAccess;

import material.MaterialDefaults;
import material.Texts;

import measure.ImageScale;
import measure.ImageScales;
import measure.NodeMeasurePolicy;

import app.wallet.ui3.DelegatingAction;
import app.nav.AnimatedContentLambda;
import app.nav.NavTransitions;

import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;
import node.StateListIterator;

import nullchecks.NullChecks;

import painting.ImagePainter;

import pointer.PointerEventData;
import pointer.PointerSample;
import pointer.PointerState;

import preconditions.PreconditionCheck;

import refresh.PullRefresh;
import refresh.RefreshState;
import refresh.RefreshStates;

import requests.NetworkRequestData;

import resources.Painters;

import app.wallet.operation.ComposeUtils;
import app.wallet.operation.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.LocalValue;
import runtime.LocalsMap;
import runtime.MutableStateHolder;
import runtime.ObservedState;
import runtime.RestartScope;
import runtime.StateHolder;
import runtime.UiComposer;

import app.wallet.ui.ComposeRestartUpdater;
import app.wallet.ui.MarketComposables;
import app.wallet.ui.ScreenContentLambda;
import app.wallet.ui.WelcomeContent;
import app.wallet.ui.ComposeWrapper;
import app.wallet.ui.ClearStateAction;
import app.wallet.ui.ScreenActionLambda;

import app.biometric.ActionLambda;
import app.biometric.PinStore;

import semantics.SemanticsModifiers;

import shapes.RoundedShape;
import shapes.RoundedShapes;

import snapshot.ObservableList;

import sqlite.PooledQuery;

import sync.Guard;
import sync.Guards;

import text.TextSpec;

import theme.AppBorders;
import theme.AppColors;
import theme.AppDimens;
import theme.AppIcons;
import theme.AppShapes;
import theme.AppTextStyles;
import theme.Elevations;
import theme.ShadowSpecs;

import ui.Alignments;
import ui.EmptyModifier;
import ui.HorizontalAlignment;
import ui.ModifierMaterializer;
import ui.UiModifier;
import ui.VerticalAlignment;

import units.ConstraintBits;
import units.DpValue;

import velocity.TrackerSeries;
import velocity.VelocityTrackerState;

import app.wallet.ui3.DispatchLambda;
import walletui.AddContactContent;
import app.wallet.ui3.ActionContent2;
import walletui.DeleteContactAction;
import app.wallet.ui3.FormResetAction;
import app.wallet.platform.PlatformKt;
import app.wallet.ui3.StateResetAction;
import app.wallet.ui3.ContentLambda;
import walletui.NetworkRequests;
import app.wallet.ui3.OnboardingStep;
import app.wallet.ui3.NetworkSelector;
import app.wallet.ui3.SecuritySettingsContent;
import walletui.SemanticsSetter;
import app.wallet.ui3.ComposeSheetWrapper;
import screens.StateClearAction;
import walletui.StaticLambdas;
import app.wallet.ui3.SendPanel;
import app.wallet.ui3.ViewModelTask;
import app.wallet.ui3.StatusResetCoroutine;
import app.wallet.ui3.TransferStatus;
import app.wallet.ui3.UploadViewModel;
import app.wallet.ui3.RenderInvoker;
import walletui.UiKit;
import walletui.WalletLogoRestart;

import workstate.WorkStates;

/** Top-level composables and helpers. */
public abstract class WalletComposables {
    /**
     * Maps a stored integer to its policy code by adding one: 0 becomes 1 and 1 becomes 2. Any
     * other input, such as 2 or -1, throws IllegalArgumentException with a message naming the
     * value, so the stored column may only hold these two values.
     */
    public static final int toOutOfQuotaPolicy(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(ComposableHelpers.buildMessage("Could not convert ", value, " to OutOfQuotaPolicy"));
    }

    /**
     * Maps stored values 0 through 5 onto codes 1 through 6 by adding one. For example, 3 becomes
     * 4. Any value outside 0..5 throws IllegalArgumentException instead of being clamped.
     * toWorkStateCode maps codes in the other direction.
     */
    public static final int toWorkState(int value) {
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value == 3) {
            return 4;
        }
        if (value == 4) {
            return 5;
        }
        if (value == 5) {
            return 6;
        }
        throw new IllegalArgumentException(ComposableHelpers.buildMessage("Could not convert ", value, " to State"));
    }

    /** Fits a polynomial of degree at most 2 to the samples via QR decomposition (Gram-Schmidt). */
    public static final void solveLeastSquares(float[] x, float[] y, int sampleCount, float[] coefficients) {
        // x and y must each hold at least sampleCount values, and coefficients must hold at least
        // degree + 1 slots. On return, coefficients[i] is the weight of x^i, so the fitted curve
        // is c0 + c1·x + c2·x². An empty sample set is reported through ArgumentCheck.require
        // before any array is sized.
        if (sampleCount == 0) {
            ArgumentCheck.require("At least one point must be provided");
        }
        // Caps the degree so there are never more unknowns than samples. With 1 sample the fit is
        // a constant (degree 0), with 2 samples it is a line (degree 1), and with 3 or more it is
        // a parabola (degree 2).
        int degree = 2;
        if (2 >= sampleCount) {
            degree = sampleCount - 1;
        }
        int rowCount = degree + 1;
        // powers is stored row by row, so powers[row][col] is x[col] raised to the power row. Each
        // row is one column of the usual Vandermonde matrix, which lets the Gram-Schmidt loop
        // below treat a whole row as one vector.
        float[][] powers = new float[rowCount][];
        for (int row = 0; row < rowCount; row++) {
            powers[row] = new float[sampleCount];
        }
        // Each power is built from the previous one by a single multiplication. For x = 2 the
        // entries down the rows are 1, 2 and 4.
        for (int col = 0; col < sampleCount; col++) {
            powers[0][col] = 1.0F;
            for (int row = 1; row < rowCount; row++) {
                float power = powers[row - 1][col] * x[col];
                powers[row][col] = power;
            }
        }
        // orthonormal receives the Q vectors, one per row and each sampleCount long. upper
        // receives R, a rowCount × rowCount matrix, so that powers = Qᵀ-rows times R.
        float[][] orthonormal = new float[rowCount][];
        for (int row = 0; row < rowCount; row++) {
            orthonormal[row] = new float[sampleCount];
        }
        float[][] upper = new float[rowCount][];
        for (int row = 0; row < rowCount; row++) {
            upper[row] = new float[rowCount];
        }
        for (int row = 0; row < rowCount; row++) {
            float[] column = orthonormal[row];
            float[] source = powers[row];
            NullChecks.checkParameter(source, "<this>");
            NullChecks.checkParameter(column, "destination");
            // Starts each Q vector as a copy of its power row. The projections below are then
            // removed in place.
            System.arraycopy(source, 0, column, 0, sampleCount);
            // Each projection is taken against the vector as already reduced by the earlier rows,
            // not against the original power row. This is the modified Gram-Schmidt ordering, so
            // the order of the inner loop matters.
            for (int previousRow = 0; previousRow < row; previousRow++) {
                float[] previous = orthonormal[previousRow];
                float projection = dotProduct(column, previous);
                for (int k = 0; k < sampleCount; k++) {
                    column[k] -= previous[k] * projection;
                }
            }
            // The norm is floored at 1e-6 so that a row with no independent part does not cause a
            // division by zero. This happens, for example, with three samples that share one x
            // value. Such a vector is scaled by up to 1e6 instead of producing NaN or infinity.
            float norm = (float) Math.sqrt(dotProduct(column, column));
            if (norm < 1e-06F) {
                norm = 1e-06F;
            }
            float inverseNorm = 1.0F / norm;
            for (int k = 0; k < sampleCount; k++) {
                column[k] *= inverseNorm;
            }
            float[] upperRow = upper[row];
            // Fills R's row for this Q vector. Entries left of the diagonal are zero, and the rest
            // are the dot products of this Q vector with the power rows. This makes R upper
            // triangular, which the back substitution below depends on.
            for (int k = 0; k < rowCount; k++) {
                upperRow[k] = k < row ? 0.0F : dotProduct(column, powers[k]);
            }
        }
        // Back substitution on the upper triangular matrix.
        for (int row = degree; -1 < row; row--) {
            // The right-hand side is Qᵀy for this row. dotProduct loops over the length of its
            // first argument, so y is read for exactly sampleCount entries.
            float value = dotProduct(orthonormal[row], y);
            float[] upperRow = upper[row];
            // Subtracts the terms for coefficients that are already solved, working from the
            // highest index down to row + 1. For degree 2 and row 0, this removes R[0][2]·c2 and
            // then R[0][1]·c1. For the last row, next exceeds degree and the loop is skipped.
            int next = row + 1;
            if (next <= degree) {
                int k = degree;
                while (true) {
                    value -= upperRow[k] * coefficients[k];
                    if (k == next) {
                        break;
                    }
                    k--;
                }
            }
            // Divides by the diagonal of R. Thanks to the 1e-6 floor above, the diagonal is never
            // exactly zero for a degenerate column, although the coefficient it yields can then be
            // very large.
            coefficients[row] = value / upperRow[row];
        }
    }

    public static final int toWorkStateCode(int value) {
        // Validates the input through ComposableHelpers.requireKnown and then switches on
        // WorkStates.ordinal. An ordinal from 0 to 5 is returned unchanged, which reverses the +1
        // shift in toWorkState. Any other ordinal throws NoWhenBranchException.
        ComposableHelpers.requireKnown(value, "state");
        int code = WorkStates.ordinal(value);
        if (code == 0) {
            return 0;
        }
        if (code == 1) {
            return 1;
        }
        if (code == 2) {
            return 2;
        }
        if (code == 3) {
            return 3;
        }
        if (code == 4) {
            return 4;
        }
        if (code != 5) {
            throw new NoWhenBranchException(0);
        }
        return 5;
    }

    public static final NetworkRequestData deserializeIntSet(byte[] bytes) {
        // Reads a serialized network request. The layout is an int count followed by that many
        // transport ints, then an int count followed by that many capability ints. Below API 28,
        // or for an empty array, the bytes are ignored and a NetworkRequestData holding null is
        // returned. Any failure, including IOException, is rethrown unchanged through sneakyThrow,
        // so callers see checked exceptions that the signature does not declare.
        try {
            NullChecks.checkParameter(bytes, "bytes");
            if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
                ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
                Throwable failure = null;
                try {
                    // The object stream and the byte stream each get their own try/finally.
                    // closeFinally then closes the inner stream first and the outer stream second.
                    // Each receives the failure that is in flight, so a close error does not hide
                    // the original error.
                    ObjectInputStream objectStream = new ObjectInputStream(stream);
                    Throwable readFailure = null;
                    try {
                        int transportCount = objectStream.readInt();
                        // The count comes straight from the bytes, so a negative count throws
                        // NegativeArraySizeException. A truncated stream fails in readInt.
                        int[] transports = new int[transportCount];
                        for (int i = 0; i < transportCount; i++) {
                            transports[i] = objectStream.readInt();
                        }
                        int capabilityCount = objectStream.readInt();
                        int[] capabilities = new int[capabilityCount];
                        for (int i = 0; i < capabilityCount; i++) {
                            capabilities[i] = objectStream.readInt();
                        }
                        // The arrays are passed with capabilities first and transports second,
                        // which is the reverse of the order they are read in. Keep this order if
                        // the format changes.
                        return NetworkRequests.fromArrays(capabilities, transports);
                    } catch (Throwable e) {
                        readFailure = e;
                        throw e;
                    } finally {
                        AppUtils.closeFinally(objectStream, readFailure);
                    }
                } catch (Throwable e) {
                    failure = e;
                    throw e;
                } finally {
                    AppUtils.closeFinally(stream, failure);
                }
            }
            return new NetworkRequestData(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void WalletLogo(float size, UiComposer composer, int flags) {
        // The dirty mask has one 3-bit slot for size. When the caller left that slot empty,
        // changed(size) records 4 (changed) or 2 (unchanged). The group is skipped only when the
        // low bits equal 2, meaning unchanged and not forced, and the composer reports it may
        // skip.
        composer.startRestartGroup(986831073);
        if ((((flags & 6) == 0 ? (composer.changed(size) ? 4 : 2) | flags : flags) & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The corner radius scales with the logo. At size 88 it is 0.22 × 88 = 19.36, so the
            // rounding looks the same at any size.
            RoundedShape shape = RoundedShapes.corner(0.22F * size);
            // The modifier chain is applied in a set order: square size, soft shadow with the
            // rounded shape, clip, logo background fill, and a hairline border in a fixed
            // translucent color. Clipping after the shadow keeps the shadow outside the clip while
            // the background stays inside the rounded shape.
            UiModifier modifier = Borders.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(Elevations.shadow(
                    androidx.compose.foundation.layout.c_2.j(EmptyModifier.instance, size), shape, ShadowSpecs.soft), shape),
                    AppColors.current().logoBackground, GraphicsKit.rectangle), AppBorders.hairline, GraphicsKit.color(1090519039), shape);
            NodeMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            // This is the node emission pattern repeated throughout the file. A new node is
            // created only while the composer is inserting, and otherwise the existing node is
            // reused. The measure policy, locals, key and modifier are then written through the
            // setters. The compound key is rewritten only when inserting or when the remembered
            // key differs.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(ComposeNodeLambdas.setCompositionLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
            // The logo image comes from a fixed drawable resource id, and the standard scale is
            // applied. It is placed inside the box node opened above, which endGroup(true) then
            // closes.
            ImagePainter painter = Painters.load(2131230865, composer, 0);
            ImageScale scale = ImageScales.standard;
            UiKit.image(painter, null,
                    androidx.compose.ui.graphics.a_2.b(androidx.compose.foundation.layout.c_2.c, 1.45F, 1.45F, 0.0F,
                    0.0F, 0.0F, null, false, 131068), null, scale, 0.0F, null, composer, 25008, 104);
            composer.endGroup(true);
        }
        // A restart scope is returned only when this group read observable state. The lambda
        // captures size and the original flags so that a later recomposition calls WalletLogo
        // again with the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new WalletLogoRestart(size, flags);
        }
    }

    public static final void LoadingIndicator(int flags, UiComposer composer) {
        // This screen has no parameters, so flags alone decide skipping. With flags 0 and a
        // skipping composer, the body is not re-run.
        composer.startRestartGroup(1850145232);
        if (flags == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The column gets its modifier from outline.a_2.a applied to the fill-max-size
            // element. Its only child is a Components.screen whose content is the static loading
            // lambda.
            UiModifier modifier = outline.a_2.a(composer,
                    androidx.compose.foundation.layout.c_2.c, composer, 3);
            ColumnPolicy measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.set(ComposeNodeLambdas.setCompositionLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
            Components.screen(null, false, StaticLambdas.loading, composer, 384, 3);
            composer.endGroup(true);
        }
        // The restart lambda is a ScreenContentLambda with selector 10. It re-enters this screen
        // with the same flags.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ScreenContentLambda(flags, 10);
        }
    }

    /** 通讯录列表（Contacts）。 */
    public static final void ContactList(int flags, UiComposer composer) {
        composer.startRestartGroup(-330828135);
        if (flags == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The Context and the toast host are read from composition locals. They are therefore
            // the ones in scope where the list is placed, not global instances.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            SealToastState toastHost = (SealToastState) composer.consume(SealToastHost.LocalSealToast);
            Function0 feedback = PlatformKt.rememberHapticTick(composer, 0);
            composer.startReplaceableGroup(383099594);
            // The ContactStore is created once, on the first composition, from the consumed
            // Context, and is then reused from the slot. If the Context later changes, no new
            // store is built.
            Object storeValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (storeValue == empty) {
                storeValue = new ContactStore(context);
                composer.updateRememberedValue(storeValue);
            }
            ContactStore store = (ContactStore) storeValue;
            // The observable list is filled from store.getContacts() only when its slot is first
            // created. Later additions and deletions reach the screen through this list, which the
            // add and delete actions receive, not through a re-read of the store.
            Object listValue = ComposableHelpers.nextGroupValue(383101361, composer, false);
            if (listValue == empty) {
                ObservableList list = new ObservableList();
                listValue = list;
                list.addAll(store.getContacts());
                composer.updateRememberedValue(listValue);
            }
            ObservableList contacts = (ObservableList) listValue;
            // pendingDelete holds the address of the contact whose deletion awaits confirmation,
            // or null when no dialog should show. It starts as null.
            Object pendingValue = ComposableHelpers.nextGroupValue(383105522, composer, false);
            if (pendingValue == empty) {
                pendingValue = ComposeUtils.stateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            MutableStateHolder pendingDelete = (MutableStateHolder) pendingValue;
            composer.endGroup(false);
            // The coroutine scope is remembered in its own slot. Launches from the add-contact
            // content therefore outlive a single recomposition and stay tied to this composition.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeUtils.coroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            composer.startReplaceableGroup(383108659);
            Object guardValue = composer.rememberedValue();
            if (guardValue == empty) {
                // One Guard is created per composition and passed to the add-contact content,
                // together with the adding flag that starts as false.
                guardValue = new Guard(Guards.create());
                composer.updateRememberedValue(guardValue);
            }
            Guard guard = (Guard) guardValue;
            Object addingValue = ComposableHelpers.nextGroupValue(383110730, composer, false);
            if (addingValue == empty) {
                addingValue = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(addingValue);
            }
            MutableStateHolder adding = (MutableStateHolder) addingValue;
            composer.endGroup(false);
            // The two branches use different replaceable-group keys, so switching between an empty
            // list and a non-empty list replaces the slot contents instead of mismatching them.
            if (!contacts.isEmpty()) {
                composer.startReplaceableGroup(-1008065605);
                ListIterator iterator = contacts.listIterator();
                // Builds one card per contact in list order. Each card's content captures its
                // Contact and the shared pendingDelete state, which the row content can set to
                // open the delete dialog.
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) iterator;
                    if (!stateIterator.hasNext()) {
                        break;
                    }
                    Contact contact = (Contact) stateIterator.next();
                    float padding = AppDimens.rowPadding;
                    Components.card(null, new EdgePadding(padding, padding, padding, padding), null, false, false,
                            ComposableLambdas.lambdaOf(-1003805009, new MarketComposables(9, contact, pendingDelete), composer),
                            composer, 196608, 29);
                }
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1008350309);
                // The empty-state card uses zero padding, while contact cards use rowPadding on
                // all four sides.
                float padding = 0;
                Components.card(null, new EdgePadding(padding, padding, padding, padding), null, false, false,
                        StaticLambdas.emptyContacts, composer, 196656, 29);
                composer.endGroup(false);
            }
            float padding = AppDimens.rowPadding;
            // The add-contact card is shown whether or not the list is empty. It receives the
            // store, the observable list, the scope, the guard, the haptic callback and the adding
            // flag, so a new contact can be saved and shown without reloading.
            Components.card(null, new EdgePadding(padding, padding, padding, padding), null, false, false,
                    ComposableLambdas.lambdaOf(-1625142596,
                    new AddContactContent(toastHost, taskScope, guard, store, feedback, adding, contacts), composer),
                    composer, 196608, 29);
            // The confirmation dialog is composed only while pendingDelete holds a non-null
            // address.
            String address = (String) pendingDelete.getValue();
            if (address != null) {
                String title = CommonUtils.localize("\u5220\u9664\u8fd9\u4e2a\u8054\u7cfb\u4eba\uff1f");
                String confirmText = CommonUtils.localize("\u5220\u9664");
                String dismissText = CommonUtils.localize("\u53d6\u6d88");
                composer.startReplaceableGroup(-2146164833);
                // The dismiss action only needs the pendingDelete state, which lives as long as
                // the composition. It is therefore built once and never invalidated.
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateClearAction(pendingDelete, 27);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissRequest = (Function0) dismissValue;
                composer.endGroup(false);
                composer.startReplaceableGroup(-2146159894);
                // The confirm action is rebuilt when the store, the address, the haptic callback
                // or the toast host changes. The `|` operator makes every changed() call run, so
                // the composer records each of them, which `||` would cut short. contacts and
                // pendingDelete are remembered slots and stay the same objects.
                boolean invalid = composer.changedInstance(store) | composer.changed(address)
                        | composer.changedInstance(feedback) | composer.changedInstance(toastHost);
                Object confirmValue = composer.rememberedValue();
                if (invalid || confirmValue == empty) {
                    DeleteContactAction action = new DeleteContactAction(store, address, contacts, feedback, toastHost,
                            pendingDelete, 3);
                    composer.updateRememberedValue(action);
                    confirmValue = action;
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object cancelValue = ComposableHelpers.nextGroupValue(-2146149889, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new StateClearAction(pendingDelete, 28);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.endGroup(false);
                // The dismiss request and the cancel button use two separate StateClearAction
                // instances, with selectors 27 and 28. Both are built from pendingDelete.
                Components.confirmDialog(onDismissRequest, title, confirmText, onConfirm, false, true, false, false, null,
                        dismissText, onCancel, false, 0.0F, null, false, null, composer, 196614, 6, 63952);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ScreenContentLambda(flags, 11);
        }
    }

    public static final void ActionBar(Function0 onBack, UiComposer composer, int flags) {
        // The dirty mask has one slot for onBack, checked by instance equality. The body is
        // skipped only when the lambda is the same instance and the composer may skip.
        composer.startRestartGroup(1482274542);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty << 3 & 0x70 moves onBack's changed bits from slot 0 into slot 1, which matches
            // onBack's position as the second argument of BackHandling.handler. For example, dirty
            // 4 becomes 32.
            BackHandling.handler(false, onBack, composer, dirty << 3 & 0x70, 1);
            // Two spacing locals, mediumGap and smallGap, are provided to the content lambda.
            // Components inside it read these values instead of their own defaults.
            LocalValue[] values = new LocalValue[2];
            LocalKey spacingKey = Components.localSpacing;
            float mediumGap = AppDimens.mediumGap;
            values[0] = spacingKey.provides(new DpValue(mediumGap));
            LocalKey innerSpacingKey = Components.localInnerSpacing;
            float smallGap = AppDimens.smallGap;
            values[1] = innerSpacingKey.provides(new DpValue(smallGap));
            ComposeUtils.provideLocals(values, ComposableLambdas.lambdaOf(1209768494, new ActionContent2(onBack, 0), composer),
                    composer, 56);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DispatchLambda(flags, 5, onBack);
        }
    }

    public static final void ImportWalletCard(Function0 onBack, UiComposer composer, int flags) {
        composer.startRestartGroup(1848361367);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(onBack) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((dirty & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // backFlags moves onBack's bits into slot 1 and is used for both the back handler and
            // TopBar, where onBack is also the second argument. With dirty 4, backFlags is 32, so
            // TopBar sees its onBack slot already filled and does not call changedInstance again.
            // Its title slot stays 0, so TopBar still checks the title.
            int backFlags = dirty << 3 & 0x70;
            BackHandling.handler(false, onBack, composer, backFlags, 1);
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // The outer column is padded by the system-bar insets from the current
            // WindowInsetsAccess. The top bar and the body therefore start below the status bar.
            UiModifier modifier = InsetsPadding.windowInsetsPadding(fill, WindowInsetsAccess.current(composer).systemBars);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
            ComposeUtils.set(setLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
            ComposeUtils.set(setModifier, composer, materialized);
            TopBar(CommonUtils.localize("\u5bfc\u5165\u94b1\u5305"), onBack, composer, backFlags);
            if (!(1.0F > 0.0)) {
                PreconditionCheck.fail("invalid weight; must be greater than zero");
            }
            // The body box is given weight 1 with fill set to true. coerceAtMost leaves 1.0
            // unchanged, so the box takes all the height the top bar leaves free.
            LayoutWeightElement element = new LayoutWeightElement(SharedUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            NodeMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.currentCompositionLocalScope();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.set(setLocals, composer, boxLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositionGroupHelper.initNodeKey(boxKeyHash, composer, boxKeyHash, setCompositeKey);
            }
            ComposeUtils.set(setModifier, composer, boxMaterialized);
            LocalValue[] values = new LocalValue[2];
            LocalKey spacingKey = Components.localSpacing;
            float mediumGap = AppDimens.mediumGap;
            values[0] = spacingKey.provides(new DpValue(mediumGap));
            LocalKey innerSpacingKey = Components.localInnerSpacing;
            float smallGap = AppDimens.smallGap;
            values[1] = innerSpacingKey.provides(new DpValue(smallGap));
            ComposeUtils.provideLocals(values, ComposableLambdas.lambdaOf(-1241818917, new ActionContent2(onBack, 1), composer),
                    composer, 56);
            // The first endGroup closes the weighted box and the second closes the column. They
            // must stay in this order to match the startNode calls.
            composer.endGroup(true);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new DispatchLambda(flags, 6, onBack);
        }
    }

    public static final void FirstRunScreen(int flags, UiComposer composer) {
        composer.startRestartGroup(361811426);
        if (flags == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When reduce-motion is on, the breathing animation keeps running but its value is
            // ignored, and the mark is drawn at full alpha.
            boolean reduceMotion = UiKit.reduceMotion(composer);
            // The logo's alpha moves between 1.0 and 0.45 over 1260 ms with standard easing. It
            // reverses at each end and repeats without limit. The values are read through
            // markAlpha.state.
            AnimatedValue markAlpha = Transitions.animateFloat(Transitions.infiniteTransition("firstRunBreathe", composer, 0),
                    1.0F, 0.45F, Transitions.infiniteRepeatable(UiKit.tween(1260, Easings.standard), RepeatBehavior.Reverse, 4),
                    "firstRunMarkAlpha", composer, 29112, 0);
            EmptyModifier base = EmptyModifier.instance;
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
            // The column fills the screen and centers its children on both axes. The flags value
            // 54 passed with the column policy tells the callee its arguments are fixed.
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, fill);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
            ComposeUtils.set(setLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
            ComposeUtils.set(setModifier, composer, materialized);
            UiModifier alphaModifier = DrawModifiers.alpha(base,
                    reduceMotion ? 1.0F : ((Number) markAlpha.state.getValue()).floatValue());
            NodeMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalsMap boxLocals = composer.currentCompositionLocalScope();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, alphaModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, boxPolicy);
            ComposeUtils.set(setLocals, composer, boxLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), boxKeyHash)) {
                CompositionGroupHelper.initNodeKey(boxKeyHash, composer, boxKeyHash, setCompositeKey);
            }
            ComposeUtils.set(setModifier, composer, boxMaterialized);
            // Passing 6 sets WalletLogo's size slot to a non-zero value, so it skips its
            // changed(size) check. Since 6 & 3 == 2, it treats the literal 88 as unchanged and can
            // skip on recomposition.
            WalletLogo(88, composer, 6);
            // This closes the alpha box. The later endGroup closes the centered column that
            // follows the label text.
            composer.endGroup(true);
            String label = outline.a_2.d(base, AppDimens.smallGap, composer,
                    "\u6b63\u5728\u51c6\u5907\u94b1\u5305\u2026");
            TextSpec style = AppTextStyles.loading;
            Texts.text(label, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, style, composer, 0, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ScreenContentLambda(flags, 19);
        }
    }

    public static final void FirstRunSteps(int flags, UiComposer composer) {
        composer.startRestartGroup(-1974275840);
        if (flags == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1171960770);
            // The onboarding step is held in state that starts at Welcome. The content lambda
            // receives the same holder, so steps can advance without any caller involvement.
            Object stepValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (stepValue == empty) {
                stepValue = ComposeUtils.stateOf(OnboardingStep.Welcome);
                composer.updateRememberedValue(stepValue);
            }
            StateHolder step = (MutableStateHolder) stepValue;
            composer.endGroup(false);
            boolean reduceMotion = UiKit.reduceMotion(composer);
            OnboardingStep currentStep = (OnboardingStep) step.getValue();
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            composer.startReplaceableGroup(1171970453);
            // The transition spec is rebuilt only when the reduce-motion setting flips.
            // AnimatedContent then receives a new spec object only when that setting changes.
            boolean invalid = composer.changed(reduceMotion);
            Object specValue = composer.rememberedValue();
            if (invalid || specValue == empty) {
                specValue = new NavTransitions(reduceMotion, 6);
                composer.updateRememberedValue(specValue);
            }
            Function1 transitionSpec = (Function1) specValue;
            composer.endGroup(false);
            // The animated content is keyed by the current step. A change of step runs the
            // transition from transitionSpec, and each step's UI comes from the
            // AnimatedContentLambda.
            androidx.compose.animation.a_2.a(currentStep, fill, transitionSpec, null, "firstRunStep", null,
                    ComposableLambdas.lambdaOf(689387136, new AnimatedContentLambda(1, step), composer), composer, 1597488, 40);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ScreenContentLambda(flags, 18);
        }
    }

    public static final void BottomActions(Function0 primaryAction, Function0 secondaryAction, UiComposer composer, int flags) {
        // primaryAction uses slot 0 (bits 0x6) and secondaryAction uses slot 1 (bits 0x30). The
        // skip test masks 0x13 and compares with 18 = 2 | 16, so both lambdas must be unchanged
        // and bit 0 must be clear. If either lambda is a new instance, for example, the body
        // re-runs.
        composer.startRestartGroup(947290670);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changedInstance(primaryAction) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((((flags & 0x30) == 0 ? dirty | (composer.changedInstance(secondaryAction) ? 32 : 16) : dirty) & 0x13) == 18
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FillElement fill = androidx.compose.foundation.layout.c_2.c;
            WeakHashMap viewMap = InsetsHolder.viewMap;
            // The box is padded by the system-bar insets and measured with constraints. The
            // WelcomeContent lambda receives both actions and the box's constraints scope.
            LayoutBoxes.boxWithConstraints(InsetsPadding.windowInsetsPadding(fill, WindowInsetsAccess.current(composer).systemBars),
                    null, false, ComposableLambdas.lambdaOf(-959629692, new WelcomeContent(primaryAction, secondaryAction, 1), composer),
                    composer, 3072, 6);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ComposeWrapper(primaryAction, secondaryAction, flags, 2);
        }
    }

    public static final void TopBar(String title, Function0 onBack, UiComposer composer, int flags) {
        // onBack must be non-null, but title is not checked here and is passed on to the text call
        // as given.
        NullChecks.checkParameter(onBack, "onBack");
        composer.startRestartGroup(-2025009533);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        // Each slot is filled only when the caller left it empty. ImportWalletCard presets the
        // onBack slot through backFlags, and in that case this check is skipped.
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onBack) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier base = EmptyModifier.instance;
            // The row fills the width, with horizontalPadding at the sides and mediumGap above and
            // below. Children are centered vertically.
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(base, 1.0F),
                    AppDimens.horizontalPadding, AppDimens.mediumGap);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
            ComposeUtils.set(setLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
            ComposeUtils.set(setModifier, composer, materialized);
            // The back button is a touch-target-sized box clipped to the icon shape and made
            // clickable with onBack. Clipping before the click modifier limits the ripple and the
            // hit area to the rounded shape.
            UiModifier buttonSize = androidx.compose.foundation.layout.c_2.j(base, AppDimens.touchTarget);
            RoundedShape iconShape = AppShapes.icon;
            UiModifier clickable = androidx.compose.foundation.a_2.e(ClipModifiers.clip(buttonSize, iconShape), false, null, null,
                    onBack, 7);
            composer.startReplaceableGroup(-547202382);
            // The semantics block is a plain setter with no captured arguments, so it is built
            // once and reused on every recomposition.
            Object semanticsValue = composer.rememberedValue();
            if (semanticsValue == ComposerDefaults.empty) {
                semanticsValue = new SemanticsSetter(16);
                composer.updateRememberedValue(semanticsValue);
            }
            Function1 semanticsBlock = (Function1) semanticsValue;
            composer.endGroup(false);
            UiModifier buttonModifier = SemanticsModifiers.semantics(clickable, false, semanticsBlock);
            NodeMeasurePolicy buttonPolicy = BoxLayout.boxMeasurePolicy(Alignments.centerStart, false);
            int buttonKeyHash = composer.compoundKeyHash;
            LocalsMap buttonLocals = composer.currentCompositionLocalScope();
            UiModifier buttonMaterialized = ModifierMaterializer.materialize(composer, buttonModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, buttonPolicy);
            ComposeUtils.set(setLocals, composer, buttonLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), buttonKeyHash)) {
                CompositionGroupHelper.initNodeKey(buttonKeyHash, composer, buttonKeyHash, setCompositeKey);
            }
            ComposeUtils.set(setModifier, composer, buttonMaterialized);
            // The visible icon sits in a smaller iconBox inside the touch target. It has its own
            // background, thin border and centered alignment, so the tap area can be larger than
            // the drawn button.
            UiModifier iconModifier = Borders.border(androidx.compose.foundation.a_2.b(ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.j(base, AppDimens.iconBox), iconShape),
                    AppColors.current().iconBackground, GraphicsKit.rectangle), AppBorders.thin, AppColors.current().iconBorder,
                    iconShape);
            NodeMeasurePolicy iconPolicy = BoxLayout.boxMeasurePolicy(Alignments.center, false);
            int iconKeyHash = composer.compoundKeyHash;
            LocalsMap iconLocals = composer.currentCompositionLocalScope();
            UiModifier iconMaterialized = ModifierMaterializer.materialize(composer, iconModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, iconPolicy);
            ComposeUtils.set(setLocals, composer, iconLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), iconKeyHash)) {
                CompositionGroupHelper.initNodeKey(iconKeyHash, composer, iconKeyHash, setCompositeKey);
            }
            ComposeUtils.set(setModifier, composer, iconMaterialized);
            Components.icon(2131230822, null, null, AppColors.current().primaryText, AppIcons.small, composer, 48, 4);
            // These two endGroup calls close the icon box and then the button box. The spacer and
            // title that follow are siblings in the row.
            composer.endGroup(true);
            composer.endGroup(true);
            LayoutBoxes.spacer(composer, androidx.compose.foundation.layout.c_2.n(base, AppDimens.itemGap));
            TextSpec style = AppTextStyles.header;
            // dirty & 0xe passes title's own changed bits to the text call, where title is also
            // the first argument. The text can therefore skip when the title is the same.
            Texts.text(title, null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, style, composer, dirty & 0xe, 0, 65530);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ScreenActionLambda(title, onBack, flags, 4);
        }
    }

    public static final void RefreshableList(boolean refreshing, Function0 onRefresh, UiModifier modifier,
            ComposableContent content, UiComposer composer, int flags) {
        NullChecks.checkParameter(onRefresh, "onRefresh");
        composer.startRestartGroup(-732599915);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(refreshing) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int allDirty = (flags & 0xc00) == 0 ? dirty | (composer.changedInstance(content) ? 2048 : 1024) : dirty;
        if ((allDirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float threshold = PullRefresh.threshold;
            // rememberSaved stores the pull state through RefreshState.saver, so the pull position
            // survives recreation and not just recomposition. The empty key array means it is
            // never reset by a key change.
            RefreshState refreshState = (RefreshState) SharedUtils.rememberSaved(new Object[0], RefreshState.saver, null,
                    RefreshStates.initializer, composer, 3072, 4);
            composer.startReplaceableGroup(-1349397462);
            Object shownValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (shownValue == empty) {
                shownValue = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(shownValue);
            }
            MutableStateHolder indicatorShown = (MutableStateHolder) shownValue;
            composer.endGroup(false);
            Boolean effectKey = refreshing;
            composer.startReplaceableGroup(-1349393653);
            // The effect is rebuilt only when refreshing itself changed, that is when slot 0 holds
            // 4. LaunchedEffect is also keyed on refreshing, so each new value restarts the effect
            // with that value and the indicatorShown state.
            int refreshingChanged = (allDirty & 0xe) == 4 ? 1 : 0;
            Object effectValue = composer.rememberedValue();
            if (refreshingChanged != 0 || effectValue == empty) {
                effectValue = new ResetStateEffect(refreshing, (T.Y_2) indicatorShown, null);
                composer.updateRememberedValue(effectValue);
            }
            Function2 effect = (Function2) effectValue;
            composer.endGroup(false);
            ComposeUtils.launchedEffect(effect, composer, effectKey);
            boolean showIndicator;
            // The indicator shows only when refreshing is true and indicatorShown is also set. A
            // caller that sets refreshing to true alone does not show the spinner until
            // indicatorShown becomes true.
            if (refreshing && (Boolean) indicatorShown.getValue()) {
                showIndicator = true;
            } else {
                showIndicator = false;
            }
            composer.startReplaceableGroup(-1349388826);
            // The pull action is rebuilt when onRefresh's slot holds 32, which means changed. It
            // wraps onRefresh together with the indicatorShown state.
            int refreshChanged = (allDirty & 0x70) == 32 ? 1 : 0;
            Object actionValue = composer.rememberedValue();
            if (refreshChanged != 0 || actionValue == empty) {
                actionValue = new ClearStateAction(onRefresh, (app.wallet.operation.MutableState) indicatorShown, 17);
                composer.updateRememberedValue(actionValue);
            }
            Function0 onPull = (Function0) actionValue;
            composer.endGroup(false);
            // allDirty & 0x380 keeps modifier's bits in slot 2, which matches its position in box.
            // 0x30000 presets slot 5, the indicator lambda, so box does not compare it. allDirty
            // << 9 & 0x380000 moves content's bits from slot 3 (0x1c00) to slot 6, its position in
            // box.
            PullRefresh.box(showIndicator, onPull, modifier, refreshState, null,
                    ComposableLambdas.lambdaOf(1125865244, new SendPanel(1, refreshState, showIndicator), composer),
                    content, composer, allDirty & 0x380 | 0x30000 | allDirty << 9 & 0x380000);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new RefreshableListRestart(refreshing, onRefresh, modifier, content, flags, 1);
        }
    }

    public static final void SectionDivider(int flags, UiComposer composer) {
        composer.startRestartGroup(-89668027);
        if (flags == 0 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long dividerColor = AppColors.current().divider;
            // The divider is drawn at 60% of the theme divider color's alpha. A fully opaque
            // divider color gives 0.6, and 0.5 gives 0.3.
            long color = ColorOps.copyAlpha(ColorOps.alpha(AppColors.current().divider) * 0.6F, dividerColor);
            MaterialDefaults.horizontalDivider(null, AppBorders.hairline, color, composer, 48, 1);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ScreenContentLambda(flags, 25);
        }
    }

    public static final void InfoCard(String title, String subtitle, String detail, Function0 onClick, UiComposer composer,
            int flags, int defaults) {
        composer.startRestartGroup(-510073176);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        // Bit 4 of defaults means the caller omitted detail. Its slot is then marked 0x180 so
        // changed(detail) is never called, and the body below replaces detail with null.
        int detailDefault = defaults & 4;
        String detailText;
        if (detailDefault != 0) {
            dirty |= 0x180;
            detailText = detail;
        } else if ((flags & 0x180) == 0) {
            detailText = detail;
            dirty |= composer.changed(detail) ? 256 : 128;
        } else {
            detailText = detail;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x493) == 1170 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (detailDefault != 0) {
                detailText = null;
            }
            EmptyModifier base = EmptyModifier.instance;
            UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            composer.startReplaceableGroup(1145689038);
            // The click wrapper is rebuilt only when onClick's slot (0x1c00) reads 2048, which
            // means changed. A caller that keeps the same lambda instance therefore keeps the same
            // wrapper and modifier.
            int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickValue = composer.rememberedValue();
            if (clickChanged != 0 || clickValue == ComposerDefaults.empty) {
                clickValue = new DelegatingAction(onClick, 28);
                composer.updateRememberedValue(clickValue);
            }
            Function0 clickHandler = (Function0) clickValue;
            composer.endGroup(false);
            // The whole row is clickable across the full width and padded vertically by
            // rowPadding. The text column takes weight 1, which leaves the detail text and the
            // trailing icon at their natural width on the right.
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.a_2.e(fullWidth, false,
                    null, null, clickHandler, 7), 0.0F, AppDimens.rowPadding, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
            ComposeUtils.set(setLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
            ComposeUtils.set(setModifier, composer, materialized);
            if (!(1.0F > 0.0)) {
                PreconditionCheck.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(SharedUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setLocals, composer, columnLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositionGroupHelper.initNodeKey(columnKeyHash, composer, columnKeyHash, setCompositeKey);
            }
            ComposeUtils.set(setModifier, composer, columnMaterialized);
            TextSpec titleStyle = AppTextStyles.rowTitle;
            Texts.text(title, null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirty & 0xe, 1575984, 55290);
            TextSpec subtitleStyle = AppTextStyles.rowSubtitle;
            Texts.text(subtitle, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, subtitleStyle, composer, dirty >> 3 & 0xe, 1575984, 55290);
            composer.endGroup(true);
            // The optional detail sits in its own replaceable group. When the detail appears or
            // disappears, only this group changes and the slots of the icon that follows are
            // unaffected.
            composer.startReplaceableGroup(-1853271314);
            if (detailText != null) {
                LayoutBoxes.spacer(composer, androidx.compose.foundation.layout.c_2.n(base, AppDimens.itemGap));
                Texts.text(detailText, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, subtitleStyle, composer, dirty >> 6 & 0xe, 1575936, 57338);
            }
            composer.endGroup(false);
            LayoutBoxes.spacer(composer, androidx.compose.foundation.layout.c_2.n(base, AppDimens.itemGap));
            // The trailing icon uses a fixed drawable id and a localized content description, so
            // accessibility services have a label for the row's action.
            Components.icon(2131230834, CommonUtils.localize("\u8fdb\u5165"), null, AppColors.current().secondaryText,
                    AppIcons.small, composer, 24576, 4);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda passes detailText, which is null when detail was omitted,
            // together with the original defaults. A restart therefore treats detail as omitted
            // again.
            restartScope.updateScope = new ContentLambda(title, subtitle, detailText, onClick, flags, defaults);
        }
    }

    public static final void WalletHome(Function1 onNavigate, UiComposer composer, int flags) {
        NullChecks.checkParameter(onNavigate, "onNavigate");
        composer.startRestartGroup(87741971);
        // Only onNavigate occupies a slot. All other inputs are read from locals or remembered
        // state, so changes to them cause recomposition through state reads rather than through
        // this mask.
        if ((((flags & 6) == 0 ? (composer.changedInstance(onNavigate) ? 4 : 2) | flags : flags) & 3) == 2
                && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            SealToastState toastHost = (SealToastState) composer.consume(SealToastHost.LocalSealToast);
            composer.startReplaceableGroup(-1347694859);
            // One PinStore per composition, built from the consumed Context.
            Object prefsValue = composer.rememberedValue();
            Object empty = ComposerDefaults.empty;
            if (prefsValue == empty) {
                prefsValue = new PinStore(context);
                composer.updateRememberedValue(prefsValue);
            }
            PinStore prefs = (PinStore) prefsValue;
            composer.endGroup(false);
            // The coroutine scope is remembered separately from the PinStore. The passcode result
            // callback launches work in it.
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ComposeUtils.coroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope taskScope = (CoroutineScope) scopeValue;
            composer.startReplaceableGroup(-1347690011);
            Object pinValue = composer.rememberedValue();
            if (pinValue == empty) {
                // Each setting is read from preferences once, when its slot is created. The
                // defaults are false for launch_verify, true for biometric_pay and false for
                // clipboard_watch. Later changes made elsewhere to those preference keys are not
                // seen while these slots live.
                pinValue = ComposeUtils.stateOf(prefs.hasPin());
                composer.updateRememberedValue(pinValue);
            }
            MutableStateHolder pinEnabled = (MutableStateHolder) pinValue;
            Object verifyValue = ComposableHelpers.nextGroupValue(-1347687703, composer, false);
            if (verifyValue == empty) {
                verifyValue = ComposeUtils.stateOf(prefs.prefs.getBoolean("launch_verify", false));
                composer.updateRememberedValue(verifyValue);
            }
            MutableStateHolder launchVerify = (MutableStateHolder) verifyValue;
            Object biometricPayValue = ComposableHelpers.nextGroupValue(-1347685271, composer, false);
            if (biometricPayValue == empty) {
                biometricPayValue = ComposeUtils.stateOf(prefs.prefs.getBoolean("biometric_pay", true));
                composer.updateRememberedValue(biometricPayValue);
            }
            MutableStateHolder biometricPay = (MutableStateHolder) biometricPayValue;
            Object quickPayValue = ComposableHelpers.nextGroupValue(-1347683012, composer, false);
            if (quickPayValue == empty) {
                // quick_pay_minutes is stored as a plain Integer, not as state, with a default of
                // 0. It stays fixed for the life of this composition and is passed by value to the
                // settings content.
                quickPayValue = prefs.prefs.getInt("quick_pay_minutes", 0);
                composer.updateRememberedValue(quickPayValue);
            }
            int quickPayMinutes = ((Number) quickPayValue).intValue();
            composer.endGroup(false);
            composer.startReplaceableGroup(-1347680917);
            Object clipboardValue = composer.rememberedValue();
            if (clipboardValue == empty) {
                clipboardValue = ComposeUtils.stateOf(prefs.prefs.getBoolean("clipboard_watch", false));
                composer.updateRememberedValue(clipboardValue);
            }
            MutableStateHolder clipboardWatch = (MutableStateHolder) clipboardValue;
            Object availabilityValue = ComposableHelpers.nextGroupValue(-1347678466, composer, false);
            if (availabilityValue == empty) {
                NullChecks.checkParameter(context, "context");
                // Biometric availability is decided once, from whether BiometricSupport.find
                // returns a non-null result for the context. Enrolling a biometric while the
                // screen is open does not change this value.
                availabilityValue = BiometricSupport.find(context) != null;
                composer.updateRememberedValue(availabilityValue);
            }
            boolean biometricAvailable = (Boolean) availabilityValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-1347676456);
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                dialogValue = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            // Four dialog flags start as false: the passcode dialog, the launch-verify and
            // biometric-pay actions waiting on it, and the prompt to turn off launch verification.
            MutableStateHolder passcodeDialogShown = (MutableStateHolder) dialogValue;
            Object pendingVerifyValue = ComposableHelpers.nextGroupValue(-1347673512, composer, false);
            if (pendingVerifyValue == empty) {
                pendingVerifyValue = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingVerifyValue);
            }
            MutableStateHolder pendingLaunchVerify = (MutableStateHolder) pendingVerifyValue;
            Object pendingPayValue = ComposableHelpers.nextGroupValue(-1347671400, composer, false);
            if (pendingPayValue == empty) {
                pendingPayValue = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(pendingPayValue);
            }
            MutableStateHolder pendingBiometricPay = (MutableStateHolder) pendingPayValue;
            Object promptValue = ComposableHelpers.nextGroupValue(-1347669448, composer, false);
            if (promptValue == empty) {
                promptValue = ComposeUtils.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(promptValue);
            }
            MutableStateHolder disableVerifyPrompt = (MutableStateHolder) promptValue;
            composer.endGroup(false);
            // Security options count as available when a biometric is present or a PIN is set.
            // Because pinEnabled is state, setting a PIN makes this true on the next recomposition
            // even without a biometric.
            boolean securityAvailable = biometricAvailable || getFlag(pinEnabled);
            UiModifier modifier = outline.a_2.a(composer,
                    androidx.compose.foundation.layout.c_2.c, composer, 3);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(ComposeNodeLambdas.setCompositionLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, materialized);
            // The settings content receives every state holder. It can toggle settings, ask for
            // the passcode dialog and mark actions as pending, while this function only hosts the
            // dialogs.
            Components.screen(null, false,
                    ComposableLambdas.lambdaOf(-759003911,
                    new SecuritySettingsContent(prefs, toastHost, biometricAvailable, securityAvailable, quickPayMinutes,
                    onNavigate, pinEnabled, passcodeDialogShown, launchVerify, pendingLaunchVerify, disableVerifyPrompt,
                    biometricPay, pendingBiometricPay, clipboardWatch, 1), composer), composer, 384, 3);
            // Ends the column node and opens the passcode dialog group.
            if ((Boolean) GroupHelpers.closeNodeAndGet(composer, true, -1347548715, passcodeDialogShown)) {
                boolean pinOn = getFlag(pinEnabled);
                composer.startReplaceableGroup(-1347545511);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    // Dismissing the passcode dialog resets the dialog flag and both pending flags
                    // together. A cancelled passcode entry therefore leaves no pending
                    // launch-verify or biometric-pay action.
                    dismissValue = new FormResetAction((T.Y_2) passcodeDialogShown, (T.Y_2) pendingLaunchVerify, (T.Y_2) pendingBiometricPay, 2);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1347539835);
                // The result handler is rebuilt when the scope, the PinStore or the toast host
                // changes. It also receives every state it may update: PIN status, both pending
                // flags, the settings they resolve into, and the dialog flag.
                boolean invalid = composer.changedInstance(taskScope) | composer.changedInstance(prefs)
                        | composer.changedInstance(toastHost);
                Object resultValue = composer.rememberedValue();
                if (invalid || resultValue == empty) {
                    NetworkSelector callback = new NetworkSelector(taskScope, prefs, toastHost, pinEnabled,
                            pendingLaunchVerify, launchVerify, pendingBiometricPay, biometricPay, passcodeDialogShown);
                    composer.updateRememberedValue(callback);
                    resultValue = callback;
                }
                Function1 onResult = (Function1) resultValue;
                composer.endGroup(false);
                SecurityDialogs.passcodeDialog(prefs, pinOn, onDismiss, onResult, null, null, null, composer, 384, 112);
            }
            // This closes the group opened by GroupHelpers.closeNodeAndGet, whether or not the
            // passcode dialog was composed.
            composer.endGroup(false);
            // The turn-off-verification prompt is a separate dialog. It is shown while
            // disableVerifyPrompt is true.
            if ((Boolean) disableVerifyPrompt.getValue()) {
                String title = CommonUtils.localize("\u5173\u95ed\u542f\u52a8\u9a8c\u8bc1\uff1f");
                String confirmText = CommonUtils.localize("\u786e\u8ba4\u5173\u95ed");
                String dismissText = CommonUtils.localize("\u53d6\u6d88");
                composer.startReplaceableGroup(-1347508304);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction((app.wallet.operation.MutableStateHolder) disableVerifyPrompt, 18);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismissRequest = (Function0) dismissValue;
                composer.endGroup(false);
                composer.startReplaceableGroup(-1347503333);
                // The confirm action is rebuilt when the PinStore or the toast host changes. It
                // receives the prompt flag and the launchVerify state along with a false value.
                boolean invalid = composer.changedInstance(prefs) | composer.changedInstance(toastHost);
                Object confirmValue = composer.rememberedValue();
                if (invalid || confirmValue == empty) {
                    ActionLambda action = new ActionLambda(11, prefs, toastHost, disableVerifyPrompt,
                            launchVerify, false);
                    composer.updateRememberedValue(action);
                    confirmValue = action;
                }
                Function0 onConfirm = (Function0) confirmValue;
                Object cancelValue = ComposableHelpers.nextGroupValue(-1347495248, composer, false);
                if (cancelValue == empty) {
                    cancelValue = new StateResetAction((app.wallet.operation.MutableStateHolder) disableVerifyPrompt, 19);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.endGroup(false);
                Components.confirmDialog(onDismissRequest, title, confirmText, onConfirm, false, true, false, false, null,
                        dismissText, onCancel, false, 0.0F, null, false, null, composer, 196614, 6, 63952);
            }
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new ComposeRestartUpdater(flags, 11, onNavigate);
        }
    }

    public static final void setFlag(MutableStateHolder state, boolean value) {
        // Stores the Boolean into the holder. This is the write counterpart of getFlag.
        state.setValue(value);
    }

    public static final boolean getFlag(MutableStateHolder state) {
        // Unboxes the holder's value directly. A holder whose value is null or is not a Boolean
        // fails with NullPointerException or ClassCastException, so only use it on holders seeded
        // with a Boolean.
        return (Boolean) state.getValue();
    }

    public static final void SettingsRow(String title, String subtitle, boolean checked, Function1 onCheckedChange,
            boolean enabled, Function0 onClick, UiComposer composer, int flags, int defaults) {
        composer.startRestartGroup(-710634475);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((flags & 0x180) == 0) {
            dirty |= composer.changed(checked) ? 256 : 128;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= composer.changed(enabled) ? 16384 : 8192;
        }
        int clickDefault = defaults & 0x20;
        Function0 rowClick;
        if (clickDefault != 0) {
            dirty |= 0x30000;
            rowClick = onClick;
        } else if ((0x30000 & flags) == 0) {
            rowClick = onClick;
            dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        } else {
            rowClick = onClick;
        }
        // 0x12493 masks the low bit of every slot plus bit 0. 74898 (0x12492) means every slot is
        // unchanged and no recomposition is forced.
        if ((dirty & 0x12493) == 74898 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (clickDefault != 0) {
                rowClick = null;
            }
            // The outer group wraps the conditional click modifier. Toggling between the clickable
            // row and the plain row therefore stays inside one group.
            composer.startReplaceableGroup(1908647193);
            EmptyModifier base = EmptyModifier.instance;
            UiModifier rowBase;
            // The row itself is only clickable while the switch is disabled.
            if (!enabled && rowClick != null) {
                UiModifier fullWidth = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
                composer.startReplaceableGroup(1908649777);
                // The row's click wrapper is rebuilt only when onClick's slot (0x70000) reads
                // 131072, which means changed.
                int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
                Object clickValue = composer.rememberedValue();
                if (clickChanged != 0 || clickValue == ComposerDefaults.empty) {
                    clickValue = new DelegatingAction(rowClick, 27);
                    composer.updateRememberedValue(clickValue);
                }
                Function0 clickHandler = (Function0) clickValue;
                composer.endGroup(false);
                rowBase = androidx.compose.foundation.a_2.e(fullWidth, false, null, null, clickHandler, 7);
            } else {
                // In this branch the row only fills the width and is not clickable. Taps then
                // reach the switch, or nothing when the switch is disabled and no onClick was
                // given.
                rowBase = androidx.compose.foundation.layout.c_2.c(base, 1.0F);
            }
            composer.endGroup(false);
            UiModifier rowModifier = androidx.compose.foundation.layout.a_2.k(rowBase, 0.0F, AppDimens.rowPadding, 1);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ComposeNodeCompanion.instance.getClass();
            NodeFactory factory = ComposeNodeLambdas.factory;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter setMeasurePolicy = ComposeNodeLambdas.setMeasurePolicy;
            ComposeUtils.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeSetter setLocals = ComposeNodeLambdas.setCompositionLocals;
            ComposeUtils.set(setLocals, composer, locals);
            ComposeNodeSetter setCompositeKey = ComposeNodeLambdas.setCompositeKey;
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), keyHash)) {
                CompositionGroupHelper.initNodeKey(keyHash, composer, keyHash, setCompositeKey);
            }
            ComposeNodeSetter setModifier = ComposeNodeLambdas.setModifier;
            ComposeUtils.set(setModifier, composer, materialized);
            if (!(1.0F > 0.0)) {
                PreconditionCheck.fail("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(SharedUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true);
            ColumnPolicy columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentCompositionLocalScope();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, element);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(setMeasurePolicy, composer, columnPolicy);
            ComposeUtils.set(setLocals, composer, columnLocals);
            if (composer.inserting || !NullChecks.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositionGroupHelper.initNodeKey(columnKeyHash, composer, columnKeyHash, setCompositeKey);
            }
            ComposeUtils.set(setModifier, composer, columnMaterialized);
            TextSpec titleStyle = AppTextStyles.rowTitle;
            Texts.text(title, null, AppColors.current().primaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, titleStyle, composer, dirty & 0xe, 1575984, 55290);
            TextSpec subtitleStyle = AppTextStyles.rowSubtitle;
            Texts.text(subtitle, null, AppColors.current().secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2,
                    0, null, subtitleStyle, composer, dirty >> 3 & 0xe, 1575984, 55290);
            composer.endGroup(true);
            LayoutBoxes.spacer(composer, androidx.compose.foundation.layout.c_2.n(base, AppDimens.mediumGap));
            // dirty >> 6 & 0x7e moves checked and onCheckedChange from slots 2 and 3 into slots 0
            // and 1, their positions in the switch call. dirty & 0xe000 leaves enabled in slot 4,
            // which is also its position there.
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, enabled,
                    MaterialDefaults.switchColors(AppColors.current().onAccent, AppColors.current().accent,
                    AppColors.current().accent, AppColors.current().onAccent, AppColors.current().muted,
                    AppColors.current().track, ColorOps.copyAlpha(0.4F, AppColors.current().accent), 0L,
                    AppColors.current().muted, 0L, composer, 56712), null, composer,
                    dirty >> 6 & 0x7e | dirty & 0xe000);
            composer.endGroup(true);
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda passes rowClick, which is null when onClick was omitted, with the
            // original defaults. A restart therefore resolves the defaults the same way again.
            restartScope.updateScope = new ComposeSheetWrapper(title, subtitle, checked, onCheckedChange, enabled, rowClick,
                    flags, defaults);
        }
    }

    public static final void SyncStatus(UploadViewModel model, UiComposer composer, int flags) {
        composer.startRestartGroup(-839817069);
        if ((((flags & 6) == 0 ? (composer.changedInstance(model) ? 4 : 2) | flags : flags) & 3) != 2
                || !composer.isSkipping()) {
            // A null model draws nothing. The restart group is still closed and a restart lambda
            // is installed before the early return, because the composer expects every restart
            // group to be ended.
            if (model == null) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope = new RenderInvoker(model, flags, 0);
                }
                return;
            }
            androidx.compose.runtime.State status;
            // The model's busy flag is checked first. The settlement status is then read once into
            // status, and a status of IDLE or QUIET also draws nothing.
            if (model.getBusy() || (TransferStatus) (status = model.getSettlementType()).getValue() == TransferStatus.IDLE
                    || (TransferStatus) status.getValue() == TransferStatus.QUIET) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope = new RenderInvoker(model, flags, 1);
                }
                return;
            }
            SealToastState toastHost = (SealToastState) composer.consume(SealToastHost.LocalSealToast);
            composer.startReplaceableGroup(-646017364);
            TransferStatus currentStatus = (TransferStatus) status.getValue();
            TransferStatus okStatus = TransferStatus.OK;
            Object empty = ComposerDefaults.empty;
            // For OK, no dialog is shown. Instead a LaunchedEffect keyed on the success message
            // runs StatusResetCoroutine with the toast host and the model. A new message text
            // restarts it, while the same text does not run it again.
            if (currentStatus == okStatus) {
                String resultText = (String) model.successMessage.getValue();
                composer.startReplaceableGroup(-646015122);
                boolean invalid = composer.changedInstance(toastHost) | composer.changedInstance(model);
                Object effectValue = composer.rememberedValue();
                if (invalid || effectValue == empty) {
                    effectValue = new StatusResetCoroutine(toastHost, model, null);
                    composer.updateRememberedValue(effectValue);
                }
                Function2 effect = (Function2) effectValue;
                composer.endGroup(false);
                ComposeUtils.launchedEffect(effect, composer, resultText);
                // Every early return closes the replaceable group before ending the restart group.
                // The other path closes the same group at the endGroup call just below.
                composer.endGroup(false);
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateScope = new RenderInvoker(model, flags, 2);
                }
                return;
            }
            composer.endGroup(false);
            boolean failed;
            if ((TransferStatus) status.getValue() == TransferStatus.FAILED) {
                failed = true;
            } else {
                failed = false;
            }
            // Only FAILED gets the failure title and SealStatus.Error. Any other status shown
            // here gets the second title and no kind.
            String title = CommonUtils.localize(failed ? "\u64cd\u4f5c\u5931\u8d25" : "\u4efb\u52a1\u5df2\u53d6\u6d88");
            String confirmText = CommonUtils.localize("\u77e5\u9053\u4e86");
            SealStatus kind = failed ? SealStatus.Error : null;
            composer.startReplaceableGroup(-646007792);
            // The dismiss and confirm handlers are each rebuilt only when the model instance
            // changes. They call the model through ViewModelTask with two different selectors, 2
            // and 3.
            boolean dismissChanged = composer.changedInstance(model);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new ViewModelTask(model, 2);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismissRequest = (Function0) dismissValue;
            composer.endGroup(false);
            composer.startReplaceableGroup(-646003600);
            boolean confirmChanged = composer.changedInstance(model);
            Object confirmValue = composer.rememberedValue();
            if (confirmChanged || confirmValue == empty) {
                confirmValue = new ViewModelTask(model, 3);
                composer.updateRememberedValue(confirmValue);
            }
            Function0 onConfirm = (Function0) confirmValue;
            composer.endGroup(false);
            // The failed flag is passed to the dialog as a parameter and to the SendPanel content.
            // The body can therefore differ for a failure.
            Components.confirmDialog(onDismissRequest, title, confirmText, onConfirm, false, failed, false, false, kind, null,
                    null, false, 0.0F, null, false,
                    ComposableLambdas.lambdaOf(-1578086415, new SendPanel(0, model, failed), composer), composer,
                    805306368, 196608, 31952);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope = new RenderInvoker(model, flags, 3);
        }
    }

    public static final void updateTracker(VelocityTrackerState tracker, PointerEventData event) {
        // On a new press, both axis series and lastMoveTime are cleared. Samples from a previous
        // gesture therefore never mix into the new velocity.
        boolean pressed = PointerState.pressedNow(event);
        TrackerSeries yTracker = tracker.yTracker;
        TrackerSeries xTracker = tracker.xTracker;
        if (pressed) {
            ArrayUtils.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill(yTracker.samples, null);
            yTracker.index = 0;
            tracker.lastMoveTime = 0L;
        }
        boolean released = PointerState.releasedNow(event);
        long uptime = event.uptimeMillis;
        // The released event adds no samples. While the pointer is down, historical samples go in
        // first and the current position last, so each series stays in time order.
        if (!released) {
            List history = event.history;
            if (history == null) {
                history = EmptyList.INSTANCE;
            }
            int size = history.size();
            for (int i = 0; i < size; i++) {
                PointerSample sample = (PointerSample) history.get(i);
                long sampleTime = sample.uptimeMillis;
                long samplePosition = sample.position;
                // A pointer position packs x into the high 32 bits and y into the low 32 bits,
                // each as raw float bits. intBitsToFloat restores each coordinate unchanged.
                xTracker.add(Float.intBitsToFloat((int) (samplePosition >> 32)), sampleTime);
                yTracker.add(Float.intBitsToFloat((int) (samplePosition & 0xffffffffL)), sampleTime);
            }
            long eventPosition = event.position;
            xTracker.add(Float.intBitsToFloat((int) (eventPosition >> 32)), uptime);
            yTracker.add(Float.intBitsToFloat((int) (eventPosition & 0xffffffffL)), uptime);
        }
        // On release, the series are cleared if the pointer was still for more than 40 ms since
        // the last recorded move. If the last move was at 1000 ms and the release at 1050 ms, the
        // 50 ms gap clears the samples, so the gesture yields no fling velocity.
        if (PointerState.releasedNow(event) && uptime - tracker.lastMoveTime > 40L) {
            ArrayUtils.fill(xTracker.samples, null);
            xTracker.index = 0;
            ArrayUtils.fill(yTracker.samples, null);
            yTracker.index = 0;
            tracker.lastMoveTime = 0L;
        }
        // lastMoveTime is always set to this event's time, even after a reset. The next 40 ms
        // check measures from this event.
        tracker.lastMoveTime = uptime;
    }

    public static final int computeScrollDelta(int offset, int start, int end, boolean reverse) {
        // A traced example with start 10 and end 30, not reversed: offset 15 returns 15 − 10 = 5,
        // and offset 5 returns 5 because 20 > 5. Reversed with offset 25, 20 > 25 fails and 10 ≤
        // 25 holds, so it returns 15. With start 10, end 15 and offset 7 it returns 0 when not
        // reversed and 5 when reversed.
        int delta = 0;
        if (start < end) {
            if (!reverse ? start <= offset : end - start > offset) {
                if (reverse) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (reverse ? start <= offset : end - start > offset) {
                if (!reverse) {
                    return offset;
                }
                offset -= start;
                return offset;
            }
            if (!reverse) {
                return delta;
            }
        } else if (reverse) {
            return delta;
        }
        delta = end - start;
        return delta;
    }

    public static final LinkedHashSet deserializeContentUris(byte[] bytes) {
        // Reads content-URI triggers. The layout is an int count followed by, for each entry, a
        // UTF string holding the URI and a boolean flag. An empty array returns an empty set
        // without opening a stream. The LinkedHashSet keeps the entries in stream order.
        try {
            NullChecks.checkParameter(bytes, "bytes");
            LinkedHashSet set = new LinkedHashSet<>();
            if (bytes.length == 0) {
                return set;
            }
            ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
            Throwable failure = null;
            try {
                try {
                    ObjectInputStream objectStream = new ObjectInputStream(stream);
                    Throwable readFailure = null;
                    try {
                        int count = objectStream.readInt();
                        for (int i = 0; i < count; i++) {
                            Uri uri = Uri.parse(objectStream.readUTF());
                            boolean readBoolean = objectStream.readBoolean();
                            NullChecks.checkExpression(uri, "uri");
                            set.add(new UriTrigger(readBoolean, uri));
                        }
                    } catch (Throwable e) {
                        readFailure = e;
                        throw e;
                    } finally {
                        AppUtils.closeFinally(objectStream, readFailure);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                AppUtils.closeFinally(stream, failure);
            }
            return set;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void checkContentUriTriggerLimit(WorkDatabase workDatabase, JobConfiguration configuration,
            JobContinuation continuation) {
        NullChecks.checkParameter(workDatabase, "workDatabase");
        NullChecks.checkParameter(configuration, "configuration");
        NullChecks.checkParameter(continuation, "continuation");
        // The search starts from this one continuation. Nothing is pushed back onto pending, so
        // the loop counts the requests of the given continuation only.
        ArrayList pending = ListUtils.toArrayList(new JobContinuation[]{continuation});
        int enqueuedCount = 0;
        int requestedCount = 0;
        while (!pending.isEmpty()) {
            List requests = ((JobContinuation) ListOps.removeLast(pending)).requests;
            int triggerCount;
            if (requests.isEmpty()) {
                triggerCount = 0;
            } else {
                Iterator iterator = requests.iterator();
                triggerCount = 0;
                while (iterator.hasNext()) {
                    // A request counts once if its constraints have any URI trigger at all,
                    // however many it has. The pre-increment check on a negative result catches
                    // int overflow before the count wraps.
                    if (!((Collection) ((JobRequest) iterator.next()).spec.constraints.uriTriggers).isEmpty()
                            && ++triggerCount < 0) {
                        ListUtils.throwCountOverflow();
                        throw null;
                    }
                }
            }
            requestedCount += triggerCount;
        }
        // When this enqueue adds no URI-triggered work, the database is not queried at all.
        if (requestedCount == 0) {
            return;
        }
        q2.q_2 queries = workDatabase.t();
        queries.getClass();
        // The query counts stored work specs that have a non-empty content_uri_triggers column and
        // whose state is not one of the three excluded state codes. An empty cursor leaves
        // enqueuedCount at 0.
        PooledQuery query = PooledQuery.acquire(0,
                "Select COUNT(*) FROM workspec WHERE LENGTH(content_uri_triggers)<>0 AND state NOT IN (2, 3, 5)");
        WorkDatabase database = (WorkDatabase_Impl) queries.database;
        database.b();
        Cursor cursor = database.m(query, null);
        try {
            if (cursor.moveToFirst()) {
                enqueuedCount = cursor.getInt(0);
            }
        } finally {
            cursor.close();
            query.release();
        }
        int limit = configuration.uriTriggerLimit;
        // Only a total above the limit throws. With a limit of 8, 7 already enqueued plus 1
        // requested passes, but 7 plus 2 throws with all three numbers in the message.
        if (enqueuedCount + requestedCount > limit) {
            throw new IllegalArgumentException(ComposableHelpers.appendWithSuffix(new StringBuilder("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: ")
                    .append(limit).append(";\nalready enqueued count: ").append(enqueuedCount)
                    .append(";\ncurrent enqueue operation count: "), requestedCount,
                    ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed."));
        }
    }

    public static final void checkInfiniteConstraints(long constraints, ScrollOrientation orientation) {
        // Integer.MAX_VALUE in the packed constraints stands for an unbounded maximum. Vertical
        // orientation checks the height, and any other orientation checks the width.
        if (orientation == ScrollOrientation.Vertical) {
            if (ConstraintBits.maxHeight(constraints) == Integer.MAX_VALUE) {
                Failures.illegalState("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
            }
        } else if (ConstraintBits.maxWidth(constraints) == Integer.MAX_VALUE) {
            Failures.illegalState("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    public static final void checkToIndex(int toIndex, int size) {
        // toIndex is an exclusive end, so a value equal to size is accepted and only a larger
        // value throws.
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    public static final float dotProduct(float[] first, float[] second) {
        // The loop length comes from first, so second must be at least as long. In the solver,
        // first is always a row of sampleCount entries.
        int length = first.length;
        float sum = 0.0F;
        for (int i = 0; i < length; i++) {
            sum += first[i] * second[i];
        }
        return sum;
    }

    public static final int toBackoffPolicy(int value) {
        // Maps 0 to 1 and 1 to 2 by adding one. Any other stored value throws
        // IllegalArgumentException.
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        throw new IllegalArgumentException(ComposableHelpers.buildMessage("Could not convert ", value, " to BackoffPolicy"));
    }

    public static final int toNetworkType(int value) {
        // Values 0 to 4 map to codes 1 to 5. Value 5 maps to 6 only on API 30 or later. On older
        // devices, as with any other value, it throws, so 5 on API 29 raises
        // IllegalArgumentException.
        if (value == 0) {
            return 1;
        }
        if (value == 1) {
            return 2;
        }
        if (value == 2) {
            return 3;
        }
        if (value != 3) {
            if (value != 4) {
                if (Build.VERSION.SDK_INT < 30 || value != 5) {
                    throw new IllegalArgumentException(ComposableHelpers.buildMessage("Could not convert ", value, " to NetworkType"));
                }
                return 6;
            }
            return 5;
        }
        return 4;
    }

    public abstract void setBusy(boolean value);

    public abstract void setExpanded(boolean value);

    /** Rethrows a checked exception without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast is not checked at runtime and the original
        // throwable, checked or not, propagates unchanged. The RuntimeException return type only
        // exists so callers can write `throw sneakyThrow(e)` and satisfy the compiler's flow
        // analysis.
        throw (T) thrown;
    }
}
