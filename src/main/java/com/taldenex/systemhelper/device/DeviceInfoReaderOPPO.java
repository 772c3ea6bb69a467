/*
 * Fills a DeviceInfo for OPPO handsets by sorting models into groups. The groups differ in where
 * the software version comes from and in which inherited reader gathers SIM data: readMTK2,
 * readGeneric or readQualcomm3. Every group, the fallback for unlisted models included, takes
 * HWVersion from the second underscore-separated field of SWVersion. isRoamingNow returns the
 * roaming flag of the telephony service.
 */
package com.taldenex.systemhelper.device;

import android.content.Context;
import android.os.Build;

import com.taldenex.systemhelper.utils.RegisterUtils;

public class DeviceInfoReaderOPPO extends DeviceInfoReaderBase{

    @Override
    public void read(Context ctx, DeviceInfo info) {
        info.Model = Build.MODEL;
        info.Manuf = DeviceManager.DEV_MANUF_MAPS.get(info.Model);
        info.OS = "Android";
        info.OSVersion = Build.VERSION.RELEASE;
        if ( info.Model.equals("R820") || info.Model.equals("U708") || info.Model.equals("R850") || info.Model.equals("R830") ) {
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            // Splits on underscores: a version "A_B" sets HWVersion to "B", while a single-field
            // version leaves HWVersion untouched.
            String [] temp = info.SWVersion.split("_");
            if ( temp.length > 1)
                info.HWVersion = temp[1];
            this.readMTK2(ctx,info);
        } else if ( info.Model.equals("R815W")) {
            // This model takes its version from Build.DISPLAY instead of the system property, but
            // is still read by readMTK2.
            info.SWVersion = Build.DISPLAY;
            String [] temp = info.SWVersion.split("_");
            if ( temp.length > 1)
                info.HWVersion = temp[1];
            this.readMTK2(ctx,info);
        } else if ( info.Model.equals("N1W") || info.Model.equals("X9000")|| info.Model.equals("X9070")|| info.Model.equals("R8000") || 
                    info.Model.equals("R830S") || info.Model.equals("R2010") || info.Model.equals("N5110")) {
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            String [] temp = info.SWVersion.split("_");
            if ( temp.length > 1)
                info.HWVersion = temp[1];
            this.readGeneric(ctx,info);
        }else if (info.Model.equals("1100") || info.Model.equals("R8200")|| info.Model.equals("3000")) {
            info.SWVersion = RegisterUtils.getSystemProperties("ro.build.display.id", null);
            String [] temp = info.SWVersion.split("_");
            if ( temp.length > 1)
                info.HWVersion = temp[1];
            this.readQualcomm3(ctx,info);
        }else {
            // Unlisted models are not rejected; they fall back to Build.DISPLAY and readGeneric.
            info.SWVersion = Build.DISPLAY;
            String [] temp = info.SWVersion.split("_");
            if ( temp.length > 1)
                info.HWVersion = temp[1];
            this.readGeneric(ctx,info);
        }
    }
    
    @Override
    public boolean isRoamingNow(Context context) {
        return super.isRoamingNow(context);
    }
}
