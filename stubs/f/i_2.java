// Stand-in for androidx.activity.result.PickVisualMediaRequest: the media type a visual-media pick asks for.
package f;

public final class i_2 {
    public g.f_2 a = g.c_2.a;

    public g.f_2 getMediaType() {
        return a;
    }
}
