/*
 * Keeps the lock PIN in the pimu_lock shared preferences as a salted PBKDF2 hash, alongside a
 * failure counter and a lockout deadline. savePin writes a fresh salt and hash and clears both
 * counters. verifyPin refuses while the deadline lies ahead; otherwise it hashes the attempt and
 * either clears the counters or records the failure and possibly a lockout. lockRemainingMillis
 * turns the stored deadline into time left, and setLaunchVerify enables launch verification only
 * when a PIN exists.
 */
package app.biometric;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.collections.ArraysKt;

import app.crypto.Secp256k1Utils;

import kotlin.jvm.internal.Intrinsics;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import kotlin.ranges.RangesKt;

import kotlin.Result.Failure;
import kotlin.ResultKt;

public final class PinStore {
	
	public static final Companion Companion = new Companion();

	/** Companion object; callers call nothing on it yet. */
	public static final class Companion {
	}
	public final SharedPreferences prefs;

    public PinStore(Context ctx) {
		Intrinsics.checkNotNullParameter(ctx, "context");
		prefs = ctx.getSharedPreferences("pimu_lock", 0);
	}
	
	/**
	 * Uses PBKDF2-HMAC-SHA256 with 60,000 iterations and a 256-bit result, returned as 64 hex
	 * characters; any throwable is rethrown unchanged.
	 */
	public static String hashPin(String pin, String saltHex) {
		try {
			SecretKeyFactory f = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
			char[] calls = pin.toCharArray();
			byte[] salt = Secp256k1Utils.hexToBytes(saltHex);
			byte[] encoded = f.generateSecret(new PBEKeySpec(calls, salt, 60000, 256)).getEncoded();
			return Secp256k1Utils.toHex(encoded);
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}
	
	public boolean hasPin() {
		return prefs.getString("pin_hash", null) != null;
	}
	
	public long lockRemainingMillis() {
		long left = this.prefs.getLong("pin_locked_until", 0L);
		// Stored deadline minus now, floored at 0: a deadline of now + 5000 gives 5000, and a past
		// or missing one gives 0.
		return RangesKt.coerceAtLeast(left - System.currentTimeMillis(), 0L);
	}
	
	public void setLaunchVerify(boolean enabled) {
		boolean launchVerify;
		if(enabled && hasPin()) {
			launchVerify = true;
		} else {
			launchVerify = false;
		}
		prefs.edit().putBoolean("launch_verify", launchVerify).apply();
		if(!launchVerify) {
			// Turning launch verification off also resets SigningPolicy.lockedUntil to 0.
			SigningPolicy.lockedUntil = 0L;
		}
	}
	
	public void savePin(String pin) {
		Intrinsics.checkNotNullParameter(pin, "pin");
		// The salt is the first 16 bytes of a fresh private key, so it is 32 hex characters.
		// Failure and lockout entries are removed, so a new PIN starts with no penalty.
		String salt = Secp256k1Utils.toHex(ArraysKt.copyOfRange(Secp256k1Utils.generatePrivateKey(), 0, 16));
		prefs.edit().putString("pin_salt", salt).putString("pin_hash", PinStore.hashPin(pin, salt)).remove("pin_failures").remove("pin_locked_until").apply();
	}
	
	public boolean verifyPin(String pin) {
		Intrinsics.checkNotNullParameter(pin, "pin");
		SharedPreferences settings = this.prefs;
		String salt = settings.getString("pin_salt", null);
		if(salt == null) {
			return false;
		}
		String hash = settings.getString("pin_hash", null);
		if(hash == null) {
			return false;
		}
		long lockedUntil = 0L;
		// While locked, attempts are rejected without hashing and are not counted as failures.
		if(lockRemainingMillis() > 0L) {
			return false;
		}
		Object obj;
		try {
			obj = hashPin(pin, salt).equals(hash);
		} catch (Throwable e) {
			obj = ResultKt.createFailure(e);
		}
		// An exception during hashing counts as a wrong PIN.
		boolean verified = (Boolean) (obj instanceof Failure ? Boolean.FALSE : obj);
		if(verified) {
			settings.edit().remove("pin_failures").remove("pin_locked_until").apply();
		} else {
			long when = System.currentTimeMillis();
			int failed = settings.getInt("pin_failures", 0);
			int failures = failed + 1;
			// From the sixth failure on, lock for 30 s, doubling with each further failure (shift capped at 20).
			if(failures > 5) {
				failed -= 5;
				// Example: on the eighth failure failed becomes 7 − 5 = 2, so the lock lasts 4 ×
				// 30 s = 120 s. Through the fifth failure the stored deadline is 0.
				lockedUntil = (1L << (failed > 20 ? 20 : failed)) * 30000L + when;
			}
			settings.edit().putInt("pin_failures", failures).putLong("pin_locked_until", lockedUntil).apply();
		}
		return verified;
	}
	
	/**
	 * Throws the given throwable unchanged while letting callers write throw rethrow(e), so
	 * checked exceptions pass without a throws clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
