/*
 * Turns Retrofit errors into the throwable handed to callers. Every error is logged first, with
 * its response body when one can be read. A 400 response that has a body is then parsed as JSON
 * into a PaymentError and wrapped in a PaymentException. With no response, any other status, or a
 * parse failure, the original RetrofitError is returned unchanged.
 */
package org.velrebex.app.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;

import okio.Okio;
import org.velrebex.app.api.models.payment.PaymentError;
import org.velrebex.core.misc.util.logging.STMLog;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ApiErrorHandler implements ErrorHandler {
    private final Gson mGson;

    public ApiErrorHandler(Gson gson) {
        this.mGson = gson;
    }

    @Override
    public Throwable handleError(RetrofitError e) {
        Response r = e.getResponse();

        printError(e);

        // Any exception while reading or parsing the body is swallowed, so the caller gets the
        // RetrofitError instead.
        if (r != null && r.getStatus() == 400 && e.getResponse().getBody() != null) {
            try {
                Reader reader = new InputStreamReader(e.getResponse().getBody().in());
                PaymentError paymentError = mGson.fromJson(reader, PaymentError.class);
                return new PaymentException(paymentError);
            } catch (Exception ignored) {
                // drop transformation error
            }
        }

        return e;
    }

    private static void printError(RetrofitError e) {
        try {
            // When there is no response or body this line throws, which sends control to the
            // shorter fallback log.
            String body = Okio.buffer(Okio.source(e.getResponse().getBody().in())).readUtf8();

            STMLog.INSTANCE.error("ApiErrorHandler error = " + e.getMessage() + ", response = " + body);
        } catch (Exception ex) {
            // network errors come without a response
            STMLog.INSTANCE.error("ApiErrorHandler error = "
                    + (e.getResponse() != null ? e.getResponse().getReason() : e.getMessage()));
        }
    }

    /**
     * As a non-static inner class it can only be created through an ApiErrorHandler instance; its
     * message comes from the PaymentError.
     */
    public class PaymentException extends Exception {
        PaymentException(PaymentError paymentError) {
            super(paymentError.getMessage());
            mPaymentError = paymentError;
        }

        PaymentError mPaymentError;

        public PaymentError getPaymentError() {
            return mPaymentError;
        }
    }
}
