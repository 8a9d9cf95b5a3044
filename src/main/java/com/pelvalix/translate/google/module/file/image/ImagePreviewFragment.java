/*
 * Shows one of two prepared bitmaps once the view exists: the int "type" argument picks the source
 * bitmap for 0 and the translated one for any other value, both read from
 * FileBitmapUtils.getInstance(), and then either the image view or the empty-state layout is made
 * visible. Nothing is decoded or loaded here; the loading indicator is hidden again as soon as the
 * field has been read.
 */
package com.pelvalix.translate.google.module.file.image;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.base.BaseFragment;
import com.pelvalix.translate.google.databinding.FragmentImagePreviewBinding;
import com.pelvalix.translate.google.module.file.utils.FileBitmapUtils;

public class ImagePreviewFragment extends BaseFragment<FragmentImagePreviewBinding> {

    @Override
    public final void initView() {
    }

    @Override
    public final void setupWindow() {}

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image_preview;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, type stays 0, so the source bitmap is the default.
        int type = 0;
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        // 显示加载动画
        View loadView = binding.loadingIndicator;
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
        }

        // 开始展示了
        Bitmap previewBitmap;
        // Any nonzero type, not only 1, selects the translated bitmap.
        if (type == 0) {
            previewBitmap = FileBitmapUtils.getInstance().sourceBitmap;
        } else {
            previewBitmap = FileBitmapUtils.getInstance().translatedBitmap;
        }
        // 隐藏加载动画
        if (loadView != null) {
            loadView.setVisibility(View.GONE);
        }

        // The image view and the empty-state layout are always toggled opposite, so exactly one of
        // them is visible afterwards.
        if (previewBitmap != null) {
            binding.imageView.setImageBitmap(previewBitmap);
            binding.imageView.setVisibility(View.VISIBLE);
            binding.emptyStateLayout.setVisibility(View.GONE);
        } else {
            // 显示 空状态
            binding.imageView.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
        }
    }
}
