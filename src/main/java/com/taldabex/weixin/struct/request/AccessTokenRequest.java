/*
 * Appid and secret used to fetch an access token; getAccessToken keys its cache by appid alone, so
 * another secret for an already cached appid still gets the cached token.
 */
package com.taldabex.weixin.struct.request;

/**
 * com.taldabex.weixin.struct.request<br>
 * 功能描述：获取AccessToken信息 <br>
 */
public class AccessTokenRequest extends BaseRequest {

    private static final long serialVersionUID = -3049316154405925893L;

    /** 微信公众号appid */
    private String wxAppId;

    /** 微信公众号APPSECRET */
    private String wxAppSecret;

    public AccessTokenRequest(String wxAppId, String wxAppSecret) {
        this.wxAppId = wxAppId;
        this.wxAppSecret = wxAppSecret;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

}
