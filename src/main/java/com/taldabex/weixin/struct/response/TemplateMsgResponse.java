/*
 * Response to sendTemplateMsg; it adds no fields and only passes its ReturnInfo to BaseResponse.
 */
package com.taldabex.weixin.struct.response;

import com.taldabex.weixin.struct.ReturnInfo;

/**
 * com.taldabex.weixin.struct.response<br>
 * 功能描述：发送模板消息的响应<br>
 */
public class TemplateMsgResponse extends BaseResponse {
    
    private static final long serialVersionUID = 4860017173437903659L;

    public TemplateMsgResponse(ReturnInfo returnInfo) {
        super(returnInfo);
    }

}
