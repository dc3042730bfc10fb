/*
 * Keeps one Android Context in a final field that is set at construction.
 */
package app.bridge;

import android.content.Context;

public final class AppContextHolder {
  public final Context context;

  public AppContextHolder(Context context) {
    this.context = context;
  }
}
