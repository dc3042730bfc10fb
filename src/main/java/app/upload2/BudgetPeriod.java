/*
 * Enumerates the two budget periods, TOTAL and DAILY.
 */
package app.upload2;

public enum BudgetPeriod {
    TOTAL,
    DAILY;

    BudgetPeriod() {
    }
}
