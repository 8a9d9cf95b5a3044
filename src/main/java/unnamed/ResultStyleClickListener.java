/*
 * Forwards a click to the owning ResultView's style listener, passing the style captured at
 * construction; the listener is read at click time, nothing happens when none is set, and the int
 * constructor argument is ignored.
 */
package unnamed;

import android.view.View;

import com.mg.base.vo.ResultStyleVO;

public final class ResultStyleClickListener implements View.OnClickListener {
    public final ResultView owner;
    public final ResultStyleVO style;

    public ResultStyleClickListener(ResultView resultView, ResultStyleVO resultStyleVO, int unused) {
        this.owner = resultView;
        this.style = resultStyleVO;
    }

    @Override
    public final void onClick(View view) {
        ResultView.StyleListener listener = owner.styleListener;
        if (listener != null) {
            listener.onStyleSelected(style);
        }
    }
}
