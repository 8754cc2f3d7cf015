/*
 * Client for the WeChat public-account API plus local helpers: it verifies server-configuration
 * signatures, caches access tokens per appid in memory, sends template messages with them, turns
 * reply message objects into WeChat XML by reflection, and holds one shared stop flag. All HTTP
 * goes through call, which parses every answer as a JSON object. sendTemplateMsg first obtains a
 * token through getAccessToken and posts nothing if that fails. The token cache is shared by all
 * callers of one instance and an entry lives until it expires or clearAccessToken removes it.
 */
package com.taldabex.weixin.service.impl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldabex.weixin.service.IWeixinService;
import com.taldabex.weixin.struct.ReturnInfo;
import com.taldabex.weixin.struct.request.*;
import com.taldabex.weixin.struct.response.*;

import java.io.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.util.*;
import java.util.AbstractMap.SimpleEntry;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * com.taldabex.weixin.service.impl<br>
 * 功能描述：微信服务业务周边接口的实现<br>
 */
public class WeixinServiceImpl implements IWeixinService {

    /** 微信接口地址 */
    private final String apiUrl;

    /** 按wxAppId保存的AccessToken和过期时刻 */
    private final Map<String, SimpleEntry<String, Long>> accessTokens = new ConcurrentHashMap<>();

    /** 用户关注公众号的中间状态 */
    private final AtomicBoolean stopProcessFlag = new AtomicBoolean();

    /**
     * apiUrl is a base without a trailing slash, since every path passed to call starts with "/".
     */
    public WeixinServiceImpl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    @Override
    public CheckResponse check(CheckRequest checkRequest) {
        // The three parts are sorted as strings, joined and hashed; e.g. token "t", timestamp "1",
        // nonce "n" sort to "1","n","t", so the digest is of "1nt".
        String[] parts = {checkRequest.getToken(), checkRequest.getTimestamp(), checkRequest.getNonce()};
        Arrays.sort(parts);
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes("UTF-8"));
            // %040x pads to 40 lowercase hex digits, keeping leading zero bytes; the comparison is
            // case-sensitive and a null signature never matches.
            boolean valid = String.format("%040x", new BigInteger(1, sha1)).equals(checkRequest.getSignature());
            return new CheckResponse(valid ? new ReturnInfo(0, "ok") : new ReturnInfo(-1, "invalid signature"));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TemplateMsgResponse sendTemplateMsg(TemplateMsgRequest<?> templateRequest) {
        AccessTokenResponse token = getAccessToken(new AccessTokenRequest(templateRequest.getWxAppId(), templateRequest.getWxAppSecret()));
        // Without a token the token call's own ReturnInfo, e.g. 40001, is returned; otherwise the
        // body is posted as Gson JSON and the errcode and errmsg of the answer become the result.
        return new TemplateMsgResponse(token.getAccessToken() == null ? token.getReturnInfo()
                : returnInfo(call("/cgi-bin/message/template/send?access_token=" + token.getAccessToken(),
                        new Gson().toJson(templateRequest.getTemplateBody()))));
    }

    @Override
    public ReplyMsgResponse parseReplyMsg(ReplyMsgRequest<?> replyMsgRequest) {
        Object message = replyMsgRequest.getReplyMessage();
        List<Field> fields = new ArrayList<>();
        // Walks from the concrete class up to Object; inserting each superclass's fields at index
        // 0 puts base fields first, e.g. ToUserName, FromUserName, CreateTime, MsgType, then a
        // subclass's Content.
        for (Class<?> type = message.getClass(); type != Object.class; type = type.getSuperclass()) {
            fields.addAll(0, Arrays.asList(type.getDeclaredFields()));
        }
        StringBuilder xml = new StringBuilder("<xml>");
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                // Static and synthetic fields, such as an anonymous class's reference to its
                // enclosing instance, count as null and, like null-valued fields, are left out.
                Object value = Modifier.isStatic(field.getModifiers()) || field.isSynthetic() ? null : field.get(message);
                // The first letter is upper-cased to form the tag: toUserName becomes ToUserName.
                String name = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
                if (value != null) {
                    // Numbers are written bare and all other values inside CDATA; %1$s reuses the
                    // name for the closing tag.
                    xml.append(String.format(value instanceof Number ? "<%s>%s</%1$s>" : "<%s><![CDATA[%s]]></%1$s>", name, value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // The result code is always 0; only reflection failures throw.
        ReplyMsgResponse response = new ReplyMsgResponse(new ReturnInfo(0, "ok"));
        response.setXmlReplyMsg(xml.append("</xml>").toString());
        return response;
    }

    @Override
    public AccessTokenResponse getAccessToken(AccessTokenRequest request) {
        SimpleEntry<String, Long> kept = accessTokens.get(request.getWxAppId());
        // A cached token is used while its expiry instant is still in the future; two threads that
        // miss at once both call the API and the later put wins.
        if (kept == null || kept.getValue() <= System.currentTimeMillis()) {
            JsonObject result = call("/cgi-bin/token?grant_type=client_credential&appid=" + request.getWxAppId()
                    + "&secret=" + request.getWxAppSecret(), null);
            // Error answers are not cached, so the next call asks the API again.
            if (!result.has("access_token")) {
                return new AccessTokenResponse(returnInfo(result), null);
            }
            // Expiry is now plus expires_in seconds in milliseconds, e.g. 7200 gives 7,200,000 ms
            // from now.
            kept = new SimpleEntry<>(result.get("access_token").getAsString(),
                    System.currentTimeMillis() + result.get("expires_in").getAsLong() * 1000);
            accessTokens.put(request.getWxAppId(), kept);
        }
        return new AccessTokenResponse(new ReturnInfo(0, "ok"), kept.getKey());
    }

    @Override
    public Boolean addStopProcessFlag() {
        // compareAndSet returns true only when it changes the flag, so a second add without a
        // remove returns false.
        return stopProcessFlag.compareAndSet(false, true);
    }

    @Override
    public Boolean removeStopProcessFlag() {
        return stopProcessFlag.compareAndSet(true, false);
    }

    @Override
    public void clearAccessToken(ClearAccessTokenRequest request) {
        // The next getAccessToken for this appid fetches a new token from the API.
        accessTokens.remove(request.getWxAppId());
    }

    private static ReturnInfo returnInfo(JsonObject result) {
        // The answer must contain errcode and errmsg; Gson's get returns null for a missing
        // member, which makes this throw NullPointerException.
        return new ReturnInfo(result.get("errcode").getAsInt(), result.get("errmsg").getAsString());
    }

    private JsonObject call(String path, String body) {
        try {
            // With no body the request is a plain GET; setDoOutput makes an HTTP connection send a
            // POST carrying the UTF-8 body.
            URLConnection connection = new URL(apiUrl + path).openConnection();
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes("UTF-8"));
            }
            try (Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                // An answer that is not a JSON object makes getAsJsonObject throw
                // IllegalStateException; I/O errors, including HTTP error statuses raised by
                // getInputStream, become UncheckedIOException.
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
