/*
 * Empty Serializable base class that ClearAccessTokenRequest, ReplyMsgRequest and
 * TemplateMsgRequest extend to inherit serializability.
 */
package com.taldabex.weixin.struct.request;

import java.io.Serializable;

/**
 * 
 * com.taldabex.weixin.struct.request<br>
 * 功能描述：业务周边基本请求 <br>
 */
public class BaseRequest implements Serializable {
    
    private static final long serialVersionUID = 4209308777275394855L;

}
