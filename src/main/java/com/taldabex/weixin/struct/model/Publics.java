/*
 * One row of the publics table: id, appid, secret and server-configuration token. toString prints
 * only id and appid, so the secret and token are absent from the text that Example prints.
 */
package com.taldabex.weixin.struct.model;

/**
 * com.taldabex.weixin.struct.model<br>
 * 功能描述：平台维护的公众号信息<br>
 */
public class Publics {

    /** 主键Id */
    private Long id;

    /** 微信公众号appid */
    private String wxAppId;

    /** 微信公众号APPSECRET */
    private String wxAppSecret;

    /** 公众号服务器配置的Token */
    private String token;

    /**
     * Argument order matches the column order in which list reads each row.
     */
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
        return "Publics [id=" + id + ", wxAppId=" + wxAppId + "]";
    }

}
