/*
 * Stand-in for the maker's framework class (com.taldabex.framework), which is not served anywhere:
 * only the constructor that com.taldabex.weixin.constant.Constants calls.
 */
package com.taldabex.framework.common.uuid;

public class UUIDGenerator {
    public UUIDGenerator(String name) {
    }
}
