package barcode.pdf417;

import java.math.BigInteger;

import com.google.zxing.common.ECIStringBuilder;
import compaction.CompactionMode;
import com.google.zxing.FormatException;

/**
 * <p>This class contains the methods for decoding the PDF417 codewords.</p>
 *
 */
public abstract class Pdf417Decoder
{
	/**
	 * Holds 900^0 through 900^15. decodeBase900 reads index count - 1, so count must stay between
	 * 1 and 16.
	 */
	public static final BigInteger[] POWERS_OF_900 = new BigInteger[16];
	public static final char[] PUNCTUATION_CHARS = ";<>@[\\]_`~!\r\t,:\n-.$/\"|*()?{}\'".toCharArray();
	public static final char[] MIXED_CHARS = "0123456789&\r\t,:#-.$/+%*=^".toCharArray();

	static
	{
		POWERS_OF_900[0] = BigInteger.ONE;
		BigInteger nineHundred = BigInteger.valueOf( 900 );
		POWERS_OF_900[1] = nineHundred;
		for( int i = 2; i < POWERS_OF_900.length; i++ )
		{
			POWERS_OF_900[i] = POWERS_OF_900[i - 1].multiply( nineHundred );
		}
	}

	/**
	 * <p>Decodes the specified codewords using numeric (base 900) compaction.</p>
	 * @param codewords the array containing all the codewords
	 * @param codeIndex the first codeword
	 * @param result the contained decoded result
	 * @return the next index to be decoded
	 * @throws FormatException in case of illegal input
	 */
	public static int decodeNumericCompaction( final int[] codewords,
												final int codeIndex,
												final ECIStringBuilder result )
		throws FormatException
	{
		// Current group length. Groups are flushed at 15, so emptyBytes never overflows.
		int l = 0;

		int codeIndexI = codeIndex;
		boolean endOfDecoding = false;
		final int[] emptyBytes = new int[15];
		// codewords[0] holds the end index, not a codeword.
		while( codeIndexI < codewords[0] && !endOfDecoding )
		{
			int code = codewords[codeIndexI];
			// The last codeword is still processed below, and then forces a flush.
			if( codeIndexI + 1 == codewords[0] )
			{
				endOfDecoding = true;
			}

			if( code < 900 )
			{
				emptyBytes[l] = code;
				l++;
				codeIndexI++;
			}
			else if( code == 900 ||
					 code == 901 ||
					 code == 927 ||
					 code == 928 )
			{
				// Another mode starts here; the codeword is left for the caller
				endOfDecoding = true;
			}
			else
			{
				switch( code )
				{
					case 922:
					case 923:
					case 924:
						endOfDecoding = true;
						break;
					// Other codes of 900 and above are skipped; 902 also flushes the current
					// group.
					default:
						codeIndexI++;
						break;
				}
			}
			// The l > 0 check keeps decodeBase900 from being called with no digits.
			if( ( l % 15 == 0 || code == 902 || endOfDecoding ) && l > 0 )
			{
				String value = decodeBase900( emptyBytes, l );
				result.append( value );
				l = 0;
			}
		}
		return codeIndexI;
	}

	/**
	 * Convert a list of codewords (base-900 digits) into the decimal string of their
	 * combined value, without its leading 1.
	 *
	 * @param emptyBytes list of codewords which are base-900 digits
	 * @param count	  Number of codewords to use
	 * @return string representing the integer value of the codewords
	 * @throws FormatException if the value does not start with 1
	 */
	public static String decodeBase900( final int[] emptyBytes, final int count )
		throws FormatException
	{
		BigInteger total = BigInteger.ZERO;
		for( int i = 0; i < count; i++ )
		{
			// Example: digits [1, 624] give 1*900 + 624 = 1524, which is returned as "524".
			total = total.add( POWERS_OF_900[count - i - 1].multiply( BigInteger.valueOf( emptyBytes[i] ) ) );
		}
		String resultString = total.toString();
		// The leading 1 is what preserves leading zeros. A group without it, such as [1, 0] giving
		// 900, throws.
		if( resultString.charAt( 0 ) != '1' )
		{
			throw FormatException.getFormatInstance();
		}
		return resultString.substring( 1 );
	}

	/**
	 * <p>Decodes the specified sub-mode values using text compaction.</p>
	 * Sub-modes: 1 alpha, 2 lower, 3 mixed, 4 punctuation, 5 alpha shift, 6 punctuation shift.
	 * @param codewords the sub-mode values to decode
	 * @param charRefs the byte values for entries marked 913
	 * @param count the number of values to decode
	 * @param result the contained decoded result
	 * @param mode the latched sub-mode to start in
	 * @return the latched sub-mode after the last value
	 */
	public static int decodeTextCompaction( final int[] codewords,
											 final int[] charRefs,
											 final int count,
											 final ECIStringBuilder result,
											 int mode )
	{
		// Sub-mode for the current value, and the one to return to after a shift
		int ssWorkingMode = mode;
		int keepSsMode = ssWorkingMode;

		// Each value is 0..29 from a split codeword, or one of the markers 900 and 913.
		for( int i = 0; i < count; i++ )
		{
			char ch = 0;
			int code = codewords[i];
			switch( CompactionMode.modeFor( ssWorkingMode ) )
			{
				// Alpha sub-mode
				case 0:
					if( code < 26 )
					{
						ch = (char) ( 'A' + code );
					}
					else
					{
						switch( code )
						{
							case 26:
								ch = ' ';
								break;
							case 27:
								// Latch to lower
								mode = 2;
								ssWorkingMode = 2;
								break;
							case 28:
								// Latch to mixed
								mode = 3;
								ssWorkingMode = 3;
								break;
							case 29:
								// Punctuation shift for the next value
								keepSsMode = ssWorkingMode;
								ssWorkingMode = 6;
								break;
							case 913:
								// Byte value passed through as is
								result.append( (char) charRefs[i] );
								break;
							case 900:
								// Latch to alpha
								mode = 1;
								ssWorkingMode = 1;
								break;
							default:
								break;
						}
					}
					break;
				// Lower sub-mode
				case 1:
					if( code < 26 )
					{
						ch = (char) ( 'a' + code );
					}
					else
					{
						switch( code )
						{
							case 26:
								ch = ' ';
								break;
							case 27:
								// Alpha shift for the next value
								keepSsMode = ssWorkingMode;
								ssWorkingMode = 5;
								break;
							case 28:
								// Latch to mixed
								mode = 3;
								ssWorkingMode = 3;
								break;
							case 29:
								// Punctuation shift for the next value
								keepSsMode = ssWorkingMode;
								ssWorkingMode = 6;
								break;
							case 913:
								// Byte value passed through as is
								result.append( (char) charRefs[i] );
								break;
							case 900:
								// Latch to alpha
								mode = 1;
								ssWorkingMode = 1;
								break;
							default:
								break;
						}
					}
					break;
				// Mixed sub-mode
				case 2:
					if( code < 25 )
					{
						ch = MIXED_CHARS[code];
					}
					else
					{
						switch( code )
						{
							case 25:
								// Latch to punctuation
								mode = 4;
								ssWorkingMode = 4;
								break;
							case 26:
								ch = ' ';
								break;
							case 27:
								// Latch to lower
								mode = 2;
								ssWorkingMode = 2;
								break;
							case 28:
								// Latch to alpha
								mode = 1;
								ssWorkingMode = 1;
								break;
							case 29:
								// Punctuation shift for the next value
								keepSsMode = ssWorkingMode;
								ssWorkingMode = 6;
								break;
							case 913:
								// Byte value passed through as is
								result.append( (char) charRefs[i] );
								break;
							case 900:
								// Latch to alpha
								mode = 1;
								ssWorkingMode = 1;
								break;
							default:
								break;
						}
					}
					break;
				// Punctuation sub-mode
				case 3:
					if( code < 29 )
					{
						ch = PUNCTUATION_CHARS[code];
					}
					else
					{
						switch( code )
						{
							case 29:
							case 900:
								// Latch to alpha
								mode = 1;
								ssWorkingMode = 1;
								break;
							case 913:
								// Byte value passed through as is
								result.append( (char) charRefs[i] );
								break;
							default:
								break;
						}
					}
					break;
				// Alpha shift: one value, then back to the sub-mode before the shift
				case 4:
					if( code < 26 )
					{
						ch = (char) ( 'A' + code );
						ssWorkingMode = keepSsMode;
					}
					else if( code == 26 )
					{
						ch = ' ';
						ssWorkingMode = keepSsMode;
					}
					else
					{
						ssWorkingMode = code != 900 ? keepSsMode : 1;
					}
					break;
				// Punctuation shift: one value, then back to the sub-mode before the shift
				case 5:
					if( code < 29 )
					{
						ch = PUNCTUATION_CHARS[code];
						ssWorkingMode = keepSsMode;
					}
					else if( code == 29 || code == 900 )
					{
						ssWorkingMode = 1;
					}
					else
					{
						if( code == 913 )
						{
							result.append( (char) charRefs[i] );
						}
						ssWorkingMode = keepSsMode;
					}
					break;
				default:
					break;
			}
			// Add the character to the resulting string
			if( ch != 0 ) result.append( ch );
		}
		// Only latches change mode, so a shift still pending at the end does not carry into the
		// next call.
		return mode;
	}

	/**
	 * <p>Decodes text compaction codewords, each giving two sub-mode values.</p>
	 * @param codewords the array containing all the codewords
	 * @param codeIndexI the first codeword
	 * @param result   the decoded data is appended to the result
	 * @return the next codeword to be decoded
	 * @throws FormatException if a 927 codeword is not followed by its value
	 */
	public static int decodeSegments( final int[] codewords,
									   int codeIndexI,
									   final ECIStringBuilder result )
		throws FormatException
	{
		// Each remaining codeword yields at most two values. Example: 5 codewords left gives room
		// for 10.
		int index = ( codewords[0] - codeIndexI ) * 2;
		int[] codewordsAsInts = new int[index];
		int[] charRefs = new int[index];

		boolean end = false;
		int cwOutP = 0;
		int workingMode = 1;
		while( codeIndexI < codewords[0] && !end )
		{
			final int next = codeIndexI + 1;
			final int code = codewords[codeIndexI];
			if( code < 900 )
			{
				// Example split: 61 gives the values 2 and 1.
				codewordsAsInts[cwOutP] = code / 30;
				codewordsAsInts[cwOutP + 1] = code % 30;
				cwOutP += 2;
				codeIndexI = next;
			}
			else
			{
				switch( code )
				{
					case 900:
						// Latch to alpha, handled while decoding the values
						codewordsAsInts[cwOutP] = 900;
						++cwOutP;
						codeIndexI = next;
						break;
					case 913:
						// The next codeword is a byte value passed through as is
						codewordsAsInts[cwOutP] = 913;
						// A 913 consumes two codewords but yields one value; its byte goes into
						// charRefs at the same slot.
						codeIndexI += 2;
						charRefs[cwOutP] = codewords[next];
						++cwOutP;
						break;
					case 927:
						// Decode what was collected, then pass the next codeword to the result
						workingMode = decodeTextCompaction( codewordsAsInts, charRefs, cwOutP, result, workingMode );
						codeIndexI += 2;
						result.appendECI( codewords[next] );
						if( codeIndexI > codewords[0] )
						{
							throw FormatException.getFormatInstance();
						}
						// Fresh buffers and a reset cwOutP keep the values already decoded from
						// being decoded again at the end.
						index = ( codewords[0] - codeIndexI ) * 2;
						codewordsAsInts = new int[index];
						charRefs = new int[index];
						cwOutP = 0;
						break;
					case 901:
					case 902:
					case 922:
					case 923:
					case 924:
					case 928:
						// Another mode starts here; the codeword is left for the caller
						end = true;
						break;
					default:
						codeIndexI = next;
						break;
				}
			}
		}
		// Decodes whatever remains. The returned mode is not needed past this point.
		decodeTextCompaction( codewordsAsInts, charRefs, cwOutP, result, workingMode );
		return codeIndexI;
	}
}
