/*
 * Static helpers for byte-level network work: a binary search of newline-separated names against
 * dot-joined labels, length-prefixed encoding of a Protocol list with HTTP_1_0 dropped, hex
 * decoding, charset encoding and a Dalvik check. The helpers share no state. An instance serves as
 * a rectangle outline shape and an item handler that does nothing, and kind only selects its
 * toString text.
 */
package app.net;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import K3.k_2;

import app.layout.ContextLambda;
import app.layout.DirectionMode;

import app.items.AgentItem;
import app.items.ErrorText;

import androidcanvas.BitmapFactory2;
import app.graphics.OutlineShape;
import app.graphics.RectOutline;

import okhttp3.Protocol;

import app.util.AppUtils;

import app.share.CollectionSizes;

import okio.Buffer;
import okio.ByteString;

import app.hex.HexDigits;

public final class ProtocolCodec implements OutlineShape, AgentItem {
	public final int kind;

	public ProtocolCodec(int kind) { this.kind = kind; }

	/**
	 * Binary search over newline-separated entries for the labels starting at {@code labelIndex}
	 * joined with dots; returns the matching entry or null.
	 */
	public static final String binarySearchDomain(byte[] bytes, byte[][] labels, int labelIndex) {
		// low and high are byte offsets into bytes, bounding [low, high). Entries must be sorted
		// by unsigned byte value, and every entry, the last included, must end with byte 10,
		// because the scan at 600 reads forward until it finds one.
		int high = bytes.length;
		int low = 0;
		while (low < high) {
			int mid;
			// Move back to the newline that ends the previous entry
			for (mid = (low + high) / 2; mid > -1 && bytes[mid] != 10; mid--) {}
			int start = mid + 1;
			int offset = 1;
			int end;
			while (true) {
				end = start + offset;
				if (bytes[end] == 10) {
					break;
				}
				offset++;
			}
			int entryLength = end - start;
			int currentLabel = labelIndex;
			boolean expectDot = false;
			int labelByte = 0;
			int entryByte = 0;
			int compare;
			while (true) {
				int value;
				if (expectDot) {
					value = 46;
					expectDot = false;
				} else {
					byte labelValue = labels[currentLabel][labelByte];
					value = labelValue & 0xff;
				}
				byte entryValue = bytes[start + entryByte];
				// Both bytes are compared as unsigned values from 0 to 255. A positive difference
				// means the wanted name sorts after this entry.
				compare = value - (entryValue & 0xff);
				if (compare != 0) {
					break;
				}
				entryByte++;
				labelByte++;
				if (entryByte == entryLength) {
					break;
				}
				if (labels[currentLabel].length != labelByte) {
					continue;
				}
				if (currentLabel == labels.length - 1) {
					break;
				}
				currentLabel++;
				expectDot = true;
				// labelByte is set to -1 so that the increment after the dot comparison brings it
				// to 0 for the next label.
				labelByte = -1;
			}
			// If compare is positive, the search moves right past this entry. If it is negative,
			// control falls to high = mid. If it is zero, the matched prefix is settled by
			// comparing remaining lengths.
			if (compare >= 0) {
				if (compare > 0) {
					low = end + 1;
					continue;
				}
				int entryRemaining = entryLength - entryByte;
				int labelsRemaining = labels[currentLabel].length - labelByte;
				int labelCount = labels.length;
				for (int next = currentLabel + 1; next < labelCount; next++) {
					labelsRemaining += labels[next].length;
				}
				// For labels {a, b} and entry a.b, both remainders are 0 and the entry is
				// returned. For entry a, 1 label byte remains, so the search goes right. For entry
				// a.bc, 1 entry byte remains but 0 label bytes, so it goes left.
				if (labelsRemaining >= entryRemaining) {
					if (labelsRemaining <= entryRemaining) {
						Charset charset = StandardCharsets.UTF_8;
						k_2.d(charset, "UTF_8");
						return new String(bytes, start, entryLength, charset);
					}
					low = end + 1;
					continue;
				}
			}
			high = mid;
		}
		return null;
	}

	/**
	 * HTTP_1_0 is dropped and the remaining text values keep their order. An empty list gives an
	 * empty result, and each element is cast to Protocol.
	 */
	public static ArrayList toProtocolNames(List protocols) {
		k_2.e(protocols, "protocols");
		ArrayList filtered = new ArrayList();
		Iterator iterator = protocols.iterator();

		while(iterator.hasNext()) {
			Object protocol = iterator.next();
			if ((Protocol)protocol != Protocol.HTTP_1_0) {
				filtered.add(protocol);
			}
		}
		// The method makes two passes: it first filters, then maps each Protocol to its toString,
		// which OkHttp defines as the protocol's id string, such as h2.
		ArrayList names = new ArrayList(CollectionSizes.sizeOrDefault(filtered, 10));
		Iterator filteredIterator = ((Iterable)filtered).iterator();
		while(filteredIterator.hasNext()) {
			names.add(((Protocol)filteredIterator.next()).toString());
		}
		return names;
	}

	/**
	 * Each name is written as one length byte followed by its UTF-8 bytes; for example, [h2,
	 * http/1.1] gives 1+2+1+8 = 12 bytes. writeByte keeps only the low 8 bits of the length.
	 */
	public static byte[] encodeProtocols(List protocols) {
		k_2.e(protocols, "protocols");
		Buffer buffer = new Buffer();
		Iterator iterator = toProtocolNames(protocols).iterator();

		while(iterator.hasNext()) {
			String name = (String)iterator.next();
			buffer.writeByte(name.length());
			buffer.writeUtf8(name);
		}
		return buffer.readByteArray();
	}

	public static ByteString decodeHex(String string) {
		// An odd length cannot split into character pairs, so the method throws with the input
		// included in the message.
		if (string.length() % 2 != 0) {
			StringBuilder messageBuilder = new StringBuilder("Unexpected hex string: ");
			messageBuilder.append(string);
			String message = messageBuilder.toString();
			throw new IllegalArgumentException(message.toString());
		}

		int length = string.length() / 2;
		byte[] result = new byte[length];

		for(int index = 0; index < length; ++index) {
			int charIndex = index * 2;
			int highNibble = HexDigits.digitValue(string.charAt(charIndex)) << 4;
			// Each pair becomes one byte, formed from the first digit's value shifted left four
			// bits plus the second digit's value; for example, values 1 and 15 give 31.
			result[index] = (byte)(HexDigits.digitValue(string.charAt(charIndex + 1)) + highNibble);
		}
		return ByteString.of(result);
	}

	public static ByteString encodeUtf8(String str) {
		k_2.e(str, "<this>");
		Charset charset = S3.a_2.a;
		byte[] bytes = str.getBytes(charset);
		k_2.d(bytes, "this as java.lang.String).getBytes(charset)");
		ByteString data = ByteString.of(bytes);
		return data;
	}

	public static boolean isDalvik() {
		// Calling equals on the literal means a missing property gives false instead of throwing.
		return "Dalvik".equals(System.getProperty("java.vm.name"));
	}

	@Override
	public void notifyItem(ErrorText errorText, boolean flag) {}

	@Override
	public BitmapFactory2 outline(long size, DirectionMode mode, ContextLambda context) {
		return new RectOutline(AppUtils.toRectFromPacked(0L, size));
	}

	@Override
	public boolean handleItem(ErrorText errorText) {
		return false;
	}

	@Override
	public String toString() {
		// Only kind 2 has a name; any other kind, including ProtocolConstants.INSTANCE's 0, falls
		// back to Object's default text.
		switch(kind) {
			case 2:
				return "RectangleShape";
			default:
				return super.toString();
		}
	}
}
