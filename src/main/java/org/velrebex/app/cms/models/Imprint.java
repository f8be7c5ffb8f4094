/*
 * Read-only holder of an imprint title and its text.
 */
package org.velrebex.app.cms.models;

import lombok.Getter;
import lombok.ToString;

@ToString
public class Imprint {
    @Getter
    String title;
    @Getter
    String imprint;

    public Imprint() {

    }
}
