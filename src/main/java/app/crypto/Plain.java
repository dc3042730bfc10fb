/*
 * Value object for a FeeEstimate that carries only a name. Equality, hash code and the text form
 * all depend on that one string, so two instances with the same name are interchangeable.
 */
package app.crypto;

import s0.E_2;

public final class Plain implements FeeEstimate {
    public final String name;

    public Plain(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof Plain)) {
            return false;
        }
        if(!K3.k_2.a(this.name, ((Plain)other).name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return E_2.g(new StringBuilder("Plain(name="), this.name, ")");
    }
}
