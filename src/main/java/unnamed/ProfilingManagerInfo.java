/*
 * Value object wrapping one ProfilingTrigger, with equality, hashing and text form all derived
 * from that trigger alone.
 */
package unnamed;

public final class ProfilingManagerInfo extends ProfilingEvents.ProfilingManagerBase
{
  public final ProfilingTrigger profilingTrigger;
  public ProfilingManagerInfo(ProfilingTrigger profilingTrigger)
  {
    this.profilingTrigger = profilingTrigger;
  }
  @Override
  public final ProfilingEvents.ProfilingManagerBase.Trigger outer()
  {
    return profilingTrigger;
  }
  @Override
  public final boolean equals(Object obj)
  {
    if(obj == this)
    {
      return true;
    }
    // Any ProfilingManagerBase can compare equal, not just this class, as long as its outer()
    // trigger is equal.
    if(!(obj instanceof ProfilingEvents.ProfilingManagerBase))
    {
      return false;
    }
    ProfilingEvents.ProfilingManagerBase outer = (ProfilingEvents.ProfilingManagerBase)obj;
    return profilingTrigger.equals(outer.outer());
  }
  @Override
  public final int hashCode()
  {
    int i = 1000003;
    // Mixes the trigger hash with 1000003 by XOR; a trigger hash of 0 yields 1000003.
    int i2 = profilingTrigger.hashCode() ^ i;
    return i2;
  }
  @Override
  public final String toString()
  {
    return "ProfilingManagerInfo{profilingTrigger=" + profilingTrigger + "}";
  }
}
