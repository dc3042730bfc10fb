// Stand-in for Compose UI's TextUnitType under a made-up name: a type is its packed long, so two are the same when equal.
package units;

public interface MessageData {
    static boolean isSame(long p0, long p1) { return p0 == p1; }
}
