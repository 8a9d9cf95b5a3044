/*
 * One callback class that serves three roles, and owner and data hold different types depending on
 * the method called. onRequest expects a CameraPipeline and a SurfaceProvider. launchCoroutine
 * expects an ExecutionContext and a ProducerBlock. onProductSelected expects a StyleSelectDialog
 * and an ArrayList of ComicTypeVo. Any other pairing fails with ClassCastException in the method
 * used.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.translation.vo.ComicTypeVo;

import java.util.ArrayList;

public final class StyleSelectListener implements PlanAdapterBase.OnItemClickListener, SurfaceProvider.RequestListener {
    // owner 与 data 按所用回调分别保存不同对象
    public final Object owner;
    public final Object data;

    // 保存各回调所需的两个对象
    public StyleSelectListener(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    // 按是否支持 YUV 选择输入格式，格式变化时重新应用配置
    @Override
    public void onRequest(SurfaceProvider.Request val) {
        CameraPipeline pipeline = (CameraPipeline) this.owner;
        GlRenderSupport.InputFormat format;
        // YUV is chosen only when the provider's options enable it and the request supports it.
        if (((SurfaceProvider) this.data).options.isYuvEnabled() && val.isYuvSupported()) {
            format = GlRenderSupport.InputFormat.YUV;
        } else {
            format = GlRenderSupport.InputFormat.DEFAULT;
        }
        FrameRenderer linker = pipeline.renderer;
        // The surface and program are made ready before the format is compared, so applyConfig
        // runs against a ready renderer.
        GlRenderSupport.ensure(linker.surface, true);
        GlRenderSupport.ensureReady(linker.program);
        if (linker.inputFormat != format) {
            linker.inputFormat = format;
            linker.applyConfig(linker.config);
        }
    }

    public void launchCoroutine(TaskScope.Handle launchable) {
        ExecutionContext launchableContext = (ExecutionContext) this.owner;
        ProducerBlock block = (ProducerBlock) this.data;

        // The caller's context is merged on top of RootContext.INSTANCE before any dispatcher is
        // considered.
        ExecutionContext context = ContextMerger.merge(RootContext.INSTANCE, launchableContext, true);
        TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        // 未指定拦截器时追加默认调度器
        ExecutionContext finalContext = context != dispatcher && context.get(ContextInterceptor.Key.INSTANCE) == null
                ? context.plus(dispatcher) : context;

        CoroutineBase<UnitResult> coroutine = new ProducerJob(finalContext, launchable);
        CancelHandler cancelHandler = new CancelHandler(coroutine);
        // The cancel handler is attached to the launchable before start, so it is in place while
        // the block runs.
        CancelRegistry.register(launchable, new DisposeHandle(cancelHandler));
        coroutine.start(StartMode.DEFAULT, coroutine, block);
    }

    @Override
    public void onProductSelected(PlanAdapterBase planAdapterBase, View view, int index) {
        int style = ((StyleSelectDialog) this.owner).currentStyle;
        // The index selects a ComicTypeVo from the list, and its flag is the new style value.
        int styleIndex = ((ComicTypeVo) ((ArrayList) this.data).get(index)).getFlag();
        // When the same style is tapped again, nothing is saved or posted, but the dialog still
        // closes.
        if (styleIndex != style) {
            StyleSelectDialog dialog = (StyleSelectDialog) this.owner;
            Context appContext = dialog.context.getApplicationContext();
            String key = "STYLE_KEY";
            // The style is saved under STYLE_KEY before STYLE_VALUE_CHANGE is posted, so listeners
            // reading storage see the new value.
            MmkvUtils.getInstance(appContext).putInt(styleIndex, key);
            String event = "STYLE_VALUE_CHANGE";
            LiveEventBus.get(event, Integer.class).post(Integer.valueOf(styleIndex));
        }
        StyleSelectDialog dialog = (StyleSelectDialog) this.owner;
        dialog.dismiss();
    }
}
