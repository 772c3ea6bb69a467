/*
 * Compile-only stand-in for the TelephonyManager of a vendor's Android build: the platform members
 * that the readers and the other stand-ins call, MediaTek's Gemini calls and getCellLocation(int).
 * The bodies throw, as android.jar's do. On a device, and under Robolectric, the platform's own
 * class is loaded instead, so the Gemini calls and getCellLocation(int) exist only on the vendor
 * builds that carry them.
 */
package android.telephony;

public class TelephonyManager {
	public static final int SIM_STATE_READY = 5;

	public static final int NETWORK_TYPE_UNKNOWN = 0;
	public static final int NETWORK_TYPE_GPRS = 1;
	public static final int NETWORK_TYPE_EDGE = 2;
	public static final int NETWORK_TYPE_UMTS = 3;
	public static final int NETWORK_TYPE_HSDPA = 8;
	public static final int NETWORK_TYPE_HSUPA = 9;
	public static final int NETWORK_TYPE_HSPA = 10;
	public static final int NETWORK_TYPE_LTE = 13;
	public static final int NETWORK_TYPE_HSPAP = 15;
	public static final int NETWORK_TYPE_GSM = 16;

	TelephonyManager() {
		throw new RuntimeException("Stub!");
	}

	public TelephonyManager createForSubscriptionId(int subId) {
		throw new RuntimeException("Stub!");
	}

	public int getPhoneCount() {
		throw new RuntimeException("Stub!");
	}

	public int getPhoneType() {
		throw new RuntimeException("Stub!");
	}

	public String getDeviceId() {
		throw new RuntimeException("Stub!");
	}

	public String getDeviceId(int slotIndex) {
		throw new RuntimeException("Stub!");
	}

	public String getSubscriberId() {
		throw new RuntimeException("Stub!");
	}

	public String getSubscriberId(int subId) {
		throw new RuntimeException("Stub!");
	}

	public String getSimSerialNumber() {
		throw new RuntimeException("Stub!");
	}

	public String getSimSerialNumber(int subId) {
		throw new RuntimeException("Stub!");
	}

	public String getLine1Number() {
		throw new RuntimeException("Stub!");
	}

	public String getLine1Number(int subId) {
		throw new RuntimeException("Stub!");
	}

	public String getSimOperator() {
		throw new RuntimeException("Stub!");
	}

	public String getNetworkOperator() {
		throw new RuntimeException("Stub!");
	}

	public String getNetworkOperator(int subId) {
		throw new RuntimeException("Stub!");
	}

	public int getNetworkType() {
		throw new RuntimeException("Stub!");
	}

	public int getNetworkType(int subId) {
		throw new RuntimeException("Stub!");
	}

	public int getVoiceNetworkType() {
		throw new RuntimeException("Stub!");
	}

	public String getNetworkTypeName() {
		throw new RuntimeException("Stub!");
	}

	public CellLocation getCellLocation() {
		throw new RuntimeException("Stub!");
	}

	public boolean isNetworkRoaming() {
		throw new RuntimeException("Stub!");
	}

	// vendor builds only

	public CellLocation getCellLocation(int slot) {
		throw new RuntimeException("Stub!");
	}

	public String getDeviceIdGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public String getSubscriberIdGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public String getSimSerialNumberGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public String getLine1NumberGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public String getNetworkOperatorGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public int getNetworkTypeGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public CellLocation getCellLocationGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public int getSimStateGemini(int slot) {
		throw new RuntimeException("Stub!");
	}

	public boolean isNetworkRoamingGemini(int slot) {
		throw new RuntimeException("Stub!");
	}
}
