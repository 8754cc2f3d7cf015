package com.taldabex.weixin.struct.reply;

import java.io.Serializable;

/**
 * com.taldabex.weixin.struct.reply<br>
 * 功能描述：被动回复消息基类，子类可加自己的字段<br>
 */
public class BaseReplyMsg implements Serializable {

    private static final long serialVersionUID = -7427386925153049411L;

    /** 接收方帐号（OpenID） */
    private final String toUserName;

    /** 开发者微信号 */
    private final String fromUserName;

    /** 消息创建时间（秒） */
    private final long createTime;

    /** 消息类型 */
    private final String msgType;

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
