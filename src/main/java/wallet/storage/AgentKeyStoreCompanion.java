package wallet.storage;

/** Companion of AgentKeyStore; callers hold it as AgentKeyStore.Companion and call nothing on it yet. */
public final class AgentKeyStoreCompanion {
}
