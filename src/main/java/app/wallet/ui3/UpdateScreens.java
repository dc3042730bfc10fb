/*
 * Compose UI functions for app updates, plus two simple list rows. updateCheckSection and
 * updateCheckOnLaunch each keep one ApkUpdater and one Boolean visibility state in composer slots,
 * and call updateDialog while that state is true. The section version shows a settings entry whose
 * click action is a NavActionTask built over the updater and the state. The launch version starts
 * UpdateCheckCoroutine itself and supplies a third callback keyed on the new version code.
 * updateDialog turns the updater's progress, status message, manifest and permission flag into one
 * UpdateAction, a title, split release notes and button labels for ComposeComponentsKt.appDialog.
 * Each function reads the caller's changed bits to decide whether its body can be skipped, and
 * hands composer.t() a restart object carrying its own arguments.
 */
package app.wallet.ui3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.biometric.ActionLambda;
import app.compose.ComposableHelpers;
import settings.AppLanguage;
import app.navigation.ActionBlock;
import app.navigation.NavActionTask;
import app.melredex.ComposeComponentsKt;
import theme.AppColors;
import theme.AppDimens;
import theme.AppOffsets;
import theme.AppShapes;
import theme.AppTextStyles;
import settings.AppSettings;
import app.upload2.CurrentVersion;
import app.upload2.UpdateInstaller;
import app.upload2.Manifest2;
import app.util.CompositionGroupHelper;
import app.util2.CommonUtils;
import app.wallet.ui.ScreenContentLambda;

import java.util.ArrayList;
import java.util.List;

public abstract class UpdateScreens {
    /**
     * Size given to the icon image in iconRow before it is clipped to AppShapes.icon.
     */
    public static final float iconSize;

    static {
        iconSize = 56;
    }

    /**
     * Draws one row: a small round accent dot, a gap of AppDimens.dotSpacing, then text that takes
     * the remaining width. The text's bits sit in mask 6. When the caller left them at 0,
     * composer.g(text) decides whether 4 or 2 is merged in. The body is skipped through
     * composer.R() only when dirty & 3 equals 2 and composer.B() holds.
     */
    public static final void infoRow(final String text, T.o_2 composer, final int changed) {
        int dirty;
        composer.X(1597398341);
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.B()) {
            composer.R();
        } else {
            f0.o_2 modifier = f0.o_2.a;
            f0.r_2 rowModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            f0.i_2 verticalAlignment = f0.c_2.k;
            B.t0_2 columnPolicy = B.r0_2.a(B.k_2.a, verticalAlignment, composer, 48);
            int compositionRoot = composer.P;
            T.j0_2 compositionContext = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, rowModifier);
            E0.k_2.i.getClass();
            E0.i_2 nodeFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnPolicy);
            T.b_2.A(E0.j_2.e, composer, compositionContext);
            E0.h_2 setter = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), compositionRoot)) {
                CompositionGroupHelper.setCompositeKey(compositionRoot, composer, compositionRoot, setter);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            float radius = AppDimens.dotRadius;
            // Round dot in front of the text
            B.r_2.a(androidx.compose.foundation.a_2.b(app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, radius + AppOffsets.dotTop, 0.0f, 0.0f, 13), radius + radius), I.e_2.a), AppColors.current().accent, androidcanvas.J_2.a_3), composer, 0);
            B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.dotSpacing));
            P0.N_2 textStyle = AppTextStyles.body;
            long textColor = AppColors.current().textSecondary;
            if (1.0f <= 0.0d) {
                C.a_2.a("invalid weight; must be greater than zero");
            }
            // The text gets a LayoutWeightElement with the weight from i2.t_2.B(1.0f,
            // Float.MAX_VALUE) and fill true, so it takes whatever width the dot and spacer leave.
            // Only dirty & 14, the text bits, is forwarded.
            P.p1_2.b(text, new LayoutWeightElement(i2.t_2.B(1.0f, Float.MAX_VALUE), true), textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 14, 1572864, 65528);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The restart object keeps the original changed value, not dirty, together with the
            // text, so a re-run starts again from the caller's bits.
            scope.d = new ComposableRouter(text, changed, 1);
        }
    }

    /**
     * Row with a background chosen by highlighted, an optional icon and a label. text uses the
     * mask-6 bits as in infoRow. highlighted uses mask 48, where 32 or 16 is merged in when the
     * caller left those bits unset. Skipping needs dirty & 19 to equal 18, i.e. both arguments
     * reported as 2 and 16 and the low bit clear.
     */
    public static final void iconRow(final int changed, T.o_2 composer, final String text, boolean highlighted) {
        int dirty;
        composer.X(502242538);
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.h(highlighted) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            f0.o_2 modifier = f0.o_2.a;
            f0.r_2 fillTop = androidx.compose.foundation.layout.c_2.c(modifier, 1.0f);
            // When highlighted, the row is painted with AppColors.current().highlight over
            // androidcanvas.J_2.a_3; otherwise it is painted with an androidcanvas.B_2 built from
            // the gradient colors.
            f0.r_2 background = highlighted ? androidx.compose.foundation.a_2.b(modifier, AppColors.current().highlight, androidcanvas.J_2.a_3) : androidx.compose.foundation.a_2.a(modifier, new androidcanvas.B_2(AppColors.current().gradient, null, 0L, 9187343241974906880L, 0), null, 6);
            f0.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.j(fillTop.c(background), AppDimens.paddingHorizontal, AppDimens.paddingVertical);
            f0.i_2 verticalAlignment = f0.c_2.l;
            B.t0_2 columnPolicy = B.r0_2.a(B.k_2.d, verticalAlignment, composer, 54);
            int compositionRoot = composer.P;
            T.j0_2 compositionContext = composer.m();
            f0.r_2 materialized = f0.a_2.d(composer, paddedModifier);
            E0.k_2.i.getClass();
            E0.i_2 columnFactory = E0.j_2.b;
            composer.Z();
            if (composer.O) {
                composer.l(columnFactory);
            } else {
                composer.j0();
            }
            T.b_2.A(E0.j_2.f, composer, columnPolicy);
            T.b_2.A(E0.j_2.e, composer, compositionContext);
            E0.h_2 setter = E0.j_2.g;
            if (composer.O || !K3.k_2.a(composer.L(), compositionRoot)) {
                CompositionGroupHelper.setCompositeKey(compositionRoot, composer, compositionRoot, setter);
            }
            T.b_2.A(E0.j_2.d, composer, materialized);
            composer.W(-884542748);
            boolean contextChanged = composer.g(context);
            Object bitmapValue = composer.L();
            // The icon bitmap is cached in a composer slot. It is rebuilt only when
            // composer.g(context) reports true or the slot still holds T.k_2.a, so the conversion
            // does not repeat on every pass. A null result is stored too, so a missing drawable is
            // not looked up again until the context changes.
            if (contextChanged || bitmapValue == T.k_2.a) {
                m0.e_2 imageBitmap = null;
                // The drawable comes from the current context by fixed resource id. A null
                // drawable leaves imageBitmap null, so the icon and its spacer are left out below.
                Drawable iconDrawable = context.getDrawable(2131623936);
                if (iconDrawable != null) {
                    Bitmap bitmap;
                    int width = iconDrawable.getIntrinsicWidth();
                    int height = iconDrawable.getIntrinsicHeight();
                    if (iconDrawable instanceof BitmapDrawable) {
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) iconDrawable;
                        Bitmap bitmap2 = bitmapDrawable.getBitmap();
                        if (bitmap2 != null) {
                            // A BitmapDrawable whose bitmap already matches the intrinsic size is
                            // reused as is. Otherwise it is rescaled with filtering to that size;
                            // for example, a 96x96 bitmap reporting 48x48 intrinsic becomes a new
                            // 48x48 bitmap.
                            if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                                bitmap = bitmapDrawable.getBitmap();
                            } else {
                                bitmap = Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
                            }
                        } else {
                            // A BitmapDrawable without a bitmap throws here instead of producing a
                            // null icon.
                            throw new IllegalArgumentException("bitmap is null");
                        }
                    } else {
                        // Draw into a bitmap, then restore the drawable's bounds
                        Rect rect = iconDrawable.getBounds();
                        int left = rect.left;
                        int top = rect.top;
                        int right = rect.right;
                        int bottom = rect.bottom;
                        // Setting the bounds to 0, 0, width, height makes draw fill the whole new
                        // ARGB_8888 bitmap. Writing the saved rect back afterwards leaves this
                        // drawable's own bounds as they were.
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        iconDrawable.setBounds(0, 0, width, height);
                        iconDrawable.draw(new Canvas(bitmap));
                        iconDrawable.setBounds(left, top, right, bottom);
                    }
                    if (bitmap != null) {
                        imageBitmap = new m0.e_2(bitmap);
                    }
                }
                composer.g0(imageBitmap);
                bitmapValue = imageBitmap;
            }
            m0.e_2 iconBitmap = (m0.e_2) bitmapValue;
            composer.p(false);
            composer.W(-884536974);
            // The icon and the iconSpacing gap appear only when a bitmap was produced. Without
            // one, the label starts at the row's padding edge.
            if (iconBitmap != null) {
                q3.w_2.i(iconBitmap, null, app.ui.C_2.n(androidx.compose.foundation.layout.c_2.j(modifier, iconSize), AppShapes.icon), null, composer, 432, 248);
                B.d_2.d(composer, androidx.compose.foundation.layout.c_2.n(modifier, AppDimens.iconSpacing));
            }
            composer.p(false);
            P0.N_2 labelStyle = AppTextStyles.label;
            // Highlighted rows use onHighlight text on the highlight color; other rows use
            // textPrimary on the gradient.
            long textColor = highlighted ? AppColors.current().onHighlight : AppColors.current().textPrimary;
            P.p1_2.b(text, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty & 14, 1572864, 65530);
            composer.p(true);
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            // The restart object carries changed, text and highlighted, so the row can be composed
            // again with the same arguments.
            scope.d = new LabelComposableDispatcher(changed, 1, text, highlighted);
        }
    }

    /**
     * Settings entry for checking updates. The ApkUpdater and a Boolean state, initially false,
     * are created only while their slots still hold T.k_2.a, so later passes reuse the same
     * objects. The body runs when changed is non-zero or composer.B() is false; otherwise
     * composer.R() skips it.
     */
    public static final void updateCheckSection(int changed, T.o_2 composer) {
        composer.X(-1523607819);
        if (changed != 0 || !composer.B()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(-1014109501);
            Object value = composer.L();
            Object empty = T.k_2.a;
            if (value == empty) {
                value = new ApkUpdater(context);
                composer.g0(value);
            }
            ApkUpdater updater = (ApkUpdater) value;
            Object stateValue = ComposableHelpers.nextReplaceGroup(-1014107745, composer, false);
            if (stateValue == empty) {
                stateValue = T.b_2.v(Boolean.FALSE);
                composer.g0(stateValue);
            }
            T.Y_2 state = (T.Y_2) stateValue;
            composer.p(false);
            String title = CommonUtils.localized("检查更新");
            // While the updater reports busy, the subtitle switches to the localized "正在检查…" text;
            // otherwise it shows DappBrowserKt.appVersionText(context).
            String subtitle = updater.isBusy() ? CommonUtils.localized("正在检查…") : DappBrowserKt.appVersionText(context);
            composer.W(-1014101500);
            // The click action is rebuilt whenever composer.i(updater) reports true. It always
            // closes over this same state object, which is the one the dialog check below reads.
            boolean ok = composer.i(updater);
            Object intValue = composer.L();
            if (ok || intValue == empty) {
                intValue = new NavActionTask(13, updater, state);
                composer.g0(intValue);
            }
            kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) intValue;
            composer.p(false);
            ComposeComponentsKt.settingsItem(2131230877, title, subtitle, onClick, null, composer, 0, 16);
            // The dialog is shown only while state holds true. Its dismiss action is a
            // StateResetAction over the same state, created once.
            if ((Boolean) state.getValue()) {
                composer.W(-1014097395);
                Object dismissValue = composer.L();
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction(state, 24);
                    composer.g0(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.p(false);
                // defaults 4 marks the third callback as omitted, so updateDialog uses null for it
                // and never offers the "稍后再说" label from here.
                updateDialog(updater, onDismiss, null, composer, 48, 4);
            }
        } else {
            composer.R();
        }
        T.p0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(changed, 4);
        }
    }

    /**
     * Update dialog driven entirely by apkUpdater's state. Argument bits: apkUpdater in mask 6 (4
     * or 2), onDismiss in mask 48 (32 or 16), onDismiss2 in mask 384 (256 or 128). Bit 4 of
     * defaults marks onDismiss2 as omitted: its bits are forced to 384 and it becomes null in the
     * body. The body is skipped only when dirty & 147 equals 146 and composer.B() holds, meaning
     * the three arguments reported 2, 16 and 128 and the low bit is clear.
     */
    public static final void updateDialog(ApkUpdater apkUpdater, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onDismiss2, T.o_2 composer, int changed, int defaults) {
        K3.k_2.e(onDismiss, "onDismiss");
        composer.X(1113518934);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(apkUpdater) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        int laterDefault = defaults & 4;
        kotlin.jvm.functions.Function0 dismissLater;
        if (laterDefault != 0) {
            dirty |= 384;
            dismissLater = onDismiss2;
        } else if ((changed & 384) == 0) {
            dismissLater = onDismiss2;
            dirty |= composer.i(onDismiss2) ? 256 : 128;
        } else {
            dismissLater = onDismiss2;
        }
        if ((dirty & 147) == 146 && composer.B()) {
            composer.R();
        } else {
            if (laterDefault != 0) {
                dismissLater = null;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            Manifest2 manifest = apkUpdater.getLatestUpdate();
            androidx.compose.runtime.MutableIntState progress = apkUpdater.getProgress();
            int progressValue = progress.getIntValue();
            boolean dismissFlag = true;
            boolean downloading;
            // Progress encodes the download phase. 0 to 99 means downloading, exactly 100 means
            // downloaded, and any other value, for example -1, sets neither flag.
            if (progressValue >= 0 && progressValue < 100) {
                downloading = true;
            } else {
                downloading = false;
            }
            boolean downloaded;
            if (progress.getIntValue() == 100) {
                downloaded = true;
            } else {
                downloaded = false;
            }
            boolean hasError;
            // Any non-empty status message counts as an error. The value is cast to String and
            // length() is called on it, so the state must not hold null here.
            if (((String) apkUpdater.getStatusMessage().getValue()).length() > 0) {
                hasError = true;
            } else {
                hasError = false;
            }
            kotlinx.serialization.json.Json json = UpdateInstaller.json;
            CurrentVersion currentVersion = UpdateInstaller.installedVersionInfo(context);
            // english is 1 only when AppSettings.language is AppLanguage.EN; it later decides
            // whether notesEn is tried before notes.
            int english = (AppLanguage) AppSettings.language.getValue() == AppLanguage.EN ? 1 : 0;
            int hasUpdate;
            if (manifest != null) {
                hasUpdate = 1;
            } else {
                hasUpdate = 0;
            }
            boolean checking = apkUpdater.isBusy();
            boolean needsPermission = apkUpdater.getNeedsPermission();
            androidx.compose.runtime.MutableState upToDateState = apkUpdater.getFinished();
            ((Boolean) upToDateState.getValue()).booleanValue();
            UpdateAction busy = UpdateAction.Busy;
            UpdateAction check = UpdateAction.Check;
            // Primary button action, chosen from the updater state in priority order
            UpdateAction action;
            // Earlier checks win. For example, progress 100 with a manifest and a non-empty status
            // message gives Install, because the downloaded branch comes before RetryDownload.
            // With no manifest and no error, the result is Close.
            if (checking) {
                action = check;
            } else if (downloading) {
                action = busy;
            } else if (needsPermission) {
                action = UpdateAction.OpenSettings;
            } else if (downloaded && hasUpdate != 0) {
                action = UpdateAction.Install;
            } else if (hasError && hasUpdate != 0) {
                action = UpdateAction.RetryDownload;
            } else if (hasUpdate != 0) {
                action = UpdateAction.Download;
            } else if (hasError) {
                action = UpdateAction.RetryCheck;
            } else {
                action = UpdateAction.Close;
            }
            androidx.lifecycle.u_2 lifecycleOwner = (androidx.lifecycle.u_2) composer.k(H1.b_2.a);
            composer.W(-1882408543);
            boolean ok4 = composer.i(apkUpdater) | composer.i(lifecycleOwner);
            Object observerValue = composer.L();
            Object empty = T.k_2.a;
            if (ok4 || observerValue == empty) {
                // The observer is rebuilt when either the updater or the lifecycle owner changes,
                // so a new owner always gets a new ActionBlock holding it.
                observerValue = new ActionBlock(14, lifecycleOwner, apkUpdater);
                composer.g0(observerValue);
            }
            kotlin.jvm.functions.Function1 observer = (kotlin.jvm.functions.Function1) observerValue;
            composer.p(false);
            T.b_2.c(lifecycleOwner, observer, composer);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(-1882398556);
            boolean ok5 = composer.i(apkUpdater);
            Object effectValue = composer.L();
            if (ok5 || effectValue == empty) {
                // RefreshJob is created once per apkUpdater instance and passed to T.b_2.f
                // together with kotlin.Unit.
                effectValue = new RefreshJob(apkUpdater, null);
                composer.g0(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.p(false);
            T.b_2.f(effect, composer, unit);
            // The title's priority differs from the action's: an error outranks busy here. So a
            // busy updater with a leftover status message shows an error title while the button
            // shows the checking action. The up-to-date title needs getFinished() to be true and
            // every earlier condition to be false.
            String title = hasError && manifest != null ? CommonUtils.localized("更新未完成")
                    : hasError ? CommonUtils.localized("读不到版本信息")
                    : apkUpdater.isBusy() ? CommonUtils.localized("正在检查…")
                    : apkUpdater.getNeedsPermission() ? CommonUtils.localized("需要安装权限")
                    : manifest != null ? CommonUtils.localized("发现新版本")
                    : ((Boolean) upToDateState.getValue()).booleanValue() ? CommonUtils.localized("已是最新版本")
                    : CommonUtils.localized("检查更新");
            List list;
            if (manifest != null) {
                String notesText;
                // notesEn is used only for English and only when it is non-empty; in every other
                // case manifest.notes is used.
                if (english == 0 || (notesText = manifest.notesEn).length() <= 0) {
                    notesText = manifest.notes;
                }
                // Release notes are split on semicolons and line breaks, trimmed, and empty entries dropped
                Iterable parts = S3.o_2.L0(notesText, new char[] { '；', ';', '\n' }, 0, 6);
                ArrayList collection = new ArrayList<>(x3.n_2.U(parts, 10));
                for (String part : (Iterable<String>) parts) {
                    // Each part is trimmed, passed through S3.o_2.U0 with '。' and '.', and trimmed
                    // again before it is collected.
                    collection.add(S3.o_2.T0(S3.o_2.U0(S3.o_2.T0(part).toString(), '。', '.')).toString());
                }
                ArrayList nonEmpty = new ArrayList<>();
                list = nonEmpty;
                for (Object next : collection) {
                    if (((String) next).length() > 0) {
                        nonEmpty.add(next);
                    }
                }
            } else {
                list = null;
            }
            // Without a manifest, notes becomes x3.t_2.a instead of a null reference.
            List notes = list == null ? x3.t_2.a : list;
            String confirmLabel;
            // Labels follow UpdateAction's declaration order through ordinal(), so reordering that
            // enum's constants changes which label each action shows. Ordinals 1 and 3 share the
            // retry label, and any ordinal outside 0 to 7 throws.
            switch (action.ordinal()) {
                case 0:
                    confirmLabel = CommonUtils.localized("正在检查…");
                    break;
                case 1:
                case 3:
                    confirmLabel = CommonUtils.localized("重试");
                    break;
                case 2:
                    confirmLabel = CommonUtils.localized("立即更新");
                    break;
                case 4:
                    confirmLabel = CommonUtils.localized("去设置");
                    break;
                case 5:
                    confirmLabel = CommonUtils.localized("安装");
                    break;
                case 6:
                    confirmLabel = CommonUtils.localized("正在下载…");
                    break;
                case 7:
                    confirmLabel = CommonUtils.localized("关闭");
                    break;
                default:
                    throw new E1.w_2(0);
            }
            // Only Check and Busy leave the confirm button disabled; every other action enables
            // it.
            boolean confirmEnabled = action != check && action != busy;
            String dismissLabel;
            // A busy updater gets no dismiss label at all. Otherwise, downloading offers cancel
            // and downloaded offers close. A permission need offers "稍后再说" when dismissLater
            // exists and close otherwise. In the remaining case the label is "稍后再说" when
            // dismissLater exists and null when it does not.
            if (!apkUpdater.isBusy()) {
                if (downloading) {
                    dismissLabel = CommonUtils.localized("取消下载");
                } else if (downloaded) {
                    dismissLabel = CommonUtils.localized("关闭");
                } else if (apkUpdater.getNeedsPermission()) {
                    dismissLabel = dismissLater != null ? CommonUtils.localized("稍后再说") : CommonUtils.localized("关闭");
                } else if (dismissLater != null) {
                    dismissLabel = CommonUtils.localized("稍后再说");
                } else {
                    dismissLabel = null;
                }
            } else {
                dismissLabel = null;
            }
            composer.W(-1882383492);
            boolean ok6 = composer.h(downloading);
            int dismissBits = dirty & 112;
            // dismissBits == 32 is how onDismiss counts as changed: either the caller set 32, or
            // the mask-48 check above found it different. Both callers in this file pass changed
            // 48, so dirty & 112 is 48, this never matches, and the cached lambdas rebuild only on
            // their other keys.
            boolean dismissRequestChanged = ok6 | dismissBits == 32;
            Object dismissRequestValue = composer.L();
            if (dismissRequestChanged || dismissRequestValue == empty) {
                // Rebuilt when downloading flips, so the stored GuardedAction always holds the
                // current download flag.
                dismissRequestValue = new GuardedAction(downloading, onDismiss, 4);
                composer.g0(dismissRequestValue);
            }
            kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) dismissRequestValue;
            composer.p(false);
            composer.W(-1882361608);
            // onConfirm is keyed on action, updater, manifest and onDismiss. Moving from Download
            // to Install, for example, therefore yields a fresh ActionLambda holding the new
            // action.
            boolean confirmChanged = composer.g(action) | composer.i(apkUpdater) | composer.g(manifest) | dismissBits == 32;
            Object confirmValue = composer.L();
            if (confirmChanged || confirmValue == empty) {
                ActionLambda onAction = new ActionLambda(5, action, apkUpdater, manifest, onDismiss, false);
                composer.g0(onAction);
                confirmValue = onAction;
            }
            kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) confirmValue;
            composer.p(false);
            composer.W(-1882330416);
            // The cancel or close action is keyed on every value it closes over: the two download
            // flags, updater, manifest, dismissLater (dirty & 896 equal to 256) and onDismiss
            // (dismissBits equal to 32, combined with dismissFlag, which stays true).
            boolean dismissActionChanged = composer.h(downloading) | composer.i(apkUpdater) | composer.g(manifest) | composer.h(downloaded) | (dirty & 896) == 256 | (dismissBits != 32 ? false : dismissFlag);
            Object dismissActionValue = composer.L();
            if (dismissActionChanged || dismissActionValue == empty) {
                JobCancelAction cancelAction = new JobCancelAction(downloading, apkUpdater, manifest, downloaded, dismissLater, onDismiss);
                composer.g0(cancelAction);
                dismissActionValue = cancelAction;
            }
            kotlin.jvm.functions.Function0 onDismissAction = (kotlin.jvm.functions.Function0) dismissActionValue;
            composer.p(false);
            // appDialog receives the derived labels and callbacks plus two content lambdas. Key
            // -1820272026 wraps the title with the error flag; key 306281268 wraps the body with
            // the notes, the progress flags, the installed version and the manifest.
            ComposeComponentsKt.appDialog(onDismissRequest, null, confirmLabel, onConfirm, confirmEnabled, false, false, false, null, dismissLabel, onDismissAction, false, 0.0F,
                    b0.j_2.d(-1820272026, new ScreenContent(title, hasError), composer), false,
                    b0.j_2.d(306281268, new UpdateDialogContent(hasError, apkUpdater, notes, downloaded, downloading, currentVersion, manifest), composer), composer, 0, 199680, 23010);
        }
        T.p0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // The restart object keeps the resolved dismissLater, which is null when defaulted,
            // along with the original changed and defaults.
            endRestartGroup.d = new UpdateDialogRestart(apkUpdater, onDismiss, dismissLater, changed, defaults);
        }
    }

    /**
     * Checks for an update when first composed and can open the dialog by itself. Like
     * updateCheckSection, it keeps one ApkUpdater and a false Boolean state in composer slots.
     * Here UpdateCheckCoroutine receives the context, the updater and that state, and the
     * coroutine object is rebuilt only when the context or the updater changes.
     */
    public static final void updateCheckOnLaunch(int changed, T.o_2 composer) {
        composer.X(-1867004135);
        if (changed != 0 || !composer.B()) {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            composer.W(145033647);
            Object updaterValue = composer.L();
            Object empty = T.k_2.a;
            if (updaterValue == empty) {
                updaterValue = new ApkUpdater(context);
                composer.g0(updaterValue);
            }
            ApkUpdater updater = (ApkUpdater) updaterValue;
            Object stateValue = ComposableHelpers.nextReplaceGroup(145035403, composer, false);
            if (stateValue == empty) {
                stateValue = T.b_2.v(Boolean.FALSE);
                composer.g0(stateValue);
            }
            T.Y_2 mutableState = (T.Y_2) stateValue;
            composer.p(false);
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            composer.W(145037802);
            boolean ok6 = composer.i(context) | composer.i(updater);
            Object effectValue = composer.L();
            Long versionCode = null;
            if (ok6 || effectValue == empty) {
                effectValue = new UpdateCheckCoroutine(context, updater, mutableState, null);
                composer.g0(effectValue);
            }
            kotlin.jvm.functions.Function2 effect = (kotlin.jvm.functions.Function2) effectValue;
            composer.p(false);
            T.b_2.f(effect, composer, unit);
            // versionCode stays null when the updater has no manifest. It is a key for the third
            // callback, so a different latest version produces a new NavActionTask.
            if ((Boolean) mutableState.getValue()) {
                Manifest2 manifest = updater.getLatestUpdate();
                if (manifest != null) {
                    versionCode = manifest.versionCode;
                }
                composer.W(145057209);
                Object dismissValue = composer.L();
                if (dismissValue == empty) {
                    dismissValue = new StateResetAction(mutableState, 23);
                    composer.g0(dismissValue);
                }
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) dismissValue;
                composer.p(false);
                composer.W(145058563);
                boolean ok = composer.g(versionCode) | composer.i(context);
                Object laterValue = composer.L();
                if (ok || laterValue == empty) {
                    laterValue = new NavActionTask(14, versionCode, context);
                    composer.g0(laterValue);
                }
                kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) laterValue;
                composer.p(false);
                // defaults 0 keeps onAction as the third callback. That gives this dialog its
                // "稍后再说" dismiss label whenever the updater is not busy, downloading or finished
                // downloading.
                updateDialog(updater, onDismiss, onAction, composer, 48, 0);
            }
        } else {
            composer.R();
        }
        T.p0_2 endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            // This restart object carries only changed, since the function takes no other input.
            ScreenContentLambda screenContentLambda = new ScreenContentLambda(changed, 5);
            endRestartGroup.d = screenContentLambda;
        }
    }
}
