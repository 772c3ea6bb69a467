/*
 * Stand-in for the phone-info provider of Huawei's builds of Android (authority com.huawei.phoneinfo,
 * path /unicom): one row of versions and SIM data, taken from Build and, per slot, from the
 * platform's TelephonyManager through MSimTelephonyManager. Install it with
 * Robolectric.setupContentProvider(PhoneInfoProvider.class, "com.huawei.phoneinfo").
 */
package com.huawei.phoneinfo;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.MSimTelephonyManager;
import android.telephony.gsm.GsmCellLocation;

public class PhoneInfoProvider extends ContentProvider {
	private static final String[] COLUMNS = { "HWVersion", "SWVersion",
			"IMEI1", "IMSI1", "ICCID1", "MSISDN1", "MNC1", "NCLS1", "CellID1", "LAC1",
			"IMEI2", "IMSI2", "ICCID2", "MSISDN2", "MNC2", "NCLS2", "CellID2", "LAC2" };

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MSimTelephonyManager tm = MSimTelephonyManager.from(getContext());
		MatrixCursor cursor = new MatrixCursor(COLUMNS);
		MatrixCursor.RowBuilder row = cursor.newRow().add(Build.HARDWARE).add(Build.DISPLAY);
		for (int slot = 0; slot < 2; slot++) {
			CellLocation loc = tm.getCellLocation(slot);
			GsmCellLocation gsm = loc instanceof GsmCellLocation ? (GsmCellLocation) loc : null;
			row.add(tm.getDeviceId(slot)).add(tm.getSubscriberId(slot)).add(tm.getSimSerialNumber(slot))
					.add(tm.getLine1Number(slot)).add(tm.getNetworkOperator(slot)).add(tm.getNetworkTypeName(slot))
					.add(gsm == null ? null : String.valueOf(gsm.getCid()))
					.add(gsm == null ? null : String.valueOf(gsm.getLac()));
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}
}
