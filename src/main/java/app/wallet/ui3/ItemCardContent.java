/*
 * Renders one of three lazy-list items, each a single box node built around the stored modifier,
 * and returns the unit value. invoke receives an item scope, which is unused, then a composer and
 * a changed mask. Variants 0 and 1 put a share placeholder row inside the box, and any other
 * variant puts a content card with zero insets and the default card body. Every branch builds the
 * node in the same order: measure policy, locals, key hash, then modifier, and only after that
 * emits the child and closes the node.
 */
package app.wallet.ui3;

import app.melredex.ComposeComponentsKt;
import app.share.ShareScreens;
import base.UnitValue;
import kotlin.jvm.functions.Function3;
import intrinsics.Checks;
import keys.KeyHashes;
import layout.BoxLayout;
import layout.Insets;
import measure.LayoutPolicy;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.ComposeHelpers;
import runtime.LocalValues;
import runtime.UiComposer;
import ui.Alignments;
import ui.Modifiers;
import ui.UiModifier;

public final class ItemCardContent implements Function3 {
    // Selects which lazy list item this lambda renders
    public final int variant;
    /**
     * Applied to the outer box in every variant, after being materialized against the composer.
     */
    public final UiModifier modifier;

    /**
     * Variant 0 or 1 picks a placeholder row, and any other value picks the content card.
     */
    public ItemCardContent(UiModifier modifier, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                // A mask with bit 4 set and bit 0 clear, such as 16, lets the item be skipped when
                // the composer reports that it is skipping. Masks such as 17 or 0 never take this
                // path and always render.
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box uses top-start alignment. The key hash, locals and materialized
                    // modifier are all read before startReusableNode and are applied to the node
                    // afterwards through the setters.
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, this.modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    // While inserting, a new node is created from the factory. Otherwise the node
                    // already at this slot is reused, and the setters below update it in both
                    // cases.
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                    ComposeHelpers.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    // The key hash is written on insertion or when it differs from the remembered
                    // value, so recomposing with an unchanged hash skips the update.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(NodeSetters.setModifier, composer, materialized);
                    // The child is emitted inside the open box. The first argument, 3, is the only
                    // one that differs from variant 1's call, which passes 2.
                    ShareScreens.placeholderRow(3, 0, null, false, composer, 6, 14);
                    // Closes the node opened by startReusableNode, after its child has been
                    // emitted.
                    composer.end(true);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, this.modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                    ComposeHelpers.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(NodeSetters.setModifier, composer, materialized);
                    // Same box as variant 0, but the placeholder row gets 2 as its first argument.
                    ShareScreens.placeholderRow(2, 0, null, false, composer, 6, 14);
                    composer.end(true);
                }
                return UnitValue.INSTANCE;
            }
            // Any variant other than 0 or 1 lands here and draws a content card in place of a
            // placeholder row.
            default: {
                UiComposer composer = (UiComposer) obj2;
                int changed = ((Number) obj3).intValue();
                if ((changed & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                    int keyHash = composer.compoundKeyHash;
                    LocalValues locals = composer.currentLocals();
                    UiModifier materialized = Modifiers.materialize(composer, this.modifier);
                    NodeFactory factory = NodeSetters.factory;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeHelpers.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
                    ComposeHelpers.set(NodeSetters.setLocals, composer, locals);
                    NodeSetter setKeyHash = NodeSetters.setKeyHash;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        KeyHashes.update(keyHash, composer, keyHash, setKeyHash);
                    }
                    ComposeHelpers.set(NodeSetters.setModifier, composer, materialized);
                    // Zero is used for all four sides of the insets passed to the card.
                    float f = 0;
                    // The card body is the shared CardBodies.defaultBody. The integer masks 221232
                    // and 13 are passed as given.
                    ComposeComponentsKt.ContentCard(null, new Insets(f, f, f, f), null, false, true,
                            CardBodies.defaultBody, composer, 221232, 13);
                    composer.end(true);
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
