package screens;

/** Holds where a scrolling list stands: the index of its first shown row. */
public final class ListController {
    public int firstIndex;
}
