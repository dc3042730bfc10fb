// Stand-in for androidx.lifecycle.MutableLiveData (obfuscated D_2): holds the latest value.
package androidx.lifecycle;

public class D_2 {
    public Object value;

    public D_2(Object value) {
        this.value = value;
    }
}
