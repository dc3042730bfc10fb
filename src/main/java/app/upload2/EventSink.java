/*
 * Callback contract that receives a report as two strings from its caller.
 */
package app.upload2;

public interface EventSink {
    void report(String str, String str2);
}
