/*
 * Builds the contents of a lazy column or lazy grid from a MarketUiScreen's body children and the
 * current MarketRenderState. In the column variant each child becomes either a market list block
 * with loading, empty and load-more items around its rows, or a single item shown only when its
 * visibleIf condition holds. In the grid variant all children become one interval of grid cells.
 */
package app.wallet.ui;

import composable.ComposableLambda;
import app.market.condition.MarketConditions;
import app.wallet.model.RootValue;
import core.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.melredex.wallet.market.config.MarketUiCondition;
import io.melredex.wallet.market.config.MarketUiNode;
import io.melredex.wallet.market.config.MarketUiScreen;
import app.navigation.NavLambda;
import lazygrid.LazyGridInterval;
import lazygrid.LazyGridScope;
import lazygrid.LazyGridSpans;
import lazylist.LazyListScope;
import providers.ItemProvider;
import app.upload2.ResultMapper;
import text.EntryFormatter;

import java.util.List;
import java.util.Set;

public final class MarketScreenContent implements Function1 {
    public final int variant;
    public final MarketUiScreen screen;
    public final MarketRenderState state;

    public MarketScreenContent(MarketUiScreen marketUiScreen, MarketRenderState marketRenderState, int variant) {
        this.variant = variant;
        this.screen = marketUiScreen;
        this.state = marketRenderState;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        MarketRenderState marketRenderState = this.state;
        MarketUiScreen marketUiScreen = this.screen;
        switch (this.variant) {
            case 0: {
                LazyListScope lazyListScope = (LazyListScope) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // Children are emitted in body order; each single item is keyed by the node id, or
                // the id with a suffix for status items.
                for (MarketUiNode marketUiNode : (List<MarketUiNode>) marketUiScreen.body.children) {
                    boolean isMarketList = Intrinsics.areEqual(marketUiNode.type, "marketList");
                    String id = marketUiNode.id;
                    if (isMarketList) {
                        List listRows = marketRenderState.rows;
                        // Loading with no rows yet gives one loading item; not loading and empty
                        // gives a status item showing the error with a retry action, or
                        // loadingState when error is null; otherwise one item per row follows.
                        if (marketRenderState.loading && listRows.isEmpty()) {
                            LazyListScope.item(lazyListScope, EntryFormatter.concat(id, "-loading"), MarketComposableSingletons.loadingItem, 2);
                        } else if (listRows.isEmpty()) {
                            LazyListScope.item(lazyListScope, EntryFormatter.concat(id, "-empty"), new b0.d_2(1613890235, new MarketStatusContent(marketRenderState, 0), true), 2);
                        } else {
                            NavLambda keyLambda = new NavLambda(17, marketUiNode);
                            // Row keys come from NavLambda applied with the node, and each row is
                            // drawn by MarketRowContent variant 1, which casts the rows to
                            // MarketRowDto.
                            lazyListScope.items(listRows.size(), new ItemProvider(11, keyLambda, listRows), new ListIndexAccessor(listRows, 5), new b0.d_2(-632812321, new MarketRowContent(listRows, marketRenderState, 1), true));
                            // The load-more item is added only after existing rows, so an empty
                            // list never shows it.
                            if (marketRenderState.hasMore) {
                                LazyListScope.item(lazyListScope, EntryFormatter.concat(id, "-more"), new b0.d_2(-886891716, new MarketStatusContent(marketRenderState, 1), true), 2);
                            }
                        }
                    } else {
                        Set conditionSet = MarketConditions.KEYS;
                        RootValue root = marketRenderState.rootValue;
                        // root is checked before visibleIf is read, so a null rootValue fails here
                        // even for nodes without a condition.
                        Intrinsics.checkNotNullParameter(root, "root");
                        MarketUiCondition visibleIf = marketUiNode.visibleIf;
                        // No condition means always shown; a condition MarketConditions does not
                        // support hides the node; otherwise the node shows only when the condition
                        // matches root.
                        if (visibleIf == null ? true : !MarketConditions.isSupported(visibleIf, 1) ? false : MarketConditions.matches(visibleIf, root, 1)) {
                            LazyListScope.item(lazyListScope, id, new b0.d_2(-1719115083, new MarketComposables(5, marketUiNode, marketRenderState), true), 2);
                        }
                    }
                }
                return unit;
            }
            default: {
                LazyGridScope lazyGridScope = (LazyGridScope) obj;
                Intrinsics.checkNotNullParameter(lazyGridScope, "$this$LazyVerticalGrid");
                List children = marketUiScreen.body.children;
                ResultMapper keyLambda = new ResultMapper(26);
                int size = children.size();
                // One interval spans every child, with keys from ItemProvider over
                // ResultMapper(26) and cells drawn by MarketRowContent variant 0 with the default
                // span.
                LazyGridInterval interval = new LazyGridInterval(new ItemProvider(10, keyLambda, children), LazyGridSpans.DEFAULT, new ListIndexAccessor(children, 4), new b0.d_2(699646206, new MarketRowContent(children, marketRenderState, 0), true));
                lazyGridScope.intervals.addInterval(size, interval);
                return unit;
            }
        }
    }
}
