package components;

/** The address avatar under the name the transaction card calls it by: one class, see AddressAvatar. */
public abstract class Avatars extends app.melredex.AddressAvatar {
}
