// Stand-in for the Compose layout scopes (row, column, box, lazy item): one receiver value for all of them.
package uistub;

public interface Scopes extends t.v_2, B.B_2, layouts.ColumnReceiver, B.y, B.RowScope, B.X_2, B.u0_2, B.v0_2, B.v_2, D.LazyItemScope, D.i_2, androidx.compose.foundation.layout.RowScope, androidx.compose.foundation.layout.ColumnScope, androidx.compose.foundation.layout.BoxScope, animation.AnimatedContentScope, animation.AnimatedTransitionScope, animation.AnimatedVisibilityScope, app.animation.AnimatedContentScope, app.compose.animation.AnimatedVisibilityScope, app.compose.layout.ColumnScope, app.layout.ColumnScope, app.layout.ContentScope, app.layout.TextButtonScope, app.lazy.LazyListScope, app.lazylist.LazyItemScope, canvas.LayerScope, drawcache.CacheDrawScope, drawing.DrawScope, drawing.DrawingScope, drawscope.DrawScope, graphicslayer.LayerScope, layout.ColumnScope, layout.ColumnReceiver, layout.ColumnWeightScope, layout.DialogScope, layout.FlowRowScope, layout.PullRefreshBoxScope, layout.TextButtonScope, lazy.LazyItemScope, lazygrid.LazyGridItemScope, lazylist.LazyItemScope, lazylist.LazyListScope, semantics.SemanticsScope {
    /** Two draw-scope names both give a size; nothing is drawn, so there is none. */
    @Override
    default long getSize() { return 0L; }

    /** The row and column names both give weight; nothing is laid out, so the modifier stays as it is. */
    @Override
    default androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier modifier, float weight, boolean fill) { return modifier; }
}
