// Stand-in for the Compose layout scopes (row, column, box, lazy item): one receiver value for all of them.
package uistub;

public interface Scopes extends B.B_2, B.y, B.RowScope, B.X_2, B.u0_2, B.v0_2, B.v_2, D.LazyItemScope, D.i_2, androidx.compose.foundation.layout.RowScope, animation.AnimatedContentScope, animation.AnimatedTransitionScope, animation.AnimatedVisibilityScope, app.animation.AnimatedContentScope, app.compose.animation.AnimatedVisibilityScope, app.compose.layout.ColumnScope, app.layout.ColumnScope, app.layout.ContentScope, app.layout.TextButtonScope, app.lazy.LazyListScope, app.lazylist.LazyItemScope, canvas.LayerScope, drawcache.CacheDrawScope, drawing.DrawScope, drawing.DrawingScope, drawscope.DrawScope, graphicslayer.LayerScope, layout.ColumnScope, layout.ColumnWeightScope, layout.DialogScope, layout.FlowRowScope, layout.PullRefreshBoxScope, layout.TextButtonScope, lazy.LazyItemScope, lazygrid.LazyGridItemScope, lazylist.LazyItemScope, lazylist.LazyListScope, semantics.SemanticsScope {
    /** Two draw-scope names both give a size; nothing is drawn, so there is none. */
    @Override
    default long getSize() { return 0L; }
}
