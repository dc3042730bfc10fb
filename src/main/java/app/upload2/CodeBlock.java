/*
 * Immutable TransferMarker holding one code string; equality and hashing depend only on that
 * string, so two blocks with identical text act as the same map key.
 */
package app.upload2;

public final class CodeBlock implements TransferMarker {
    public final String code;

    public CodeBlock(String code) {
        K3.k_2.e(code, "code");
        this.code = code;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodeBlock)) {
            return false;
        }
        CodeBlock codeBlock = (CodeBlock) obj;
        if (!K3.k_2.a(this.code, codeBlock.code)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Calls code.hashCode() directly, so code must be non-null here.
        return this.code.hashCode();
    }

    public String toString() {
        return s0.E_2.g(new StringBuilder("CodeBlock(code="), this.code, ")");
    }
}
