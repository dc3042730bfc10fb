package app.upload2;

/** MerkleHasher's companion object; it has no members of its own. */
final class MerkleHasherCompanion {
}
