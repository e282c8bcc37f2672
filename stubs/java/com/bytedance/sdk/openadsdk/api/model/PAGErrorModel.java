// Stand-in for Pangle (com.bytedance.sdk.openadsdk.api.model): an error with a code and message.
package com.bytedance.sdk.openadsdk.api.model;

public class PAGErrorModel {
    private final int errorCode;
    private final String errorMessage;

    public PAGErrorModel(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return "PAGErrorModel(" + errorCode + ", " + errorMessage + ")";
    }
}
