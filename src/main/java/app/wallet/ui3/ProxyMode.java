/*
 * Two connection modes, Vpn and Proxy, declared in that order.
 */
package app.wallet.ui3;

public enum ProxyMode {
    Vpn,
    Proxy;
}
