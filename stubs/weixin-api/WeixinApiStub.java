/*
 * Stand-in for the WeChat API server, which can't be reached here. JDK only, on 127.0.0.1:
 * java stubs/weixin-api/WeixinApiStub.java PORT APPID:SECRET...
 */
package weixinapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.*;

public class WeixinApiStub {
    public static HttpServer start(int port, String... accounts) throws IOException {
        Set<String> tokens = new HashSet<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cgi-bin/", exchange -> {
            String query = "&" + exchange.getRequestURI().getRawQuery() + "&";
            String body = new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
            String appId = param(query, "appid");
            String token = UUID.randomUUID().toString();
            String answer = "{\"errcode\":40001,\"errmsg\":\"invalid credential\"}";
            if (exchange.getRequestURI().getPath().equals("/cgi-bin/token")) {
                if (Arrays.asList(accounts).contains(appId + ":" + param(query, "secret"))) {
                    // Issued tokens stay valid while the server runs, although the answer says
                    // expires_in 7200; the WeChat API stops accepting a token after it expires.
                    tokens.add(token);
                    answer = "{\"access_token\":\"" + token + "\",\"expires_in\":7200}";
                } else if (Arrays.stream(accounts).noneMatch(account -> account.startsWith(appId + ":"))) {
                    answer = "{\"errcode\":40013,\"errmsg\":\"invalid appid\"}";
                }
            } else if (tokens.contains(param(query, "access_token"))) {
                answer = "{\"errcode\":40003,\"errmsg\":\"invalid openid\"}";
                // Any touser not starting with a quote passes, and template_id and data go
                // unchecked, unlike WeChat, which rejects unknown openids and template ids.
                if (body.matches(".*\"touser\"\\s*:\\s*\"[^\"].*")) {
                    System.out.println(body);
                    answer = "{\"errcode\":0,\"errmsg\":\"ok\",\"msgid\":" + System.nanoTime() + "}";
                }
            }
            byte[] json = answer.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String param(String query, String name) {
        return query.replaceAll(".*&" + name + "=([^&]*)&.*", "$1");
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
    }
}
