/*
 * An immutable result of summarizing typed data: the primary type, three domain strings, a list of
 * display fields, a raw string and a list of warnings. Equality, hashing and text form cover all
 * seven fields. The lists are stored as given and untyped, and the class neither copies nor
 * inspects them.
 */
package app.bridge;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TypedDataSummary {
  public final String primaryType;
  public final String domainName;
  public final String domainChainId;
  public final String verifyingContract;
  public final List fields;
  public final String raw;
  public final List warnings;

  public TypedDataSummary(String primaryType, String domainName, String domainChainId, String verifyingContract,
      List fields, String raw, List warnings) {
    this.primaryType = primaryType;
    this.domainName = domainName;
    this.domainChainId = domainChainId;
    this.verifyingContract = verifyingContract;
    this.fields = fields;
    this.raw = raw;
    this.warnings = warnings;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TypedDataSummary)) {
      return false;
    }
    TypedDataSummary that = (TypedDataSummary) other;
    // List equality compares elements in order, so two summaries with the same warnings in a
    // different order are not equal.
    return Intrinsics.areEqual(primaryType, that.primaryType)
      && Intrinsics.areEqual(domainName, that.domainName)
      && Intrinsics.areEqual(domainChainId, that.domainChainId)
      && Intrinsics.areEqual(verifyingContract, that.verifyingContract)
      && Intrinsics.areEqual(fields, that.fields)
      && Intrinsics.areEqual(raw, that.raw)
      && Intrinsics.areEqual(warnings, that.warnings);
  }

  @Override
  public final int hashCode() {
    // Every field is dereferenced here, so none may be null, and a missing domain value needs an
    // empty string rather than null.
    int result = primaryType.hashCode();
    result = result * 31 + domainName.hashCode();
    result = result * 31 + domainChainId.hashCode();
    result = result * 31 + verifyingContract.hashCode();
    result = result * 31 + fields.hashCode();
    result = result * 31 + raw.hashCode();
    return result * 31 + warnings.hashCode();
  }

  @Override
  public final String toString() {
    return "TypedDataSummary(primaryType=" + primaryType + ", domainName=" + domainName + ", domainChainId="
      + domainChainId + ", verifyingContract=" + verifyingContract + ", fields=" + fields + ", raw=" + raw
      + ", warnings=" + warnings + ")";
  }
}
