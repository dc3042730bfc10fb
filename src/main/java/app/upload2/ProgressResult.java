/*
 * Three-valued result: None, Progressed or RetryLater.
 */
package app.upload2;

public enum ProgressResult {
	None,
	Progressed,
	RetryLater;
}
