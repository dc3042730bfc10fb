package app.wallet.ui3;

public final class ShowMessageAction {
}
