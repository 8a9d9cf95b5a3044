/*
 * Immutable value holding an installation response: URI, fid, refresh token, auth token and
 * response code. equals accepts any InstallResponse and compares through its getters, treating two
 * nulls as equal field by field. hashCode mixes the same five fields, so equal objects hash alike.
 */
package unnamed;

public final class InstallationResponse extends InstallResponse {
  public final String uri;
  public final String fid;
  public final String refreshToken;
  public final TokenResult authToken;
  public final InstallResponse.ResponseCode responseCode;

  /**
   * authToken arrives as a DefaultTokenResult but is stored as a TokenResult, so getAuthToken
   * exposes only the wider type.
   */
  public InstallationResponse(
      String uri,
      String fid,
      String refreshToken,
      DefaultTokenResult authToken,
      InstallResponse.ResponseCode responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Override
  public final TokenResult getAuthToken() {
    return authToken;
  }

  @Override
  public final String getFid() {
    return fid;
  }

  @Override
  public final String getRefreshToken() {
    return refreshToken;
  }

  @Override
  public final InstallResponse.ResponseCode getResponseCode() {
    return responseCode;
  }

  @Override
  public final String getUri() {
    return uri;
  }

  @Override
  public final boolean equals(Object o) {
    // Fields are compared in declaration order, and the first mismatch falls through to false.
    // Only the other object's getters are read, so any InstallResponse implementation with the
    // same values compares equal.
    if (o != this) {
      if (o instanceof InstallResponse) {
        InstallResponse other = (InstallResponse) o;
        String uri = this.uri;
        if (uri == null ? other.getUri() == null : uri.equals(other.getUri())) {
          String fid = this.fid;
          if (fid == null ? other.getFid() == null : fid.equals(other.getFid())) {
            String refreshToken = this.refreshToken;
            if (refreshToken == null
                ? other.getRefreshToken() == null
                : refreshToken.equals(other.getRefreshToken())) {
              TokenResult authToken = this.authToken;
              if (authToken == null
                  ? other.getAuthToken() == null
                  : authToken.equals(other.getAuthToken())) {
                InstallResponse.ResponseCode responseCode = this.responseCode;
                if (responseCode == null
                    ? other.getResponseCode() == null
                    : responseCode.equals(other.getResponseCode())) {
                  return true;
                }
              }
            }
          }
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    String uri = this.uri;
    // The uri hash, or 0 for null, is XORed with a fixed seed. Each later field's hash is XORed in
    // after multiplying by the prime 1000003. Int overflow simply wraps, which keeps the result
    // deterministic.
    int h = ((uri == null ? 0 : uri.hashCode()) ^ 0xf4243) * 1000003;
    String fid = this.fid;
    int h1 = (h ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
    String refreshToken = this.refreshToken;
    int h2 = (h1 ^ (refreshToken == null ? 0 : refreshToken.hashCode())) * 1000003;
    TokenResult authToken = this.authToken;
    int h3 = (h2 ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
    InstallResponse.ResponseCode responseCode = this.responseCode;
    return h3 ^ (responseCode != null ? responseCode.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "InstallationResponse{uri=" + uri + "" + fid + ", refreshToken=" + refreshToken
        + ", authToken=" + authToken + ", responseCode=" + responseCode + "}";
  }
}
