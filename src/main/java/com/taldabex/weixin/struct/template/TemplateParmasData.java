package com.taldabex.weixin.struct.template;

import java.io.Serializable;

/**
 * com.taldabex.weixin.struct.template<br>
 * 功能描述：模板消息的一项数据<br>
 */
public class TemplateParmasData implements Serializable {

    private static final long serialVersionUID = -4203975216310872549L;

    /** 数据内容 */
    private final String value;

    public TemplateParmasData(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "TemplateParmasData [value=" + value + "]";
    }

}
