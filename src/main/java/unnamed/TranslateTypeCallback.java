/*
 * When a translate type is picked, asks the TranslateApi for owner.context to select it by flag
 * and name. It passes a TranslateUnknownCallback that holds this listener and the chosen item. A
 * null selection is ignored.
 */
package unnamed;

import com.mg.translation.translate.vo.TranslateTypeVO;

public final class TranslateTypeCallback implements TranslateTypeSelectView.OnTypeSelectedListener {

    public final PresenterHolder owner;

    public TranslateTypeCallback(PresenterHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onTypeSelected(TranslateTypeVO vo) {
        if (vo == null) {
            return;
        }
        String name = vo.getName();
        TranslateApi.getInstance(owner.context)
                .selectTranslateType(vo.getFlag(), name, new TranslateUnknownCallback(this, vo));
    }
}
