/*
 * Firebase component factory whose create call passes the captured target and the container to one
 * of two static helpers. Type 0 treats the target as a CrashlyticsRegistrar; any other code treats
 * it as a Qualified and hands it to DefaultHeartBeatController. The target is typed Object because
 * its class depends on the code.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

public final class RegistrarComponentFactory
implements ComponentFactory {
      public final int type;
      public final Object target;

      @Override
      public final Object create(ComponentContainer container) {
         switch (this.type) {
            case 0: {
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar)this.target, container);
            }
        }
        return DefaultHeartBeatController.c((Qualified)this.target, container);
    }

    public RegistrarComponentFactory(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
