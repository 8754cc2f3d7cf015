/*
 * The four values of a server-configuration check: check sorts token, timestamp and nonce, hashes
 * their concatenation with SHA-1, and compares the hex digest with signature.
 */
package com.taldabex.weixin.struct.request;

/**
 * com.taldabex.weixin.struct.request<br>
 * 功能描述：检查微信服务器配置 <br>
 */
public class CheckRequest extends BaseRequest {

    private static final long serialVersionUID = 8190354127735469204L;

    /** 公众号配置的Token */
    private String token;

    /** 微信加密签名 */
    private String signature;

    /** 时间戳 */
    private String timestamp;

    /** 随机数 */
    private String nonce;

    /**
     * Constructor order is token, signature, timestamp, nonce, which is not the sorted order in
     * which check hashes the three parts.
     */
    public CheckRequest(String token, String signature, String timestamp, String nonce) {
        this.token = token;
        this.signature = signature;
        this.timestamp = timestamp;
        this.nonce = nonce;
    }

    public String getToken() {
        return token;
    }

    public String getSignature() {
        return signature;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getNonce() {
        return nonce;
    }

}
