package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeListener implements TextWatcher {
    public final CaptureAreaResultView owner;

    public TextChangeListener(CaptureAreaResultView resultView) {
        this.owner = resultView;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        this.owner.sourceText = editable.toString();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
    }
}
