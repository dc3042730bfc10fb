package app.bridge;

import app.upload2.EventSink;

/** An {@link EventSink} that ignores every report. */
public final class DetailSink implements EventSink {
  /**
   * Does nothing, so reported names and details are dropped.
   */
  @Override
  public final void report(String name, String detail) {
  }
}
