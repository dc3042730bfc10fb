// Stand-in for androidx.work.Configuration under its short name (the same type as jobs.JobConfiguration).
package h2;

public final class a_2 extends jobs.JobConfiguration {
}
