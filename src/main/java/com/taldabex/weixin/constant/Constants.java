/*
 * Exposes one static UUIDGenerator, built with "weixin", which any class can read as
 * Constants.uuid.
 */
package com.taldabex.weixin.constant;

import com.taldabex.framework.common.uuid.UUIDGenerator;

public class Constants {
	public final static UUIDGenerator uuid = new UUIDGenerator("weixin");
}
