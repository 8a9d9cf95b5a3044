/*
 * Click handler for a dialog button, with two variants chosen by which constructor was used. Both
 * variants share the title, message and button text fields, and each puts different objects into
 * the untyped slots first, second and third. On click, onClick casts those slots back to the types
 * its constructor stored. It then forwards them, together with the dialog and the pressed button
 * index, to one static handler.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import ads_mobile_sdk.bj1;
import ads_mobile_sdk.cj1;
import ads_mobile_sdk.ct0;
import ads_mobile_sdk.wk1;
import ads_mobile_sdk.zk1;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
   /**
    * Set by the constructor: 0 for the Long-based variant and 1 for the Activity-based one.
    * onClick treats any value other than 0 as the Activity variant.
    */
   public final int kind;
   public final Object first;
   public final String title;
   public final String message;
   public final String buttonText;
   public final Object second;
   public final Object third;
   public ConfirmDialogClickListener(zk1 actionDialogParams,String title,String message,String buttonText,Activity activity,ct0 activityDialogParams) {
      this.kind=1;
      this.first=actionDialogParams;
      this.title=title;
      this.message=message;
      this.buttonText=buttonText;
      this.second=activity;
      this.third=activityDialogParams;
   }

   public ConfirmDialogClickListener(String title,String message,String buttonText,Long long1,Long long2,cj1 longDialogParams) {
      this.kind=0;
      this.title=title;
      this.message=message;
      this.buttonText=buttonText;
      this.first=long1;
      this.second=long2;
      this.third=longDialogParams;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      switch (this.kind) {
         case 0:
            // These casts must match the second constructor's assignments: first and second hold
            // the two Longs, and third holds the cj1 value. Any other layout fails with
            // ClassCastException on click.
            Long long0=(Long)this.first;
            Long long1=(Long)this.second;
            cj1 long2=(cj1)this.third;
            bj1.a(this.title,this.message,this.buttonText,long0,long1,long2,dialog,which);
            return;
         default:
            zk1 action0=(zk1)this.first;
            Activity activity1=(Activity)this.second;
            ct0 activity2=(ct0)this.third;
            wk1.a(action0,this.title,this.message,this.buttonText,activity1,activity2,dialog,which);
            return;
      }
   }
}
