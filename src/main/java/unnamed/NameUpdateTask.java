/*
 * Records newName as the profile's current name and invalidates the profile state only when a
 * different, non-null name was already set.
 */
package unnamed;

public final class NameUpdateTask implements Runnable {
   public final EventLogger owner;
   public final String newName;

   public NameUpdateTask(EventLogger owner, String newName) {
      this.owner = owner;
      this.newName = newName;
   }

   @Override
   public final void run() {
      MeasurementContext api = (MeasurementContext)this.owner.context;
      ProfileState state = api.getState();
      String oldName = state.currentName;
      String newName = this.newName;
      // Going from null to "a" does not invalidate, but going from "a" to null does, because
      // "a".equals(null) is false.
      boolean changedName = oldName != null && !oldName.equals(newName);
      state.currentName = newName;
      if (changedName) {
         api.getState().invalidate();
      }

   }
}
