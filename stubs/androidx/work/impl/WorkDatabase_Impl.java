// Stand-in for the generated androidx.work.impl.WorkDatabase_Impl.
package androidx.work.impl;

public final class WorkDatabase_Impl extends WorkDatabase {
}
