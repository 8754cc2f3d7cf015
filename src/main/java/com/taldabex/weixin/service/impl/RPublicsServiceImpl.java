/*
 * Reads account rows from the publics table over plain JDBC, opening a new connection for each
 * query; get is list filtered by id, returning the first row or null, and any SQLException
 * surfaces wrapped in IllegalStateException.
 */
package com.taldabex.weixin.service.impl;

import com.taldabex.weixin.service.IRPublicsService;
import com.taldabex.weixin.struct.model.Publics;

import java.sql.*;
import java.util.*;

/**
 * com.taldabex.weixin.service.impl<br>
 * 功能描述：平台公众号操作接口的实现<br>
 */
public class RPublicsServiceImpl implements IRPublicsService {

    /** 表publics的列名 */
    private static final List<String> COLUMNS = Arrays.asList("id", "wxAppId", "wxAppSecret", "token");

    /** 数据库JDBC地址 */
    private final String jdbcUrl;

    public RPublicsServiceImpl(String jdbcUrl) {
        this.jdbcUrl = jdbcUrl;
    }

    @Override
    public Publics get(Long id) {
        List<Publics> found = list(Collections.singletonMap("id", id));
        return found.isEmpty() ? null : found.get(0);
    }

    @Override
    public List<Publics> list(Map<String, Object> params) {
        // WHERE 1=1 lets every filter be appended uniformly as AND column=?; with no usable keys
        // the query returns all rows.
        String sql = "SELECT * FROM publics WHERE 1=1";
        List<Object> values = new ArrayList<>();
        // Only keys present in COLUMNS reach the SQL text, so unknown keys such as "other" are
        // ignored, and values are bound as parameters in COLUMNS order, matching the values list.
        for (String column : COLUMNS) {
            // A null map means no filter; a key mapped to null adds column=? bound to NULL, which
            // in SQL matches no row.
            if (params != null && params.containsKey(column)) {
                sql += " AND " + column + "=?";
                values.add(params.get(column));
            }
        }
        try (Connection connection = DriverManager.getConnection(jdbcUrl);
                PreparedStatement statement = connection.prepareStatement(sql + " ORDER BY id")) {
            for (int i = 0; i < values.size(); i++) {
                // JDBC parameter indexes start at 1.
                statement.setObject(i + 1, values.get(i));
            }
            ResultSet rows = statement.executeQuery();
            List<Publics> publics = new ArrayList<>();
            while (rows.next()) {
                publics.add(new Publics(rows.getLong("id"), rows.getString("wxAppId"),
                        rows.getString("wxAppSecret"), rows.getString("token")));
            }
            return publics;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

}
