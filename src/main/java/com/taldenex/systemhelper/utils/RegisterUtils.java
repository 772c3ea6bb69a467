package com.taldenex.systemhelper.utils;

import android.os.SystemProperties;

public class RegisterUtils {

	public static String getSystemProperties(String key, String def) {
		return SystemProperties.get(key, def);
	}
}
