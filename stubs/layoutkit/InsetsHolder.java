// Stand-in for Compose foundation's WindowInsetsHolder (layoutkit.InsetsHolder): the per-view insets map; nothing is ever inset here.
package layoutkit;

public interface InsetsHolder {
    java.util.WeakHashMap<Object, Object> viewMap = new java.util.WeakHashMap<>();
}
