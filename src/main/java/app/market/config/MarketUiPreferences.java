package app.market.config;

import android.content.SharedPreferences;

/** The market UI's own preferences file ("pimu_market_ui"); InstallIds keeps the install id in it. */
public final class MarketUiPreferences {
    public final SharedPreferences sharedPreferences;

    public MarketUiPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }
}
