package app.upload2;

/**
 * Four choices: defer to foreground, resume, download ciphertext, or do nothing.
 */
public enum ResumeAction {
	DEFER_FOREGROUND,
	RESUME,
	DOWNLOAD_CIPHERTEXT,
	NOTHING;
}
