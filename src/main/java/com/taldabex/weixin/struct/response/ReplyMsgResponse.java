/*
 * Result of parseReplyMsg: a BaseResponse built from a ReturnInfo, plus the passive reply rendered
 * as an XML string. The XML is not a constructor argument, so it stays null until setXmlReplyMsg
 * is called.
 */
package com.taldabex.weixin.struct.response;

import com.taldabex.weixin.struct.ReturnInfo;

/**
 * com.taldabex.weixin.struct.response<br>
 * 功能描述：  被动回复消息响应<br>
 */
public class ReplyMsgResponse extends BaseResponse {
    
    private static final long serialVersionUID = -5364183884761860294L;

    /**
     * 返回XML字符串的被动回复消息
     */
    private String xmlReplyMsg;

    public ReplyMsgResponse(ReturnInfo returnInfo) {
        super(returnInfo);
    }

    public String getXmlReplyMsg() {
        return xmlReplyMsg;
    }

    public void setXmlReplyMsg(String xmlReplyMsg) {
        this.xmlReplyMsg = xmlReplyMsg;
    }

    @Override
    public String toString() {
        return "ReplyMsgResponse [xmlReplyMsg="
                + xmlReplyMsg + ", toString()=" + super.toString() + "]";
    }

}
