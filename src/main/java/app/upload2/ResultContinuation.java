/*
 * Continuation that resumes ContractUtils.fetchTokenMetadata, holding a saved value, a text and an
 * index across suspension.
 */
package app.upload2;

public final class ResultContinuation extends C3.c_2 {
    public Object savedValue;
    public String savedText;
    public int savedIndex;
    public Object result;
    public int label;

    public ResultContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters through the singleton, passing null arguments and this object.
        return ContractUtils.INSTANCE.fetchTokenMetadata(null, null, this);
    }
}
