/*
 * Names two quota periods, TOTAL and DAILY, with no attached data.
 */
package app.upload2;

public enum QuotaPeriod {
    TOTAL,
    DAILY
}
