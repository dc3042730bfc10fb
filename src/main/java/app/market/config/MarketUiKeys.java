/*
 * keyLazy holds a Json instance built when the class loads, while specLazy is a kotlin.Lazy
 * resolved on first access.
 */
package app.market.config;

import app.compose.ProvidersFactory;
import app.upload2.ResultMapper;

public abstract class MarketUiKeys {
    public static final kotlinx.serialization.json.Json keyLazy = D4.b_2.i(new ResultMapper(17));
    public static final kotlin.Lazy specLazy = w3.a_2.d(new ProvidersFactory(18));
}
