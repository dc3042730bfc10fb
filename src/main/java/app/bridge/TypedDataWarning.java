/*
 * Five warning kinds for typed data, declared as names with no fields.
 */
package app.bridge;

public enum TypedDataWarning {
  CHAIN_MISMATCH,
  CHAIN_MISSING,
  NO_VERIFYING_CONTRACT,
  UNKNOWN_TYPE,
  UNLIMITED_APPROVAL,
}
