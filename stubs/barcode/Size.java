// Stand-in for com.journeyapps.barcodescanner.Size: a width and height in pixels.
package barcode;

public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
