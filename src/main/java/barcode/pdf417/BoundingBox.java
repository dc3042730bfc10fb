package barcode.pdf417;

import B2.b_2;
import v2.i_2;
import v2.o_2;

/**
 *
 * Region of a matrix bounded by four corner points. When the corners of one side are
 * missing they are placed on the matrix edge; the pixel extents are derived from the corners.
 *
 */
public final class BoundingBox
{
	public final b_2 matrix;
	public final o_2 topLeft;
	public final o_2 bottomLeft;
	public final o_2 topRight;
	public final o_2 bottomRight;
	public final int minX;
	public final int maxX;
	public final int minY;
	public final int maxY;

	public BoundingBox( b_2 matrix,
				 o_2 topLeft,
				 o_2 bottomLeft,
				 o_2 topRight,
				 o_2 bottomRight )
		throws i_2
	{
		// At least one full side is required; if both are missing, i_2.a() is thrown.
		boolean leftUnspecified = topLeft == null || bottomLeft == null;
		boolean rightUnspecified = topRight == null || bottomRight == null;
		if( leftUnspecified && rightUnspecified )
		{
			throw i_2.a();
		}

		// Missing corners copy the b values of the opposite side and are placed at a = 0 or at a =
		// matrix.a - 1.
		if( leftUnspecified )
		{
			topLeft = new o_2( 0.0f, topRight.b );
			bottomLeft = new o_2( 0.0f, bottomRight.b );
		}
		else if( rightUnspecified )
		{
			topRight = new o_2( matrix.a - 1, topLeft.b );
			bottomRight = new o_2( matrix.a - 1, bottomLeft.b );
		}

		this.matrix = matrix;
		this.topLeft = topLeft;
		this.bottomLeft = bottomLeft;
		this.topRight = topRight;
		this.bottomRight = bottomRight;
		// The int casts truncate: corners with a values 10.7 and 12.2 give minX 10.
		this.minX = (int) Math.min( topLeft.a, bottomLeft.a );
		this.maxX = (int) Math.max( topRight.a, bottomRight.a );
		this.minY = (int) Math.min( topLeft.b, topRight.b );
		this.maxY = (int) Math.max( bottomLeft.b, bottomRight.b );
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
