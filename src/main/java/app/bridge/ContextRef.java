/*
 * Wraps one Android Context in a final field and has the same shape as AppContextHolder.
 */
package app.bridge;

import android.content.Context;

public final class ContextRef {
  public final Context context;

  public ContextRef(Context context) {
    this.context = context;
  }
}
