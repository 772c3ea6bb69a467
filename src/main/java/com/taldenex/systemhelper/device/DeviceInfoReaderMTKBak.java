/*
 * Standalone DeviceManager.DeviceInfoReader for MediaTek dual-SIM handsets. It does not extend
 * DeviceInfoReaderBase, so it carries its own network-type mapping. read sets the common fields,
 * then for the one matched model queries both slots through the Gemini TelephonyManager calls.
 * isRoamingNow combines the roaming flags of whichever slots hold a ready SIM.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;

public class DeviceInfoReaderMTKBak implements DeviceManager.DeviceInfoReader {
    private static final int FIRST_SLOT  = 0;
    private static final int SECOND_SLOT = 1;
    
    /**
     * Maps a TelephonyManager network type to the label stored in NCLS. GPRS or EDGE give "GSM",
     * and UMTS, HSDPA, HSPA or HSUPA give "WCDMA". Every other type, LTE or unknown included,
     * yields null.
     */
    private String getNetworkTypeString(int networkTypeInt) {
        String NetworkTypeString = null;
        switch (networkTypeInt) {
        case TelephonyManager.NETWORK_TYPE_GPRS:
        case TelephonyManager.NETWORK_TYPE_EDGE:
            NetworkTypeString = "GSM";
            break;
        case TelephonyManager.NETWORK_TYPE_UMTS:
        case TelephonyManager.NETWORK_TYPE_HSDPA:
        case TelephonyManager.NETWORK_TYPE_HSPA:
        case TelephonyManager.NETWORK_TYPE_HSUPA:
            NetworkTypeString = "WCDMA";
            break;
        }
        return NetworkTypeString;
    }
    
    @Override
    public void read(Context ctx, DeviceInfo info) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        info.OS = "Android";
        info.OSVersion = Build.VERSION.RELEASE;
        if ( info.Model.equals("XXXX")) {
            info.SWVersion = Build.DISPLAY;
            info.HWVersion = Build.HARDWARE;
            
            info.IMEI1 = tm.getDeviceIdGemini(FIRST_SLOT); 
            info.IMSI1 = tm.getSubscriberIdGemini(FIRST_SLOT);
            
            // Slot 0 details are read only when an IMSI is present, so a slot without a SIM leaves
            // ICCID1 through the cell location unset.
            if ( info.IMSI1 != null && info.IMSI1.length() > 0) {
                info.ICCID1 = tm.getSimSerialNumberGemini(FIRST_SLOT);
                info.MSISDN1 = tm.getLine1NumberGemini(FIRST_SLOT);
                info.MNC1   = tm.getNetworkOperatorGemini(FIRST_SLOT);
                info.NCLS1  = getNetworkTypeString(tm.getNetworkTypeGemini(FIRST_SLOT));
                info.setCellLoc1(tm.getCellLocationGemini(FIRST_SLOT));
            }
            
            info.IMEI2 = tm.getDeviceIdGemini(SECOND_SLOT);
            info.IMSI2 = tm.getSubscriberIdGemini(SECOND_SLOT);
            if ( info.IMSI2 != null && info.IMSI2.length() > 0) {
                info.ICCID2 = tm.getSimSerialNumberGemini(SECOND_SLOT);
                info.MSISDN2 = tm.getLine1NumberGemini(SECOND_SLOT);
                info.MNC2   = tm.getNetworkOperatorGemini(SECOND_SLOT);
                info.NCLS2  = getNetworkTypeString(tm.getNetworkTypeGemini(SECOND_SLOT));
                info.setCellLoc2(tm.getCellLocationGemini(SECOND_SLOT));
            } 
        }else {
            // Any other model keeps just the common fields; the log message is the same text that
            // DeviceInfoReaderMTK writes.
            MyLog.e("DeviceRegister", "DeviceInfoReaderMTK module unknow!!!");
        }
    }
    
    @Override
    public boolean isRoamingNow(Context context) {
        // Starts false, so with no ready SIM the answer is false. Slot 0's flag is taken as is and
        // slot 1's is ORed in, giving true when either ready slot roams. Example: slot 0 ready and
        // not roaming, slot 1 ready and roaming, yields true.
        boolean mRoaming = false;
        TelephonyManager mtkTM = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int stateSim1 = mtkTM.getSimStateGemini(FIRST_SLOT);
        if (TelephonyManager.SIM_STATE_READY == stateSim1) 
            mRoaming = mtkTM.isNetworkRoamingGemini(FIRST_SLOT);
        int stateSim2 = mtkTM.getSimStateGemini(SECOND_SLOT);
        if (TelephonyManager.SIM_STATE_READY == stateSim2)
            mRoaming = mRoaming||mtkTM.isNetworkRoamingGemini(SECOND_SLOT);
        return mRoaming;
    }
}
