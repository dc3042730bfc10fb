// Stands in for Compose's ResourceFont (a font from a res/font resource) under the callers' name.
package app.text;

public final class FontRequest {
    /** The font resource id. */
    public final int resourceId;
    /** Compose font weight (100..1000). */
    public final int weight;
    /** Loading strategy: 0 blocking, 1 optional local, 2 async. */
    public final int loadType;

    public FontRequest(int resourceId, int weight, int loadType) {
        this.resourceId = resourceId;
        this.weight = weight;
        this.loadType = loadType;
    }

    @Override
    public String toString() {
        return "ResourceFont(resId=" + resourceId + ", weight=" + weight + ", loadingStrategy=" + loadType + ")";
    }
}
