/*
 * Empty Serializable base for template data payloads; ProjectTemplateData extends it.
 */
package com.taldabex.weixin.struct.template;

import java.io.Serializable;

/**
 * 
 * com.taldabex.weixin.struct.template<br>
 * Title:  消息数据体基类<br>
 */
public class BaseTemplateData implements Serializable {
    
    private static final long serialVersionUID = 4988382787702560830L;

}
