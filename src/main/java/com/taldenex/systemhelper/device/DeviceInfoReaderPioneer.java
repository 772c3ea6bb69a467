/*
 * Fills a DeviceInfo with model, manufacturer and OS fields, then picks by exact model name how
 * the hardware and software versions are read and which routine adds the telephony data. The P80w
 * takes its versions from Build and then calls readPioneer, which queries each of two SIM slots
 * through the Gemini TelephonyManager calls. The E70w and E90w read a vendor Build field by
 * reflection and then call the inherited readQualcomm.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

import com.taldenex.systemhelper.utils.MyLog;

public class DeviceInfoReaderPioneer extends  DeviceInfoReaderBase {
	@Override
	public void read(Context context, DeviceInfo deviceInfo ) {
		deviceInfo.Model 		= android.os.Build.MODEL;
		deviceInfo.Manuf 		= DeviceManager.DEV_MANUF_MAPS.get(deviceInfo.Model);

		deviceInfo.OS 			= "Android";
		deviceInfo.OSVersion 	= android.os.Build.VERSION.RELEASE;

		// Any exception in a branch, such as a missing reflected field, ends that branch early but
		// keeps fields already set, including OS and OSVersion.
		try {
			if (deviceInfo.Model.equals("P80w")) {
				deviceInfo.SWVersion	= android.os.Build.DISPLAY;
				deviceInfo.HWVersion	= android.os.Build.HARDWARE;
				
				readPioneer(context, deviceInfo);

			} else if (deviceInfo.Model.equals("Pioneer E70w") || deviceInfo.Model.equals("Pioneer E90w")) {
				// vendor-specific Build field, only present in the device's own framework
				Field fld = android.os.Build.class.getField("DISPLAY_HARDWARE");
				// A null target reads the field as static; if getField throws, SWVersion and
				// readQualcomm are skipped for this call.
				deviceInfo.HWVersion = (String) fld.get(null);
				
				deviceInfo.SWVersion	= android.os.Build.DISPLAY;

				readQualcomm(context, deviceInfo);			
				
			} else {
				// Other models keep only the model, manufacturer and OS fields.
				MyLog.e("DeviceRegister", "DeviceInfoReaderPioneer module unknow!!!");
			}
			

		} catch (Exception e) {
			e.printStackTrace();

			MyLog.file(context, "DeviceInfoReaderPioneer read() error --> " + e.getMessage());

		}
	}
	
	private static final int FIRST_SLOT 	= 0;
	private static final int SECOND_SLOT 	= 1;

	private void readPioneer(Context context, DeviceInfo deviceInfo) {
		TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
		
		deviceInfo.IMEI1	= tm.getDeviceIdGemini(FIRST_SLOT);
		deviceInfo.IMSI1	= tm.getSubscriberIdGemini(FIRST_SLOT);
		// Slot details are read only for a non-empty IMSI; a null or "" IMSI, as with no SIM in
		// the slot, leaves ICCID1, MSISDN1, MNC1, NCLS1 and the cell location unchanged.
		if (deviceInfo.IMSI1 != null && deviceInfo.IMSI1.length() > 0) {
			deviceInfo.ICCID1	= tm.getSimSerialNumberGemini(FIRST_SLOT);
			deviceInfo.MSISDN1	= tm.getLine1NumberGemini(FIRST_SLOT);
			deviceInfo.MNC1		= tm.getNetworkOperatorGemini(FIRST_SLOT);
			deviceInfo.NCLS1	= getNetworkTypeString(tm.getNetworkTypeGemini(FIRST_SLOT));

			deviceInfo.setCellLoc1(tm.getCellLocationGemini(FIRST_SLOT));
		}
		
		// The second slot follows the same rule on its own, and its IMEI is read even when no IMSI
		// is present.
		deviceInfo.IMEI2	= tm.getDeviceIdGemini(SECOND_SLOT);
		deviceInfo.IMSI2	= tm.getSubscriberIdGemini(SECOND_SLOT);
		if (deviceInfo.IMSI2 != null && deviceInfo.IMSI2.length() > 0) {
			deviceInfo.ICCID2	= tm.getSimSerialNumberGemini(SECOND_SLOT);
			deviceInfo.MSISDN2	= tm.getLine1NumberGemini(SECOND_SLOT);
			deviceInfo.MNC2		= tm.getNetworkOperatorGemini(SECOND_SLOT);
			deviceInfo.NCLS2	= getNetworkTypeString(tm.getNetworkTypeGemini(SECOND_SLOT));
			
			deviceInfo.setCellLoc2(tm.getCellLocationGemini(SECOND_SLOT));
		}
	}
	
}
