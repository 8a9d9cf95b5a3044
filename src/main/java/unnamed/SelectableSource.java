/*
 * Contract for a titled, countable list whose selection, state and result are exposed as
 * observable lifecycle data.
 */
package unnamed;

public interface SelectableSource {

    androidx.lifecycle.l<Integer> getIndexLiveData();

    String getTitle();

    int getCount();

    int selectPosition(int position);

    /**
     * Returns -1 unless an implementation overrides it.
     */
    default int getSelectedPosition() {
        return -1;
    }

    androidx.lifecycle.l<SelectableSource_StateHolder> getStateLiveData();

    androidx.lifecycle.l<SourceResult> getResultLiveData();
}
