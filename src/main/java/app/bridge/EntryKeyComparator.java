/*
 * Orders two Map.Entry objects by casting their keys to String and comparing them naturally;
 * Eip712Types uses it to sort object entries for display.
 */
package app.bridge;

import java.util.Comparator;
import java.util.Map;
import kotlin.comparisons.ComparisonsKt;

/** Orders map entries by their string key. */
public final class EntryKeyComparator implements Comparator {
	public final int mode;

	public EntryKeyComparator(int mode) {
		this.mode = mode;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		// Every mode value runs the same comparison, and compareValues places a null key before
		// any string.
		switch(mode) {
		case 0:
			return ComparisonsKt.compareValues((String)((Map.Entry)o1).getKey(), (String)((Map.Entry)o2).getKey());
		case 1:
			return ComparisonsKt.compareValues((String)((Map.Entry)o1).getKey(), (String)((Map.Entry)o2).getKey());
		default:
			return ComparisonsKt.compareValues((String)((Map.Entry)o1).getKey(), (String)((Map.Entry)o2).getKey());
		}
	}
}
