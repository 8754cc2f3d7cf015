package com.taldabex.weixin.struct.request;

/**
 * 
 * com.taldabex.weixin.struct.request<br>
 * 功能描述：清理AccessToken信息 <br>
 */
public class ClearAccessTokenRequest extends BaseRequest {
    
    private static final long serialVersionUID = 4461670356351554075L;
    
    /** 微信公众号appid */
    private String wxAppId;

    /**
     * Instantiates a new Clear access token request.
     *
     * @param wxAppId the wx app id
     */
    public ClearAccessTokenRequest(String wxAppId){
        // There is no no-arg constructor, so an app id is always passed when the request is
        // created. It may still be null.
        this.wxAppId = wxAppId;
    }
    public String getWxAppId() {
        return wxAppId;
    }
    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ClearAccessTokenRequest{");
        // A null app id prints as the text null rather than throwing.
        sb.append("wxAppId='").append(wxAppId).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
