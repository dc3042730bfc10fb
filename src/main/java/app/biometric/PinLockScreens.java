/*
 * Composes the app-lock layer. PinLockHost wraps the caller's content and remembers three things:
 * whether the app is unlocked, whether it is in the foreground, and which authenticators are
 * available. While the app is locked, PinLockHost draws an animated overlay over the content. The
 * unlocked flag starts from the stored launch_verify preference and reaches descendants through
 * pinLockLocal. A verify coroutine restarts whenever the unlocked or foreground flag changes.
 * PinEntryScreen draws the PIN form and keeps the typed PIN, an error message and a loading flag
 * in remembered state, which it hands to the panel renderer. Both functions emit their layout
 * nodes directly and register a restart block, so the same arguments are reused when their scope
 * is invalidated.
 */
package app.biometric;

import activity.ActivityLocals;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import animationcore.Easing;
import animationcore.TweenSpec;

import biometrics.BiometricSupport;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import composeutil.NodeOutlines;

import kotlinx.coroutines.CoroutineScope;

import draw.ClipKt;

import effects.DisposableLambda;

import app.compose.ProvidersFactory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import graphics.RectangleShapeKt;
import graphics.TransformOrigin;

import groups.GroupSteps;

import helpers.GroupHelpers;

import kotlin.jvm.internal.Intrinsics;

import io.melredex.wallet.MainActivity;

import layout.MeasurePolicy;

import layouts.Arrangement;
import layouts.BoxKt;
import layouts.ColumnKt;
import layouts.ColumnMeasurePolicy;
import layouts.SpacerKt;

import app.wallet.ui.WalletPageContent;
import app.wallet.ui.WalletSheetRenderer;

import material.ButtonKt;
import material.ProgressIndicatorKt;
import material.TextKt;

import node.ComposeUiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;

import outline.TextOutlines;

import app.navigation2.ComposableContentLambda;
import app.navigation2.ComposableDispatcher;

import app.wallet.operation.Composer;
import runtime.ComposerKt;
import runtime.CompositionLocalMap;
import runtime.MutableState;
import runtime.ProvidableCompositionLocal;
import runtime.RecomposeScopeImpl;
import runtime.RuntimeKt;
import runtime.SnapshotPolicy;

import screens.MotionKt;

import shapes.Shape;

import text.TextStyle;

import theme.AppColors;
import theme.Shapes;
import theme.Sizes;
import theme.Spacing;
import theme.Strokes;
import theme.Typography;

import app.motion.Easings;

import transitions.EnterExitTransitionKt;
import transitions.EnterTransition;
import transitions.ExitTransition;
import transitions.Scale;
import transitions.TransitionData;

import ui.Alignment;
import ui.BiasAlignment;
import ui.ComposedModifier;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

import app.util2.CommonUtils;

import widgets.Components;

public abstract class PinLockScreens {
	
	/**
	 * PinLockHost provides the current unlocked value to its content through this local on each
	 * composition.
	 */
	public static final T.A_2 pinLockLocal;

    static {
		ProvidersFactory factory = new ProvidersFactory(24);
		SnapshotPolicy policy = SnapshotPolicy.structural;
		pinLockLocal = new T.A_2(factory, policy);
	}
	
	public static final void PinLockHost(PinStore store, ComposableLambda content, Composer composer, int changed) {
		Intrinsics.checkNotNullParameter(store, "store");
		composer.startRestartGroup(-952658493);
		int dirty;
		// Bits 1–3 of changed describe store: 4 means changed and 2 means unchanged. When the
		// caller leaves them 0, the composer compares store itself, by instance if bit 8 is set
		// and by equality otherwise.
		if((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// content uses bits 4–6, with 32 for changed and 16 for unchanged, and is always compared
		// by instance.
		int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(content) ? 32 : 16) : dirty;
		// 0x13 keeps bit 0 and the "unchanged" bit of each parameter. A result of 18 (2 + 16)
		// means store and content are both unchanged and no pass is forced, so the whole body is
		// skipped.
		if((dirty1 & 0x13) == 18 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
			// activity is null whenever the context is not a MainActivity, and
			// LaunchVerifyCoroutine then receives null.
			MainActivity activity = context instanceof MainActivity ? (MainActivity) context : null;
			composer.startReplaceGroup(1646362148);
			Object unlockedValue = composer.rememberedValue();
			Object empty = ComposerKt.EMPTY;
			// Created once and kept across recompositions. The app starts unlocked unless
			// launch_verify is stored as true, so a missing preference counts as unlocked.
			if(unlockedValue == empty) {
				unlockedValue = RuntimeKt.mutableStateOf(!store.prefs.getBoolean("launch_verify", false));
				composer.updateRememberedValue(unlockedValue);
			}
			MutableState unlocked = (MutableState) unlockedValue;
			// foreground starts as true and is shared by the lifecycle observer and the verify
			// coroutine.
			Object foregroundValue = GroupSteps.nextGroup(1646364309, composer, false);
			if(foregroundValue == empty) {
				foregroundValue = RuntimeKt.mutableStateOf(Boolean.TRUE);
				composer.updateRememberedValue(foregroundValue);
			}
			MutableState foreground = (MutableState) foregroundValue;
			// Read once and kept as a boxed Integer that may be null; PinEntryScreen treats null
			// as having no biometric option.
			Object authenticatorsValue = GroupSteps.nextGroup(1646365922, composer, false);
			if(authenticatorsValue == empty) {
				authenticatorsValue = BiometricSupport.authenticators(context);
				composer.updateRememberedValue(authenticatorsValue);
			}
			Integer authenticators = (Integer) authenticatorsValue;
			composer.end(false);
			boolean reduceMotion = MotionKt.prefersReducedMotion(composer);
			LifecycleOwner owner = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
			composer.startReplaceGroup(1646375197);
			int storeChanged = dirty1 & 0xe;
			// The observer is rebuilt when store changed or the lifecycle owner is a different
			// instance; otherwise the remembered observer is reused. store counts as changed if
			// its bits read 4, or if bit 8 is set and the instance differs.
			boolean observerInvalid = (storeChanged == 4 || (dirty1 & 8) != 0 && composer.changedInstance(store)) | composer.changedInstance(owner);
			Object observerValue = composer.rememberedValue();
			if(observerInvalid || observerValue == empty) {
				DisposableLambda observer = new DisposableLambda(owner, store, foreground, unlocked, 6);
				composer.updateRememberedValue(observer);
				observerValue = observer;
			}
			Function1 observerEffect = (Function1) observerValue;
			composer.end(false);
			// Keyed on the owner, so switching owners disposes the old effect before the new
			// observer is registered.
			RuntimeKt.DisposableEffect(owner, observerEffect, composer);
			Boolean unlockedKey = (Boolean) unlocked.getValue();
			Boolean foregroundKey = (Boolean) foreground.getValue();
			composer.startReplaceGroup(1646394559);
			// The same store test as for the observer; a different activity instance also forces a
			// new coroutine block.
			boolean storeInvalid = storeChanged == 4 || (dirty1 & 8) != 0 && composer.changedInstance(store);
			boolean checkInvalid = composer.changedInstance(activity) | storeInvalid;
			Object checkValue = composer.rememberedValue();
			if(checkInvalid || checkValue == empty) {
				LaunchVerifyCoroutine check = new LaunchVerifyCoroutine(store, activity, authenticators, (T.Y_2) unlocked, (T.Y_2) foreground, null);
				composer.updateRememberedValue(check);
				checkValue = check;
			}
			Function2 checkBlock = (Function2) checkValue;
			composer.end(false);
			// Keyed on both flag values, so the verify coroutine is cancelled and started again
			// each time unlocked or foreground changes value.
			RuntimeKt.LaunchedEffect(unlockedKey, foregroundKey, checkBlock, composer);
			FillElement fill = SizeKt.FillWholeMaxSize;
			MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.topStart, false);
			int keyHash = composer.compoundKeyHash;
			CompositionLocalMap locals = composer.currentCompositionLocalMap();
			Modifier boxModifier = ComposedModifier.materialize(composer, fill);
			NodeFactory factory = ComposeUiNodeCompanion.constructor;
			// Emits the full-size Box node: it is created on first insertion and reused
			// afterwards, then its measure policy, locals, key hash and modifier are set.
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			RuntimeKt.set(ComposeUiNodeCompanion.setMeasurePolicy, composer, boxPolicy);
			RuntimeKt.set(ComposeUiNodeCompanion.setCompositionLocalMap, composer, locals);
			NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
			// The key hash is written only when inserting or when the remembered value differs,
			// which avoids a node update on every pass.
			if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
				NodeOutlines.updateKeyHash(keyHash, composer, keyHash, setKeyHash);
			}
			RuntimeKt.set(ComposeUiNodeCompanion.setModifier, composer, boxModifier);
			Boolean provided = (Boolean) unlocked.getValue();
			// Content is composed first inside the Box, wrapped so that it sees the unlocked flag.
			// The overlay emitted after it is therefore stacked above it.
			RuntimeKt.CompositionLocalProvider(pinLockLocal.provides(provided), ComposableLambdas.remember(179164733, new ComposeContentLambda(0, content), composer), composer, 56);
			// The lock overlay stays visible while the app is not unlocked.
			boolean locked = !(Boolean) unlocked.getValue();
			// With reduced motion every duration becomes 0, so the overlay appears and disappears
			// at once; otherwise it fades in over 260 ms with the standard easing.
			EnterTransition enter = EnterExitTransitionKt.fadeIn(MotionKt.tween(reduceMotion ? 0 : 260, Easings.standard), 2);
			int exitDuration = reduceMotion ? 0 : 420;
			Easing emphasized = Easings.emphasized;
			ExitTransition fadeOut = EnterExitTransitionKt.fadeOut(MotionKt.tween(exitDuration, emphasized), 2);
			// Exit runs a 420 ms fade and, at the same time, a scale to 1.04 around the centre,
			// both with the emphasized easing; the overlay grows slightly as it vanishes.
			TweenSpec scaleSpec = MotionKt.tween(reduceMotion ? 0 : 420, emphasized);
			long center = TransformOrigin.Center;
			// The overlay body is WalletPageContent, built from store, authenticators and the
			// unlocked state, and remembered under a fixed key.
			AnimatedVisibilityKt.AnimatedVisibility(locked, null, enter,
					fadeOut.plus(new ExitTransition(new TransitionData(null, null, null, new Scale(1.04F, center, scaleSpec), false, null, 55))), null,
					ComposableLambdas.remember(183599397, new WalletPageContent(store, authenticators, (T.Y_2) unlocked, 3), composer), composer, 196608, 18);
			// Closes the Box node opened above.
			composer.end(true);
		}
		RecomposeScopeImpl restartScope = composer.endRestartGroup();
		if(restartScope != null) {
			// Stores how to call this function again with the same store, content and original
			// changed flags when its scope is invalidated.
			restartScope.block = new ComposableContentLambda(changed, 5, store, content);
		}
	}
	
	/**
	 * Draws the lock form as a centred column: lock icon, title, subtitle, PIN panel, an optional
	 * biometric button and a spinner while loading.
	 */
	public static final void PinEntryScreen(PinStore store, Integer authenticators, Function0 onUnlocked, Composer composer, int changed) {
		composer.startRestartGroup(1113276244);
		int dirty;
		if((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.changed(store) : composer.changedInstance(store)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if((changed & 0x30) == 0) {
			// authenticators uses bits 4–6: 32 means changed and 16 unchanged, compared by
			// equality.
			dirty |= composer.changed(authenticators) ? 32 : 16;
		}
		// onUnlocked uses bits 7–9: 256 means changed and 128 unchanged, compared by instance.
		int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onUnlocked) ? 256 : 128) : dirty;
		// 0x93 selects bit 0 plus the "unchanged" bit of each of the three parameters. A result of
		// 146 = 2 + 16 + 128 means nothing changed and no pass is forced, so composition is
		// skipped.
		if((dirty1 & 0x93) == 146 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			composer.startReplaceGroup(-1164681529);
			Object localActivity = composer.consume(ActivityLocals.localActivity);
			// activity is null unless the local activity is a MainActivity, and a null activity
			// hides the biometric button.
			MainActivity activity = localActivity instanceof MainActivity ? (MainActivity) localActivity : null;
			composer.end(false);
			Object scopeValue = composer.rememberedValue();
			Object empty = ComposerKt.EMPTY;
			// Created once and reused across recompositions; it is the scope handed to the PIN
			// panel renderer.
			if(scopeValue == empty) {
				scopeValue = RuntimeKt.createCompositionCoroutineScope(composer);
				composer.updateRememberedValue(scopeValue);
			}
			CoroutineScope scope = (CoroutineScope) scopeValue;
			composer.startReplaceGroup(-1629619884);
			Object pinValue = composer.rememberedValue();
			String noSuffix = "";
			// pin, message and loading start as "", "" and false and persist across
			// recompositions; the panel renderer and the biometric action receive them.
			if(pinValue == empty) {
				pinValue = RuntimeKt.mutableStateOf("");
				composer.updateRememberedValue(pinValue);
			}
			MutableState pin = (MutableState) pinValue;
			Object messageValue = GroupSteps.nextGroup(-1629618316, composer, false);
			if(messageValue == empty) {
				messageValue = RuntimeKt.mutableStateOf("");
				composer.updateRememberedValue(messageValue);
			}
			MutableState message = (MutableState) messageValue;
			Object loadingValue = GroupSteps.nextGroup(-1629616681, composer, false);
			if(loadingValue == empty) {
				loadingValue = RuntimeKt.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(loadingValue);
			}
			MutableState loading = (MutableState) loadingValue;
			composer.end(false);
			ModifierCompanion modifier = ModifierCompanion.INSTANCE;
			FillElement fill = SizeKt.FillWholeMaxSize;
			long background = AppColors.current().background;
			Shape rectangle = RectangleShapeKt.RectangleShape;
			// The background is applied before the padding, so it also covers the padded margin;
			// the Box then centres its single column.
			Modifier withBackground = BackgroundKt.background(fill, background, rectangle);
			float padding = Spacing.screenPadding;
			Modifier padded = PaddingKt.padding(withBackground, padding);
			BiasAlignment center = Alignment.center;
			MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(center, false);
			int boxKeyHash = composer.compoundKeyHash;
			CompositionLocalMap boxLocals = composer.currentCompositionLocalMap();
			Modifier boxModifier = ComposedModifier.materialize(composer, padded);
			NodeFactory factory = ComposeUiNodeCompanion.constructor;
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeSetter setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
			RuntimeKt.set(setMeasurePolicy, composer, boxPolicy);
			NodeSetter setLocals = ComposeUiNodeCompanion.setCompositionLocalMap;
			RuntimeKt.set(setLocals, composer, boxLocals);
			NodeSetter setKeyHash = ComposeUiNodeCompanion.setCompositeKeyHash;
			if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
				NodeOutlines.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
			}
			NodeSetter setModifier = ComposeUiNodeCompanion.setModifier;
			RuntimeKt.set(setModifier, composer, boxModifier);
			HorizontalAlignment centerHorizontally = Alignment.centerHorizontally;
			// The column stacks its children from the top and centres each one horizontally.
			ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, centerHorizontally, composer, 48);
			int columnKeyHash = composer.compoundKeyHash;
			CompositionLocalMap columnLocals = composer.currentCompositionLocalMap();
			Modifier columnModifier = ComposedModifier.materialize(composer, modifier);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			RuntimeKt.set(setMeasurePolicy, composer, columnPolicy);
			RuntimeKt.set(setLocals, composer, columnLocals);
			if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
				NodeOutlines.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
			}
			RuntimeKt.set(setModifier, composer, columnModifier);
			// A 64-unit square, clipped to the icon shape and filled with primaryContainer, holds
			// the lock icon centred inside it.
			Modifier iconBackground = BackgroundKt.background(ClipKt.clip(SizeKt.size(modifier, 64),
					Shapes.iconShape), AppColors.current().primaryContainer, rectangle);
			MeasurePolicy iconPolicy = BoxKt.boxMeasurePolicy(center, false);
			int iconKeyHash = composer.compoundKeyHash;
			CompositionLocalMap iconLocals = composer.currentCompositionLocalMap();
			Modifier iconModifier = ComposedModifier.materialize(composer, iconBackground);
			composer.startReusableNode();
			if(composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			RuntimeKt.set(setMeasurePolicy, composer, iconPolicy);
			RuntimeKt.set(setLocals, composer, iconLocals);
			if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconKeyHash)) {
				NodeOutlines.updateKeyHash(iconKeyHash, composer, iconKeyHash, setKeyHash);
			}
			RuntimeKt.set(setModifier, composer, iconModifier);
			// The icon is tinted onPrimaryContainer and drawn at the lock icon size.
			Components.icon(2131230867, null, null, AppColors.current().onPrimaryContainer, Sizes.lockIcon, composer, 48, 4);
			// Closes the icon Box.
			composer.end(true);
			String title = TextOutlines.spacedText(modifier, Spacing.iconGap, composer,
					"PimuWallet已锁定");
			TextStyle titleStyle = Typography.title;
			TextKt.Text(title, null, AppColors.current().onBackground, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0,
					0, 65530);
			// The biometric hint is appended whenever authenticators is non-null; otherwise the
			// subtitle is left unchanged. The button further down also requires an activity.
			String subtitle = TextOutlines.spacedText(modifier, Spacing.titleGap, composer,
					"输入 PIN 解锁")
					.concat(authenticators != null ? CommonUtils.localizeText("，或使用生物识别") : noSuffix);
			TextStyle bodyStyle = Typography.body;
			TextKt.Text(subtitle, null, AppColors.current().onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0,
					0, 65530);
			// The gap before the panel reuses the screen padding value.
			SpacerKt.Spacer(composer, SizeKt.height(modifier, padding));
			// The PIN panel is rendered by WalletSheetRenderer from the scope, store, onUnlocked
			// and the three remembered states; its lambda is remembered under a fixed key.
			Components.panel(null, null, null, false, true, ComposableLambdas.remember(-927569797, new WalletSheetRenderer(scope, store, onUnlocked, (T.Y_2) pin, (T.Y_2) message, (T.Y_2) loading), composer),
					composer, 221184, 15);
			composer.startReplaceGroup(624578018);
			// The biometric button needs both a non-null authenticator set and a MainActivity.
			if(authenticators != null && activity != null) {
				SpacerKt.Spacer(composer, SizeKt.height(modifier, Spacing.biometricGap));
				composer.startReplaceGroup(624582139);
				// The action is rebuilt if the activity instance changed, authenticators changed
				// (32 in its bits) or onUnlocked changed (256 in its bits); otherwise the
				// remembered one is reused.
				boolean actionInvalid = composer.changedInstance(activity) | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256;
				Object actionValue = composer.rememberedValue();
				if(actionInvalid || actionValue == empty) {
					ActionLambda action = new ActionLambda(activity, authenticators, onUnlocked, message, 0);
					composer.updateRememberedValue(action);
					actionValue = action;
				}
				Function0 onBiometric = (Function0) actionValue;
				composer.end(false);
				ButtonKt.TextButton(onBiometric, null, false, null, null, null, null, null, null, UnlockButtonContents.unlockButtonContent, composer, 805306368, 510);
			}
			// While loading is true, a sized circular progress indicator in the primary colour
			// appears below the form.
			if((Boolean) GroupHelpers.endAndRead(composer, false, 624590029, loading)) {
				SpacerKt.Spacer(composer, SizeKt.height(modifier, Spacing.progressGap));
				Modifier indicatorModifier = SizeKt.size(modifier, Sizes.progressIndicator);
				float stroke = Strokes.progress;
				ProgressIndicatorKt.CircularProgressIndicator(indicatorModifier, AppColors.current().primary, stroke, 0L, 0, composer, 0, 24);
			}
			GroupSteps.endGroups(composer, false, true, true);
		}
		RecomposeScopeImpl restartScope = composer.endRestartGroup();
		if(restartScope != null) {
			// Stores how to call PinEntryScreen again with the same three arguments and changed
			// flags when its scope is invalidated.
			restartScope.block = new ComposableDispatcher(store, authenticators, onUnlocked, changed, 4);
		}
	}

}
