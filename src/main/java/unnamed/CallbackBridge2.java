package unnamed;

import ads_mobile_sdk.aq2;

import android.content.Context;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.applovin.impl.u2;
import com.applovin.impl.v0;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mg.base.BaseUtils;
import com.mg.translation.dialog.UnifiedDialog;
import com.pelvalix.translate.google.ad.AdResultListener;
import com.pelvalix.translate.google.ad.LoadAdListener;
import com.pelvalix.translate.google.module.editor.TranslationImageEditorFragment;
import com.pelvalix.translate.google.module.file.text.TextPreviewActivity;
import com.pelvalix.translate.google.module.userinfo.vip.VipViewModel;
import com.pelvalix.translate.google.utils.SkuSortComparator;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.function.TriConsumer;
import org.apache.commons.lang3.function.TriFunction;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.poifs.crypt.dsig.SignatureLine;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFSignatureLine;

/**
 * Implements many single-method callbacks. Each method casts target and argument to its own types,
 * so an instance only works for the interface it was built for. Kind matters only in methods that
 * switch on it.
 */
public final class CallbackBridge2 implements UnifiedDialog.OnButtonClickListener, LoadAdListener, TriConsumer, TriFunction, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver, ProductDetailsResponseListener, SignatureLine.AddPictureData, com.alibaba.pdns.manager.d_2.a_2, OnCompleteListener, Function, com.alibaba.pdns.cache.c_2.b_2, u2.a_2, v0.c_2 {
   public final int kind;
   public final Object target;
   public final Object argument;

   public CallbackBridge2(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public void a(c.c_2 result) {
      com.alibaba.pdns.cache.c_2.a((com.alibaba.pdns.cache.c_2)this.target, (c.c_2)this.argument, result);
   }

   @Override
   public void a(com.applovin.impl.l2 first, com.applovin.impl.t2 second) {
      // Kind 13 expects a list argument; any other kind expects the SDK object, with a different
      // target type.
      switch(this.kind) {
      case 13:
         com.applovin.impl.g0.a((com.applovin.impl.g0)this.target, (List)this.argument, first, second);
         break;
      default:
         com.applovin.impl.g7.a((com.applovin.impl.g7)this.target, (com.applovin.impl.sdk.l)this.argument, first, second);
      }

   }

   @Override
   public void a(v0.b_2 state) {
      v0.e((v0)this.target, (v0.c_2)this.argument, state);
   }

   @Override
   public void onResult(boolean success) {
      TranslationImageEditorFragment fragment = (TranslationImageEditorFragment)this.target;
      AdResultListener listener = (AdResultListener)this.argument;
      // Acts only while the fragment is added and has an activity; otherwise the result is dropped
      // and the listener is never called.
      if (fragment.getActivity() != null && fragment.isAdded()) {
         // MultiTaskRunnable kind 3 gets the fragment, result and listener, and runs on the
         // activity's UI thread.
         fragment.requireActivity().runOnUiThread(new EditorAdResultRunnable(fragment, success, listener, 3));
      }

   }

   @Override
   public void a(boolean success, int value) {
      com.alibaba.pdns.manager.a_2.c((com.alibaba.pdns.manager.a_2)this.target, (c.b_2)this.argument, success, value);
   }

   @Override
   public void accept(Object first, Object second, Object third) {
      TriConsumer.b((TriConsumer)this.target, (TriConsumer)this.argument, first, second, third);
   }

   @Override
   public String addPictureData(byte[] data, PictureType type) {
      return XSSFSignatureLine.a((XSSFSignatureLine)this.target, (XSSFSheet)this.argument, data, type);
   }

   @Override
   public Object apply(Object input) {
      return com.applovin.impl.sdk.ad.b_2.s((com.applovin.impl.sdk.ad.b_2)this.target, (MotionEvent)this.argument, (com.applovin.impl.j5)input);
   }

   @Override
   public Object apply(Object first, Object second, Object third) {
      return TriFunction.c((TriFunction)this.target, (java.util.function.Function)this.argument, first, second, third);
   }

   @Override
   public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      // Kind 6 completes through the video capture session. Every other kind needs a Context
      // target.
      switch(this.kind) {
      case 6:
         return VideoCapture.g((VideoCapture)this.target, (SessionConfig.Builder)this.argument, completer);
      default:
         return ads_mobile_sdk.re.a((Context)this.target, (ads_mobile_sdk.p5)this.argument, completer);
      }
   }

   @Override
   public Object execute() {
      // Kind 4 takes an Iterable argument; any other kind needs a HashMap, or the cast throws.
      switch(this.kind) {
      case 4:
         return Uploader.e((Uploader)this.target, (Iterable)this.argument);
      default:
         return Uploader.h((Uploader)this.target, (HashMap)this.argument);
      }
   }

   @Override
   public void onClick(UnifiedDialog dialog) {
      TextPreviewActivity activity = (TextPreviewActivity)this.target;
      String text = (String)this.argument;
      int tabIndex = TextPreviewActivity.DEFAULT_TAB_INDEX;
      // The argument text is copied to the clipboard, then a confirmation toast is shown; the
      // dialog is not consulted.
      BaseUtils.copyToClipboard(activity.getApplicationContext(), text);
      activity.showToast(activity.getString(com.mg.translation.R.string.translate_copy_str));
   }

   @Override
   public void onComplete(Task task) {
      ((aq2)this.target).a((TaskCompletionSource)this.argument, task);
   }

   @Override
   public void onProductDetailsResponse(BillingResult billingResult, QueryProductDetailsResult detailsResult) {
      VipViewModel viewModel = (VipViewModel)this.target;
      List products = (List)this.argument;
      MutableLiveData liveData = viewModel.productsLiveData;
      // When field a of the billing result is nonzero, products is posted unchanged. Otherwise
      // field a of the details result is appended first.
      if (billingResult.a != 0) {
         liveData.postValue(products);
      } else {
         List productList = detailsResult.a;
         // products is changed in place and the same list object is posted. A second call with the
         // same list appends the products again.
         products.addAll(productList);
         // Sorting happens after appending, so existing and new entries are ordered together.
         products.sort(new SkuSortComparator());
         liveData.postValue(products);
      }
   }
}
