// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served):
// the error a fetch or a real-time listener reports, with its code.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    private final Code code;

    public FirebaseRemoteConfigException(String detailMessage, Throwable cause, Code code) {
        super(detailMessage, cause);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public enum Code {
        UNKNOWN,
        CONFIG_UPDATE_MESSAGE_INVALID,
    }
}
