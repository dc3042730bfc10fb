// Stands in for a class merged from two uses under its short name: appcompat's TintTypedArray (M obtains it, c the TypedArray,
// x a color state list, T recycles) and a cache guarded by the lock d (b the key it was made for, c the cached value).
package q2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class m_2 {
    public Object b;
    public Object c;
    public final Object d;

    /** An empty cache with its own lock. */
    public m_2() {
        this.d = new B1.d_2();
    }

    private m_2(Context context, TypedArray typedArray) {
        this.b = context;
        this.c = typedArray;
        this.d = null;
    }

    public static m_2 M(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new m_2(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    public ColorStateList x(int index) {
        TypedArray typedArray = (TypedArray) c;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList list = ((Context) b).getColorStateList(resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public void T() {
        ((TypedArray) c).recycle();
    }
}
