package barcode.pdf417;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import com.google.zxing.pdf417.PDF417Common;

/**
 * An integer counter that then allows the modes to be retrieved.
 *
 */
public final class FrequencyCounter
{
	public final HashMap map = new HashMap();

	/**
	 * Missing keys count from 0, so the first call for k stores 1.
	 */
	public final void increment( int k )
	{
		Integer cur = (Integer) map.get( k );
		if( cur == null ) cur = 0;
		cur++;
		map.put( k, cur );
	}

	/**
	 * Returns every value that was counted the most times.
	 * @return array of integers
	 */
	public final int[] findModes()
	{
		// Counts are at least 1, so -1 lets the first entry set the max.
		int max = -1;
		ArrayList list = new ArrayList();
		// All ties are kept, in HashMap iteration order, which callers must not rely on. Example:
		// counts {3:2, 5:2, 7:1} give 3 and 5. An empty counter gives an empty list.
		for( Map.Entry entry : (Set<Map.Entry>) map.entrySet() )
		{
			if( ( (Integer) entry.getValue() ).intValue() > max )
			{
				max = (Integer) entry.getValue();
				list.clear();
				list.add( (Integer) entry.getKey() );
			}
			else if( ( (Integer) entry.getValue() ).intValue() == max )
			{
				list.add( (Integer) entry.getKey() );
			}
		}
		return PDF417Common.toIntArray( list );
	}
}
