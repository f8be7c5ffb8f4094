/*
 * Holds an error's correlation id, date and message as Gson @Expose fields, readable only through
 * getters.
 */
package org.velrebex.app.payment.models;

import com.google.gson.annotations.Expose;

import lombok.Getter;
import lombok.ToString;

@ToString
public class PaymentError {
    @Expose
    @Getter
    private String correlationId;
    @Expose
    @Getter
    private String date;
    @Expose
    @Getter
    private String message;

}
