package com.taldabex.weixin.struct.model;

import java.io.Serializable;

/**
 * com.taldabex.weixin.struct.model<br>
 * 功能描述：平台维护的公众号信息（表publics）<br>
 */
public class Publics implements Serializable {

    private static final long serialVersionUID = 6381790342215569730L;

    /** 主键Id */
    private final Long id;

    /** 微信公众号appid */
    private final String wxAppId;

    /** 微信公众号APPSECRET */
    private final String wxAppSecret;

    /** 公众号服务器配置的Token */
    private final String token;

    public Publics(Long id, String wxAppId, String wxAppSecret, String token) {
        this.id = id;
        this.wxAppId = wxAppId;
        this.wxAppSecret = wxAppSecret;
        this.token = token;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    @Override
    public String toString() {
        // secret and token are masked so they never end up in logs
        return "Publics [id=" + id + ", wxAppId=" + wxAppId + ", wxAppSecret="
                + (wxAppSecret == null ? null : "******") + ", token="
                + (token == null ? null : "******") + "]";
    }

}
