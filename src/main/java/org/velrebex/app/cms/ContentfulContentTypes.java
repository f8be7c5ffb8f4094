/*
 * Holds Contentful content type IDs as public static final String constants, so other code can
 * name a content type by a field instead of repeating a literal; the class has no state or
 * behaviour.
 */
package org.velrebex.app.cms;

/**
 * IDs & Names of the Content Types we have in Contentful
 */

public class ContentfulContentTypes {

    /**
     * Each value is kept verbatim: some are readable names, others are opaque generated IDs, and
     * this class neither checks nor transforms either kind.
     */
    public static final String CONTENT_TYPE_ID_KEYFACT = "41EZL8HhDakQMEeMuEmUEw";
    public static final String CONTENT_TYPE_ID_THANKYOUMESSAGE = "2mANpE8Wkcqi44S4mk0KWo";
    public static final String CONTENT_TYPE_ID_HOMESCREENHEADERIMAGENEW = "homeScreenHeaderImageNew";

    public static final String CONTENT_TYPE_ID_CAMPAIGNTUTORIAL = "campaignTutorial";
    public static final String CONTENT_TYPE_ID_CAMPAIGNCHANGETUTORIAL = "5a8qKzapNCgwe0MU20SYQs";
    public static final String CONTENT_TYPE_ID_SIMPLENEWS = "simpleNews";
    public static final String CONTENT_TYPE_ID_CAMPAIGNDATA = "campaignData";
    public static final String CONTENT_TYPE_ID_WHATWEDO = "whatWeDo";
    public static final String CONTENT_TYPE_ID_ABOUTUS = "17RIXEVp4Qee4o4OgWeSAO";

    /**
     * Like the constants above, these are compile-time constants.
     */
    public static final String CONTENT_TYPE_ID_FAQ = "2slKdiwkKI2wK64yMYq2MI";
    public static final String CONTENT_TYPE_ID_PRIVACYPOLICY = "5avH2OAEaWgAWOQaMiU80i";
    public static final String CONTENT_TYPE_ID_IMPRINT = "6AtyVO9CneKw2uAOKEoaow";
    public static final String CONTENT_TYPE_ID_OURIMPACT = "3IPaXPWL3GU68KIeSUYKGK";

}
