package unnamed;

import android.view.View;

import com.mg.translation.floatview.InpaintModelPromptDialog;

/**
 * Every kind, whether 0, 1 or any other value, closes the dialog, so the kind value never changes
 * what a click does.
 */
public final class PromptDialogClickListener implements View.OnClickListener {
	public final int kind;
	public final InpaintModelPromptDialog target;

	public PromptDialogClickListener(InpaintModelPromptDialog inpaintModelPromptDialog, int n) {
		this.kind = n;
		this.target = inpaintModelPromptDialog;
	}

	@Override
	public void onClick(View view) {
		int n = this.kind;
		InpaintModelPromptDialog inpaintModelPromptDialog = this.target;
		switch (n) {
			default: {
				inpaintModelPromptDialog.dismiss();
				return;
			}
			case 1: {
				inpaintModelPromptDialog.dismiss();
				return;
			}
			case 0: 
		}
		inpaintModelPromptDialog.dismiss();
	}
}
