/*
 * Fills a DeviceInfo by dispatching on Build.MODEL: each known model reads its software and
 * hardware versions from its own system properties and then calls a base-class reader. Three of
 * the four branches also attach RSA_KEY. Unknown models get only the common fields and an error
 * log.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderkoobee extends DeviceInfoReaderBase {
    @Override
    public void read(Context context,DeviceInfo devInfo) {
        devInfo.Model = android.os.Build.MODEL;
        // Manuf is looked up by the exact model string, so it depends on that model having an
        // entry in DEV_MANUF_MAPS.
        devInfo.Manuf = DeviceManager.DEV_MANUF_MAPS.get(devInfo.Model);
        devInfo.OS = "Android";
        devInfo.OSVersion = android.os.Build.VERSION.RELEASE;
        // Matching uses exact, case-sensitive equality, and each branch returns, so at most one
        // branch runs.
        if(devInfo.Model.equals("W360") || devInfo.Model.equals("i90_u")){
            devInfo.SWVersion = Build.DISPLAY;
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.custom.build.version", null);
            readMTK(context, devInfo);
            return;
        }
        if(devInfo.Model.equals("i92")){
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version",null);
            // i92 is the only model sent to readQualcomm; every other matched model goes to
            // readMTK.
            readQualcomm(context, devInfo);
            devInfo.RasKey = RSA_KEY;
            return;
        }
        if(devInfo.Model.equals("i93")){
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.build.tyd.custom.hw_version", null);
            devInfo.RasKey = RSA_KEY;
            readMTK(context, devInfo);
            return;
        }
        if(devInfo.Model.equals("A720")){
            devInfo.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            devInfo.HWVersion = RegisterUtils.getSystemProperties("ro.custom.build.version", null);
            devInfo.RasKey = RSA_KEY;
            readMTK(context, devInfo);
            return;
        }
        // Reached only when no branch matched; the version fields and RasKey are not set here.
        MyLog.e("DeviceRegister", "DeviceInfoReaderkoobee module unknow!!!");
    }

    // Placeholder for the device's RSA private key
    private static final byte[] RSA_KEY = new byte[0];


}
