/*
 * Handles a click by running one of two actions, chosen by the byte id given at construction; the
 * target object is cast to the view type that action needs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;


public final class ActionClickListener3 implements View.OnClickListener {
    public final byte caseId;
    public final Object target;

    public ActionClickListener3(Object target, byte id) {
        this.caseId = id;
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        Object target = this.target;
        // Id 0 commits the edited source text and translates it again, and id 3 forwards the click
        // to the result view's edit handler. Any other id does nothing.
        switch (this.caseId) {
            case 0:
                final CaptureAreaResultView resultView = (CaptureAreaResultView) target;
                // The edited text is stored in sourceText before editing mode is left and
                // translation starts.
                resultView.sourceText = resultView.binding.sourceEditText.getText().toString();
                InputMethodManager inputMethodManager = (InputMethodManager) resultView.context.getSystemService("input_method");
                // getSystemService can return null, and then hiding the keyboard is skipped.
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(resultView.binding.sourceEditText.getWindowToken(), 0);
                }
                resultView.deactivateEditing();
                resultView.startTranslation();
                return;
            case 3:
                ((com.mg.translation.floatview.TranslationResultView) target).onEditClick(view);
                return;
        }
    }
}
