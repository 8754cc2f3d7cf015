package com.taldabex.weixin.struct.response;

import com.taldabex.weixin.struct.ReturnInfo;

import java.io.Serializable;

/**
 * com.taldabex.weixin.struct.response<br>
 * 功能描述：业务周边基本响应<br>
 */
public class BaseResponse implements Serializable {

    private static final long serialVersionUID = -6020349262474962391L;

    /** 返回结果信息 */
    private final ReturnInfo returnInfo;

    public BaseResponse(ReturnInfo returnInfo) {
        this.returnInfo = returnInfo;
    }

    public ReturnInfo getReturnInfo() {
        return returnInfo;
    }

    @Override
    public String toString() {
        return "BaseResponse [returnInfo=" + returnInfo + "]";
    }

}
