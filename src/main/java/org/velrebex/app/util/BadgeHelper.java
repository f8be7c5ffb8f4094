/*
 * Maps a meal count onto a ladder of badge thresholds (0, 1, 7, 30, 90, 180, 365, then whole
 * years) and derives drawables, progress numbers and translated labels from it. getCurrentBadge
 * picks the highest threshold reached and getNextBadge the one after it. The progress methods
 * subtract these two. The drawable methods pass a threshold to getBadgeDrawable, which builds a
 * resource name and looks it up through App.AppInstance.
 */
package org.velrebex.app.util;

import android.graphics.drawable.Drawable;

import org.velrebex.app.App;
import org.velrebex.app.translation.ITranslationManager;

public class BadgeHelper
{
	public static Drawable getCurrentBadgeDrawable(int numberOfMeals)
	{
		return getBadgeDrawable(getCurrentBadge(numberOfMeals), true);
	}


	public static Drawable getNextBadgeDrawable(int numberOfMeals)
	{

		return getBadgeDrawable(getNextBadge(numberOfMeals), false);
	}


	/**
	 * Example: 45 meals gives a current badge of 30, so progress is 15. getBadgeProgressMax gives
	 * 90 - 30 = 60, so the bar reads 15 of 60.
	 */
	public static int getBadgeProgressRelative(int numberOfMeals)
	{
		return numberOfMeals - getCurrentBadge(numberOfMeals);
	}


	public static int getBadgeProgressMax(int numberOfMeals)
	{
		return getNextBadge(numberOfMeals) - getCurrentBadge(numberOfMeals);
	}


	/**
	 * Negative counts fall into the under-7 branch and yield 1.
	 */
	private static int getCurrentBadge(int numberOfMeals)
	{
		int currentBadge;
		if (numberOfMeals == 0)
		{
			currentBadge = 0;
		}
		else if (numberOfMeals < 7)
		{
			currentBadge = 1;
		}
		else if (numberOfMeals < 30)
		{
			currentBadge = 7;
		}
		else if (numberOfMeals < 90)
		{
			currentBadge = 30;
		}
		else if (numberOfMeals < 180)
		{
			currentBadge = 90;
		}
		else if (numberOfMeals < 365)
		{
			currentBadge = 180;
		}
		else
		{
			// Rounds down to whole years: 800 meals gives 730.
			currentBadge = 365 * (numberOfMeals / 365);
		}
		return currentBadge;
	}


	public static String getCurrentBadgeLabel(ITranslationManager translationManager, int numberOfMeals)
	{
		String badgeLabel;
		// Counts 0 to 6 all get the one-day label, including 0, which has no current badge.
		if (numberOfMeals < 7 )
		{
			badgeLabel = translationManager.getPluralString("BADGE_DAY", 1);
		}
		else if (numberOfMeals < 30)
		{
			badgeLabel = translationManager.getPluralString("BADGE_WEEK", 1);
		}
		else if (numberOfMeals < 365)
		{
			// Months come from the raw count, not the threshold: 150 meals gives 5.
			int numberOfMonths = numberOfMeals / 30;
			badgeLabel = translationManager.getPluralString("BADGE_MONTH", numberOfMonths);
		}
		else
		{
			int numberOfYears = numberOfMeals / 365;
			badgeLabel = translationManager.getPluralString("BADGE_YEAR", numberOfYears);
		}
		return badgeLabel;
	}


	private static int getNextBadge(int numberOfMeals)
	{
		int nextBadge;
		if (numberOfMeals >= 365)
		{
			int numberOfYears = numberOfMeals / 365;
			// From ten years on, the next badge is five years ahead. For example, 3700 meals gives
			// 5475, so the progress max is 1825.
			if (numberOfYears >= 10)
			{
				nextBadge = 365 * (numberOfYears + 5);
			}
			else
			{
				nextBadge = 365 * (numberOfYears + 1);
			}
		}
		else if (numberOfMeals >= 180)
		{
			nextBadge = 365;
		}
		else if (numberOfMeals >= 90)
		{
			nextBadge = 180;
		}
		else if (numberOfMeals >= 30)
		{
			nextBadge = 90;
		}
		else if (numberOfMeals >= 7)
		{
			nextBadge = 30;
		}
		else if (numberOfMeals >= 1)
		{
			nextBadge = 7;
		}
		else if (numberOfMeals == 0)
		{
			nextBadge = 1;
		}
		else
		{
			// should never happen
			nextBadge = 0;
		}
		return nextBadge;
	}


	public static String getNextBadgeLabel(ITranslationManager translationManager, int numberOfMeals)
	{
		String badgeLabel;
		if (numberOfMeals == 0 )
		{
			badgeLabel = translationManager.getPluralString("BADGE_DAY", 1);
		}
		else if (numberOfMeals < 7 )
		{
			badgeLabel = translationManager.getPluralString("BADGE_WEEK", 1);
		}
		else if (numberOfMeals < 30)
		{
			badgeLabel = translationManager.getPluralString("BADGE_WEEK", 4);
		}
		else if (numberOfMeals < 365)
		{
			// Months come from the next threshold with integer division: 45 meals gives 90/30 = 3,
			// and 200 meals gives 365/30 = 12.
			int numberOfMonths = getNextBadge(numberOfMeals) / 30;
			badgeLabel = translationManager.getPluralString("BADGE_MONTH", numberOfMonths);
		}
		else
		{
			int numberOfYears = (numberOfMeals/365) + 1;
			badgeLabel = translationManager.getPluralString("BADGE_YEAR", numberOfYears);
		}
		return badgeLabel;
	}


	private static Drawable getBadgeDrawable(int badge, boolean positionedLeft)
	{
		App.L.debug("badge = " + badge);
		String drawableName;
		// Zero maps to the disabled one-day icon; thresholds below 365 use their own number, for
		// example icon_badge_30.
		if (badge == 0)
		{
			drawableName = "icon_badge_1_disabled";
		}
		else if (badge < 365)
		{
			drawableName = "icon_badge_" + badge;
		}
		else
		{
			int numberOfYears = badge / 365;
			// Year counts of 10 to 14 become 10, 15 to 19 become 15, and 20 or more become 20. For
			// example, 12 years gives icon_badge_year_10.
			if (numberOfYears >= 20)
			{
				numberOfYears = 20;
			}
			else if (numberOfYears >= 15)
			{
				numberOfYears = 15;
			}
			else if (numberOfYears >= 10)
			{
				numberOfYears = 10;
			}
			drawableName = "icon_badge_year_" + numberOfYears;
		}
		// Only current badges can get _left, because getNextBadgeDrawable passes false. It also
		// applies only to 7, 30 and exactly 365.
		if (positionedLeft && (badge == 7 || badge == 30 || badge == 365))
		{
			drawableName += "_left";
		}
		// getIdentifier returns 0 when no drawable has this name, and getDrawable(0) then throws
		// Resources.NotFoundException.
		int drawableResourceId = App.AppInstance.getResources().getIdentifier(drawableName, "drawable", App.AppInstance.getPackageName());
		App.L.debug("drawableName = " + drawableName + ", drawableResourceId = " + drawableResourceId);
		return App.AppInstance.getResources().getDrawable(drawableResourceId);
	}
}
