/*
 * Fills a DeviceInfo for MediaTek-based handsets, choosing by Build.MODEL how much to read. The
 * model, the manufacturer looked up in DEV_MANUF_MAPS, and the OS name and release are always
 * written first. Two groups of known models then get version strings: the first reads both slots
 * directly through the slot-indexed Gemini TelephonyManager calls, and the second hands SIM data
 * to the inherited readGeneric. isRoamingNow answers from the telephony service.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.taldenex.systemhelper.utils.MyLog;

public class DeviceInfoReaderMTK extends DeviceInfoReaderBase {
    /**
     * Slot indexes passed to every Gemini call; slot 0 feeds the *1 fields of DeviceInfo and slot
     * 1 the *2 fields.
     */
    private static final int FIRST_SLOT  = 0;
    private static final int SECOND_SLOT = 1;
    @Override
    public void read(Context ctx, DeviceInfo info) {
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        info.OS = "Android";
        info.OSVersion = Build.VERSION.RELEASE;
        if ( info.Model.equals("mt6572v1_phone") || info.Model.equals("mt6589_phone_qhdv2") ) {
            info.SWVersion = Build.DISPLAY;
            info.HWVersion = Build.HARDWARE;
            
            info.IMEI1 = tm.getDeviceIdGemini(FIRST_SLOT); 
            info.IMSI1 = tm.getSubscriberIdGemini(FIRST_SLOT);
            
            // A null or empty IMSI is taken as no usable SIM in the slot, so its ICCID, number,
            // operator, network class and cell location stay unset.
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
        }else if ( info.Model.equals("mt6592lte_phone_fhdv2") || info.Model.equals("mt6595_phone_v1") || info.Model.equals("k95v2_1")) {
            info.SWVersion = Build.DISPLAY;
            info.HWVersion = Build.HARDWARE;
            
            readGeneric(ctx,info);
        } else {
            // Unrecognised models keep only the common fields set above; nothing else is read.
            MyLog.e("DeviceRegister", "DeviceInfoReaderMTK module unknow!!!");
        }
    }
    
    @Override
    public boolean isRoamingNow(Context context) {
        // Reads roaming from the telephony service and logs the value before returning it.
        boolean roaming = super.isRoamingNow(context);
        MyLog.e("DeviceRegister", "isRoamingNow--->roaming state:" + roaming);
        return roaming;
    }
}
