/*
 * Value type pairing a package name with a list of signer digests, with equality, hashing and text
 * form built from both fields.
 */
package app.upload2;

import java.util.List;

public final class ApkIdentity {
	public final String packageName;
	public final List signerSha256;

	public ApkIdentity(String packageName, List signerSha256) {
		this.packageName = packageName;
		this.signerSha256 = signerSha256;
	}

	@Override
	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof ApkIdentity)) {
			return false;
		}
		ApkIdentity identity = (ApkIdentity) other;
		String packageName = identity.packageName;
		if (!this.packageName.equals(packageName)) {
			return false;
		}
		// List equality is order-sensitive, so the same signers listed in a different order make
		// two identities unequal.
		if (!signerSha256.equals(identity.signerSha256)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The hash is 31 times the package-name hash plus the list hash, so it uses the same two
		// fields that equals compares.
		int hash = packageName.hashCode() * 31;
		return signerSha256.hashCode() + hash;
	}

	@Override
	public final String toString() {
		return "ApkIdentity(packageName=" + packageName + ", signerSha256=" + signerSha256 + ")";
	}
}
