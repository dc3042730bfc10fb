// The program's own R8 outline helpers (steps the compiler pulled out of many call sites).
package org.bouncycastle.jcajce.provider.asymmetric;

public final class TextOutlines {
    private TextOutlines() {
    }
}
