/*
 * Fills a DeviceInfo for a Nufront-based board and reports roaming from the telephony
 * service. read recognises two model strings and normalises both to "PU800". It takes
 * hardware and software versions from system properties and leaves the rest to readGeneric.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderNufront extends DeviceInfoReaderBase {
    @Override
    public boolean isRoamingNow(Context context) {
        boolean roaming = super.isRoamingNow(context);
        MyLog.e("DeviceRegister", "isRoamingNow--->roaming state:" + roaming);
        return roaming;
    }
    @Override
    public void read(Context ctx, DeviceInfo info) {
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        info.OS = "Android";
        info.OSVersion = Build.VERSION.RELEASE;
        if ( info.Model.equals("Full AOSP on TL7689") || info.Model.equals("PU800") ) {
            // Normalised before readGeneric so both build names report as the same model.
            info.Model = "PU800";
            info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null).trim();
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null).trim();
            readGeneric(ctx,info);
        } else {
            // Unknown models keep only the common fields and are logged to file.
            MyLog.file(ctx, "DeviceInfoReaderNufront unknow model:"+info.Model);
        }
    }
}
