/*
 * Holds an error code and message. Both are set once in the constructor and only read back through
 * the getters.
 */
package com.elvitro.adslib;

/**
 * 广告库自身的错误：错误码和说明
 */
public class MosError {
    private int mErrorCode;
    private String mErrorMsg;

    public MosError(int errorCode, String errorMsg) {
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorMsg() {
        return mErrorMsg;
    }
}
