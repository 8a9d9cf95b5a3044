/*
 * Click listener that flips the held object's mode between YEAR and DAY, leaving any other mode
 * unchanged, and then calls j with that object's view.
 */
package unnamed;

import android.view.View;

public final class ToggleViewModeListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.b picker;

    public ToggleViewModeListener(com.google.android.material.datepicker.b bVar) {
        this.picker = bVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        com.google.android.material.datepicker.b.e eVar = this.picker.g_2;
        com.google.android.material.datepicker.b.e eVar2 = com.google.android.material.datepicker.b.e.DAY;
        com.google.android.material.datepicker.b.e eVar3 = com.google.android.material.datepicker.b.e.YEAR;
        com.google.android.material.datepicker.b bVar = this.picker;
        // Reads the current mode from g_2: YEAR switches to DAY through i, and DAY switches to
        // YEAR.
        if (eVar == eVar3) {
            bVar.i(eVar2);
        } else if (eVar == eVar2) {
            bVar.i(eVar3);
        }
        bVar.j(bVar.getView());
    }
}
