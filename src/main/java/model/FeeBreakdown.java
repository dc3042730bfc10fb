package model;

/**
 * The fee of one chain action in wei: the network fee (gas price times the gas limit) and the
 * service fee it includes.
 */
public final class FeeBreakdown {
    public final Object networkFee;
    public final Object serviceFee;

    public FeeBreakdown(Object networkFee, Object serviceFee) {
        this.networkFee = networkFee;
        this.serviceFee = serviceFee;
    }
}
