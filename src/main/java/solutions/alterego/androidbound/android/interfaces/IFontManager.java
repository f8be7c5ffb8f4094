/*
 * Holds one default typeface and a set of typefaces registered and looked up by name.
 */
package solutions.alterego.androidbound.android.interfaces;

import android.graphics.Typeface;

public interface IFontManager {

	void setDefaultFont(Typeface typeface);

	Typeface getDefaultFont();

	void registerFont(String fontName, Typeface font);

	Typeface getFont(String fontName);
}
