// Stand-in for Compose text's ImmutableBool: an emoji load state that is settled and never changes.
package emojistate;

public final class FixedState implements app.wallet.operation.MutableState<Boolean> {
    private final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    @Override
    public void setValue(Boolean v) {
        throw new UnsupportedOperationException("a settled load state does not change");
    }

    @Override
    public Boolean component1() {
        return value;
    }

    @Override
    public kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> component2() {
        return v -> {
            setValue(v);
            return kotlin.Unit.INSTANCE;
        };
    }
}
