package com.taldabex.weixin.struct;

import java.io.Serializable;

/**
 * com.taldabex.weixin.struct<br>
 * 功能描述：返回结果信息，0为成功<br>
 */
public class ReturnInfo implements Serializable {

    private static final long serialVersionUID = 2297366021355125012L;

    /** 返回码 */
    private final int code;

    /** 返回信息 */
    private final String msg;

    public ReturnInfo(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "ReturnInfo [code=" + code + ", msg=" + msg + "]";
    }

}
