/*
 * Shows one of two bitmaps from FileProcessor's shared holder in the fragment's image view, chosen
 * by the "type" argument. When that bitmap is null, it shows an empty-state layout instead. All
 * the work happens once, in onViewCreated; the observer hooks are empty.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.FragmentImagePreviewBinding;

public class ImagePreviewFragment extends BaseFragment<FragmentImagePreviewBinding> {
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        // 获取传入的参数
        int type = 0;
        // Without arguments, or without a "type" key, getInt yields 0, so type stays 0 and the
        // source bitmap is chosen.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        if (mViewDataBinding.loadingIndicator != null) {
            mViewDataBinding.loadingIndicator.setVisibility(View.VISIBLE);
        }

        // 根据类型获取对应的bitmap
        Bitmap targetBitmap = null;
        // Only 0 selects the source bitmap; any other value, such as 1 or -1, selects the result
        // bitmap.
        if (type == 0) {
            targetBitmap = FileProcessor.Holder.INSTANCE.sourceBitmap;
        } else {
            targetBitmap = FileProcessor.Holder.INSTANCE.resultBitmap;
        }

        // The indicator is hidden again in the same call, because the bitmap above is read as a
        // plain field with nothing to wait for.
        if (mViewDataBinding.loadingIndicator != null) {
            mViewDataBinding.loadingIndicator.setVisibility(View.GONE);
        }

        // 设置图片到ImageView
        if (targetBitmap != null) {
            mViewDataBinding.imageView.setImageBitmap(targetBitmap);
            mViewDataBinding.imageView.setVisibility(View.VISIBLE);
            mViewDataBinding.emptyStateLayout.setVisibility(View.GONE);
        } else {
            mViewDataBinding.imageView.setVisibility(View.GONE);
            mViewDataBinding.emptyStateLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void initObserveForever() {

    }

    @Override
    public final void removeObserveForever() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_image_preview;
    }
}
