package app.wallet.ui3;

/** Layout values of the agent-key sheet. */
public final class AgentKeySheetKt {
    /** Gap between the sheet's sections. */
    public static final float sheetSpacing = 16.0f;

    private AgentKeySheetKt() {
    }
}
