/*
 * Stand-in for the WeChat API server, which can't be reached here: JDK only, on 127.0.0.1.
 * Start: java stubs/weixin-api/WeixinApiStub.java PORT APPID:SECRET...
 */
package weixinapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WeixinApiStub {
    public static HttpServer start(int port, String... accounts) throws IOException {
        Set<String> tokens = Collections.synchronizedSet(new HashSet<>());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cgi-bin/token", exchange -> {
            String appId = param(exchange, "appid");
            if (Arrays.asList(accounts).contains(appId + ":" + param(exchange, "secret"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.add(token);
                answer(exchange, "{\"access_token\":\"" + token + "\",\"expires_in\":7200}");
            } else if (Arrays.stream(accounts).anyMatch(account -> account.startsWith(appId + ":"))) {
                answer(exchange, error(40001, "invalid credential"));
            } else {
                answer(exchange, error(40013, "invalid appid"));
            }
        });
        server.createContext("/cgi-bin/message/template/send", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            if (!tokens.contains(param(exchange, "access_token"))) {
                answer(exchange, error(40001, "invalid credential"));
            } else if (!body.matches("(?s).*\"touser\"\\s*:\\s*\"[^\"].*")) {
                answer(exchange, error(40003, "invalid openid"));
            } else {
                System.out.println("template message: " + body);
                answer(exchange, "{\"errcode\":0,\"errmsg\":\"ok\",\"msgid\":" + System.nanoTime() + "}");
            }
        });
        server.start();
        return server;
    }

    private static String param(HttpExchange exchange, String name) {
        Matcher matcher = Pattern.compile("(^|&)" + name + "=([^&]*)").matcher(String.valueOf(exchange.getRequestURI().getRawQuery()));
        return matcher.find() ? matcher.group(2) : null;
    }

    private static String error(int code, String msg) {
        return "{\"errcode\":" + code + ",\"errmsg\":\"" + msg + "\"}";
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] json = body.getBytes("UTF-8");
        exchange.sendResponseHeaders(200, json.length);
        exchange.getResponseBody().write(json);
        exchange.close();
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }
}
