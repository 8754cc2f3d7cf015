/*
 * Wraps one reply message, typed by a BaseReplyMsg subclass, as the argument to
 * IWeixinService.parseReplyMsg; the body comes from the constructor and can be replaced by the
 * setter.
 */
package com.taldabex.weixin.struct.request;

import com.taldabex.weixin.struct.reply.BaseReplyMsg;

/**
 * com.taldabex.weixin.struct.request<br>
 * 功能描述：微信消息被动回复请求
 * @param <T> 消息回复体
 */
public class ReplyMsgRequest<T extends BaseReplyMsg> extends BaseRequest {
    
    private static final long serialVersionUID = -4911514609069341121L;

    /**
     * 消息回复体
     */
    private T replyMessage;

    public ReplyMsgRequest(T replyMessage) {
        this.replyMessage = replyMessage;
    }

    public T getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(T replyMessage) {
        this.replyMessage = replyMessage;
    }

    /**
     * Calls replyMessage.toString() directly, so the body must be non-null before this request is
     * printed or logged.
     */
    @Override
    public String toString() {
        return "ReplyMsgRequest [replyMessage="
                + replyMessage.toString() + "]";
    }

}
