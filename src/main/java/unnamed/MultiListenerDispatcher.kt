/*
 * Implements several unrelated callback interfaces in one class, so a single object can act as an
 * ad-load listener, a billing acknowledge or consume listener, a dialog button listener, a task
 * failure listener or a list item click listener. first and second hold the two objects a given
 * callback needs and are cast to the exact types that callback expects, so a caller must supply
 * matching objects or the cast throws ClassCastException. Only the item-click callback reads kind;
 * the other callbacks rely solely on what first and second hold. Results leave through MmkvUtils
 * settings plus LiveEventBus posts, a Handler message, LiveData updates, the clipboard or a
 * forwarded callback.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.gms.tasks.OnFailureListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mg.base.BaseUtils
import com.mg.base.MmkvUtils
import com.mg.translation.dialog.UnifiedDialog
import com.mg.translation.vo.AreaShowVo
import com.mg.translation.vo.AreaTypeVo
import com.mg.translation.vo.AutoShowVo
import com.mg.translation.vo.ComicTypeVo
import com.mg.translation.vo.FullShowVo
import com.mg.translation.vo.KeyVo
import com.pelvalix.translate.google.BasicApp
import com.pelvalix.translate.google.ad.AdResultListener
import com.pelvalix.translate.google.ad.LoadAdListener
import com.pelvalix.translate.google.module.comic.ComicBillingManager
import com.pelvalix.translate.google.module.comic.ComicTranslatePack
import com.pelvalix.translate.google.module.comic.ComicTranslateUsageManager
import com.pelvalix.translate.google.module.editor.ComicImageEditorFragment
import com.pelvalix.translate.google.module.file.doc.DocPreviewActivity
import com.pelvalix.translate.google.module.pop.BottomAreaShowDialog
import com.pelvalix.translate.google.module.pop.BottomAreaTypeDialog
import com.pelvalix.translate.google.module.pop.BottomAutoShowDialog
import com.pelvalix.translate.google.module.pop.BottomComicShowDialog
import com.pelvalix.translate.google.module.pop.BottomFullShowDialog
import com.pelvalix.translate.google.module.pop.BottomKeyDialog
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog
import com.pelvalix.translate.google.utils.AppUpdateHelper
import com.pelvalix.translate.google.vo.TypeFaceVO

import java.util.concurrent.atomic.AtomicBoolean



/* Shared listener; [kind] selects which behaviour a callback with several uses performs. */
class MultiListenerDispatcher<T : Any>(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val kind: Int
) : OnFailureListener, AcknowledgePurchaseResponseListener,
    BaseQuickAdapter.OnItemClickListener<T>, ConsumeResponseListener, LoadAdListener,
    UnifiedDialog.OnButtonClickListener {

    /**
     * Forwards loaded and the AdResultListener to an EditorAdResultRunnable on the UI thread, but
     * only while the editor fragment is attached; a detached fragment drops the result, which also
     * keeps requireActivity from throwing.
     */
    override fun onResult(loaded: Boolean) {
        val fragment: Fragment = first as ComicImageEditorFragment
        val listener = second as AdResultListener
        if (fragment.activity != null && fragment.isAdded) {
            fragment.requireActivity().runOnUiThread(EditorAdResultRunnable(fragment, loaded, listener, 0))
        }
    }

    /**
     * A successful acknowledgement (response code 0) sends the Purchase to the app's
     * purchaseHandler as message what=103. Any other code sends nothing, so the handler never
     * learns of failures from here.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val app = first as BasicApp
        val purchase = second as Purchase
        val handler: Handler = app.purchaseHandler
        if (result.responseCode == 0) {
            val message: Message = handler.obtainMessage(103)
            message.obj = purchase
            handler.sendMessage(message)
        }
    }

    /**
     * Code 0 credits the pack's quota to the stored purchased balance and posts a success
     * PurchaseResult. Any other code posts a failure that carries the code in its message.
     */
    override fun onConsumeResponse(result: BillingResult, purchaseToken: String) {
        val manager = first as ComicBillingManager
        val pack = second as ComicTranslatePack
        if (result.responseCode == 0) {
            val usageManager = ComicTranslateUsageManager.getInstance(manager.context)
            val quota = pack.quota
            // The read-add-write of comic_purchased_balance is locked on the instance getInstance
            // returns, so consumes passing through this block cannot both read the old value and
            // lose a credit. For example, a balance of 5 plus a quota of 3 stores 8.
            synchronized(usageManager) {
                // A zero or negative quota leaves the balance untouched, but success is still
                // posted.
                if (quota > 0) {
                    val mmkvUtils = MmkvUtils.getInstance(usageManager.context)
                    // putInt takes the value first and the key second.
                    mmkvUtils.putInt(mmkvUtils.getInt("comic_purchased_balance", 0) + quota, "comic_purchased_balance")
                }
            }
            manager.purchaseResult.postValue(ComicBillingManager.PurchaseResult(true, pack, null))
            return
        }
        val liveData = manager.purchaseResult
        // For example, code 7 gives "Consume failed code=7"; the failure result carries no pack.
        val message = "Consume failed code=" + result.responseCode
        liveData.postValue(ComicBillingManager.PurchaseResult(false, null, message))
    }

    /**
     * Copies the String held in second to the clipboard through the application context, then
     * shows the copy toast from the translation module's strings.
     */
    override fun onClick(dialog: UnifiedDialog) {
        val docPreviewActivity = first as DocPreviewActivity
        val text = second as String
        BaseUtils.copyToClipboard(docPreviewActivity.applicationContext, text)
        docPreviewActivity.showToast(docPreviewActivity.getString(com.mg.translation.R.string.translate_copy_str))
    }

    /**
     * The shared AtomicBoolean makes onUpdateError fire at most once across all listeners holding
     * that flag. The first failure flips it from false to true, and later failures see true and do
     * nothing.
     */
    override fun onFailure(e: Exception) {
        val reported = first as AtomicBoolean
        val updateCallback = second as AppUpdateHelper.UpdateCallback
        if (reported.compareAndSet(false, true)) {
            updateCallback.onUpdateError(e)
        }
    }

    /**
     * kind 6 to 11 each pick a bottom-sheet dialog type and a setting key, and any other kind is
     * handled as the typeface dialog. Each branch reads the item at position from the list in
     * second, stores its value, posts an empty String on the matching bus channel so observers
     * re-read the setting, then dismisses the dialog.
     */
    override fun onClick(adapter: BaseQuickAdapter<T, *>, view: View, position: Int) {
        when (kind) {
            6 -> {
                val dialog = first as BottomAreaShowDialog
                // second must be the same list that backs the adapter, or position may select a
                // different item or run past the end.
                val list = second as ArrayList<*>
                val areaShowVo = list[position] as AreaShowVo
                val activity: FragmentActivity = dialog.activity
                val flag = areaShowVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "setting_area_show_type")
                LiveEventBus.get("KEY_AREA_SHOW_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            7 -> {
                val dialog = first as BottomAreaTypeDialog
                val list = second as ArrayList<*>
                val areaTypeVo = list[position] as AreaTypeVo
                val activity: FragmentActivity = dialog.activity
                val flag = areaTypeVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "AREA_TYPE_KEY")
                areaTypeVo.flag
                LiveEventBus.get("KEY_AREA_TYPE_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            8 -> {
                val dialog = first as BottomAutoShowDialog
                val list = second as ArrayList<*>
                val autoShowVo = list[position] as AutoShowVo
                val activity: FragmentActivity = dialog.activity
                val flag = autoShowVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "setting_auto_translate_show_type")
                LiveEventBus.get("KEY_AUTO_SHOW_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            9 -> {
                val dialog = first as BottomComicShowDialog
                val list = second as ArrayList<*>
                val comicTypeVo = list[position] as ComicTypeVo
                val activity: FragmentActivity = dialog.activity
                val flag = comicTypeVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "setting_comic_Orientation_key")
                LiveEventBus.get("KEY_COMIC_ORIENTATION_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            10 -> {
                val dialog = first as BottomFullShowDialog
                val list = second as ArrayList<*>
                val fullShowVo = list[position] as FullShowVo
                val activity: FragmentActivity = dialog.activity
                val flag = fullShowVo.flag
                MmkvUtils.getInstance(activity).putInt(flag, "key_ocr_new_result_show_mode")
                LiveEventBus.get("KEY_FULL_SHOW_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
            11 -> {
                val dialog = first as BottomKeyDialog
                val list = second as ArrayList<*>
                val activity: FragmentActivity = dialog.activity
                val vo = list[position] as KeyVo
                // clickType decides which floating-key gesture gets the chosen action: 1 stores it
                // for single click, 2 for double click and 3 for long click. Any other value
                // stores and posts nothing, but the dialog is still dismissed.
                val clickType = dialog.clickType
                if (clickType == 1) {
                    MmkvUtils.getInstance(activity).putInt(vo.flag, "FLOAT_KEY_CLICK_VALUE")
                    LiveEventBus.get("KEY_TYPE_CHANGE", String::class.java).post("")
                } else if (clickType == 2) {
                    MmkvUtils.getInstance(activity).putInt(vo.flag, "FLOAT_KEY_DOUBLE_CLICK_VALUE")
                    LiveEventBus.get("KEY_TYPE_CHANGE", String::class.java).post("")
                } else if (clickType == 3) {
                    MmkvUtils.getInstance(activity).putInt(vo.flag, "FLOAT_KEY_LONG_CLICK_VALUE")
                    LiveEventBus.get("KEY_TYPE_CHANGE", String::class.java).post("")
                }
                dialog.dismiss()
            }
            else -> {
                // Unlike the other branches, this one uses the dialog's own context and stores the
                // font's position field rather than a flag.
                val dialog = first as BottomTypeFaceDialog
                val list = second as ArrayList<*>
                val typeFaceVO = list[position] as TypeFaceVO
                val hostContext: Context = dialog.context
                val fontPosition = typeFaceVO.position
                MmkvUtils.getInstance(hostContext).putInt(fontPosition, "setting_typeface_fonts_type")
                LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String::class.java).post("")
                dialog.dismiss()
            }
        }
    }
}
