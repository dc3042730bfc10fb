/*
 * Pairs a RetrievalNode reference with a string label and has no other behavior.
 */
package app.upload2;

public final class TypedRef {
	public final RetrievalNode ref;
	public final String label;

	public TypedRef(RetrievalNode ref, String label) {
		this.ref = ref;
		this.label = label;
	}
}
