/*
 * Request body holding a user hash; Lombok supplies accessors and a constructor that takes the
 * hash.
 */
package org.velrebex.app.api.models;

import com.google.gson.annotations.Expose;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ClientTokenRequest {

    @Expose
    private String userHash;
}
