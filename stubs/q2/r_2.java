// Stands in for a merged class of library helpers under its short name (o: WorkSpec.generationalId(); b: Compose Canvas).
package q2;

public final class r_2 {
    private r_2() {
    }

    public static j_2 o(o_2 workSpec) {
        return new j_2(workSpec.id, workSpec.generation);
    }

    /** Canvas(modifier, onDraw) (Compose foundation): nothing is drawn, so it shows nothing and runs no draw block. */
    public static void b(Object modifier, Object onDraw, androidx.compose.runtime.Composer composer, int changed) {
    }
}
