/*
 * Response of check: code 0 with "ok" when the signature matches, otherwise -1 with "invalid
 * signature".
 */
package com.taldabex.weixin.struct.response;

import com.taldabex.weixin.struct.ReturnInfo;

/**
 * com.taldabex.weixin.struct.response<br>
 * 功能描述：检查微信服务器配置的响应<br>
 */
public class CheckResponse extends BaseResponse {

    private static final long serialVersionUID = 3518093275870126634L;

    public CheckResponse(ReturnInfo returnInfo) {
        super(returnInfo);
    }

}
