package app.market.config;

import android.content.Context;
import android.content.SharedPreferences;

/** Where MarketUiConfigLoader stamps its fetch attempts and successes, per chain key. */
public final class PrefsStore {
    public final SharedPreferences preferences;

    public PrefsStore(Context context) {
        // The same file as the install id; the stamp keys ("android:<chain>:1.attempt") never clash with it.
        this.preferences = context.getSharedPreferences("pimu_market_ui", Context.MODE_PRIVATE);
    }
}
