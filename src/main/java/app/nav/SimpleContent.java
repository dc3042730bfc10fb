/*
 * Provides three shared composable lambdas, told apart by kind, each taking a Composer and change
 * flags. Kinds 0 and 2 each emit one box node aligned top-start, draw AppBackground inside it,
 * then a first-run composable: FirstRunScreen for kind 0 and FirstRunSteps for the default kind.
 * Kind 1 calls ShareScreens.Content directly, with no wrapping node. Every kind first checks the
 * change flags and skips its whole group when the composer allows.
 */
package app.nav;

import app.share.ShareScreens;

import kotlin.jvm.functions.Function2;

import helpers.CompositionGroupHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import layout.BoxPolicy;

import measure.BoxMeasure;

import node.ComposeNodeCompanion;
import node.ComposeNodeLambdas;
import node.ComposeNodeSetter;
import node.NodeFactory;

import app.util.WalletComposables;

import app.wallet.operation.ComposeUtils;
import app.wallet.operation.Composer;
import app.wallet.operation.CompositionContext;

import theme.AppBackground;

import ui.Alignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFactory;

/**
 * Holds no state but kind, so each instance can be reused wherever its content is needed.
 */
public final class SimpleContent implements Function2 {
    /**
     * These are shared singletons for kinds 0, 1 and 2; any other kind passed to the constructor
     * behaves like kind 2.
     */
    public static final SimpleContent headerContent = new SimpleContent(0);
    public static final SimpleContent footerContent = new SimpleContent(1);
    public final int kind;
    public static final SimpleContent bodyContent = new SimpleContent(2);

    public SimpleContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The block skips only when the low two bits equal 2 and the composer allows
                    // skipping. For example, flags 2 or 6 skip, while 0, 1 or 3 recompose.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                        BoxMeasure boxPolicy = BoxPolicy.boxMeasurePolicy(Alignment.topStart, false);
                        // The key hash and local scope are captured before the node opens, so the
                        // box records the caller's position and locals.
                        int keyHash = composer.compositeKeyHash;
                        CompositionContext compositionContext = composer.getCompositionLocalScope();
                        Modifier modifier = ModifierFactory.materialize(composer, modifierCompanion);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        NodeFactory nodeFactory = ComposeNodeLambdas.nodeConstructor;
                        // On first composition a new box node is built; on later passes the
                        // existing node in this slot is reused.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer, boxPolicy);
                        ComposeUtils.set(ComposeNodeLambdas.setCompositionLocalMap, composer, compositionContext);
                        ComposeNodeSetter setKeyHash = ComposeNodeLambdas.setCompositeKeyHash;
                        // The key hash is written only when inserting or when the stored value
                        // differs from the current one.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            CompositionGroupHelper.reconcileGroup(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setModifier, composer, modifier);
                        // The backdrop is drawn inside the box, before the screen, so the screen
                        // sits on it.
                        AppBackground.draw(null, composer, 0);
                        WalletComposables.FirstRunScreen(0, composer);
                        // endGroup(true) closes the box node, so the backdrop and FirstRunScreen
                        // are its children.
                        composer.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer2 = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        // No layout node is emitted here; ShareScreens.Content builds its own
                        // structure under the caller.
                        ShareScreens.Content(0, composer2);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer3 = (Composer) composerArg;
                    // This uses the same low-two-bit skip rule as kind 0.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                        BoxMeasure boxPolicy2 = BoxPolicy.boxMeasurePolicy(Alignment.topStart, false);
                        int keyHash2 = composer3.compositeKeyHash;
                        CompositionContext compositionContext2 = composer3.getCompositionLocalScope();
                        Modifier modifier2 = ModifierFactory.materialize(composer3, modifierCompanion2);
                        ComposeNodeCompanion.INSTANCE.getClass();
                        NodeFactory nodeFactory2 = ComposeNodeLambdas.nodeConstructor;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(nodeFactory2);
                        } else {
                            composer3.useNode();
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setMeasurePolicy, composer3, boxPolicy2);
                        ComposeUtils.set(ComposeNodeLambdas.setCompositionLocalMap, composer3, compositionContext2);
                        ComposeNodeSetter setKeyHash2 = ComposeNodeLambdas.setCompositeKeyHash;
                        // This is the same conditional key-hash write as in kind 0.
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), keyHash2)) {
                            CompositionGroupHelper.reconcileGroup(keyHash2, composer3, keyHash2, setKeyHash2);
                        }
                        ComposeUtils.set(ComposeNodeLambdas.setModifier, composer3, modifier2);
                        // The same box-and-backdrop order as the header, here wrapping the body
                        // screen.
                        AppBackground.draw(null, composer3, 0);
                        WalletComposables.FirstRunSteps(0, composer3);
                        // This closes the box node that wraps the backdrop and FirstRunSteps.
                        composer3.endGroup(true);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
