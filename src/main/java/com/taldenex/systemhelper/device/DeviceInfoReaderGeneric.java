/*
 * Fills a DeviceInfo for the single model "XXX" from Build fields and the default single-SIM
 * TelephonyManager, and reports roaming straight from that manager.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;

public class DeviceInfoReaderGeneric implements DeviceManager.DeviceInfoReader {

	@Override
	public void read(Context context, DeviceInfo info) {
		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        // Any other model only logs an error, so every field except Model and Manuf stays unset.
        if(info.Model.equals("XXX")) {
            info.HWVersion = Build.HARDWARE;
            info.SWVersion = Build.DISPLAY;
            info.OS = "Android";
            info.OSVersion = Build.VERSION.RELEASE;
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            info.IMEI1 = tm.getDeviceId();
            info.IMSI1 = tm.getSubscriberId();
            // ICCID, number, operator, network class and cell location are read only when an IMSI
            // is present. A device without one keeps just its IMEI and the IMSI result.
            if(info.IMSI1 != null && info.IMSI1.length() > 0) {
                info.ICCID1 = tm.getSimSerialNumber();
                info.MSISDN1 = tm.getLine1Number();
                info.MNC1 = tm.getNetworkOperator();
                // HSDPA, HSUPA, HSPA and UMTS map to "WCDMA", and EDGE and GPRS map to "GSM". Any
                // other type, such as LTE or unknown, leaves NCLS1 unchanged.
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
        } else
            MyLog.e("DeviceRegister", "DeviceInfoReaderGeneric module unknow!!!");
	}

    @Override
    public boolean isRoamingNow(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean roaming = tm.isNetworkRoaming();
        MyLog.e("DeviceRegister", "isRoamingNow--->roaming state:" + roaming);
        return roaming;
    }
    
}
