/*
 * Reads identity and network fields for both SIM slots of five listed models through the
 * slot-indexed ...Gemini calls of TelephonyManager, using its own network type mapping. It answers
 * roaming by checking each slot whose SIM is ready, and it implements
 * DeviceManager.DeviceInfoReader directly instead of extending a base reader.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderHEDY implements DeviceManager.DeviceInfoReader {

	private static final int FIRST_SLOT = 0;
	private static final int SECOND_SLOT = 1;

	/**
	 * Returns "WCDMA" for HSDPA, HSUPA, HSPA and UMTS, "GSM" for EDGE and GPRS, and null for any
	 * other type, so LTE, for example, yields a null network class.
	 */
	private String getNetworkTypeString(int type) {
		String rtn = null;
		switch(type) {
		case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_UMTS:
            rtn = "WCDMA";
            break;
        case TelephonyManager.NETWORK_TYPE_EDGE:
        case TelephonyManager.NETWORK_TYPE_GPRS:
            rtn = "GSM";
        	break;
		}
		return rtn;
	}

	@Override
	public void read(Context context, DeviceInfo info) {
		// The manager is fetched before the model check, so it is obtained even for models that
		// are then rejected.
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		info.Model = Build.MODEL;
		info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
		info.OS = "Android";
		info.OSVersion = Build.VERSION.RELEASE;
		if(info.Model.equals("HEDY_H715") || info.Model.equals("HEDY_S803")
				|| info.Model.equals("HEDY_H711") || info.Model.equals("HEDY_H709")
				|| info.Model.equals("HEDY_H706")) {
			info.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", null).trim();
			info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null).trim();
			info.IMEI1 = tm.getDeviceIdGemini(FIRST_SLOT);
			info.IMSI1 = tm.getSubscriberIdGemini(FIRST_SLOT);
			// Each slot's remaining fields are filled only when its own IMSI is non-empty; slot
			// two is read whatever slot one returned.
			if(info.IMSI1 != null && info.IMSI1.length() > 0) {
				info.ICCID1 = tm.getSimSerialNumberGemini(FIRST_SLOT);
				info.MSISDN1 = tm.getLine1NumberGemini(FIRST_SLOT);
				info.MNC1 = tm.getNetworkOperatorGemini(FIRST_SLOT);
				info.NCLS1 = getNetworkTypeString(tm.getNetworkTypeGemini(FIRST_SLOT));
				info.setCellLoc1(tm.getCellLocationGemini(FIRST_SLOT));
			}
			info.IMEI2 = tm.getDeviceIdGemini(SECOND_SLOT);
			info.IMSI2 = tm.getSubscriberIdGemini(SECOND_SLOT);
			if(info.IMSI2 != null && info.IMSI2.length() > 0) {
				info.ICCID2 = tm.getSimSerialNumberGemini(SECOND_SLOT);
				info.MSISDN2 = tm.getLine1NumberGemini(SECOND_SLOT);
				info.MNC2 = tm.getNetworkOperatorGemini(SECOND_SLOT);
				info.NCLS2 = getNetworkTypeString(tm.getNetworkTypeGemini(SECOND_SLOT));
				info.setCellLoc2(tm.getCellLocationGemini(SECOND_SLOT));
			}
		} else
			MyLog.e("DeviceRegister", "DeviceInfoReaderHEDY module unknow!!!");
	}
	
    @Override
    public boolean isRoamingNow(Context context) {
    	// Starts false, so with neither slot in SIM_STATE_READY the answer is not roaming.
    	boolean rtn = false;
    	TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    	int stateSim1 = tm.getSimStateGemini(FIRST_SLOT);
    	if(TelephonyManager.SIM_STATE_READY == stateSim1) {
    		rtn = tm.isNetworkRoamingGemini(FIRST_SLOT);
    	}
    	int stateSim2 = tm.getSimStateGemini(SECOND_SLOT);
    	if(TelephonyManager.SIM_STATE_READY == stateSim2) {
    		// The OR short-circuits: once slot one is roaming, slot two's roaming flag is not
    		// queried, though its SIM state still is. For example, slot one ready and home with
    		// slot two ready and roaming gives true.
    		rtn = (rtn || tm.isNetworkRoamingGemini(SECOND_SLOT));
    	}
    	return rtn;
    }

}
