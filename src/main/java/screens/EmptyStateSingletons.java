package screens;

/** Shared bodies of the list pages. */
public final class EmptyStateSingletons {
    /** What a page shows while its list is empty. */
    public static final LabelContent emptyList = new LabelContent("暂无内容");

    private EmptyStateSingletons() {
    }
}
