/*
 * Registers a set of named value converters with the data-binding view binder and supplies the
 * static helpers they share. init must run first: it stores the context, configuration manager,
 * translation manager and logger in static fields, reads screen density and the tablet flag, and
 * registers each converter under its string key. Each converter turns a bound value, often with a
 * string parameter, into a color, color state list, drawable, formatted text, localized name or
 * image Uri, and each convertBack returns null. The color converters share parseColorFromString
 * and getSelectedVersionForColor, and the date converter goes through convertDateToString to the
 * private formatting helpers.
 */
package org.velrebex.app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.format.DateUtils;

import com.alterego.advancedandroidlogger.implementations.NullAndroidLogger;
import com.alterego.advancedandroidlogger.interfaces.IAndroidLogger;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Interval;
import org.joda.time.LocalDateTime;
import org.joda.time.Weeks;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.velrebex.app.R;
import org.velrebex.app.cms.ContentfulManager;
import org.velrebex.app.configuration.IConfigurationManager;
import org.velrebex.app.translation.ITranslationManager;
import org.velrebex.app.user.models.Friend;
import org.velrebex.app.user.models.User;
import org.velrebex.app.util.GeneralHelper;
import org.velrebex.app.util.LocaleHelper;

import solutions.alterego.androidbound.converters.interfaces.IValueConverter;
import solutions.alterego.androidbound.interfaces.IViewBinder;

public class CustomValueConverters {

    /**
     * Set by init from the isTablet boolean resource; getWidthMultiplier doubles the image width
     * multiplier when it is true.
     */
    public static boolean mIsTablet = false;
    /**
     * Display density in dpi, read in init and passed by OptimizedImageUrl to getWidthMultiplier;
     * it stays 0 until init runs, which gives the smallest multiplier.
     */
    public static int mScreenDensity;
    static private Context mContext;
    static private IConfigurationManager mConfigurationManager;
    static private ITranslationManager mTranslationManager;
    /**
     * Starts as the null logger so the static helpers can log before init replaces it with the
     * given logger.
     */
    static private IAndroidLogger mLogger = NullAndroidLogger.instance;

    /**
     * Must be called before any converter is used, because the converters read mContext,
     * mConfigurationManager and mTranslationManager, which stay null until here. The string keys
     * registered below are the names bindings use to pick a converter.
     */
    public static void init(Context ctx, IViewBinder viewBinder, IConfigurationManager configurationManager,
                            ITranslationManager translationManager, IAndroidLogger logger) {
        mContext = ctx;
        mConfigurationManager = configurationManager;
        mTranslationManager = translationManager;

        // mContext has to be assigned first, since the density and tablet flag are read through
        // its resources.
        mScreenDensity = mContext.getResources().getDisplayMetrics().densityDpi;
        mIsTablet = mContext.getResources().getBoolean(R.bool.isTablet);
        mLogger = logger;

        viewBinder.registerConverter("PrettifyDateTime", PrettifyDateTime);
        viewBinder.registerConverter("HexStringToColorState", HexStringToColorState);
        viewBinder.registerConverter("HexStringToColor", HexStringToColor);
        viewBinder.registerConverter("HexStringToDrawableState", HexStringToDrawableState);
        viewBinder.registerConverter("LocalizedNumber", LocalizedNumber);
        viewBinder.registerConverter("LocalizedFullName", LocalizedFullName);
        viewBinder.registerConverter("OptimizedImageUrl", OptimizedImageUrl);
        viewBinder.registerConverter("AddHashTagPrefix", AddHashTagPrefix);
        viewBinder.registerConverter("FromHtml", FromHtml);
        viewBinder.registerConverter("HexStringToExistingDrawable", HexStringToExistingDrawable);
    }

    /**
     * Expects a Joda DateTime value and a String parameter naming a format key such as "longdate"
     * or "relativeShortDate"; other types fail the casts with ClassCastException, which nothing
     * here catches.
     */
    public static IValueConverter PrettifyDateTime = new IValueConverter() {

        @SuppressLint("InlinedApi")
        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale locale) {

            String formattingParam = (String) parameter;

            return convertDateToString(mContext, (DateTime) value, locale, formattingParam);

        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale locale) {
            return null;
        }
    };

    /**
     * The bound value wins over the parameter, so the parameter only acts as a fallback color when
     * the value is null. The result is a boxed int color; a non-String input fails the cast, and
     * the catch leaves 0, which is fully transparent.
     */
    public static IValueConverter HexStringToColor = new IValueConverter() {
        @SuppressLint("InlinedApi")
        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {
            int colorNormal = 0;
            String colorDefault = "";
            mLogger.debug("HexStringToColor convert, value = " + value + ", parameter = " + parameter);

            try {

                if (value != null) {
                    colorDefault = (String) value;
                } else if (parameter != null) {
                    colorDefault = (String) parameter;
                }

                // parseColorFromString catches its own failures and returns 0, so unparseable text
                // does not reach the catch below.
                colorNormal = parseColorFromString(colorDefault);

            } catch (Exception e) {
                mLogger.warning("HexStringToColor failed converting, using default = " + (String) parameter);
            }

            mLogger.debug("HexStringToColor colorNormal = " + colorNormal);
            return colorNormal;
        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Produces a ColorStateList with the parsed color as the normal color and a lighter or darker
     * variant from getSelectedVersionForColor for highlighted states, using the same
     * value-before-parameter rule as HexStringToColor.
     */
    public static IValueConverter HexStringToColorState = new IValueConverter() {

        @SuppressLint("InlinedApi")
        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {
            int colorNormal = 0;
            String colorDefault = "";

            mLogger.debug("HexStringToColorState convert, value = " + value + ", parameter = " + parameter);

            ColorStateList myColorStateList;
            try {

                if (value != null) {
                    colorDefault = (String) value;
                } else if (parameter != null) {
                    colorDefault = (String) parameter;
                }

                //Create a new ColorStateList that will represent the states of our color selector.
                colorNormal = parseColorFromString(colorDefault);

                int colorSelected = getSelectedVersionForColor(colorNormal);

                // A ColorStateList uses the color of the first state set that matches, so the four
                // highlight states are listed before the empty set, which matches every state and
                // supplies colorNormal for the rest.
                myColorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_pressed},  //1
                                new int[]{android.R.attr.state_activated},  //2
                                new int[]{android.R.attr.state_checked},  //3
                                new int[]{android.R.attr.state_selected},  //4
                                new int[]{}  //5
                        },
                        new int[]{
                                colorSelected,  //1
                                colorSelected,  //2
                                colorSelected,  //3
                                colorSelected,  //4
                                colorNormal  //5
                        }
                );

            } catch (Exception e) {
                mLogger.warning("HexStringToColorState failed converting, using default = " + (String) parameter);
                // Reached mainly when a non-String fails the cast; colorNormal is then still 0, so
                // every state gets that transparent color.
                myColorStateList = ColorStateList.valueOf(colorNormal);
            }

            mLogger.debug("HexStringToColorState myColorStateList = " + myColorStateList.toString());
            return myColorStateList;
        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Builds the same pressed, activated, checked and selected highlight scheme as
     * HexStringToColorState, but as a StateListDrawable of ColorDrawables that can serve as a
     * background.
     */
    public static IValueConverter HexStringToDrawableState = new IValueConverter() {

        @SuppressLint("InlinedApi")
        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {
            int colorNormal = 0;
            String colorDefault = "";
            // Created before the try so the catch can still return it, holding a single catch-all
            // entry.
            StateListDrawable myStateListDrawable = new StateListDrawable();

            mLogger.debug("HexStringToDrawableState convert, value = " + value + ", parameter = " + parameter);

            try {
                if (value != null) {
                    colorDefault = (String) value;
                } else if (parameter != null) {
                    colorDefault = (String) parameter;
                }

                //Fill the StateListDrawable with the states of our color selector.
                colorNormal = parseColorFromString(colorDefault);

                int colorSelected = getSelectedVersionForColor(colorNormal);

                // StateListDrawable also picks the first matching entry in the order added, so the
                // highlighted states come before the catch-all one.
                myStateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(colorSelected));
                myStateListDrawable.addState(new int[]{android.R.attr.state_activated}, new ColorDrawable(colorSelected));
                myStateListDrawable.addState(new int[]{android.R.attr.state_checked}, new ColorDrawable(colorSelected));
                myStateListDrawable.addState(new int[]{android.R.attr.state_selected}, new ColorDrawable(colorSelected));
                myStateListDrawable.addState(new int[]{}, new ColorDrawable(colorNormal));

            } catch (Exception e) {
                mLogger.warning("HexStringToDrawableState failed converting, using default = " + (String) parameter);
                myStateListDrawable.addState(new int[]{}, new ColorDrawable(colorNormal));
            }

            mLogger.debug("HexStringToDrawableState myStateListDrawable = " + myStateListDrawable.toString());
            return myStateListDrawable;
        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Formats the value with the device default locale; the culture argument is not consulted. The
     * parameter, if given, must be an Integer giving the maximum fraction digits, and null means
     * none, so 1234.567 in an English default locale gives "1,234.57" with parameter 2 and "1,235"
     * without one.
     */
    public static IValueConverter LocalizedNumber = new IValueConverter() {

        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {

            NumberFormat nf = NumberFormat.getInstance(Locale.getDefault());
            nf.setMaximumFractionDigits(parameter == null ? 0 : ((Integer) parameter).intValue());
            // NumberFormat.format throws IllegalArgumentException for a value that is not a
            // Number, and nothing here catches it.
            return nf.format(value);
        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Builds a display name from a friend profile, or from a User only when isFacebookUser is
     * true; any other value leaves both names null.
     */
    public static IValueConverter LocalizedFullName = new IValueConverter() {

        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {

            String firstName = null;
            String lastname = null;

            if (value instanceof Friend.FriendProfile) {
                firstName = ((Friend.FriendProfile) value).getFirstname();
                lastname = ((Friend.FriendProfile) value).getLastname();
            } else if (value instanceof User && ((User) value).isFacebookUser()) { // only return fullname for Facebook user
                firstName = ((User) value).getFirstname();
                lastname = ((User) value).getLastname();
            }

            mLogger.debug("firstName = " + firstName + ", lastname = " + lastname);

            // Both names are needed for the translated template; otherwise only firstName is
            // returned, which is null for unsupported values and non-Facebook users.
            if (firstName != null && lastname != null) {
                // The translated "USER_FULLNAME" text carries {firstName} and {lastName}
                // placeholders, so a template of "{lastName}, {firstName}" puts the last name
                // first.
                return mTranslationManager.getString("USER_FULLNAME").replace("{firstName}", firstName).replace("{lastName}", lastname);
            }

            return firstName;
        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Scales a requested image width by display density and device type. For example, density 320
     * gives 2, and on a tablet that doubles to 4; density 160 on a phone stays 1.
     */
    static int getWidthMultiplier(int density) {

        int multiplier;

        if (density >= 480) { // xxhdpi and above
            multiplier = 4;
        } else if (density >= 240) {
            multiplier = 2;
        } else {
            multiplier = 1;
        }

        if (mIsTablet) {
            multiplier = multiplier * 2;
        }

        return multiplier;
    }

    /**
     * The parameter is a comma-separated list of width, aspect ratio, mime type, quality and
     * focus, with spaces around each field trimmed. Any parse failure, any missing field or a null
     * parameter lands in the catch, which logs the error and returns null.
     */
    public static IValueConverter OptimizedImageUrl = new IValueConverter() {

        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {

            Uri myUri = null;

            try {

                String url = (String) value;
                String[] params = ((String) parameter).split(",");

                for (int i = 0; i < params.length; i++) {
                    params[i] = params[i].trim();
                }

                // Parsing happens before the url check, so malformed parameters give null even for
                // a valid url; a null or empty url also gives null.
                int width = Integer.parseInt(params[0]);
                float ratio = Float.parseFloat(params[1]);
                String mimeType = params[2];
                int quality = Integer.parseInt(params[3]);
                String focus = params[4];

                mLogger.verbose("parsed image url = " + value + " with params = " + parameter);

                if (url != null && !url.isEmpty()) {

                    boolean cropped = false;

                    // A ratio of 0 means no crop, and the height then stays 0 when passed on.
                    if (ratio != 0) {
                        cropped = true;
                    }

                    // For example, width 300 at density 480 on a phone gives 300 × 4 = 1200,
                    // capped to 1080; a ratio of 1.5 then gives a height of 1080 / 1.5 = 720.
                    int newWidth = Math.min(width * CustomValueConverters.getWidthMultiplier(mScreenDensity), 1080); //1080px max width
                    int newHeight = 0;

                    if (cropped) {
                        newHeight = (int) (newWidth / ratio);
                    }

                    myUri = ContentfulManager.getOptimizedImageUri(url, mimeType, quality, newWidth, newHeight, focus);

                    mLogger.verbose("optimized image url = " + myUri.toString());
                }


            } catch (Exception e) {
                mLogger.error("couldn't optimize image url = " + value + ", params = " + parameter + ", error = " + e.getMessage());
                myUri = null;
            }

            return myUri;

        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Strings get a leading "#"; any other value, including null, is returned unchanged.
     */
    public static IValueConverter AddHashTagPrefix = new IValueConverter() {

        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {

            if (value instanceof String) {
                return "#" + value;
            } else {
                return value;
            }

        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Strings are parsed into styled text with Html.fromHtml; any other value, including null, is
     * returned unchanged.
     */
    public static IValueConverter FromHtml = new IValueConverter() {

        @SuppressWarnings("deprecation")
        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale locale) {
            if (value instanceof String) {
                return Html.fromHtml((String) value);
            } else {
                return value;
            }
        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Maps three specific color strings to prebuilt selector drawables and hands every other color
     * to HexStringToDrawableState, with the value taking precedence over the parameter.
     */
    public static IValueConverter HexStringToExistingDrawable = new IValueConverter() {

        @SuppressWarnings("deprecation")
        @SuppressLint("InlinedApi")
        @Override
        public Object convert(Object value, Class<?> targetType, Object parameter, Locale culture) {

            Drawable existingDrawable;

            String colorDefault = "";

            // Loaded before the try, so any exception below returns this drawable.
            existingDrawable = mContext.getResources().getDrawable(R.drawable.button_yellow_selector);

            mLogger.debug("HexStringToExistingDrawable convert, value = " + value + ", parameter = " + parameter);

            try {

                if (value != null) {
                    colorDefault = (String) value;
                } else if (parameter != null) {
                    colorDefault = (String) parameter;
                }

                // Matching ignores case but is otherwise exact, so the string must include the "#"
                // and no extra characters.
                if (colorDefault.equalsIgnoreCase("#FAD400")) {
                    existingDrawable = mContext.getResources().getDrawable(R.drawable.button_yellow_selector);
                } else if (colorDefault.equalsIgnoreCase("#3b5998")) {
                    existingDrawable = mContext.getResources().getDrawable(R.drawable.button_facebook_rounded_selector);
                } else if (colorDefault.equalsIgnoreCase("#096589")) {
                    existingDrawable = mContext.getResources().getDrawable(R.drawable.button_darkerblue_selector);
                } else {
                    // The original value and parameter are passed on, so the generated drawable
                    // follows the same value-before-parameter rule.
                    existingDrawable = (StateListDrawable) HexStringToDrawableState.convert(value, targetType, parameter, culture);
                }

            } catch (Exception e) {
                mLogger.warning("HexStringToExistingDrawable error = " + e);
            }
            return existingDrawable;
        }

        @Override
        public Object convertBack(Object value, Class<?> targetType, Object parameter, Locale culture) {
            return null;
        }
    };

    /**
     * Picks a format by the formattingParam key, compared ignoring case; an unknown key returns an
     * empty string, and formattingParam must not be null. The locale comes from the configuration
     * manager's supported translation locale rather than the culture argument.
     */
    public static String convertDateToString(Context context, DateTime dateTime, Locale culture, String formattingParam) {

        String convertedDateTime = "";
        // Converting to the device default zone first makes every branch show wall-clock time as
        // seen on the device.
        LocalDateTime date = dateTime.withZone(DateTimeZone.getDefault()).toLocalDateTime();
        Locale locale = LocaleHelper.toLocale(mConfigurationManager.getSupportedTranslationLocale());

        if (formattingParam.equalsIgnoreCase("longdate")) {

            // LocalDateTime.toDate reads the fields in the default zone, so this gives back the
            // same instant as millis for DateUtils.
            DateTime local_dt = new DateTime(date.toDate());

            SimpleDateFormat format_day = new SimpleDateFormat("EEEE", locale);
            // Yields the weekday name in the translation locale, a comma, and then the numeric
            // date that DateUtils formats for the device.
            convertedDateTime = format_day.format(date.toDate()) + ", " + DateUtils.formatDateTime(context, local_dt.getMillis(), DateUtils.FORMAT_NUMERIC_DATE);

        } else if (formattingParam.equalsIgnoreCase("time")) {

            // Follows the device's 12- or 24-hour setting.
            DateFormat df = android.text.format.DateFormat.getTimeFormat(context);

            convertedDateTime = df.format(date.toDate());

        } else if (formattingParam.equalsIgnoreCase("timeDate")) {

            DateTime local_dt = new DateTime(date.toDate());
            // Joda's short time style in the translation locale, followed by a space and the
            // numeric date.
            DateTimeFormatter formatter = DateTimeFormat.shortTime().withLocale(locale);

            convertedDateTime = local_dt.toString(formatter) + " " + DateUtils.formatDateTime(context, local_dt.getMillis(), DateUtils.FORMAT_NUMERIC_DATE);

        } else if (formattingParam.equalsIgnoreCase("dayOfWeek")) {

            SimpleDateFormat format_day = new SimpleDateFormat("EEEE", locale);
            convertedDateTime = format_day.format(date.toDate());

        } else if (formattingParam.equalsIgnoreCase("dayOfMonth")) {

            // "dd" always gives two digits, so the fifth day of a month is shown as "05".
            SimpleDateFormat format_day = new SimpleDateFormat("dd", locale);
            convertedDateTime = format_day.format(date.toDate());

        } else if (formattingParam.equalsIgnoreCase("shortDate")) {

            convertedDateTime = formatShortDate(context, date, locale);

        } else if (formattingParam.equalsIgnoreCase("relativeShortDate")) {

            // The original dateTime is passed, not the converted local date, so the relative
            // helper measures against now in that DateTime's own zone.
            convertedDateTime = formatRelativeTimeAndDate(context, dateTime, locale);
        }

        return convertedDateTime;
    }

    /**
     * Shows a relative phrase for dates less than one whole week away in either direction, a month
     * and day for dates less than one whole year away, and a full date with year otherwise.
     */
    private static String formatRelativeTimeAndDate(Context context, DateTime date, Locale locale) {

        String pretty = "";

        // Zeroing milliseconds on both sides keeps sub-second differences out of isPast and the
        // interval length.
        final DateTime nowDateTime = DateTime.now(date.getZone()).withMillisOfSecond(0);
        DateTime aDateTime = new DateTime(date).withMillisOfSecond(0);

        // An equal time counts as past.
        final boolean isPast = !nowDateTime.isBefore(aDateTime);

        Interval interval;

        // A Joda Interval needs a start that is not after its end, so the earlier instant goes
        // first in each direction.
        if (isPast) {
            interval = new Interval(aDateTime, nowDateTime);
        } else {
            interval = new Interval(nowDateTime, aDateTime);
        }

        Weeks weeks = Weeks.weeksIn(interval);

        // For example, 10 days ago gives one full week, so a short date is used; 400 days gives
        // one full year and so the date with year.
        if (weeks.isLessThan(Weeks.ONE)) { // less than 1 week

            // The joda-time-android DateUtils produces a phrase relative to now for past or future
            // times.
            pretty = net.danlew.android.joda.DateUtils.getRelativeTimeSpanString(context, date).toString();

        } else {

            Years years = Years.yearsIn(interval);

            if (years.isLessThan(Years.ONE)) { // less than a year

                pretty = formatShortDate(context, date.withZone(DateTimeZone.getDefault()).toLocalDateTime(), locale);

            } else {
                pretty = formatShortDateWithYear(context, date.withZone(DateTimeZone.getDefault()).toLocalDateTime(), locale);
            }
        }

        return pretty;
    }

    /**
     * On API 18 and later, the "MMM dd" skeleton is reordered for the locale, for example to
     * day-before-month in British English; older devices use the device's numeric date format
     * instead.
     */
    private static String formatShortDate(Context context, LocalDateTime date, Locale locale) {

        String convertedDateTime;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            final String bestDateTimePattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "MMM dd");
            SimpleDateFormat dateFormat = new SimpleDateFormat(bestDateTimePattern, locale);
            convertedDateTime = dateFormat.format(date.toDate());
        } else {
            java.text.DateFormat df = android.text.format.DateFormat.getDateFormat(context);
            convertedDateTime = df.format(date.toDate());
        }

        return convertedDateTime;
    }

    /**
     * Same as formatShortDate with the year added; the older-API path uses the device's medium
     * date format.
     */
    private static String formatShortDateWithYear(Context context, LocalDateTime date, Locale locale) {

        String convertedDateTime;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            String bestDateTimePattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "MMM dd yyyy");
            SimpleDateFormat dateFormat = new SimpleDateFormat(bestDateTimePattern, locale);
            convertedDateTime = dateFormat.format(date.toDate());
        } else {
            java.text.DateFormat df = android.text.format.DateFormat.getMediumDateFormat(context);
            convertedDateTime = df.format(date.toDate());
        }

        return convertedDateTime;
    }

    /**
     * Removes every "#", splits the rest with GeneralHelper.splitStringEvery into two-character
     * pieces, and decodes the first three as red, green and blue hex bytes with alpha fixed at
     * 255. For example, "#1A2B3C" gives 26, 43 and 60. Null, short or non-hex input is caught and
     * returns 0.
     */
    public static int parseColorFromString(String color) {
        mLogger.debug("parseColorFromString color = " + color);

        String delimiter = "#";
        int parsedColor = 0;

        try {

            color = color.replace(delimiter, "");

            String[] splitStr = GeneralHelper.splitStringEvery(color, 2);

            // Integer.decode reads the "#" prefix as hexadecimal, so each two-digit piece falls in
            // 0 to 255.
            parsedColor = Color.argb(255,
                    Integer.decode(delimiter + splitStr[0]),    // red
                    Integer.decode(delimiter + splitStr[1]),    // green
                    Integer.decode(delimiter + splitStr[2])     // blue
            );

        } catch (Exception e) {
            mLogger.warning("couldn't parse color = " + color);
        }

        mLogger.debug("parseColorFromString parsed color = " + color + " into " + parsedColor);

        return parsedColor;
    }

    /**
     * Derives the highlight color by shifting HSV brightness a quarter toward the middle. For
     * example, brightness 0.2 becomes 0.45 and 0.8 becomes 0.55. Hue and saturation are kept, and
     * the result is fully opaque because HSVToColor is given no alpha.
     */
    public static int getSelectedVersionForColor(int color) {

        float hsv[] = new float[3];
        Color.RGBToHSV(Color.red(color), Color.green(color), Color.blue(color), hsv);

        if (hsv[2] < 0.5) {
            hsv[2] = hsv[2] + 0.25f;
        } else {
            hsv[2] = hsv[2] - 0.25f;
        }

        return Color.HSVToColor(hsv);

    }
}
