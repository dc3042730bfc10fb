package agentkey

/** The display name the user gave an agent key; the key screens keep one per key name. */
data class AgentKeyLabel(val name: String)
