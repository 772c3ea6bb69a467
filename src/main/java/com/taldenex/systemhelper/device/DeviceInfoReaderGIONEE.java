/*
 * Fills a DeviceInfo for a fixed set of models, choosing from Build.MODEL where the software and
 * hardware versions come from and which dual-SIM reader fills the per-slot fields: readGeneric,
 * readGIONEE or readQualcomm4. Model, manufacturer and OS fields are set first. A model outside
 * the three groups gets only an error log and keeps its SIM fields unset. Both slot readers in
 * this class fill a slot's ICCID, number, operator, network class and cell location only when that
 * slot's IMSI is non-empty.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.MSimTelephonyManager;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.App;
import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

import java.lang.reflect.Method;

public class DeviceInfoReaderGIONEE extends DeviceInfoReaderBase{

	/**
	 * Slot indexes passed to the slot-aware telephony calls; slot 0 fills the ...1 fields and slot
	 * 1 the ...2 fields.
	 */
	private static final int FIRST_SLOT = 0;
	private static final int SECOND_SLOT = 1;

	@Override
	public void read(Context context, DeviceInfo deviceInfo) {
		deviceInfo.Model = Build.MODEL;
		// The manufacturer lookup uses the raw Build.MODEL, before any branch adds the model
		// prefix, so the map key is always the unprefixed name.
		deviceInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(deviceInfo.Model);
		deviceInfo.OS = "Android";
		deviceInfo.OSVersion = Build.VERSION.RELEASE;
		// Each branch compares the unprefixed model and adds the prefix only after its checks. For
		// example, GN9000 is matched here and leaves with the prefixed name, while E6 keeps its
		// name unchanged.
		if(deviceInfo.Model.equals("E6") || deviceInfo.Model.equals("GN9000")) {
			deviceInfo.SWVersion = Build.DISPLAY;
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.gn.hardware", null).trim();
			if(deviceInfo.Model.equals("GN9000"))
				deviceInfo.Model = "GiONEE " + deviceInfo.Model;
			readGeneric(context, deviceInfo);
		} else if(deviceInfo.Model.equals("GN135") || deviceInfo.Model.equals("GN708W") ||
				deviceInfo.Model.equals("E3") || deviceInfo.Model.equals("GN705W") || deviceInfo.Model.equals("W808")) {
			deviceInfo.SWVersion = Build.DISPLAY;
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.gn.hardware", null).trim();
			if(deviceInfo.Model.equals("W808"))
				deviceInfo.Model = "GiONEE " + deviceInfo.Model;
			readGIONEE(context, deviceInfo);
		} else if(deviceInfo.Model.equals("GN715")) {
			deviceInfo.Model = "GiONEE " + deviceInfo.Model;
			deviceInfo.SWVersion = RegisterUtils.getSystemProperties("ro.gn.sv.version", null).trim();
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.gn.hardware", null).trim();
			// GN715 is the only model read through the MSimTelephonyManager path, and its software
			// version comes from a system property rather than Build.DISPLAY.
			readQualcomm4(context, deviceInfo);
		} else
			MyLog.e("DeviceRegister", "DeviceInfoReaderGIONEE model unknow!!!");
	}
	
	/**
	 * Reads both slots through the slot-indexed ...Gemini calls of TelephonyManager. A slot whose
	 * IMSI is null or empty gets only its IMEI and IMSI, and its other fields keep their earlier
	 * values.
	 */
	public void readGIONEE(Context context, DeviceInfo info) {
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		info.IMEI1 = tm.getDeviceIdGemini(FIRST_SLOT);
		info.IMSI1 = tm.getSubscriberIdGemini(FIRST_SLOT);
		if(info.IMSI1 != null && info.IMSI1.length() > 0) {
			info.ICCID1 = tm.getSimSerialNumberGemini(FIRST_SLOT);
			info.MSISDN1 = tm.getLine1NumberGemini(FIRST_SLOT);
			info.MNC1 = tm.getNetworkOperatorGemini(FIRST_SLOT);
			// Logs the raw network type number to file; the getter is called again on the next
			// line for the mapping.
			MyLog.file(App.mInstance, "string is " + tm.getNetworkTypeGemini(FIRST_SLOT));
			info.NCLS1 = getNetworkTypeString(tm.getNetworkTypeGemini(FIRST_SLOT));
			info.setCellLoc1(tm.getCellLocationGemini(FIRST_SLOT));
		}
		info.IMEI2 = tm.getDeviceIdGemini(SECOND_SLOT);
		info.IMSI2 = tm.getSubscriberIdGemini(SECOND_SLOT);
		if(info.IMSI2 != null && info.IMSI2.length() > 0) {
			info.ICCID2 = tm.getSimSerialNumberGemini(SECOND_SLOT);
			info.MSISDN2 = tm.getLine1NumberGemini(SECOND_SLOT);
			info.MNC2 = tm.getNetworkOperatorGemini(SECOND_SLOT);
			MyLog.file(App.mInstance, "string2 is " + tm.getNetworkTypeGemini(SECOND_SLOT));
			info.NCLS2 = getNetworkTypeString(tm.getNetworkTypeGemini(SECOND_SLOT));
			info.setCellLoc2(tm.getCellLocationGemini(SECOND_SLOT));
		}
	}
	
    private void readQualcomm4(Context context, DeviceInfo info) {
        MSimTelephonyManager tm = MSimTelephonyManager.getDefault();
        // Slot one and slot two sit in separate try blocks, so an exception on slot one is logged
        // and slot two is still attempted.
        try {
            //read sim 1
            info.IMEI1 = tm.getDeviceId(FIRST_SLOT);
            info.IMSI1 = tm.getSubscriberId(FIRST_SLOT);
            if(info.IMSI1 != null && info.IMSI1.length() > 0) {
                info.ICCID1 = tm.getSimSerialNumber(FIRST_SLOT);
                info.MSISDN1 = tm.getLine1Number(FIRST_SLOT);
                info.MNC1 = tm.getSimOperator(FIRST_SLOT);
                info.NCLS1 = getNetworkTypeString(tm.getNetworkType(FIRST_SLOT));
                info.setCellLoc1(getCellLoacation(FIRST_SLOT, context));
            }
        } catch(Exception e) {
        	MyLog.file(App.mInstance, "read sim1 Exception:" + e.getMessage());
        }
        
        //read sim 2
        try {
        	// Slot two is read only when the manager reports exactly two phones; otherwise every
        	// ...2 field keeps its earlier value.
        	if(tm.getPhoneCount() == 2) {
	            info.IMEI2 = tm.getDeviceId(SECOND_SLOT);
	            info.IMSI2 = tm.getSubscriberId(SECOND_SLOT);
	            if(info.IMSI2 != null && info.IMSI2.length() > 0) {
	                info.ICCID2 = tm.getSimSerialNumber(SECOND_SLOT);
	                info.MSISDN2 = tm.getLine1Number(SECOND_SLOT);
	                info.MNC2 = tm.getSimOperator(SECOND_SLOT);
	                // Only slot two maps NETWORK_TYPE_UNKNOWN to "GSM"; slot one passes an unknown
	                // type straight to getNetworkTypeString.
	                if(tm.getNetworkType(SECOND_SLOT) == TelephonyManager.NETWORK_TYPE_UNKNOWN)
	                	info.NCLS2 = "GSM";
	                else
	                	info.NCLS2 = getNetworkTypeString(tm.getNetworkType(SECOND_SLOT));
	                info.setCellLoc2(getCellLoacation(SECOND_SLOT, context));
	            }
        	}
        } catch(Exception e) {
        	MyLog.file(App.mInstance, "read sim2 Exception:" + e.getMessage());
        }
    }
	
    @Override
    public boolean isRoamingNow(Context context) {
        boolean roaming = super.isRoamingNow(context);
        MyLog.e("DeviceRegister", "isRoamingNow--->roaming state:" + roaming);
        return roaming;
    }

    /**
     * Loads MSimTelephonyManager by name, gets an instance from its static from(Context) and calls
     * getCellLocation(int) on it by reflection. On any Throwable, including a missing class or
     * method, it prints and logs the error and returns null.
     */
    private CellLocation getCellLoacation(int sub,Context context) {
		CellLocation location = null;
		try {
			Class<?> msimTmClazz = Class.forName("android.telephony.MSimTelephonyManager");
			Method from = msimTmClazz.getDeclaredMethod("from",
					new Class[] { Context.class });
			Object msimTm = from.invoke(null, new Object[] { context });
			Method getCellLoc = msimTm.getClass().getDeclaredMethod(
					"getCellLocation", new Class[] { Integer.TYPE });
			location = (CellLocation) getCellLoc.invoke(msimTm, sub);
		} catch (Throwable t) {
			t.printStackTrace();
			MyLog.file(App.mInstance, "getCellLoacation Exception:"	+ t.getMessage());
		}
		return location;
	}
    
    /**
     * Uses the same reflective lookup as getCellLoacation, calls getPhoneType(int) and unboxes the
     * Integer; on any Throwable it returns 0.
     */
    private int getPhoneType(int sub,Context context) {
    	int type = 0;
		try {
			Class<?> msimTmClazz = Class.forName("android.telephony.MSimTelephonyManager");
			Method from = msimTmClazz.getDeclaredMethod("from",
					new Class[] { Context.class });
			Object msimTm = from.invoke(null, new Object[] { context });
			Method getType = msimTm.getClass().getDeclaredMethod(
					"getPhoneType", new Class[] { Integer.TYPE });
			type = ((Integer)getType.invoke(msimTm, sub)).intValue();
			MyLog.file(App.mInstance, "getPhoneType: "+sub+" : "+type);
		} catch (Throwable t) {
			t.printStackTrace();
			MyLog.file(App.mInstance, "getCellLoacation Exception:"	+ t.getMessage());
		}
		return type;
	}
    
}
