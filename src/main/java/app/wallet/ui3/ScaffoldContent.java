/*
 * Calls AgentKeyUi.AgentItem again with the theme, enabled and selected values and the eight
 * callbacks it was built with, taking the composer from its first argument. The two stored flag
 * words go through T.b_2.D on each call, so the item is redrawn with the arguments of its first
 * call.
 */
package app.wallet.ui3;

public final class ScaffoldContent implements kotlin.jvm.functions.Function2 {

	public final AgentKeyView theme;
	public final boolean enabled;
	public final boolean selected;
	public final kotlin.jvm.functions.Function0 onDismiss;
	public final kotlin.jvm.functions.Function0 onConfirm;
	public final kotlin.jvm.functions.Function0 onCancel;
	public final kotlin.jvm.functions.Function0 onNavigate;
	public final kotlin.jvm.functions.Function0 onSelect;
	public final kotlin.jvm.functions.Function0 onCopy;
	public final kotlin.jvm.functions.Function0 onShare;
	public final kotlin.jvm.functions.Function0 onDelete;
	public final int flagsA;
	public final int flagsB;
	
	public ScaffoldContent(AgentKeyView theme, boolean enabled, boolean selected,
					kotlin.jvm.functions.Function0 onDismiss,
					kotlin.jvm.functions.Function0 onConfirm,
					kotlin.jvm.functions.Function0 onCancel,
					kotlin.jvm.functions.Function0 onNavigate,
					kotlin.jvm.functions.Function0 onSelect,
					kotlin.jvm.functions.Function0 onCopy,
					kotlin.jvm.functions.Function0 onShare,
					kotlin.jvm.functions.Function0 onDelete,
					int flagsA, int flagsB) {
		this.theme = theme;
		this.enabled = enabled;
		this.selected = selected;
		this.onDismiss = onDismiss;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
		this.onNavigate = onNavigate;
		this.onSelect = onSelect;
		this.onCopy = onCopy;
		this.onShare = onShare;
		this.onDelete = onDelete;
		this.flagsA = flagsA;
		this.flagsB = flagsB;
	}
	
	@Override
	public final Object invoke(Object camera, Object unused) {
		T.o_2 composer=(T.o_2)camera; Integer flag=(Integer)unused;
		// The second argument is unboxed and then ignored; a null there throws
		// NullPointerException.
		flag.intValue();
		// Bit 0 is forced on before T.b_2.D, so a flagsA of 6 goes in as 7; flagsB goes in
		// unchanged.
		final int flags3=	T.b_2.D(flagsA | 1);
		final int flags4=	T.b_2.D(flagsB);
		AgentKeyUi.AgentItem(this.theme, this.enabled, this.selected, 
				 this.onDismiss, this.onConfirm, this.onCancel,  this.onNavigate,
				 this.onSelect, this.onCopy, this.onShare, this.onDelete, 
				 composer, flags3, flags4);
		return w3.z_2.a;
	}
}
