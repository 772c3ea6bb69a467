/*
 * Picks, for each Build.MODEL, the system properties or Build fields for the hardware and software
 * versions and the reader that fills the SIM fields. An unmatched model is not rejected: it falls
 * back to Build.HARDWARE, Build.DISPLAY and the single-SIM readHAIER.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderHAIER extends DeviceInfoReaderBase {

	@Override
	public void read(Context context, DeviceInfo info) {
		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		if(info.Model.equals("PAD511")) {
		    info.HWVersion = RegisterUtils.getSystemProperties("ro.build.hardware.version", null);
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.software.version", null);
		    readHAIER(context, info);
		} else if(info.Model.equals("HW-W860")) {
            info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
            info.SWVersion = Build.DISPLAY;
            readMTK2(context, info);
        } else if(info.Model.equals("HW-W856") || info.Model.equals("HW-W716")) {
            info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            readMTK2(context, info);
        } else if(info.Model.equals("Haier HW-W850")) {
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
            info.SWVersion = Build.DISPLAY;
            readQualcomm(context, info);
		} else {
			info.HWVersion = Build.HARDWARE;
            info.SWVersion = Build.DISPLAY;
            readHAIER(context, info);
		}
	}
	
	/**
	 * Reads only the default subscription, and an empty or null IMSI leaves the other SIM-one
	 * fields as they were. Network types outside the HSPA/UMTS and EDGE/GPRS groups leave NCLS1
	 * unchanged.
	 */
	public void readHAIER(Context context, DeviceInfo info) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        info.IMEI1 = tm.getDeviceId();
        info.IMSI1 = tm.getSubscriberId();
        if(info.IMSI1 != null && info.IMSI1.length() > 0) {
            info.ICCID1 = tm.getSimSerialNumber();
            info.MSISDN1 = tm.getLine1Number();
            info.MNC1 = tm.getNetworkOperator();
            switch(tm.getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                info.NCLS1 = "WCDMA";
                break;
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
                info.NCLS1 = "GSM";
                break;
            }
            info.setCellLoc1(tm.getCellLocation());
        }
    }

    @Override
    public boolean isRoamingNow(Context context) {
        // Keeps the base result unchanged and only adds a log line.
        boolean roaming = super.isRoamingNow(context);
        MyLog.e("DeviceRegister", "isRoamingNow--->roaming state:" + roaming);
        return roaming;
    }
}
