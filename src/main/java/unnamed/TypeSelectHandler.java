/*
 * Dialog click listener that finishes the InstallActivity stored in target.
 */
package unnamed;

import com.mg.translation.utils.TranslateUtils;

import com.mg.base.MmkvUtils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.mg.translation.ocr.vo.OcrTypeVO;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.module.update.InstallActivity;

import java.lang.reflect.Constructor;
import java.util.Objects;

public final class TypeSelectHandler implements UnifiedDialog.OnClickListener {

    /**
     * Typed as Object but cast to InstallActivity on click, so any other object fails with a
     * ClassCastException only at that point.
     */
    public final Object target;

    public TypeSelectHandler(Object target) {
        this.target = target;
    }

    /**
     * The dialog argument is ignored; every click finishes the activity.
     */
    @Override
    public void onClick(UnifiedDialog dialog) {
        Activity installActivity = (InstallActivity) this.target;
        installActivity.finish();
    }
}
