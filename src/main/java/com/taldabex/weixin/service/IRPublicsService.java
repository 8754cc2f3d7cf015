package com.taldabex.weixin.service;

import com.taldabex.weixin.struct.model.Publics;

import java.util.List;
import java.util.Map;

/**
 * 平台公众号操作接口
 */
public interface IRPublicsService {

    /**
     * 根据主键Id查询平台维护的公众号信息
     * @param id 主键Id
     * @return 平台公众号信息
     */
    Publics get(Long id);

    /**
     * 获取平台维护的公众号信息
     * @param params 查询参数
     * @return 平台公众号信息
     */
    List<Publics> list(Map<String, Object> params);

}
