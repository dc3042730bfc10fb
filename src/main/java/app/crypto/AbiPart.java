/*
 * Holds one ABI-encoded piece whose kind decides where its bytes go. Kind 0 is dynamic: the data
 * comes from tail() and head() is empty. Any other kind is static: the data comes from head() and
 * tail() is empty.
 */
package app.crypto;

public final class AbiPart extends AbiValue {
    public final int kind;
    public final byte[] tail;
    public final byte[] head;

    /**
     * Both branches store the data in the tail field and an empty array in head. The accessors
     * swap the two by kind.
     */
    public AbiPart(byte[] data, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.tail = data;
                this.head = new byte[0];
                break;
            default:
                this.tail = data;
                this.head = new byte[0];
                break;
        }
    }

    @Override
    public final byte[] tail() {
        switch (this.kind) {
            case 0:
                return this.tail;
            default:
                return this.head;
        }
    }

    @Override
    public final boolean isDynamic() {
        switch (this.kind) {
            case 0:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final byte[] head() {
        switch (this.kind) {
            case 0:
                return this.head;
            default:
                return this.tail;
        }
    }
}
