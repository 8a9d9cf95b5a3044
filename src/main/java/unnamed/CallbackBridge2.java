/*
 * Adapts three unrelated callback interfaces onto one object that carries a target and an
 * argument. An ad-load result is handed to an editor fragment, a dialog button click copies text
 * to the clipboard from a text preview screen, and a billing product query posts a product list to
 * a view model's live data. Each callback casts target and argument to the types it expects, so an
 * instance must be built with the pair that matches the interface it is registered for. The kind
 * value is stored but no method here reads it.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.mg.base.BaseUtils;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.ad.AdResultListener;
import com.pelvalix.translate.google.ad.LoadAdListener;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipViewModel;
import com.pelvalix.translate.google.utils.SkuSortComparator;

import java.util.List;

public final class CallbackBridge2 implements UnifiedDialog.OnButtonClickListener, LoadAdListener, ProductDetailsResponseListener {
   public final int kind;
   public final Object target;
   public final Object argument;

   public CallbackBridge2(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public void onResult(boolean success) {
      TranslationImageEditorFragment fragment = (TranslationImageEditorFragment)this.target;
      AdResultListener listener = (AdResultListener)this.argument;
      // The fragment must still be attached before requireActivity is called, because that call
      // throws when no activity is present; when detached, the result is dropped and the listener
      // never hears of it.
      if (fragment.getActivity() != null && fragment.isAdded()) {
         fragment.requireActivity().runOnUiThread(new EditorAdResultRunnable(fragment, success, listener, 3));
      }

   }

   @Override
   public void onClick(UnifiedDialog dialog) {
      TextPreviewActivity activity = (TextPreviewActivity)this.target;
      String text = (String)this.argument;
      BaseUtils.copyToClipboard(activity.getApplicationContext(), text);
      activity.showToast(activity.getString(com.mg.translation.R.string.translate_copy_str));
   }

   @Override
   public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult detailsResult) {
      VipViewModel viewModel = (VipViewModel)this.target;
      List products = (List)this.argument;
      MutableLiveData liveData = viewModel.productsLiveData;
      // When the billing response code is nonzero, products is posted unchanged. Otherwise the
      // fetched product details are appended first.
      if (billingResult.getResponseCode() != 0) {
         liveData.postValue(products);
      } else {
         List productList = detailsResult.getProductDetailsList();
         // The list given at construction is changed in place and posted again, so observers
         // receive that same list object in both branches.
         products.addAll(productList);
         // Sorting comes after appending, so the fetched details and any entries already in the
         // list are ordered together.
         products.sort(new SkuSortComparator());
         liveData.postValue(products);
      }
   }
}
