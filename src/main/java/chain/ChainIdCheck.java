package chain;

/**
 * What BaseEncoder.validateChainId makes of a node's chain_id. The order is read by ordinal:
 * 1 (not this chain family) and 3 (no chain_id) mark a node invalid.
 */
public enum ChainIdCheck {
    OK,
    NOT_PIMU,
    OTHER_PIMU_NETWORK,
    MISSING_CHAIN_ID
}
