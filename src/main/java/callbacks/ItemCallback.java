package callbacks;

/** A list row's click: hands the clicked item on to the screen's open callback. */
public final class ItemCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onOpen;

    public ItemCallback(int kind, kotlin.jvm.functions.Function1 onOpen) {
        this.kind = kind;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object item) {
        onOpen.invoke(item);
        return kotlin.Unit.INSTANCE;
    }
}
