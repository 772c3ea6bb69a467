package com.taldenex.systemhelper;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import com.taldenex.systemhelper.utils.App;
import com.taldenex.systemhelper.utils.MyLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/*
 * The start example, run by the README's start command and left out of the test run by its name.
 * It does only the host's part: one phone's model, properties and SIM data; then the App that
 * Robolectric created starts again, and the line that it logged is printed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		App app = App.mInstance;
		ShadowBuild.setModel("LG-E975");
		ShadowSystemProperties.override("ro.lge.swversion", "E97510e");
		ShadowSystemProperties.override("ro.lge.hw.revision", "rev_10");
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
		ShadowTelephonyManager sim = shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE));
		sim.setDeviceId("355136052392318");
		sim.setSubscriberId("460011234567890");
		sim.setSimSerialNumber("89860112345678901234");
		sim.setLine1Number("13012345678");
		sim.setNetworkOperator("46001");
		sim.setNetworkType(TelephonyManager.NETWORK_TYPE_HSDPA);
		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(9731, 4660);
		sim.setCellLocation(cell);

		app.onCreate();

		List<String> lines = Files.readAllLines(new File(app.getFilesDir(), MyLog.LOG_FILE).toPath());
		System.out.println(lines.get(lines.size() - 1));
	}
}
