// Stand-in for androidx.lifecycle.ViewModelProvider (the instance): a is the implementation that keeps view models in the owner's store.
package androidx.lifecycle;

public final class a0_2 {
    public final common.ViewModelProviderImpl a;

    public a0_2(common.ViewModelProviderImpl impl) {
        this.a = impl;
    }
}
