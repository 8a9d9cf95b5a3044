/*
 * Mutable request object holding the query, language pair, app id, salt and signature, each filled
 * through a setter; only the salt has a getter here, and no setter checks its input.
 */
package unnamed;

public final class TranslateRequest2 extends BaseRequest {
  // 请求的文本
  private String q;

  // 源语言，默认为 auto
  private String from = "auto";

  // 译文语言
  private String to;

  // 应用ID
  private String appid;

  // 盐值
  private int salt;

  // 签名
  private String sign;

  public final void setAppid(String appId) {
    this.appid = appId;
  }

  public final void setFrom(String sourceLanguage) {
    this.from = sourceLanguage;
  }

  public final void setQuery(String query) {
    this.q = query;
  }

  public final int getSalt() {
    return this.salt;
  }

  public final void setSalt(int i) {
    this.salt = i;
  }

  public final void setSign(String str) {
    this.sign = str;
  }

  public final void setTo(String targetLanguage) {
    this.to = targetLanguage;
  }
}
