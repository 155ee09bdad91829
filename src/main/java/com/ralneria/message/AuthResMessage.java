/*
 * Server reply to an authentication request: code 0 means authenticated, the constants 1 to 5 name
 * failure cases, and errMsg and encryptKey carry the details.
 */
package com.ralneria.message;

import java.io.Serializable;

/**
 * 服务器 对 权限请求 的反馈
 *
 */
public class AuthResMessage implements Serializable {

    public static final int PARAM_ERROR = 1;
    public static final int TOKEN_INVALID = 2;
    public static final int CRC_ERROR = 3;
    public static final int TEAKEY_ERROR = 4;
    public static final int TOKEN_REPLACEED = 5;

    public int code;
    public String errMsg;

    public String encryptKey;   //只在code=0 的时候,代表好的通道的 加密通道

    public int getCode() {
        return code;
    }

    public String getEncryKey() {
        return encryptKey;
    }

    /**
     * Only the exact value 0 counts as success; any other code, including values outside the
     * constants, is a failure.
     */
    public boolean isAuthed() {
        return 0 == code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
