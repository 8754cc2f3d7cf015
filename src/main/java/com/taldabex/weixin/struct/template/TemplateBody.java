/*
 * Base of the template message bodies posted by sendTemplateMsg. Gson uses the SerializedName
 * keys, so openId goes out as touser and templateId as template_id, and subclasses add their own
 * fields. The static serialVersionUID is not serialised.
 */
package com.taldabex.weixin.struct.template;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * com.taldabex.weixin.struct.template<br>
 * 功能描述：模板消息实体基类<br>
 */
public class TemplateBody implements Serializable {

    private static final long serialVersionUID = 5731946330188367472L;

    /** 接收者openid */
    @SerializedName("touser")
    private String openId;

    /** 模板ID */
    @SerializedName("template_id")
    private String templateId;

    public TemplateBody(String openId, String templateId) {
        this.openId = openId;
        this.templateId = templateId;
    }

    @Override
    public String toString() {
        return "TemplateBody [openId=" + openId + ", templateId=" + templateId + "]";
    }

}
