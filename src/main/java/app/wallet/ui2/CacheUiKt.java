package app.wallet.ui2;

public class CacheUiKt {
}
