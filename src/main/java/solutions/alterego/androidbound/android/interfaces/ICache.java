package solutions.alterego.androidbound.android.interfaces;

/**
 * A generic cache interface.
 */
public interface ICache {

	/**
	 * Values are untyped, so callers cast what retrieve returns.
	 */
	Object retrieve(String key);
	
	void store(String key, Object obj);

	/**
	 * Invalidates the cache, e.g. in case stuff changed.
	 */
	void invalidate();
}
