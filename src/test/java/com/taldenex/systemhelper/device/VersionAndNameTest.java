package com.taldenex.systemhelper.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.taldenex.systemhelper.utils.MyLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowSystemProperties;

import java.io.File;
import java.nio.file.Files;

// Reader choice, versions and names, roaming, and the rules beneath them
@RunWith(RobolectricTestRunner.class)
public class VersionAndNameTest extends ReaderTestBase {

	@Test
	public void eachMappedModelGetsItsMakersReader() {
		assertEquals(248, DeviceManager.DEV_MANUF_MAPS.size());
		for (String model : DeviceManager.DEV_MANUF_MAPS.keySet()) {
			ShadowBuild.setModel(model);
			assertEquals(model, "DeviceInfoReader" + DeviceManager.DEV_MANUF_MAPS.get(model),
					DeviceManager.getDeviceInfoReader().getClass().getSimpleName());
		}
	}

	@Test
	public void unknownModelGetsGenericReaderWithCommonFieldsOnly() {
		ShadowLog.clear();
		DeviceInfo info = read("Nexus 5");
		assertEquals("Nexus 5", info.Model);
		assertNull(info.Manuf);
		assertNull(info.IMEI1);
		assertEquals("DeviceInfoReaderGeneric module unknow!!!", ShadowLog.getLogsForTag("DeviceRegister").get(0).msg);
	}

	@Test
	public void versionsComeFromPropertiesAndYunOsNameFromResources() {
		ShadowSystemProperties.override("ro.yunos.version", "3.0.1");
		ShadowSystemProperties.override("ro.yunos.build.hardware.version", "V1.0");
		ShadowSystemProperties.override("ro.yunos.build.version", "GO_1.2");
		DeviceInfo info = read("GO N1-Y");
		assertEquals("GreenOrange", info.Manuf);
		assertEquals("YunOS", info.OS);
		assertEquals("3.0.1", info.OSVersion);
		assertEquals("V1.0", info.HWVersion);
		assertEquals("GO_1.2", info.SWVersion);
	}

	@Test
	public void coolpad7060ReadsTheHardwareVersionProperty() {
		ShadowSystemProperties.override("ro.yulong.version.hardware", "P1");
		ShadowSystemProperties.override("ro.build.display.internal.id", "4.0.013");
		DeviceInfo info = read("Coolpad 7060");
		assertEquals("P1", info.HWVersion);
		assertEquals("4.0.013", info.SWVersion);
		assertSlot1(info, "WCDMA");
	}

	@Test
	public void absentVendorBuildFieldIsCaughtAndLogged() throws Exception {
		DeviceInfo info = read("PHICOMM X130w");
		assertEquals("PHICOMM", info.Manuf);
		assertNull(info.HWVersion);
		assertNull(info.IMEI1);
		info = read("Pioneer E70w");
		assertNull(info.HWVersion);
		String log = new String(Files.readAllBytes(new File(app.getFilesDir(), MyLog.LOG_FILE).toPath()));
		assertTrue(log, log.endsWith("DeviceInfoReaderPHICOMM read() error --> java.lang.NoSuchFieldException: "
				+ "HARDWARE_VERSION_DISPLAY\nDeviceInfoReaderPioneer read() error --> DISPLAY_HARDWARE\n"));
	}

	@Test
	public void meizuHardwareVersionIsTheBuildsHardware() {
		assertEquals(Build.HARDWARE, read("M040").HWVersion);
		assertEquals(Build.HARDWARE, read("m1 note").HWVersion);
	}

	@Test
	public void modelsAreRenamed() {
		ShadowSystemProperties.override("ro.product.hardwareversion", "HD1");
		ShadowSystemProperties.override("ro.gn.hardware", "GN");
		ShadowSystemProperties.override("ro.hardware.version", "NF");
		ShadowSystemProperties.override("ro.build.display.id", "NF_1");
		String[][] renames = { { "MX4", "M461-" }, { "Che2-UL00", "Che2-UL00-2G" }, { "PHICOMM C530Lw", "C530Lw" },
				{ "GN9000", "GiONEE GN9000" }, { "Full AOSP on TL7689", "PU800" }, { "HUAWEI G610-U00", "HUAWEI G610+" },
				{ "HUAWEI Z100-UL00", "HUAWEI MT7-UL00" }, { "HONOR H30-L02", "HONOR H30-L02-8G" } };
		for (String[] rename : renames) {
			assertEquals(rename[1], read(rename[0]).Model);
		}
	}

	@Test
	public void storageSizeSuffixIsTheCapacityLabel() {
		ShadowSystemProperties.override("ro.build.version.hw", "MK1");
		ShadowSystemProperties.override("ro.build.display.id", "MK260_1");
		File external = Environment.getExternalStorageDirectory();
		ShadowStatFs.registerStats(external, 3827302, 0, 0); // 14.6 GB
		assertEquals("MK260-16G", read("MK260").Model);
		DeviceInfoReaderBase reader = new DeviceInfoReaderMeitu();
		ShadowStatFs.registerStats(external, 8388608, 0, 0); // 32 GB
		assertEquals("32G", reader.getTotolExternalStorageSize());
		ShadowStatFs.registerStats(external, 8388609, 0, 0);
		assertEquals("64G", reader.getTotolExternalStorageSize());
	}

	@Test
	public void lgHardwareRevisionIsConverted() {
		String[][] revisions = { { "rev_11", "Rev.1.1" }, { "rev_a", "Rev.A" }, { "rev_1a", "Rev.1A" } };
		for (String[] revision : revisions) {
			ShadowSystemProperties.override("ro.lge.hw.revision", revision[0]);
			assertEquals(revision[1], read("LG-E975").HWVersion);
		}
		ShadowSystemProperties.override("ro.revision", "3");
		assertEquals("Rev.C", read("LG-P765").HWVersion);
	}

	@Test
	public void hardwareVersionIsTheDisplayIdsSecondField() {
		ShadowSystemProperties.override("ro.build.display.id", "ONE_E1001_15");
		assertEquals("E1001", read("A1001").HWVersion);
		assertEquals("E1001", read("N1W").HWVersion);
		ShadowSystemProperties.override("ro.build.display.id", "R8200");
		assertNull(read("R8200").HWVersion);
	}

	@Test
	public void rsaKeyPlaceholderIsHandedOn() {
		ShadowSystemProperties.override("ro.product.hardwareversion", "HD1");
		assertNotNull(read("HUAWEI P6-U06").RasKey);
		assertNull(read("HS-U958").RasKey);
	}

	@Test
	public void networkClassAndCellLocation() {
		DeviceInfoReaderBase reader = new DeviceInfoReaderAUX();
		assertEquals("GSM", reader.getNetworkTypeString(TelephonyManager.NETWORK_TYPE_GPRS));
		assertEquals("WCDMA", reader.getNetworkTypeString(TelephonyManager.NETWORK_TYPE_HSUPA));
		assertNull(reader.getNetworkTypeString(TelephonyManager.NETWORK_TYPE_HSPAP));
		assertNull(reader.getNetworkTypeString(TelephonyManager.NETWORK_TYPE_LTE));

		DeviceInfo info = new DeviceInfo();
		info.setCellLoc1(new CdmaCellLocation());
		assertNull(info.CellID1);
		GsmCellLocation cell = new GsmCellLocation();
		cell.setLacAndCid(9731, 4660);
		info.setCellLoc2(cell);
		assertEquals("4660", info.CellID2);
		assertEquals("9731", info.LAC2);
	}

	@Test
	public void roamingIsThePlatformsAnswer() {
		DeviceManager.DeviceInfoReader[] readers = { new DeviceInfoReaderAUX(), new DeviceInfoReaderamoi(),
				new DeviceInfoReaderBBK(), new DeviceInfoReaderComio(), new DeviceInfoReaderGeneric(),
				new DeviceInfoReaderGIONEE(), new DeviceInfoReaderHAIER(), new DeviceInfoReaderHonor(),
				new DeviceInfoReaderHUAWEI(), new DeviceInfoReaderLEPHONE(), new DeviceInfoReaderLenovo(),
				new DeviceInfoReaderLG(), new DeviceInfoReaderMEIZU(), new DeviceInfoReaderMTK(),
				new DeviceInfoReaderNufront(), new DeviceInfoReaderONEPLUS(), new DeviceInfoReaderOPPO(),
				new DeviceInfoReaderYuLong() };
		for (DeviceManager.DeviceInfoReader reader : readers) {
			assertFalse(reader.getClass().getSimpleName(), reader.isRoamingNow(app));
			shadowOf(tm).setIsNetworkRoaming(true);
			assertTrue(reader.getClass().getSimpleName(), reader.isRoamingNow(app));
			shadowOf(tm).setIsNetworkRoaming(false);
		}
	}
}
