/*
 * Displays the static explanation screen: BaseFragment inflates fragment_explain from getLayoutId,
 * and the empty initView and setupWindow add no behaviour of their own.
 */
package com.pelvalix.translate.google.module.setting.help;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentExplainBinding;

public class ExplainFragment extends BaseFragment<FragmentExplainBinding> {

    @Override
    public void initView() {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_explain;
    }
}
