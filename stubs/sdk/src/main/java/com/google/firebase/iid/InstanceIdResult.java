package com.google.firebase.iid;

/**
 * Stand-in for Firebase's instance id result (see {@link FirebaseInstanceId}): the app's push token.
 */
public interface InstanceIdResult {
    String getToken();
}
