package com.taldenex.systemhelper.utils;

import android.app.Application;

import com.taldenex.systemhelper.device.DeviceInfo;
import com.taldenex.systemhelper.device.DeviceManager;

public class App extends Application {

	public static App mInstance;

	@Override
	public void onCreate() {
		super.onCreate();
		mInstance = this;

		DeviceManager.DeviceInfoReader reader = DeviceManager.getDeviceInfoReader();
		DeviceInfo info = new DeviceInfo();
		reader.read(this, info);
		MyLog.file(this, info + ", roaming=" + reader.isRoamingNow(this));
	}
}
