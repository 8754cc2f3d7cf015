/*
 * Command-line demo that loads one account row by id from the publics table, prints it, and then
 * sends a template message with seven data values to one receiver through the WeChat API, printing
 * the response.
 */
package com.taldabex.weixin;

import com.taldabex.weixin.service.impl.RPublicsServiceImpl;
import com.taldabex.weixin.service.impl.WeixinServiceImpl;
import com.taldabex.weixin.struct.model.Publics;
import com.taldabex.weixin.struct.request.TemplateMsgRequest;
import com.taldabex.weixin.struct.template.*;

/**
 * com.taldabex.weixin<br>
 * 功能描述：示例，参数：公众号Id openId 模板Id 七项内容<br>
 */
public class Example {

    public static void main(String[] args) {
        // args[0] is the row id; the JDBC URL and the API base URL can be changed with the
        // jdbc.url and weixin.api.url system properties.
        Publics publics = new RPublicsServiceImpl(System.getProperty("jdbc.url",
                "jdbc:h2:./weixin;INIT=RUNSCRIPT FROM 'classpath:publics.sql'")).get(Long.valueOf(args[0]));
        System.out.println(publics);
        // args[1] is the receiver openId, args[2] the template id, and args[3] to args[9] are the
        // seven data values.
        ProjectTemplateBody body = new ProjectTemplateBody(args[1], args[2],
                new ProjectTemplateData(args[3], args[4], args[5], args[6], args[7], args[8], args[9]));
        System.out.println(new WeixinServiceImpl(System.getProperty("weixin.api.url", "https://api.weixin.qq.com"))
                .sendTemplateMsg(new TemplateMsgRequest<>(body, publics.getWxAppId(), publics.getWxAppSecret())));
    }

}
