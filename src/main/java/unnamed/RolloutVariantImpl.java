/*
 * An immutable pair of rollout id and variant id with value equality, hashing and a readable
 * string form.
 */
package unnamed;

public final class RolloutVariantImpl extends  bm1.f.d.e.b {
  public final String rolloutId;
  public final String variantId;
  
  public RolloutVariantImpl(String paramString1, String paramString2)
  {
    rolloutId = paramString1;
    variantId = paramString2;
  }
  
  @Override
  public final String a()
  {
    return rolloutId;
  }
  
  @Override
  public final String b()
  {
    return variantId;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (paramObject == this) {
      return true;
    }
    // Any instance of the parent type is compared by its a() and b() values, so equality holds
    // across implementations; a null field here throws NullPointerException.
    if ((paramObject instanceof bm1.f.d.e.b))
    {
      bm1.f.d.e.b other = (bm1.f.d.e.b)paramObject;
      if ((rolloutId.equals(other.a())) && (variantId.equals(other.b()))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public final int hashCode()
  {
    // 0xF4243 is 1000003, so the hash is ((rolloutId hash ^ 1000003) * 1000003) ^ variantId hash,
    // with int overflow wrapping.
    return (rolloutId.hashCode() ^ 0xF4243) * 1000003 ^ variantId.hashCode();
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder();
    localStringBuilder.append("RolloutVariant{rolloutId=");
    localStringBuilder.append(rolloutId);
    localStringBuilder.append(", variantId=");
    return TextFormatter.appendTail(localStringBuilder, variantId, "}");
  }
}
