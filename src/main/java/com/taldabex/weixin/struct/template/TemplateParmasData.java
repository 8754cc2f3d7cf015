/*
 * One value in a template message's data; Gson writes it as an object with a single value key and
 * omits that key when the value is null.
 */
package com.taldabex.weixin.struct.template;

/**
 * com.taldabex.weixin.struct.template<br>
 * 功能描述：模板消息的一项数据<br>
 */
public class TemplateParmasData {

    /** 数据内容 */
    private String value;

    public TemplateParmasData(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "TemplateParmasData [value=" + value + "]";
    }

}
