/*
 * Result code and message carried by every response: 0 means success, check uses -1 for a
 * signature mismatch, and other codes are WeChat errcode values.
 */
package com.taldabex.weixin.struct;

/**
 * com.taldabex.weixin.struct<br>
 * 功能描述：返回结果，0为成功<br>
 */
public class ReturnInfo {

    /** 返回码 */
    private int code;

    /** 返回信息 */
    private String msg;

    public ReturnInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "ReturnInfo [code=" + code + ", msg=" + msg + "]";
    }

}
