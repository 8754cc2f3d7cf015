package com.taldabex.weixin.service.impl;

import com.sun.net.httpserver.HttpServer;
import com.taldabex.weixin.struct.reply.BaseReplyMsg;
import com.taldabex.weixin.struct.request.*;
import com.taldabex.weixin.struct.template.ProjectTemplateBody;
import com.taldabex.weixin.struct.template.ProjectTemplateData;
import org.junit.BeforeClass;
import org.junit.Test;
import weixinapi.WeixinApiStub;

import java.io.IOException;

import static org.junit.Assert.*;

public class WeixinServiceImplTest {
    private static HttpServer api;
    private final WeixinServiceImpl service = new WeixinServiceImpl("http://127.0.0.1:" + api.getAddress().getPort());

    @BeforeClass
    public static void startApi() throws IOException {
        api = WeixinApiStub.start(0, "wxapp:secret");
    }

    @Test
    public void checkComparesSignature() {
        String signature = "bf37e74fc61ce5974ce58c68e55130b79b2578b9";
        assertEquals(0, service.check(new CheckRequest("token", signature, "1700000000", "nonce")).getReturnInfo().getCode());
        assertEquals(-1, service.check(new CheckRequest("token", signature, "1700000001", "nonce")).getReturnInfo().getCode());
    }

    @Test
    public void accessTokenIsKeptUntilCleared() {
        String token = service.getAccessToken(new AccessTokenRequest("wxapp", "secret")).getAccessToken();
        assertEquals(token, service.getAccessToken(new AccessTokenRequest("wxapp", "secret")).getAccessToken());
        service.clearAccessToken(new ClearAccessTokenRequest("wxapp"));
        assertNotEquals(token, service.getAccessToken(new AccessTokenRequest("wxapp", "secret")).getAccessToken());
        assertNull(service.getAccessToken(new AccessTokenRequest("unknown", "secret")).getAccessToken());
    }

    @Test
    public void sendTemplateMsg() {
        assertEquals(0, send("openid", "secret"));
        assertEquals(40003, send("", "secret"));
        service.clearAccessToken(new ClearAccessTokenRequest("wxapp"));
        assertEquals(40001, send("openid", "wrong"));
    }

    private int send(String openId, String secret) {
        ProjectTemplateData data = new ProjectTemplateData("first", "service", "detail", "time", "place", "reason", "remark");
        ProjectTemplateBody body = new ProjectTemplateBody(openId, "template", data);
        return service.sendTemplateMsg(new TemplateMsgRequest<>(body, "wxapp", secret)).getReturnInfo().getCode();
    }

    @Test
    public void parseReplyMsgWritesXml() {
        BaseReplyMsg text = new BaseReplyMsg("user", "gh", 1700000000L, "text") {
            private final String content = "hi";
        };
        assertEquals("<xml><ToUserName><![CDATA[user]]></ToUserName><FromUserName><![CDATA[gh]]></FromUserName>"
                + "<CreateTime>1700000000</CreateTime><MsgType><![CDATA[text]]></MsgType>"
                + "<Content><![CDATA[hi]]></Content></xml>",
                service.parseReplyMsg(new ReplyMsgRequest<>(text)).getXmlReplyMsg());
    }

    @Test
    public void stopProcessFlag() {
        assertTrue(service.addStopProcessFlag());
        assertFalse(service.addStopProcessFlag());
        assertTrue(service.removeStopProcessFlag());
        assertFalse(service.removeStopProcessFlag());
    }
}
