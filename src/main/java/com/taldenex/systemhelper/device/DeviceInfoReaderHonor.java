/*
 * Fills a DeviceInfo from Build for three recognised models: the model string, a manufacturer
 * looked up by that model in DeviceManager.DEV_MANUF_MAPS, and the OS release. For those models it
 * adds hardware and software versions, may rename the model, hands the rest to the inherited
 * readHaisi and attaches RSA_KEY; other models get only the common fields and a logged error.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderHonor extends DeviceInfoReaderBase {
    // Placeholder for the DER-encoded RSA private key
    private static final byte[] RSA_KEY = new byte[] {0};

    @Override
    public void read(Context context, DeviceInfo dInfo) {
        dInfo.Model = Build.MODEL;
        // Looked up with the model as Build reports it, before any renaming below.
        dInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(dInfo.Model);
        dInfo.OS = "Android";
        dInfo.OSVersion = Build.VERSION.RELEASE;
        if (dInfo.Model.equals("Che2-UL00") || dInfo.Model.equals("E100-UL00") || dInfo.Model.equals("PE-UL00")) {
            dInfo.HWVersion = RegisterUtils.getSystemProperties("ro.product.hardwareversion", null).trim();
            dInfo.SWVersion = Build.DISPLAY;
            // Che2-UL00 becomes Che2-UL00-2G and E100-UL00 is reported as PE-UL00, while PE-UL00
            // stays unchanged.
            if (dInfo.Model.equals("Che2-UL00")) {
                dInfo.Model = dInfo.Model + "-2G";
            } else if (dInfo.Model.equals("E100-UL00")) {
                dInfo.Model = "PE-UL00";
            }
            // Runs after the renaming, so readHaisi receives the rewritten model.
            readHaisi(context, dInfo);
            dInfo.RasKey = RSA_KEY;
            return;
        }
        MyLog.e("DeviceRegister", "DeviceInfoReaderHonor module unknow!!!");
    }

    @Override
    public boolean isRoamingNow(Context context) {
        return super.isRoamingNow(context);
    }
}
