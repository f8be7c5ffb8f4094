/*
 * Read-only holder of a privacy policy title and its text.
 */
package org.velrebex.app.cms.models;

import lombok.Getter;
import lombok.ToString;

@ToString
public class PrivacyPolicy {
    @Getter
    String title;
    @Getter
    String privacyPolicy;

    public PrivacyPolicy() {

    }
}
