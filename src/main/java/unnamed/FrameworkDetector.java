/*
 * Detects whether the app was built with Unity or Flutter. The inner FrameworkInfo, created
 * against a detector, runs the check once in its constructor and stores a name and an optional
 * version.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class FrameworkDetector {
   public final Context context;
   /**
    * Starts null and is not assigned by the constructor.
    */
   public FrameworkInfo frameworkInfo;

   public FrameworkDetector(Context context) {
      this.context = context;
      this.frameworkInfo = null;
   }

   public final class FrameworkInfo {
      public final String frameworkName;
      public final String frameworkVersion;

      public FrameworkInfo() {
         Context context = FrameworkDetector.this.context;
         // A zero id means the Unity version string resource is absent; a found resource supplies
         // both the name and the version.
         int id = ResourceUtils.getIdentifier(context, "com.google.firebase.crashlytics.unity_version", "string");
         if (id != 0) {
            this.frameworkName = "Unity";
            this.frameworkVersion = context.getResources().getString(id);
         } else if (context.getAssets() != null) {
            try {
               // Only whether the asset opens matters: the stream is closed unread, and a failure
               // to open it leaves both fields null.
               InputStream is = context.getAssets().open("flutter_assets/NOTICES.Z");
               if (is != null) {
                  is.close();
               }
            } catch (IOException e) {
               this.frameworkName = null;
               this.frameworkVersion = null;
               return;
            }

            this.frameworkName = "Flutter";
            this.frameworkVersion = null;
         } else {
            this.frameworkName = null;
            this.frameworkVersion = null;
         }

      }
   }
}
