/*
 * Immutable pair of adapter and SDK version strings that Gson maps to the JSON keys
 * adapter_version and sdk_version, with value-based equality, hashing and text form.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AdapterVersionData {
    @SerializedName("adapter_version")
    public final String adapterVersion;
    @SerializedName("sdk_version")
    public final String sdkVersion;

    public AdapterVersionData(String str, String str2) {
        this.adapterVersion = str;
        this.sdkVersion = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdapterVersionData)) {
            return false;
        }
        AdapterVersionData adapterVersionData = (AdapterVersionData) obj;
        // ObjectsCompat.equals compares null-safely, so two instances whose fields are both null
        // are equal.
        if (!ObjectsCompat.equals(this.adapterVersion, adapterVersionData.adapterVersion)) {
            return false;
        }
        return ObjectsCompat.equals(this.sdkVersion, adapterVersionData.sdkVersion);
    }

    @Override
    public final int hashCode() {
        String str = this.adapterVersion;
        int i = 0;
        // The hash is 31 times the adapter hash plus the SDK hash, with a null field counting as
        // 0; adapterVersion "a" (hash 97) with a null sdkVersion gives 97 * 31 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.sdkVersion;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return FieldSpec.concat("AdapterVersionData(adapterVersion=", this.adapterVersion, ", sdkVersion=", this.sdkVersion, ")");
    }
}
