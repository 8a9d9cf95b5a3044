/*
 * One object serving three roles, each reading owner and payload as different types. As a
 * single-source subscriber it runs a suspend block as a coroutine tied to the emitter. As an error
 * consumer it saves a credits task id as pending. As a list-click listener it stores the chosen
 * typeface and closes the dialog. Only the method that matches how the object was built casts its
 * fields correctly.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import io.reactivex.functions.Consumer;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvalix.translate.google.vo.TypeFaceVO;
import com.pelvalix.translate.google.module.pop.BottomTypeFaceDialog;

import java.io.Serializable;
import java.util.ArrayList;

public final class MultiListener2 implements PlanAdapterBase.OnItemClickListener, Consumer, SingleSubscriber2 {
    public final Object owner;
    public final Serializable payload;

    public MultiListener2(Serializable payload, Object owner) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void subscribe(SingleTask.Emitter emitter) {
        CoroutineCtx context = (CoroutineCtx) this.owner;
        SuspendBlock block = (SuspendBlock) this.payload;
        // The caller's context is merged with the global scope's context before a dispatcher is
        // chosen.
        CoroutineCtx combined = ContextCombiner.newContext(GlobalScopeHolder.INSTANCE, context, true);
        DefaultDispatcher dispatcher = Dispatchers2.DEFAULT;
        // DEFAULT is added only when the merged context is not already DEFAULT and holds no
        // interceptor, so a dispatcher the caller supplied is kept.
        CoroutineCtx effective = combined != dispatcher && combined.get(InterceptorMarker.Key.INSTANCE) == null ? combined.plus(dispatcher) : combined;
        CoroutineBase coroutine = new SingleCoroutine<>(effective, emitter);
        CancellableHolder holder = new CancellableHolder(coroutine);
        // Disposing the emitter's subscription reaches the coroutine through the holder. The link
        // is made before start.
        DisposableBinder.set(emitter, new CancellableDisposable(holder));
        coroutine.start(StartMode.DEFAULT, coroutine, block);
    }

    @Override
    public final void accept(Object object) {
        CreditsManager creditsManager = (CreditsManager) this.owner;
        String taskId = (String) this.payload;
        // The error itself is not inspected; any failure leads to saving the task id.
        Throwable throwable = (Throwable) object;
        creditsManager.savePendingTask(taskId);
    }

    @Override
    public final void onItemClick(PlanAdapterBase adapter, View view, int position) {
        BottomTypeFaceDialog fontTypeDialog = (BottomTypeFaceDialog) this.owner;
        TypeFaceVO typeFaceVO = (TypeFaceVO) ((ArrayList) this.payload).get(position);
        Context context = fontTypeDialog.context;
        int fontPosition = typeFaceVO.getPosition();
        // The typeface's position is stored under setting_typeface_fonts_type. An empty-string
        // event on SETTING_KEY_FONT_TYPE_CHANGE then tells listeners to apply it before the dialog
        // closes.
        MmkvUtils.getInstance(context).putInt(fontPosition, "setting_typeface_fonts_type");
        LiveEventBus.get("SETTING_KEY_FONT_TYPE_CHANGE", String.class).post("");
        fontTypeDialog.dismiss();
    }
}
