package screens;

/** Shared bodies of the connected-sites page. */
public final class DappSingletons {
    /** The disconnect button's label. */
    public static final LabelContent disconnectLabel = new LabelContent("断开");

    private DappSingletons() {
    }
}
