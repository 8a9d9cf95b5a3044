package unnamed;

import androidx.lifecycle.Observer;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.pelvalix.translate.google.R;

public final class FragmentObserver implements Observer {
    public final byte switching_field;
    public final Fragment fragment;

    public FragmentObserver(Fragment fragment, byte b) {
        this.switching_field = b;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean z = false;
        switch (this.switching_field) {
            case 0:
                ComicTranslateFragment comicFragment = (ComicTranslateFragment) this.fragment;
                ComicTranslateViewModel.Result result = (ComicTranslateViewModel.Result) obj;
                ComicTranslateViewModel.Result.Status status = null;
                if (result != null && !result.handled) {
                    result.handled = true;
                    status = result.status;
                }
                if (status != null && comicFragment.isAdded()) {
                    int ordinal = status.ordinal();
                    if (ordinal == 0) {
                        if (comicFragment.isAdded()) {
                            boolean h = VipStateHelper.refreshVipState(comicFragment.requireContext());
                            QuotaInfo quota = QuotaInfo.getInstance(comicFragment.requireContext());
                            if (quota.getAdUnlockCount() > 0) {
                                z = true;
                            }
                            if (h) {
                                if (z) {
                                    DialogHelper.createConfirmDialog(comicFragment.requireContext(), comicFragment.getString(R.string.comic_translate_quota_empty), comicFragment.getString(R.string.comic_translate_vip_daily_exceeded, 30), comicFragment.getString(R.string.comic_translate_watch_ad_unlock_with_count, Integer.valueOf(quota.getAdUnlockCount())), comicFragment.getString(R.string.ok), false, new QuotaAdUnlockListener(comicFragment), null);
                                } else {
                                    UnifiedDialog.Builder builder = new UnifiedDialog.Builder(comicFragment.requireContext());
                                    builder.title = comicFragment.getString(R.string.comic_translate_quota_empty);
                                    builder.message = comicFragment.getString(R.string.comic_translate_vip_daily_exceeded, 30);
                                    String ackButtonText = DialogHelper.getAckButtonText(comicFragment.requireContext());
                                    ValueUtils listener = new ValueUtils();
                                    builder.positiveText = ackButtonText;
                                    builder.positiveListener = listener;
                                    builder.hideNegative = true;
                                    builder.show();
                                }
                            } else {
                                DialogHelper.createConfirmDialog(comicFragment.requireContext(), comicFragment.getString(R.string.vip_upgrade), comicFragment.getString(R.string.comic_quota_daily_used_up, 5, 30), comicFragment.getString(R.string.vip_upgrade), z ? comicFragment.getString(R.string.comic_translate_watch_ad_unlock_with_count, Integer.valueOf(quota.getAdUnlockCount())) : comicFragment.getString(R.string.comic_translate_purchase_cancel), false, new QuotaUpgradeListener(comicFragment), z ? new ActionDelegate(comicFragment) : null);
                            }
                        }
                    } else if (ordinal == 1) {
                        if (comicFragment.isAdded()) {
                            new CustomDialog(comicFragment.requireContext(), new UpgradeDialogListener(comicFragment)).show();
                        }
                    } else if (ordinal == 2) {
                        Toast.makeText(comicFragment.requireContext(), (int) R.string.comic_translate_error_load_image, 0).show();
                    } else if (ordinal == 3) {
                        Toast.makeText(comicFragment.requireContext(), comicFragment.getString(R.string.comic_too_many_pages, 30), 1).show();
                    }
                }
                return;
        }
    }
}
