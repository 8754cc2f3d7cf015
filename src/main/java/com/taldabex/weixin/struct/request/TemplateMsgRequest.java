/*
 * Carries what sending one template message needs: the typed template body plus the AppId and
 * AppSecret of the sending official account. All three are passed to the constructor and each can
 * be replaced by its setter; IWeixinService.sendTemplateMsg takes this object as its input.
 */
package com.taldabex.weixin.struct.request;

import com.taldabex.weixin.struct.template.TemplateBody;

/**
 * com.taldabex.weixin.struct.request<br>
 * 功能描述：发送模板消息 <br>
 * @param <T> 消息实体信息
 */
public class TemplateMsgRequest<T extends TemplateBody> extends BaseRequest {
    
    private static final long serialVersionUID = 7438510697761490191L;

    /**
     * 发送的公众号AppId
     */
    private String wxAppId;

    /**
     * 发送的公众号APPSECRET
     */
    private String wxAppSecret;

    /**
     * 模板消息内容
     */
    private T templateBody;

    public TemplateMsgRequest(T templateBody,
            String wxAppId,
            String wxAppSecret) {
        this.templateBody = templateBody;
        this.wxAppId = wxAppId;
        this.wxAppSecret = wxAppSecret;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public String getWxAppSecret() {
        return wxAppSecret;
    }

    public void setWxAppSecret(String wxAppSecret) {
        this.wxAppSecret = wxAppSecret;
    }

    public T getTemplateBody() {
        return templateBody;
    }

    public void setTemplateBody(T templateBody) {
        this.templateBody = templateBody;
    }

    /**
     * For example, a null secret prints "wxAppSecret=null" and any non-null secret prints
     * "wxAppSecret=******"; templateBody is dereferenced directly, so it must be non-null here.
     */
    @Override
    public String toString() {
        // the secret is masked so it never ends up in logs
        return "TemplateMsgRequest [templateBody="
                + templateBody.toString() + ", wxAppId=" + wxAppId
                + ", wxAppSecret=" + (wxAppSecret == null ? null : "******") + "]";
    }

}
