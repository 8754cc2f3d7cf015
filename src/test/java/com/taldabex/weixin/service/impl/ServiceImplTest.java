/*
 * Tests WeixinServiceImpl against a local HTTP server started by WeixinApiStub with one account,
 * wx1 with secret "secret", and tests RPublicsServiceImpl against an in-memory H2 database.
 */
package com.taldabex.weixin.service.impl;

import com.taldabex.weixin.struct.reply.BaseReplyMsg;
import com.taldabex.weixin.struct.request.*;
import com.taldabex.weixin.struct.template.*;
import org.junit.*;
import weixinapi.WeixinApiStub;

import java.sql.DriverManager;
import java.util.*;

import static org.junit.Assert.*;

public class ServiceImplTest {
    private static String apiUrl;
    private final WeixinServiceImpl service = new WeixinServiceImpl(apiUrl);

    @BeforeClass
    public static void startApi() throws Exception {
        // Port 0 lets the system pick a free port, and getAddress().getPort() reads the one
        // actually bound.
        apiUrl = "http://127.0.0.1:" + WeixinApiStub.start(0, "wx1:secret").getAddress().getPort();
    }

    @Test
    public void check() {
        String signature = "398bfe7627050416ec030766223864d8e756c09e";
        // The sorted parts are "1","n","t"; changing the timestamp to "2" changes the digest, so
        // the same signature fails with -1.
        assertEquals(0, service.check(new CheckRequest("t", signature, "1", "n")).getReturnInfo().getCode());
        assertEquals(-1, service.check(new CheckRequest("t", signature, "2", "n")).getReturnInfo().getCode());
    }

    @Test
    public void accessTokenIsKeptUntilCleared() {
        AccessTokenRequest request = new AccessTokenRequest("wx1", "secret");
        String token = service.getAccessToken(request).getAccessToken();
        assertEquals(token, service.getAccessToken(request).getAccessToken());
        service.clearAccessToken(new ClearAccessTokenRequest("wx1"));
        // Clearing forces a new fetch, and the server issues a new random token; wx2 is unknown to
        // the server, so its token is null.
        assertNotEquals(token, service.getAccessToken(request).getAccessToken());
        assertNull(service.getAccessToken(new AccessTokenRequest("wx2", "secret")).getAccessToken());
    }

    @Test
    public void sendTemplateMsg() {
        // Order matters: the wrong secret is tried while nothing is cached, because once wx1 has a
        // token the secret is no longer checked.
        assertEquals(40001, send("openid", "wrong"));
        assertEquals(0, send("openid", "secret"));
        // The cached token is reused, but an empty touser gives 40003.
        assertEquals(40003, send("", "secret"));
    }

    private int send(String openId, String secret) {
        ProjectTemplateBody body = new ProjectTemplateBody(openId, "t", new ProjectTemplateData("a", "b", "c", "d", "e", "f", "g"));
        return service.sendTemplateMsg(new TemplateMsgRequest<>(body, "wx1", secret)).getReturnInfo().getCode();
    }

    @Test
    public void parseReplyMsg() {
        BaseReplyMsg text = new BaseReplyMsg("to", "from", 1700000000, "text") {
            private String content = "hi";
        };
        // The anonymous class's reference to the test instance is synthetic and omitted;
        // CreateTime is a Number, so it has no CDATA.
        assertEquals("<xml><ToUserName><![CDATA[to]]></ToUserName><FromUserName><![CDATA[from]]></FromUserName>"
                + "<CreateTime>1700000000</CreateTime><MsgType><![CDATA[text]]></MsgType><Content><![CDATA[hi]]>"
                + "</Content></xml>", service.parseReplyMsg(new ReplyMsgRequest<>(text)).getXmlReplyMsg());
    }

    @Test
    public void stopProcessFlag() {
        // Each call reports whether it changed the flag.
        assertTrue(service.addStopProcessFlag());
        assertFalse(service.addStopProcessFlag());
        assertTrue(service.removeStopProcessFlag());
        assertFalse(service.removeStopProcessFlag());
    }

    @Test
    public void publicsGetAndList() throws Exception {
        // DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, which the
        // service opens one per query.
        String url = "jdbc:h2:mem:p;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:publics.sql'";
        DriverManager.getConnection(url).createStatement().execute("INSERT INTO publics(wxAppId) VALUES('wx1'), ('wx2')");
        RPublicsServiceImpl publics = new RPublicsServiceImpl(url);
        // The test expects ids 1 and 2 to be assigned in insert order.
        assertEquals("wx2", publics.get(2L).getWxAppId());
        assertNull(publics.get(3L));
        assertEquals(2, publics.list(null).size());
        Map<String, Object> params = new HashMap<>();
        params.put("wxAppId", "wx2");
        params.put("other", "x");
        // The unknown key "other" is ignored, so only the wxAppId filter applies.
        assertEquals("[Publics [id=2, wxAppId=wx2]]", publics.list(params).toString());
    }
}
