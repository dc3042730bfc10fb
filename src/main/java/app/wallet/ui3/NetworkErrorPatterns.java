package app.wallet.ui3;

/**
 * Which error texts count as the device not reaching the network. A reply with an HTTP status
 * means the server was reached, so it gets no connectivity hint.
 */
public abstract class NetworkErrorPatterns {
    public static final kotlin.text.Regex failure = new kotlin.text.Regex(UploadErrorMessages.networkErrorRegex.getPattern(), kotlin.text.RegexOption.IGNORE_CASE);
    public static final kotlin.text.Regex ignored = UploadErrorMessages.httpStatusRegex;
}
