/*
 * Routes clicks on the home screen to one action on the fragment, chosen by an int kind fixed at
 * construction, so one listener class serves many views. Most kinds forward a constant to a
 * fragment method, while a few read stored preferences, check service or membership state, or
 * launch another screen. The language swap reads both languages from key-value storage and checks
 * each against the OCR and translation language lists. Only then does it write them back and
 * notify listeners through the event bus.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.activity.result.ActivityResultLauncher;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.main.TranslationActivity;
import com.mg.translation.service.UnifiedCaptureService;
import com.pelvalix.translate.google.ad.AdUtils;
import com.pelvalix.translate.google.databinding.FragmentHomeV4Binding;
import com.pelvalix.translate.google.module.history.TranslationHistoryActivity;
import com.pelvalix.translate.google.module.home.HomeFragmentV4;
import com.pelvalix.translate.google.module.image.ImageActivity;
import com.pelvalix.translate.google.module.setting.SettingsActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipActivity;
import com.pelvalix.translate.google.utils.EncryptedSharedPreferencesUtils;
import com.pelvalix.translate.google.utils.EventStatisticsUtil;
import com.pelvalix.translate.google.utils.Utils;

public final class HomeFragmentClickListener implements View.OnClickListener {
	/**
	 * Picks the action in onClick. Values 1 to 28 have their own branch, 0 opens the history
	 * screen, and anything else shows the translate type dialog, the same as kinds 5, 6, 7, 9 and
	 * 12.
	 */
	public final int kind;
	public final HomeFragmentV4 target;

	public HomeFragmentClickListener(HomeFragmentV4 homeFragmentV4, int n) {
		this.kind = n;
		this.target = homeFragmentV4;
	}

	@Override
	public void onClick(View view) {
		int n = this.kind;
		HomeFragmentV4 homeFragmentV4 = this.target;
		switch (n) {
			default: {
				homeFragmentV4.showTranslateTypeDialog();
				return;
			}
			// Kinds 26 to 28 select style 0 to 2, and 22 to 25 set comic orientation 0, 3, 1 and 2
			// in that order. Kinds 17 to 20 set mode 0 to 3, and mode 4 comes from kind 1.
			case 28: {
				homeFragmentV4.selectStyle(2);
				return;
			}
			case 27: {
				homeFragmentV4.selectStyle(1);
				return;
			}
			case 26: {
				homeFragmentV4.selectStyle(0);
				return;
			}
			case 25: {
				homeFragmentV4.setComicOrientation(2);
				return;
			}
			case 24: {
				homeFragmentV4.setComicOrientation(1);
				return;
			}
			case 23: {
				homeFragmentV4.setComicOrientation(3);
				return;
			}
			case 22: {
				homeFragmentV4.setComicOrientation(0);
				return;
			}
			// Opens the membership screen only for users who are not already members; kind 3 opens
			// it unconditionally.
			case 21: {
				if (Utils.isVipUser(homeFragmentV4.requireContext())) return;
				homeFragmentV4.startActivity(new Intent(homeFragmentV4.requireContext(), VipActivity.class));
				return;
			}
			case 20: {
				homeFragmentV4.setMode(3);
				return;
			}
			case 19: {
				homeFragmentV4.setMode(2);
				return;
			}
			case 18: {
				homeFragmentV4.setMode(1);
				return;
			}
			case 17: {
				homeFragmentV4.setMode(0);
				return;
			}
			// Swaps source and target languages. An automatic or unset source has no fixed
			// language to move into the target slot, so the swap stops here.
			case 16: {
				String sourceLanguage = MmkvUtils.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getString("source_country_language", null);
				if ("Auto".equals(sourceLanguage) || TextUtils.isEmpty(sourceLanguage)) return;
				// The half-turn lasts 300 ms and starts before either support check below, so it
				// plays whether or not the swap then goes through.
				ObjectAnimator animator = ObjectAnimator.ofFloat(((FragmentHomeV4Binding)homeFragmentV4.binding).swapLangButton, "rotation", new float[]{0.0f, 180.0f});
				animator.setDuration(300L);
				animator.setInterpolator(new AccelerateDecelerateInterpolator());
				animator.start();
				String translateLanguage = MmkvUtils.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getString("translate_country_language", null);
				LanguageVO translateVO = MangoAnalyzerTranslator.getInstance(homeFragmentV4.requireContext().getApplicationContext()).translateControl.findLanguage(translateLanguage, true);
				// The old target becomes the new source and must be recognisable by OCR. If it is
				// absent from the OCR list, a toast names it and asks for another OCR type, unless
				// no OCR type resolves for the stored ocr_type (default 2), in which case the
				// click ends silently.
				if (MangoAnalyzerTranslator.getInstance(homeFragmentV4.requireContext().getApplicationContext()).ocrControl.findLanguageIndex(translateLanguage, false) == -1) {
					int ocrType = MmkvUtils.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getInt("ocr_type", 2);
					if (MangoAnalyzerTranslator.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getOcrTypeWithFallback(ocrType) == null) return;
					homeFragmentV4.showToast(homeFragmentV4.requireContext().getString(R.string.ocr_no_support_tips_str) + " " + homeFragmentV4.requireContext().getString(translateVO.type) + "," + homeFragmentV4.requireContext().getString(R.string.ocr_change_type_tips_str));
					return;
				}
				String currentSource = MmkvUtils.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getString("source_country_language", null);
				LanguageVO sourceVO = MangoAnalyzerTranslator.getInstance(homeFragmentV4.requireContext().getApplicationContext()).ocrControl.findLanguage(currentSource);
				// Likewise, the old source becomes the new target and must be in the translator's
				// language list; here the stored translate_type defaults to 2.
				if (MangoAnalyzerTranslator.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getLanguageIndex(currentSource) == -1) {
					int translateType = MmkvUtils.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getInt("translate_type", 2);
					if (MangoAnalyzerTranslator.getInstance(homeFragmentV4.requireContext().getApplicationContext()).getTranslateType(translateType) == null) return;
					homeFragmentV4.showToast(homeFragmentV4.requireContext().getString(R.string.translate_no_support_tips_str) + " " + homeFragmentV4.requireContext().getString(sourceVO.type) + "," + homeFragmentV4.requireContext().getString(R.string.translate_change_type_tips_str));
					return;
				}
				// Both keys are written before the events are posted, so listeners that read
				// storage on receipt see the swapped pair. History records the new source with
				// true and the new target with false.
				MmkvUtils.getInstance(homeFragmentV4.requireContext().getApplicationContext()).putString("source_country_language", translateLanguage);
				MmkvUtils.getInstance(homeFragmentV4.requireContext().getApplicationContext()).putString("translate_country_language", currentSource);
				LiveEventBus.get("SOURCE_VALUE_CHANGE", String.class).post(translateLanguage);
				LiveEventBus.get("TRANSLATE_VALUE_CHANGE", String.class).post(currentSource);
				EncryptedSharedPreferencesUtils.getInstance(homeFragmentV4.requireContext()).addHistory(translateLanguage, true);
				EncryptedSharedPreferencesUtils.getInstance(homeFragmentV4.requireContext()).addHistory(currentSource, false);
				homeFragmentV4.refreshSourceLanguage();
				homeFragmentV4.refreshTranslateLanguage();
				return;
			}
			case 15: {
				homeFragmentV4.showLanguageDialog(0, false);
				return;
			}
			// Shows the language dialog with argument 6 when the base mode is 0, and with 0
			// otherwise, passing true in both cases; kind 15 always uses 0 with false.
			case 14: {
				if (BaseUtils.getMode(homeFragmentV4.requireContext()) == 0) {
					homeFragmentV4.showLanguageDialog(6, true);
					return;
				}
				homeFragmentV4.showLanguageDialog(0, true);
				return;
			}
			case 13: {
				homeFragmentV4.startActivity(new Intent(homeFragmentV4.requireContext(), SettingsActivity.class));
				return;
			}
			case 12: {
				homeFragmentV4.showTranslateTypeDialog();
				return;
			}
			// requireContext throws when the fragment is not attached, so the isAdded check stops
			// that case, and a null launcher also ends the click.
			case 11: {
				if (!homeFragmentV4.isAdded()) return;
				ActivityResultLauncher activityLauncher = homeFragmentV4.activityLauncher;
				if (activityLauncher == null) return;
				try {
					activityLauncher.launch(new Intent(homeFragmentV4.requireContext(), ImageActivity.class));
					// Ad logging and the due-ad check run only after a successful launch, and only
					// for users who are not ad-free and have ads enabled. An exception from any of
					// these steps ends the click without further action.
					if (Utils.isAdFree(homeFragmentV4.requireContext())) return;
					if (!Utils.isAdEnabled(homeFragmentV4.requireContext())) return;
					EventStatisticsUtil.logEvent2(homeFragmentV4.requireContext(), "image_load_ad");
					AdUtils.showAdIfDue(homeFragmentV4.requireContext());
					return;
				}
				catch (Exception exception) {
					exception.getMessage();
				}
				return;
			}
			case 10: {
				homeFragmentV4.showOcrDialog(homeFragmentV4.requireContext().getString(R.string.ocr_setting_translation_title));
				return;
			}
			case 9: {
				homeFragmentV4.showTranslateTypeDialog();
				return;
			}
			case 8: {
				homeFragmentV4.showOcrDialog(homeFragmentV4.requireContext().getString(R.string.ocr_setting_translation_title));
				return;
			}
			case 7: {
				homeFragmentV4.showTranslateTypeDialog();
				return;
			}
			case 6: {
				homeFragmentV4.showTranslateTypeDialog();
				return;
			}
			case 5: {
				homeFragmentV4.showTranslateTypeDialog();
				return;
			}
			case 4: {
				homeFragmentV4.showOcrDialog(homeFragmentV4.requireContext().getString(R.string.ocr_setting_translation_title));
				return;
			}
			case 3: {
				homeFragmentV4.startActivity(new Intent(homeFragmentV4.requireContext(), VipActivity.class));
				return;
			}
			// Acts as a toggle. While the capture service runs, it is stopped and both the running
			// and float ball flags are cleared before the view state is refreshed. Otherwise the
			// translation activity is started and serviceRunning is not changed here.
			case 2: {
				if (homeFragmentV4.serviceRunning) {
					if (!homeFragmentV4.isAdded()) return;
					if (homeFragmentV4.getContext() == null) return;
					Context context = homeFragmentV4.requireContext();
					context.stopService(new Intent(context, UnifiedCaptureService.class));
					homeFragmentV4.serviceRunning = false;
					homeFragmentV4.floatBallEnabled = false;
					homeFragmentV4.refreshFloatBallState();
					return;
				}
				if (!homeFragmentV4.isAdded()) return;
				if (homeFragmentV4.getContext() == null) return;
				Context context = homeFragmentV4.requireContext();
				Intent intent = new Intent(context, TranslationActivity.class);
				intent.setFlags(268435456);
				context.startActivity(intent);
				return;
			}
			case 1: {
				homeFragmentV4.setMode(4);
				return;
			}
			// Kind 0 has no body and falls through past the switch to open the history screen with
			// a null second argument.
			case 0: 
		}
		TranslationHistoryActivity.start(homeFragmentV4.requireContext(), null);
	}
}
