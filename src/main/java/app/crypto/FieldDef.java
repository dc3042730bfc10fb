package app.crypto;

/** One {name, type} field of an EIP-712 struct, as TypedDataEncoder.parseFields reads it. */
public final class FieldDef {
    public final String name;
    public final String type;

    public FieldDef(String name, String type) {
        this.name = name;
        this.type = type;
    }
}
