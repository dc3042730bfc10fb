package app.wallet.ui;

/** A seller's page header: the nickname (null when none is set) and whether the address is shown under it. */
public final class SellerProfile {
    public final String nickname;
    public final boolean showAddress;

    public SellerProfile(String nickname, boolean showAddress) {
        this.nickname = nickname;
        this.showAddress = showAddress;
    }
}
