// Stand-in for Compose UI/foundation/material3/animation (app.text.TextStyleSpec): a name of the text style P0.N_2.
package app.text;

public interface TextStyleSpec {
}
