/*
 * Common fields of a passive reply message. parseReplyMsg reads them by reflection, so each field
 * name, capitalised, becomes an XML tag (toUserName gives ToUserName), with subclass fields
 * appended after these.
 */
package com.taldabex.weixin.struct.reply;

/**
 * com.taldabex.weixin.struct.reply<br>
 * 功能描述：被动回复消息基类<br>
 */
public class BaseReplyMsg {

    /** 接收方帐号（OpenID） */
    private String toUserName;

    /** 开发者微信号 */
    private String fromUserName;

    /** 消息创建时间（秒） */
    private long createTime;

    /** 消息类型 */
    private String msgType;

    /**
     * createTime is in seconds and, being a long, is written without CDATA.
     */
    public BaseReplyMsg(String toUserName, String fromUserName, long createTime, String msgType) {
        this.toUserName = toUserName;
        this.fromUserName = fromUserName;
        this.createTime = createTime;
        this.msgType = msgType;
    }

    @Override
    public String toString() {
        return "BaseReplyMsg [toUserName=" + toUserName + ", fromUserName="
                + fromUserName + ", createTime=" + createTime + ", msgType="
                + msgType + "]";
    }

}
