/*
 * Result of getAccessToken: code 0 and the token on success, or the WeChat errcode and errmsg with
 * a null token, which sendTemplateMsg checks before posting anything.
 */
package com.taldabex.weixin.struct.response;

import com.taldabex.weixin.struct.ReturnInfo;

/**
 * com.taldabex.weixin.struct.response<br>
 * 功能描述：获取AccessToken的响应<br>
 */
public class AccessTokenResponse extends BaseResponse {

    private static final long serialVersionUID = -1755482618702143529L;

    /** AccessToken，失败时为null */
    private String accessToken;

    public AccessTokenResponse(ReturnInfo returnInfo, String accessToken) {
        super(returnInfo);
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

}
