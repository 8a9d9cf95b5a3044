/*
 * Handles a click by reading the static ProcessTextActivity.requestCode into a local variable.
 */
package unnamed;

import android.view.View;

import com.pelvalix.translate.google.module.text.ProcessTextActivity;

public final class ProcessTextClickListener
  implements View.OnClickListener
{
  public final void onClick(View view)
  {
    int requestCode = ProcessTextActivity.requestCode;
  }
}
