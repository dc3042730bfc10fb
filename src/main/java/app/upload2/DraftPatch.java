/*
 * Function object that takes an UploadDraft and returns a copy of it with name, mode and flags
 * replaced by the values captured at construction.
 */
package app.upload2;

import kotlin.jvm.functions.Function1;
import K3.Intrinsics;
import io.melredex.wallet.data.UploadDraft;

public final class DraftPatch implements Function1 {
	public final String name;
	public final int mode;
	public final int flags;

	public DraftPatch(String name, int mode, int flags) {
		this.name = name;
		this.mode = mode;
		this.flags = flags;
	}

	@Override
	public final Object invoke(Object value) {
		UploadDraft draft = (UploadDraft) value;
		// An argument that is not a draft fails at the cast above, before this check runs.
		Intrinsics.checkNotNullParameter(draft, "it");
		// The mask keeps every other field of the draft.
		return UploadDraft.copy$default(draft, null, null, null, null, 0, null, name, mode, flags, null, null, 0,
				1912602623);
	}
}
