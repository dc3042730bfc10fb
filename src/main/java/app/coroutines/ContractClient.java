package app.coroutines;

/**
 * The key a CoroutineContext element is looked up and removed by; keys compare by identity.
 */
public interface ContractClient {
}
