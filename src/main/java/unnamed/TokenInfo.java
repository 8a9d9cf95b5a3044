/*
 * Token with lifetime values kept in milliseconds, built directly or parsed from a claims string
 * whose "iat" and "exp" values are seconds.
 */
package unnamed;

import java.util.Map;

public final class TokenInfo extends TokenBase
{
  public static final int ZERO = 0;
  public final String token;
  public final long durationMillis;
  public final long issuedAtMillis;
  
  public TokenInfo(String token, long durationMillis, long issuedAtMillis)
  {
    Preconditions5.checkNotEmpty(token);
    this.token = token;
    this.durationMillis = durationMillis;
    this.issuedAtMillis = issuedAtMillis;
  }
  
  public static TokenInfo parse(String str)
  {
    Preconditions5.checkNotNull(str);
    Map claims = ErrorReporter.parseClaims(str);
    long issuedAt = getLongValue("iat", claims);
    // claim values are in seconds
    long durationMillis = (getLongValue("exp", claims) - issuedAt) * 1000L;
    return new TokenInfo(str, durationMillis, issuedAt * 1000L);
  }
  
  public static long getLongValue(String key, Map map)
  {
    Preconditions5.checkNotNull(map);
    Preconditions5.checkNotEmpty(key);
    // The claim value must be an Integer; any other number type fails with ClassCastException.
    Integer val = (Integer)map.get(key);
    if(val == null)
    {
      // A missing claim counts as 0, so a missing exp gives a negative duration.
      return 0L;
    }
    return val.longValue();
  }
  @Override
  public final long expiresAtMillis()
  {
    long issuedAtMillis = this.issuedAtMillis;
    long j = issuedAtMillis;
    // Sum of issue time and duration, both in milliseconds.
    j += durationMillis;
    return j;
  }
  @Override
  public final String token()
  {
    return token;
  }
}
