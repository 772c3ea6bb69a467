package com.taldenex.systemhelper.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.taldenex.systemhelper.device.ReaderTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

// The created App reads this phone through its reader and logs it with the roaming answer
@RunWith(RobolectricTestRunner.class)
public class AppTest extends ReaderTestBase {

	@Test
	public void startLogsThePhonesInfoAndRoaming() throws Exception {
		ShadowBuild.setModel("HS-X8U");
		ShadowSystemProperties.override("ro.hardware.version", "H1");
		ShadowSystemProperties.override("ro.software.version", "S1");
		shadowOf(tm).setIsNetworkRoaming(true);

		App.mInstance.onCreate();

		List<String> lines = Files.readAllLines(new File(app.getFilesDir(), MyLog.LOG_FILE).toPath());
		String line = lines.get(lines.size() - 1);
		assertTrue(line, line.startsWith("Model=HS-X8U, Manuf=HISENSE, HWVersion=H1, SWVersion=S1, OS=Android, "));
		assertTrue(line, line.contains(", IMEI1=IMEI0, IMSI1=IMSI0, ICCID1=ICCID0, MSISDN1=NUM0, MNC1=46000, NCLS1=WCDMA, "
				+ "CellID1=100, LAC1=200, IMEI2=null"));
		assertTrue(line, line.endsWith(", RasKey=633 bytes, roaming=true"));
		assertEquals(app, App.mInstance);
	}
}
