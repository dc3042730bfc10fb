package app.upload2

// ContractUtils.fetchTokenPolicies names the agent key's token policies so; the screens read the
// same objects as AgentTokenView (mode "all" or "whitelist", policies) and AgentTokenPolicy.
typealias TokenPolicy = AgentTokenPolicy
typealias TokenPolicySet = AgentTokenView
