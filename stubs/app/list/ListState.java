// Stand-in for Compose foundation's LazyListState (app.list.ListState): the scroll position of a list; nothing scrolls here.
package app.list;

public class ListState {
}
