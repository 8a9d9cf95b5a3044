/*
 * Click handler that dismisses the prompt dialog; kind 0, kind 1 and any other value all take the
 * same action, so kind has no effect on the outcome.
 */
package unnamed;

import android.view.View;

import com.mg.translation.floatview.BubbleModelPromptDialog;

public final class PromptDialogClickListener implements View.OnClickListener {
	public final int kind;
	public final BubbleModelPromptDialog target;

	public PromptDialogClickListener(BubbleModelPromptDialog promptDialog, int kind) {
		this.kind = kind;
		this.target = promptDialog;
	}

	@Override
	public void onClick(View view) {
		int kind = this.kind;
		BubbleModelPromptDialog promptDialog = this.target;
		switch (kind) {
			default: {
				promptDialog.dismiss();
				return;
			}
			case 1: {
				promptDialog.dismiss();
				return;
			}
			case 0: 
		}
		promptDialog.dismiss();
	}
}
