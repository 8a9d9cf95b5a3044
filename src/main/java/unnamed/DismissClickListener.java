/*
 * When clicked, dismisses the stored dialog. Only when the flag set at construction is true does
 * it then call the owner's setEraseMode with false.
 */
package unnamed;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
   public final ImageEditorFragment owner;
   public final UnifiedDialog dialog;
   public final boolean resetOwner;

   public DismissClickListener(ImageEditorFragment owner, UnifiedDialog dialog, boolean resetOwner) {
      this.owner = owner;
      this.dialog = dialog;
      this.resetOwner = resetOwner;
   }

   @Override
   public final void onClick(View v) {
      dialog.dismiss();
      if(resetOwner)
         owner.setEraseMode(false);
   }
}
