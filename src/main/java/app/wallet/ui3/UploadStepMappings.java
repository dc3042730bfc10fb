package app.wallet.ui3;

/**
 * The branch each upload step takes in the step-detail text: the chunk upload step is branch 4
 * (it shows committed segments against the total); every other step has no branch of its own.
 */
public final class UploadStepMappings {
    public static final int[] stepCases;

    static {
        UploadChainStep[] steps = UploadChainStep.values();
        stepCases = new int[steps.length];
        for (UploadChainStep step : steps) {
            if (step.name().equals("UploadChunks")) {
                stepCases[step.ordinal()] = 4;
            }
        }
    }

    private UploadStepMappings() {
    }
}
