/*
 * Value object holding fixed app, OS and device data, exposed through the SessionData provider
 * getters. equals accepts any SessionData and compares it through those getters, so it can equal
 * another implementation that holds equal parts.
 */
package unnamed;

public final class StaticSessionData extends SessionData {

  public final AppDataInfo appData;
  public final OsDataInfo osData;
  public final DeviceDataInfo deviceData;

  /**
   * The arguments are not checked for null. A null part makes equals and hashCode throw
   * NullPointerException.
   */
  public StaticSessionData(AppDataInfo appData , OsDataInfo osData , DeviceDataInfo deviceData) {
    this.appData = appData;
    this.osData = osData;
    this.deviceData = deviceData;
  }

  @Override
  public final SessionData.AppDataProvider getAppData() {
    return appData;
  }

  @Override
  public final SessionData.DeviceDataProvider getDeviceData() {
    return deviceData;
  }

  @Override
  public final SessionData.OsDataProvider getOsData() {
    return osData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SessionData) {
      SessionData that = (SessionData) o;
      return (this.appData.equals(that.getAppData()))
           && (this.osData.equals(that.getOsData()))
           && (this.deviceData.equals(that.getDeviceData()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    // Each step multiplies by 1000003 and then XORs in the next hash. For example, if all three
    // parts hash to 0, the result is 1 multiplied by 1000003 three times, wrapped to 32 bits.
    h$ *= 1000003;
    h$ ^= appData.hashCode();
    h$ *= 1000003;
    h$ ^= osData.hashCode();
    h$ *= 1000003;
    h$ ^= deviceData.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    return "StaticSessionData{" +
        "appData=" + appData + ", " +
        "osData=" + osData + ", " +
        "deviceData=" + deviceData +
        "}";
  }

}
