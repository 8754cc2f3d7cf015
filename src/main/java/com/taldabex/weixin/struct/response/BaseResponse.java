/*
 * Holds the ReturnInfo that every service response carries; callers read getReturnInfo().getCode()
 * and treat 0 as success.
 */
package com.taldabex.weixin.struct.response;

import com.taldabex.weixin.struct.ReturnInfo;

/**
 * com.taldabex.weixin.struct.response<br>
 * 功能描述：业务周边基本响应<br>
 */
public class BaseResponse {

    /** 返回结果信息 */
    private ReturnInfo returnInfo;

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
