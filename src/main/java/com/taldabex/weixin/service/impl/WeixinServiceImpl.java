package com.taldabex.weixin.service.impl;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.taldabex.weixin.service.IWeixinService;
import com.taldabex.weixin.struct.ReturnInfo;
import com.taldabex.weixin.struct.request.AccessTokenRequest;
import com.taldabex.weixin.struct.request.CheckRequest;
import com.taldabex.weixin.struct.request.ClearAccessTokenRequest;
import com.taldabex.weixin.struct.request.ReplyMsgRequest;
import com.taldabex.weixin.struct.request.TemplateMsgRequest;
import com.taldabex.weixin.struct.response.AccessTokenResponse;
import com.taldabex.weixin.struct.response.CheckResponse;
import com.taldabex.weixin.struct.response.ReplyMsgResponse;
import com.taldabex.weixin.struct.response.TemplateMsgResponse;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * com.taldabex.weixin.service.impl<br>
 * 功能描述：微信服务业务周边接口的实现<br>
 */
public class WeixinServiceImpl implements IWeixinService {

    /** 成功 */
    private static final ReturnInfo OK = new ReturnInfo(0, "ok");

    /** 微信接口地址 */
    private final String apiUrl;

    /** 按wxAppId保存的AccessToken及其过期时刻（毫秒） */
    private final Map<String, SimpleEntry<String, Long>> accessTokens = new ConcurrentHashMap<>();

    /** 用户关注公众号的中间状态 */
    private final AtomicBoolean stopProcessFlag = new AtomicBoolean();

    public WeixinServiceImpl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    @Override
    public CheckResponse check(CheckRequest checkRequest) {
        String[] parts = {checkRequest.getToken(), checkRequest.getTimestamp(), checkRequest.getNonce()};
        Arrays.sort(parts);
        try {
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8));
            boolean valid = String.format("%040x", new BigInteger(1, sha1)).equals(checkRequest.getSignature());
            return new CheckResponse(valid ? OK : new ReturnInfo(-1, "invalid signature"));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public TemplateMsgResponse sendTemplateMsg(TemplateMsgRequest<?> templteRequest) {
        AccessTokenResponse token = getAccessToken(
                new AccessTokenRequest(templteRequest.getWxAppId(), templteRequest.getWxAppSecret()));
        if (token.getAccessToken() == null) {
            return new TemplateMsgResponse(token.getReturnInfo());
        }
        return new TemplateMsgResponse(returnInfo(call("/cgi-bin/message/template/send?access_token="
                + token.getAccessToken(), new Gson().toJson(templteRequest.getTemplateBody()))));
    }

    @Override
    public ReplyMsgResponse parseReplyMsg(ReplyMsgRequest<?> replyMsgRequest) {
        Object message = replyMsgRequest.getReplyMessage();
        List<Field> fields = new ArrayList<>();
        for (Class<?> type = message.getClass(); type != Object.class; type = type.getSuperclass()) {
            fields.addAll(0, Arrays.asList(type.getDeclaredFields()));
        }
        StringBuilder xml = new StringBuilder("<xml>");
        try {
            for (Field field : fields) {
                field.setAccessible(true);
                Object value = Modifier.isStatic(field.getModifiers()) || field.isSynthetic() ? null : field.get(message);
                if (value != null) {
                    String name = Character.toUpperCase(field.getName().charAt(0)) + field.getName().substring(1);
                    xml.append('<').append(name).append('>')
                            .append(value instanceof Number ? value : "<![CDATA[" + value + "]]>")
                            .append("</").append(name).append('>');
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        ReplyMsgResponse response = new ReplyMsgResponse(OK);
        response.setXmlReplyMsg(xml.append("</xml>").toString());
        return response;
    }

    @Override
    public AccessTokenResponse getAccessToken(AccessTokenRequest request) {
        SimpleEntry<String, Long> kept = accessTokens.get(request.getWxAppId());
        if (kept != null && kept.getValue() > System.currentTimeMillis()) {
            return new AccessTokenResponse(OK, kept.getKey());
        }
        JsonObject result = call("/cgi-bin/token?grant_type=client_credential&appid="
                + request.getWxAppId() + "&secret=" + request.getWxAppSecret(), null);
        if (!result.has("access_token")) {
            return new AccessTokenResponse(returnInfo(result), null);
        }
        String accessToken = result.get("access_token").getAsString();
        accessTokens.put(request.getWxAppId(), new SimpleEntry<>(accessToken,
                System.currentTimeMillis() + result.get("expires_in").getAsLong() * 1000));
        return new AccessTokenResponse(OK, accessToken);
    }

    @Override
    public Boolean addStopProcessFlag() {
        return stopProcessFlag.compareAndSet(false, true);
    }

    @Override
    public Boolean removeStopProcessFlag() {
        return stopProcessFlag.compareAndSet(true, false);
    }

    @Override
    public void clearAccessToken(ClearAccessTokenRequest request) {
        accessTokens.remove(request.getWxAppId());
    }

    private static ReturnInfo returnInfo(JsonObject result) {
        return new ReturnInfo(result.get("errcode").getAsInt(), result.get("errmsg").getAsString());
    }

    /** body为null时GET，否则POST JSON */
    private JsonObject call(String path, String body) {
        try {
            URLConnection connection = new URL(apiUrl + path).openConnection();
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(in).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

}
