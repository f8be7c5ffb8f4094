/*
 * Base payload for feed items: a map from action name to button label and colours, plus a team id
 * that defaults to an empty string. Lookups go through hasActionData and getActionData, which fall
 * back to ActionData.Empty when the name is missing or the map is null.
 */
package org.velrebex.app.feed.models.data;

import com.google.gson.annotations.Expose;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class FeedItemData {
    /**
     * Has no getter, so it is read only through the two lookup methods. It may be null, which both
     * methods treat as having no entries.
     */
    @Expose protected Map<String, ActionData> actions;

    @Getter @Expose protected String teamId = "";

    @ToString
    public static class ActionData
    {
        public ActionData(){}
        public ActionData(ActionButtonData button)
        {
            this.button = button;
        }
        @Getter @Setter @Expose protected ActionButtonData button = ActionButtonData.Empty;

        public static final ActionData Empty = new ActionData();
    }

    @ToString
    public static class ActionButtonData
    {
        public ActionButtonData(){}
        public ActionButtonData(String label, String bgcolor, String textcolor)
        {
            this.label = label;
            this.bgcolor = bgcolor;
            this.textcolor = textcolor;
        }
        @Getter @Expose protected String label = "";
        @Expose public String bgcolor;
        @Expose public String textcolor;

        public static final ActionButtonData Empty = new ActionButtonData();
    }

    public boolean hasActionData(String actionName)
    {
        return actions != null && actions.containsKey(actionName);
    }

    public ActionData getActionData(String actionName)
    {
        // A key that is present but maps to null still returns null, because only absence triggers
        // the Empty fallback.
        return hasActionData(actionName) ? actions.get(actionName) : ActionData.Empty;
    }

    public static final FeedItemData Empty = new FeedItemData();
}
