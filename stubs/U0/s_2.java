// Stands in for Compose UI's PasswordVisualTransformation (U0.s_2): a text field's secret mode, every character shown as the mask.
package U0;

public final class s_2 {
    public final char mask;

    public s_2() {
        this('\u2022');
    }

    public s_2(char mask) {
        this.mask = mask;
    }
}
