/*
 * Draws a recorded graphics layer into a draw scope, as a callback that receives the layer to
 * record into. It first forces the layer's mode to 1. It then records the scope's content at its
 * truncated size through an ActionBlock built from the state and style. Finally it draws that
 * layer back into the same scope, with the stored offset shifting only this last draw and being
 * undone afterward.
 */
package haze;

import androidcanvas.HazeStyle;
import app.navigation.ActionBlock;
import app.ui.WalletUiHelpers;
import app.support.AppSupport;
import app.webbridge.BridgeCanvas;
import drawing.DrawScope;
import graphicslayer.LayerRecord;
import graphicslayer.LayerScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import layers.LayerDrawing;
import geometry.Event;

public final class HazeLayerDrawer implements Function1<LayerRecord, Unit> {
    public final DrawScope layer;
    /**
     * Packed pair of floats: x in the high 32 bits, y in the low 32 bits.
     */
    public final long offset;
    public final HazeTint state;
    public final HazeStyle style;

    public HazeLayerDrawer(final DrawScope $layer, long $offset, final HazeTint $state, final HazeStyle $style) {
        this.layer = $layer;
        this.offset = $offset;
        this.state = $state;
        this.style = $style;
    }

    @Override
    public Unit invoke(LayerRecord $this$recordArea) {
        Intrinsics.checkNotNullParameter($this$recordArea, "layer");
        LayerScope $this$this_apply$iv = $this$recordArea.impl;
        // Mode is written only when it differs, so a layer already in mode 1 is left untouched.
        if (!WalletUiHelpers.intsEqual($this$this_apply$iv.getMode(), 1)) {
            $this$this_apply$iv.setMode(1);
        }
        DrawScope $this$withGraphicsLayer$iv = layer;
        long $this$inset$iv$iv = AppSupport.truncateFloatPair(layer.getSize());
        $this$withGraphicsLayer$iv.record($this$recordArea, $this$inset$iv$iv, new ActionBlock(4, state, style));
        long offset = this.offset;
        // translate only for a finite, non-zero offset
        if (((0x7f8000007f800000L ^ offset & 0x7f8000007f800000L) - 0x100000001L & 0x8000000080000000L) == 0L
                && !Event.isUnset(offset, 0L)) {
            float offset3 = Float.intBitsToFloat((int) (offset >> 32));
            float offset2 = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
            ((BridgeCanvas) $this$withGraphicsLayer$iv.getRequest().canvas).translate(offset3, offset2);
            // The finally undoes the translation even if drawLayer throws, so later draws on the
            // shared canvas are not shifted.
            try {
                LayerDrawing.drawLayer($this$withGraphicsLayer$iv, $this$recordArea);
                return Unit.INSTANCE;
            } finally {
                ((BridgeCanvas) $this$withGraphicsLayer$iv.getRequest().canvas).translate(-offset3, -offset2);
            }
        }
        LayerDrawing.drawLayer($this$withGraphicsLayer$iv, $this$recordArea);
        return Unit.INSTANCE;
    }
}
