package app.wallet.ui3;

public class AgentKeyUi {
}
