/*
 * Three constants, NONE, CACHE and ONLINE, naming a source of data.
 */
package app.wallet.ui3;

public enum DataSource {
    NONE,
    CACHE,
    ONLINE
}
