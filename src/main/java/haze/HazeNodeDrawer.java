/*
 * Draws haze content in one of two modes, chosen by the constructor used. Mode 0 paints an
 * optional background, then scales and offsets the canvas. It then draws each child node's
 * graphics layer at that node's own offset, undoing every canvas change in finally blocks. Mode 1
 * resolves a shape at the size shrunk by the stroke width and turns the outline into a path. It
 * then hands path, tint and a dashed stroke to the cache scope's draw callback.
 */
package haze;

import android.graphics.DashPathEffect;

import androidcanvas.BitmapFactory2;
import androidcanvas.PathBuilder;
import androidcanvas.PathFactory;
import androidcanvas.PathOps;
import androidcanvas.RectOutline;
import androidcanvas.RoundRectOutline;
import androidcanvas.PathOutline;
import androidcanvas.PathEffectHolder;
import drawcontext.DrawContext;
import app.webbridge.BridgeCanvas;
import app.upload2.ShardPayloadSerializer;
import direction.LayoutDirection;
import snapshot.RenderState;
import snapshot.RenderHelper;
import snapshot.DrawCallback;
import drawing.DrawScope;
import drawing.StrokeStyle;
import drawcache.CacheDrawScope;
import errors.NoWhenBranchException;
import transform.CompositionGroupHelper;
import layers.LayerDrawing;
import geometry.Event;
import graphicslayer.LayerRecord;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import shapes.ShapeResolver;

import java.util.Iterator;

public final class HazeNodeDrawer implements Function1<Object, Object> {
    public final float scale;
    /**
     * An X2.o_2 state in mode 0, a ShapeResolver in mode 1; each branch casts it accordingly.
     */
    public final Object node;
    /**
     * In mode 0 this is added as an offset to the state's position; in mode 1 it goes into the
     * draw payload with the path and stroke.
     */
    public final long tint;
    /**
     * Set to 0 or 1 by the constructors; invoke treats any value other than 0 as the outline
     * branch.
     */
    public final int kind;

    public HazeNodeDrawer(final X2.o_2 $state, float $scale, long $tint) {
        kind = 0;
        this.node = $state;
        this.scale = $scale;
        this.tint = $tint;
    }

    public HazeNodeDrawer(float scale, final ShapeResolver shape, long tint) {
        this.kind = 1;
        this.scale = scale;
        this.node = shape;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object $this$recordArea) {
        switch (kind) {
            case 0:
                invoke2((DrawScope) $this$recordArea);
                return Unit.INSTANCE;
            default:
                CacheDrawScope cacheScope = (CacheDrawScope) ($this$recordArea);
                Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                // Stroke width in pixels is density times scale, e.g. density 2 and scale 1.5 give
                // a 3 px stroke and a half-width of 1.5.
                float strokeWidthPx = cacheScope.getDensity() * scale;
                float half = strokeWidthPx / 2f;
                // Each size component is reduced by the stroke width and clamped at zero, then
                // repacked with the first in the high 32 bits; 100 by 40 with a 3 px stroke
                // becomes 97 by 37.
                float adjustedHeight = kotlin.ranges.RangesKt.coerceAtLeast(Float.intBitsToFloat((int) (cacheScope.drawScope.getSize() >> 32L)) - strokeWidthPx, 0.0f);

                long inset = ((long) Float.floatToRawIntBits(adjustedHeight) << 32)
                        | (Float.floatToRawIntBits(kotlin.ranges.RangesKt.coerceAtLeast(Float.intBitsToFloat((int) (cacheScope.drawScope.getSize() & 0xffffffffL)) - strokeWidthPx, 0.0f)) & 0xffffffffL);
                LayoutDirection layoutDirection = cacheScope.drawScope.getLayoutDirection();
                BitmapFactory2 outline = ((ShapeResolver) node).resolve(inset, layoutDirection, cacheScope);
                PathBuilder path = PathFactory.create();
                // Rect and round-rect outlines are appended directly; a path outline is copied in
                // at zero offset.
                if (outline instanceof RectOutline) {
                    PathOps.appendRect(path, ((RectOutline) outline).data);
                } else if (outline instanceof RoundRectOutline) {
                    PathOps.appendRoundRect(path, ((RoundRectOutline) outline).data);
                } else if (outline instanceof PathOutline) {
                    PathBuilder sourcePath = ((PathOutline) outline).data;
                    // A path outline without a backing path cannot be copied, so drawing fails
                    // here.
                    if (sourcePath == null) {
                        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                    }
                    path.internalPath.addPath(sourcePath.internalPath, Float.intBitsToFloat((int) 0L), Float.intBitsToFloat((int) 0L));
                } else {
                    // Any other outline subtype is rejected.
                    throw new NoWhenBranchException(0);
                }

                // Dash pattern for DashPathEffect: 14 px drawn, 10 px gap, starting at phase 0.
                float[] dashIntervals = { 14f, 10f };
                // Both halves carry half the stroke width, e.g. 1.5 and 1.5 for a 3 px stroke, and
                // are passed to the path's setSize.
                long padding = ((long) Float.floatToRawIntBits(half) << 32)
                        | (Float.floatToRawIntBits(half) & 0xffffffffL);
                path.setSize(padding);
                DashPathEffect dashPathEffect = new DashPathEffect(dashIntervals, 0.0f);
                PathEffectHolder pathEffect = new PathEffectHolder(dashPathEffect);
                StrokeStyle stroke = new StrokeStyle(strokeWidthPx, 0.0f, 0, 0, pathEffect, 14);
                ShardPayloadSerializer payload = new ShardPayloadSerializer(path, tint, stroke);
                // In this mode invoke returns whatever onDraw returns for a callback carrying
                // path, tint and stroke.
                return cacheScope.onDraw(new DrawCallback(1, payload));
        }
    }

    /**
     * Canvas changes nest as save, scale, state offset, then per-node offset, and each is undone
     * in reverse order by its own finally.
     */
    private void invoke2(final DrawScope $this$record) {
        Intrinsics.checkNotNullParameter($this$record, "$this$record");
        X2.o_2 state = (X2.o_2) node;
        long backgroundTint = HazeNodeUtils.tintOf(state);
        // 16L marks an unspecified color
        if (backgroundTint != 16L) {
            // Paints the state's tint as a background before any child layers, so the layers draw
            // over it.
            DrawScope.drawBackground($this$record, backgroundTint, 0L, 0L, 0.0f, 0, 126);
        }

        DrawContext request = $this$record.getRequest();
        // The size read before save is handed to CompositionGroupHelper.restore in the outer
        // finally.
        long count = request.getSize();
        request.getCanvas().save();
        try {
            ((BridgeCanvas) request.canvas).scaleBy(scale, scale, 0L);
            // The state's position plus the tint field, packed as two floats.
            long offset = Event.addOffsets(tint, state.position);
            // translate only for a finite, non-zero offset
            boolean translated = ((0x7f8000007f800000L ^ offset & 0x7f8000007f800000L) - 0x100000001L & 0x8000000080000000L) == 0L
                    && !Event.isUnset(offset, 0L);
            float oX = 0.0f;
            float oY = 0.0f;
            if (translated) {
                oX = Float.intBitsToFloat((int) (offset >> 32));
                oY = Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
                ((BridgeCanvas) $this$record.getRequest().canvas).translate(oX, oY);
            }
            try {
                Iterator iterator = state.nodes.iterator();
                while (iterator.hasNext()) {
                    FeeEstimate node = (FeeEstimate) iterator.next();
                    // A node flagged hazeChild aborts the whole draw, while the finally blocks
                    // still undo the canvas changes.
                    if (node.hazeChild) {
                        throw new IllegalArgumentException("Modifier.haze nodes can not draw Modifier.hazeChild nodes. This should not happen if you are providing correct values for zIndex on Modifier.haze. Alternatively you can use can `canDrawArea` to to filter out parent areas.");
                    }
                    // The offset is read with a non-observable render state made current; the
                    // previous state and read observer are restored in finally even if getOffset
                    // throws.
                    RenderState prevGraphic$iv = RenderHelper.current();
                    boolean $this$record$iv = prevGraphic$iv != null;
                    Function1 prevListener$iv = $this$record$iv ? prevGraphic$iv.getReadObserver() : null;
                    RenderState graphic$iv = RenderHelper.makeCurrentNonObservable(prevGraphic$iv);
                    long offset$iv;
                    try {
                        offset$iv = node.getOffset();
                        // an unspecified offset falls back to zero
                        if ((offset$iv & 0x7fffffff7fffffffL) == 9205357640488583168L) {
                            offset$iv = 0L;
                        }
                    } finally {
                        RenderHelper.restoreNonObservable(prevGraphic$iv, graphic$iv, prevListener$iv);
                    }

                    // Finiteness test: XOR with the exponent mask zeroes a half only when its
                    // exponent bits are all ones (infinity or NaN), and subtracting one then sets
                    // that half's sign bit, which the final mask catches.
                    LayerRecord this_$iv$iv;
                    if (((0x7f8000007f800000L ^ offset$iv & 0x7f8000007f800000L) - 0x100000001L & 0x8000000080000000L) == 0L
                            && !Event.isUnset(offset$iv, 0L)) {
                        float childX = Float.intBitsToFloat((int) (offset$iv >> 32));
                        float childY = Float.intBitsToFloat((int) (offset$iv & 0xFFFFFFFFL));
                        ((BridgeCanvas) $this$record.getRequest().canvas).translate(childX, childY);
                        try {
                            // A layer is drawn only when present, not released and positive in
                            // both packed int size halves; a 0 by 50 layer is skipped.
                            this_$iv$iv = node.getLayerRecord();
                            if (!(this_$iv$iv != null
                                    && !this_$iv$iv.isReleased
                                    && (int) (this_$iv$iv.size >> 32) > 0
                                    && (int) (this_$iv$iv.size & 0xFFFFFFFFL) > 0)) {
                                this_$iv$iv = null;
                            }
                            if (this_$iv$iv != null) {
                                LayerDrawing.drawLayer($this$record, this_$iv$iv);
                            }
                        } finally {
                            ((BridgeCanvas) $this$record.getRequest().canvas).translate(-childX, -childY);
                        }
                    } else {
                        this_$iv$iv = node.getLayerRecord();
                        if (this_$iv$iv != null
                                && !this_$iv$iv.isReleased
                                && (int) (this_$iv$iv.size >> 32) > 0
                                && (int) (this_$iv$iv.size & 0xFFFFFFFFL) > 0) {
                            LayerDrawing.drawLayer($this$record, this_$iv$iv);
                        }
                    }
                }
            } finally {
                // Reverses the state offset only if it was applied, using the same oX and oY.
                if (translated) {
                    ((BridgeCanvas) $this$record.getRequest().canvas).translate(-oX, -oY);
                }
            }
        } finally {
            CompositionGroupHelper.restore(request, count);
        }
    }
}
