package app.wallet.ui3;

public final class ScaffoldContent implements J3.e_2 {

	public final AgentKeyView theme;
	public final boolean enabled;
	public final boolean selected;
	public final J3.a_2 onDismiss;
	public final J3.a_2 onConfirm;
	public final J3.a_2 onCancel;
	public final J3.a_2 onNavigate;
	public final J3.a_2 onSelect;
	public final J3.a_2 onCopy;
	public final J3.a_2 onShare;
	public final J3.a_2 onDelete;
	public final int flagsA;
	public final int flagsB;
	
	public ScaffoldContent(AgentKeyView theme, boolean enabled, boolean selected,
					J3.a_2 onDismiss,
					J3.a_2 onConfirm,
					J3.a_2 onCancel,
					J3.a_2 onNavigate,
					J3.a_2 onSelect,
					J3.a_2 onCopy,
					J3.a_2 onShare,
					J3.a_2 onDelete,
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
	public final Object g(Object camera, Object unused) {
		T.o_2 composer=(T.o_2)camera; Integer flag=(Integer)unused;
		// The passed number is unboxed but not used.
		flag.intValue();
		// flagsA gets its lowest bit set before conversion; flagsB is converted unchanged.
		final int flags3=	T.b_2.D(flagsA | 1);
		final int flags4=	T.b_2.D(flagsB);
		AgentKeyUi.AgentItem(this.theme, this.enabled, this.selected, 
				 this.onDismiss, this.onConfirm, this.onCancel,  this.onNavigate,
				 this.onSelect, this.onCopy, this.onShare, this.onDelete, 
				 composer, flags3, flags4);
		return w3.z_2.a;
	}
}
