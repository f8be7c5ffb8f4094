/*
 * Checked exception carrying the minimum required and current app versions, for callers that
 * reject an outdated client; its message names only the minimum.
 */
package org.velrebex.app.api;

public class AppTooOldException extends Exception {

	private final Double mMinimumVersion;
	private final Double mCurrentVersion;

	public Double getMinimumVersion() {
		return mMinimumVersion;
	}

	public Double getCurrentVersion() {
		return mCurrentVersion;
	}

	public AppTooOldException(Double minimumVersion, Double currentVersion) {
		// minimumVersion must be non-null because toString is called on it; for example, 2.5 gives
		// "app is too old, minimum version is 2.5!".
		super("app is too old, minimum version is " + minimumVersion.toString() + "!");
		mMinimumVersion = minimumVersion;
		mCurrentVersion = currentVersion;
	}
}
