package barcode.pdf417;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

/**
 *
 * Region of a matrix bounded by four corner points. When the corners of one side are
 * missing they are placed on the matrix edge; the pixel extents are derived from the corners.
 *
 */
public final class BoundingBox
{
	public final BitMatrix matrix;
	public final ResultPoint topLeft;
	public final ResultPoint bottomLeft;
	public final ResultPoint topRight;
	public final ResultPoint bottomRight;
	public final int minX;
	public final int maxX;
	public final int minY;
	public final int maxY;

	public BoundingBox( BitMatrix matrix,
				 ResultPoint topLeft,
				 ResultPoint bottomLeft,
				 ResultPoint topRight,
				 ResultPoint bottomRight )
		throws NotFoundException
	{
		// At least one full side is required; if both are missing, NotFoundException is thrown.
		boolean leftUnspecified = topLeft == null || bottomLeft == null;
		boolean rightUnspecified = topRight == null || bottomRight == null;
		if( leftUnspecified && rightUnspecified )
		{
			throw NotFoundException.getNotFoundInstance();
		}

		// Missing corners copy the b values of the opposite side and are placed at a = 0 or at a =
		// matrix.getWidth() - 1.
		if( leftUnspecified )
		{
			topLeft = new ResultPoint( 0.0f, topRight.getY() );
			bottomLeft = new ResultPoint( 0.0f, bottomRight.getY() );
		}
		else if( rightUnspecified )
		{
			topRight = new ResultPoint( matrix.getWidth() - 1, topLeft.getY() );
			bottomRight = new ResultPoint( matrix.getWidth() - 1, bottomLeft.getY() );
		}

		this.matrix = matrix;
		this.topLeft = topLeft;
		this.bottomLeft = bottomLeft;
		this.topRight = topRight;
		this.bottomRight = bottomRight;
		// The int casts truncate: corners with a values 10.7 and 12.2 give minX 10.
		this.minX = (int) Math.min( topLeft.getX(), bottomLeft.getX() );
		this.maxX = (int) Math.max( topRight.getX(), bottomRight.getX() );
		this.minY = (int) Math.min( topLeft.getY(), topRight.getY() );
		this.maxY = (int) Math.max( bottomLeft.getY(), bottomRight.getY() );
	}

	public BoundingBox( BoundingBox boundingBox )
	{
		// Corner objects are shared with the source box, not copied.
		this.matrix = boundingBox.matrix;
		this.topLeft = boundingBox.topLeft;
		this.bottomLeft = boundingBox.bottomLeft;
		this.topRight = boundingBox.topRight;
		this.bottomRight = boundingBox.bottomRight;
		this.minX = boundingBox.minX;
		this.maxX = boundingBox.maxX;
		this.minY = boundingBox.minY;
		this.maxY = boundingBox.maxY;
	}
}
