/*
 * Fills a DeviceInfo for Hisense handsets. Common fields come from android.os.Build, then the
 * exact model string picks which system property names supply the hardware and software versions
 * and which inherited read routine runs next. Models in none of the lists only log an error, and
 * this method leaves their version fields unset.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderHISENSE extends DeviceInfoReaderBase {
	
	// DER-encoded RSA private key (placeholder)
	private static final byte[] RSA_KEY = new byte[633];

	public DeviceInfoReaderHISENSE() {
	}

	@Override
	public void read(Context context, DeviceInfo deviceInfo) {
		deviceInfo.OS = "Android";
		deviceInfo.OSVersion = Build.VERSION.RELEASE;
		deviceInfo.Model = Build.MODEL;
		deviceInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(Build.MODEL);
		
		// Matching is exact and case-sensitive, so a model string that differs only in case or
		// spacing falls through to the error branch.
		if(deviceInfo.Model.equals("HS-U9")||deviceInfo.Model.equals("HS-U936")
				||deviceInfo.Model.equals("HS-U971")
				||deviceInfo.Model.equals("Hisense E260U")
				||deviceInfo.Model.equals("Hisense I630U")) {
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null); 
			deviceInfo.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", null);
			readQualcomm3(context, deviceInfo);
			deviceInfo.RasKey = RSA_KEY;
		}else if(deviceInfo.Model.equals("HS-U970")||deviceInfo.Model.equals("HS-U939")
				||deviceInfo.Model.equals("HS-U929")||deviceInfo.Model.equals("HS-U966")
				||deviceInfo.Model.equals("HS-U978")||deviceInfo.Model.equals("HS-U980")
				){
			// This group reads vendor-prefixed property names, unlike the other groups, which use
			// the plain ro.hardware.version and ro.software.version keys.
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hisense.hardware.version", null); 
			deviceInfo.SWVersion = RegisterUtils.getSystemProperties("ro.hisense.software.version", null);
			readMTK(context, deviceInfo);
			deviceInfo.RasKey = RSA_KEY;
		}else if(deviceInfo.Model.equals("HS-U820")||deviceInfo.Model.equals("HS-U930")
				||deviceInfo.Model.equals("HS-U912")){
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null); 
			deviceInfo.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", null);
			// Unlike the first two groups, this group and HS-U958 leave RasKey as it was on entry.
			readQualcomm2(context, deviceInfo);
			
		}else if(deviceInfo.Model.equals("HS-U958")){
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null); 
			deviceInfo.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", null);
			readQualcomm(context, deviceInfo);
			
		}else if(deviceInfo.Model.equals("HS-X8U")){
			// Only this model passes a non-null default, so a missing property gives the text "no
			// message" instead of null.
			deviceInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", "no message"); 
			deviceInfo.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", "no message");
			readGeneric(context, deviceInfo);
			deviceInfo.RasKey = RSA_KEY;
		}else{
			
			MyLog.e("DeviceRegister","DeviceInfoReaderHISENSE model unknow!!!");
		}
		
	}
	

}
