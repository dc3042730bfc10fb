/*
 * Four named outcomes that NodeSnapshot.verdict holds. The constants carry no data.
 */
package app.chain;

public enum NetworkVerdict {
    OK,
    NOT_PIMU,
    OTHER_PIMU_NETWORK,
    MISSING_CHAIN_ID;
}
