package com.taldenex.systemhelper.device;

import android.telephony.CellLocation;
import android.telephony.gsm.GsmCellLocation;

public class DeviceInfo {
	public String Model;
	public String Manuf;
	public String HWVersion;
	public String SWVersion;
	public String OS;
	public String OSVersion;

	public String IMEI1;
	public String IMSI1;
	public String ICCID1;
	public String MSISDN1;
	public String MNC1;
	public String NCLS1;
	public String CellID1;
	public String LAC1;

	public String IMEI2;
	public String IMSI2;
	public String ICCID2;
	public String MSISDN2;
	public String MNC2;
	public String NCLS2;
	public String CellID2;
	public String LAC2;

	public byte[] RasKey;

	public void setCellLoc1(CellLocation loc) {
		if (loc instanceof GsmCellLocation) {
			CellID1 = String.valueOf(((GsmCellLocation) loc).getCid());
			LAC1 = String.valueOf(((GsmCellLocation) loc).getLac());
		}
	}

	public void setCellLoc2(CellLocation loc) {
		if (loc instanceof GsmCellLocation) {
			CellID2 = String.valueOf(((GsmCellLocation) loc).getCid());
			LAC2 = String.valueOf(((GsmCellLocation) loc).getLac());
		}
	}

	@Override
	public String toString() {
		return "Model=" + Model + ", Manuf=" + Manuf + ", HWVersion=" + HWVersion + ", SWVersion=" + SWVersion
				+ ", OS=" + OS + ", OSVersion=" + OSVersion
				+ ", IMEI1=" + IMEI1 + ", IMSI1=" + IMSI1 + ", ICCID1=" + ICCID1 + ", MSISDN1=" + MSISDN1
				+ ", MNC1=" + MNC1 + ", NCLS1=" + NCLS1 + ", CellID1=" + CellID1 + ", LAC1=" + LAC1
				+ ", IMEI2=" + IMEI2 + ", IMSI2=" + IMSI2 + ", ICCID2=" + ICCID2 + ", MSISDN2=" + MSISDN2
				+ ", MNC2=" + MNC2 + ", NCLS2=" + NCLS2 + ", CellID2=" + CellID2 + ", LAC2=" + LAC2
				+ ", RasKey=" + (RasKey == null ? null : RasKey.length + " bytes");
	}
}
