/*
 * Stand-in for the maker's framework, which is not served: only the constructor Constants calls.
 */
package com.taldabex.framework.common.uuid;

public class UUIDGenerator {
    public UUIDGenerator(String name) {
    }
}
