/*
 * Maps a token symbol to its icon drawable, with a fixed case for PIMU checked before a scan of
 * the tokens list; returns null when nothing matches.
 */
package app.wallet.ui3;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import io.melredex.wallet.R;

/** Icons of the known tokens, looked up by symbol. */
public abstract class TokenRegistry {
	
	public static final Integer iconResForSymbol(String symbol) {
		// A null symbol throws NullPointerException here; the uppercased key serves only the PIMU
		// check, so any casing of that symbol hits it.
		String key = symbol.toUpperCase(Locale.ROOT);
		
		if (key.equals("PIMU")) {
			return R.drawable.pimu_icon;
		}
		Iterator iterator = tokens.iterator();
		KnownToken match = null;
		while (iterator.hasNext()) {
			KnownToken k = (KnownToken) iterator.next();
			if (S3.v_2.f0(k.symbol, S3.o_2.T0(symbol).toString(), true)) {
				match = k;
				break;
			}
		}
		return match != null ? Integer.valueOf(match.logoRes) : null;
	}
	
	/**
	 * Scanned in this order, and the first match wins.
	 */
	public static final List tokens = x3.m_2.P(new KnownToken[]{
			new KnownToken(R.drawable.usdt_icon, "USDT", "Tether USD", "0x2b847D2A929dF29A385230b29EA17f95f51CdaF8"),   
            new KnownToken(R.drawable.usdc_icon, "USDC.e", "Bridged USDC (Falari)", "0x62826786273a064d431efdc5cf175ec04983e049"), 
			new KnownToken(R.drawable.weth_icon, "WETH", "Wrapped Ether", "0xcB88E742AB13Ef91B86c7cd055E59c79884F9580"), 
			new KnownToken(R.drawable.bnb_icon, "WBNB", "Wrapped BNB", "0x727B5aC595d28E8E1674B0980487E188EDBaC604")  
	});
}
