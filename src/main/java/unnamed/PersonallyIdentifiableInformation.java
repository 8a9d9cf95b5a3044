/*
 * Holds optional identifier values, each mapped by Gson's SerializedName to a fixed JSON key,
 * together with equals, hashCode and toString that compare and print by value. Every field starts
 * as null and neither constructor sets any of them, so an instance holds only what callers or Gson
 * assign later. Gson leaves out null fields by default, so unset values produce no key at all in
 * the JSON output. Equality and hashing cover all fifteen fields, so any value change also changes
 * whether two instances match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Class for personally identifiable information data.
 */
public final class PersonallyIdentifiableInformation {

  /**
   * Boxed types are used throughout so that "not set" (null) stays distinct from 0 or false.
   */
  @SerializedName("pvid")
  public String appSetId = null;

  @SerializedName("pvid_s")
  public Integer appSetIdScope = null;

  @SerializedName("paidv1_id_android")
  public String perAppIdV1 = null;

  /**
   * The two creation-time fields for the first per-app id have separate keys and are never
   * converted into each other here, so each one must be set on its own.
   */
  @SerializedName("paidv1_creation_time_android")
  public Long paidV1CreationTimeMilliseconds = null;

  @SerializedName("paidv1_creation_time_android_seconds")
  public Long paidV1CreationTimeSeconds = null;

  @SerializedName("paidv2_id_android")
  public String perAppIdV2 = null;

  @SerializedName("paidv2_creation_time_android")
  public Long paidV2CreationTimeMilliseconds = null;

  /**
   * These Booleans have three states: null when unknown, true or false otherwise.
   */
  @SerializedName("paidv2_user_option_android")
  public Boolean paidV2UserOption = null;

  @SerializedName("paidv2_pub_option_android")
  public Boolean paidV2PubOption = null;

  @SerializedName("rdid")
  public String adId = null;

  @SerializedName("is_lat")
  public Boolean isLimitedAdTracking = null;

  @SerializedName("idtype")
  public String idTypeParameter = null;

  @SerializedName("adsid")
  public String adsId = null;

  @SerializedName("afai")
  public String amazonFireAdId = null;

  @SerializedName("is_afai_lat")
  public Boolean isAmazonFireAdIdLimitAdTracking = null;

  /**
   * The int argument is ignored; all fields keep their null initial values.
   */
  public PersonallyIdentifiableInformation(int i) {
  }

  public PersonallyIdentifiableInformation() {
    // Delegating with 0 has no effect beyond running the field initializers.
    this(0);
  }

  @Override
  public String toString() {
    return "PersonallyIdentifiableInformation(appSetId=" + this.appSetId + ", appSetIdScope=" + this.appSetIdScope + ", perAppIdV1=" + this.perAppIdV1 + ", paidV1CreationTimeMilliseconds=" + this.paidV1CreationTimeMilliseconds + ", paidV1CreationTimeSeconds=" + this.paidV1CreationTimeSeconds + ", perAppIdV2=" + this.perAppIdV2 + ", paidV2CreationTimeMilliseconds=" + this.paidV2CreationTimeMilliseconds + ", paidV2UserOption=" + this.paidV2UserOption + "" + this.paidV2PubOption + "" + this.adId + ", isLimitedAdTracking=" + this.isLimitedAdTracking + ", idTypeParameter=" + this.idTypeParameter + "" + this.adsId + ", amazonFireAdId=" + this.amazonFireAdId + ", isAmazonFireAdIdLimitAdTracking=" + this.isAmazonFireAdIdLimitAdTracking + ")";
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The instanceof check also rejects null, and since the class is final no subclass can break
    // the symmetry of equals.
    if (!(obj instanceof PersonallyIdentifiableInformation)) {
      return false;
    }
    PersonallyIdentifiableInformation other = (PersonallyIdentifiableInformation) obj;
    // The fifteen fields are compared in declaration order with Assertions.equal, and the chain
    // stops at the first mismatch.
    return Assertions.equal(this.appSetId, other.appSetId) &&
      Assertions.equal(this.appSetIdScope, other.appSetIdScope) &&
      Assertions.equal(this.perAppIdV1, other.perAppIdV1) &&
      Assertions.equal(this.paidV1CreationTimeMilliseconds, other.paidV1CreationTimeMilliseconds) &&
      Assertions.equal(this.paidV1CreationTimeSeconds, other.paidV1CreationTimeSeconds) &&
      Assertions.equal(this.perAppIdV2, other.perAppIdV2) &&
      Assertions.equal(this.paidV2CreationTimeMilliseconds, other.paidV2CreationTimeMilliseconds) &&
      Assertions.equal(this.paidV2UserOption, other.paidV2UserOption) &&
      Assertions.equal(this.paidV2PubOption, other.paidV2PubOption) &&
      Assertions.equal(this.adId, other.adId) &&
      Assertions.equal(this.isLimitedAdTracking, other.isLimitedAdTracking) &&
      Assertions.equal(this.idTypeParameter, other.idTypeParameter) &&
      Assertions.equal(this.adsId, other.adsId) &&
      Assertions.equal(this.amazonFireAdId, other.amazonFireAdId) &&
      Assertions.equal(this.isAmazonFireAdIdLimitAdTracking, other.isAmazonFireAdIdLimitAdTracking);
  }

  @Override
  public int hashCode() {
    // Each null field adds 0 and every step multiplies the running value by 31, letting int
    // overflow wrap. For example, if every field is null the hash is 0; if only
    // isAmazonFireAdIdLimitAdTracking is true, all earlier terms stay 0 and the result is
    // Boolean.TRUE.hashCode(), 1231.
    int result = this.appSetId == null ? 0 : this.appSetId.hashCode();
    result = result * 31 + (this.appSetIdScope == null ? 0 : this.appSetIdScope.hashCode());
    result = result * 31 + (this.perAppIdV1 == null ? 0 : this.perAppIdV1.hashCode());
    result = result * 31 + (this.paidV1CreationTimeMilliseconds == null ? 0 :
      this.paidV1CreationTimeMilliseconds.hashCode());
    result = result * 31 + (this.paidV1CreationTimeSeconds == null ? 0 : this.paidV1CreationTimeSeconds.hashCode());
    result = result * 31 + (this.perAppIdV2 == null ? 0 : this.perAppIdV2.hashCode());
    result = result * 31 + (this.paidV2CreationTimeMilliseconds == null ? 0 :
      this.paidV2CreationTimeMilliseconds.hashCode());
    result = result * 31 + (this.paidV2UserOption == null ? 0 : this.paidV2UserOption.hashCode());
    result = result * 31 + (this.paidV2PubOption == null ? 0 : this.paidV2PubOption.hashCode());
    result = result * 31 + (this.adId == null ? 0 : this.adId.hashCode());
    result = result * 31 + (this.isLimitedAdTracking == null ? 0 : this.isLimitedAdTracking.hashCode());
    result = result * 31 + (this.idTypeParameter == null ? 0 : this.idTypeParameter.hashCode());
    result = result * 31 + (this.adsId == null ? 0 : this.adsId.hashCode());
    result = result * 31 + (this.amazonFireAdId == null ? 0 : this.amazonFireAdId.hashCode());
    result = result * 31 + (this.isAmazonFireAdIdLimitAdTracking == null ? 0 :
      this.isAmazonFireAdIdLimitAdTracking.hashCode());
    return result;
  }
}
