/*
 * Fills a DeviceInfo for PHILIPS handsets in two passes over the model name. The first pass picks
 * the OS name and version; one model reports its OS name from the string resource R.string.alios
 * and its version from a system property. The second pass reads version properties and hands SIM
 * data to the inherited readMTK.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.R;
import com.taldenex.systemhelper.utils.MyLog;
import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderPHILIPS extends DeviceInfoReaderBase{

    @Override
    public void read(Context ctx, DeviceInfo info) {
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        if ( info.Model.equals("PHILIPS W3508") ) {
            info.OS = ctx.getString(R.string.alios);
            info.OSVersion = RegisterUtils.getSystemProperties("ro.yunos.version",null);
        } else if ( info.Model.equals("Philips W3550")||info.Model.equals("Philips W3509")||info.Model.equals("Philips I928")) {
            info.OS = "Android";
            info.OSVersion = Build.VERSION.RELEASE;
        } 
        if ( info.Model.equals("PHILIPS W3508") || info.Model.equals("Philips W3550")||info.Model.equals("Philips W3509")) {
            info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
            info.SWVersion = RegisterUtils.getSystemProperties("ro.software.version", null);
            this.readMTK(ctx,info);
        }else if ( info.Model.equals("Philips I928") ) {
            info.HWVersion = RegisterUtils.getSystemProperties("ro.hardware.version", null);
            info.SWVersion = RegisterUtils.getSystemProperties("ro.custom.build.version", null);
            this.readMTK(ctx,info);
        } else {
            // Unknown models skip both passes, so OS and OSVersion stay unset as well.
            MyLog.e("DeviceRegister", "DeviceInfoReaderPHILIPS module unknow!!!");
        }
    }
}
