package com.taldabex.weixin.service;

import com.taldabex.weixin.struct.request.AccessTokenRequest;
import com.taldabex.weixin.struct.request.CheckRequest;
import com.taldabex.weixin.struct.request.ClearAccessTokenRequest;
import com.taldabex.weixin.struct.request.ReplyMsgRequest;
import com.taldabex.weixin.struct.request.TemplateMsgRequest;
import com.taldabex.weixin.struct.response.AccessTokenResponse;
import com.taldabex.weixin.struct.response.CheckResponse;
import com.taldabex.weixin.struct.response.ReplyMsgResponse;
import com.taldabex.weixin.struct.response.TemplateMsgResponse;

/**
 * 
 * com.taldabex.weixin.service<br>
 * 功能描述： 微信服务业务周边接口<br>
 */
public interface IWeixinService {
    /**
     * 检查微信服务器配置有效性
     * 
     * @param checkRequest 请求参数
     * @return the check response
     */
    CheckResponse check(CheckRequest checkRequest);

    /**
     * 发送模板消息
     *
     * @param templateRequest 发送的模板内容
     * @return the result
     */
    TemplateMsgResponse sendTemplateMsg(TemplateMsgRequest<?> templateRequest);

    /**
     * 被动回复消息
     * 
     * @param replyMsgRequest 【入参】被动回复的消息
     * @return the reply msg response
     */
    ReplyMsgResponse parseReplyMsg(ReplyMsgRequest<?> replyMsgRequest);

    /**
     * 获取微信公众号的AccessToken信息
     * 
     * @param request 请求参数
     * @return the access token
     */
    AccessTokenResponse getAccessToken(AccessTokenRequest request);

    /**
     * 设置在用户关注公众号的中间状态
     * 
     * @return the boolean
     */
    Boolean addStopProcessFlag();

    /**
     * 去除在用户关注公众号的中间状态
     * 
     * @return the boolean
     */
    Boolean removeStopProcessFlag();

    /**
     * 清理AccessToken信息
     * 
     * @param request 请求参数
     */
    void clearAccessToken(ClearAccessTokenRequest request);

}
