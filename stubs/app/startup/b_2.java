// Stand-in for androidx.startup.Initializer: a() lists the initializers to run first, b(context) builds the component.
package app.startup;

import android.content.Context;
import java.util.List;

public interface b_2 {
    List a();

    Object b(Context context);
}
