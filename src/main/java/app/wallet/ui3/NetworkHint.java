package app.wallet.ui3;

/** Which connectivity hint VpnHint shows under a network error: 0 VPN is on, 1 VPN or proxy. */
public enum NetworkHint {
    Vpn,
    Proxy
}
