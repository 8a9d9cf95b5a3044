/*
 * Floating dialog whose button labels and click results depend on an integer type code passed at
 * construction. The constructor inflates translation_dialog_view, sets the message and relabels
 * the primary and secondary buttons for certain types, some of them depending on
 * TranslateUtils.isVip(). It then attaches one AlertDialogViewClick carrying that type to each
 * clickable view. Clicks are resolved by view id and type into a call on AlertDialogViewListen
 * followed by animateDismiss, which hands animateOutThen a runnable that calls listener.onDestroy.
 * The close button only animates out, and a layout change from BaseFloatView asks the listener to
 * destroy the dialog.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.mg.translation.R;
import com.mg.translation.databinding.TranslationDialogViewBinding;
import com.mg.translation.utils.DialogSizeHelper;
import com.mg.translation.utils.TranslateUtils;

public class AlertDialogView extends BaseFloatView {

    public final AlertDialogViewListen listener;
    public final TranslationDialogViewBinding binding;
    public static final int DEFAULT_TYPE = 0x00;

    /**
     * Every method defaults to a no-op, so a host only overrides the actions used by the types it
     * shows.
     */
    public interface AlertDialogViewListen {
        // 主按钮点击
        default void onPrimaryClick() {}
        // 次按钮点击
        default void onSecondaryClick() {}
        // 第三按钮点击
        default void onTertiaryClick() {}
        default void onOpenVip() {}
        default void onWatchVideo() {}
        default void onAgree() {}
        default void onDisagree() {}
        default void onOpenSettings() {}
        default void onOpenPermission() {}
        default void onAutoClose() {}
        default void onAutoContinue() {}
        default void onAutoOpen() {}
        default void onSubscribe() {}
        default void onBuyVip() {}
        default void onComeBackTomorrow() {}
        default void onContinue() {}
        default void retry() {}
        default void onResetUsage() {}
        default void onDestroy() {}
        default void onTypeChanged(int type) {}
    }

    public AlertDialogView(Context context, String message, int type, AlertDialogViewListen listen) {
        super(context);
        this.listener = listen;
        
        // 使用 DataBinding
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.translation_dialog_view, this, true, null);
        
        TextView dialog_message = binding.dialogMessage;
        View root = binding.root;
        View dialog_content = binding.dialogContent;
        TextView tv_content1 = binding.btnSecondary;
        TextView tv_content2 = binding.btnPrimary;

        dialog_message.setText(message);
         // Types with no case below keep the layout's default labels. Types 4 and 31 put continue
         // on the secondary button and close on the primary, and type 5 hides the secondary
         // button.
         if (type == 2) {
            tv_content2.setText(context.getString(R.string.download_title_str));
        }
        if (type == 6) {
            tv_content2.setText(context.getString(R.string.download_title_str));
        }
        if (type == 21) {
            tv_content2.setText(context.getString(R.string.download_title_str));
        }
        if (type == 10) {
            tv_content2.setText(context.getString(R.string.tranlsate_auto_open_str));
            tv_content1.setText(context.getString(R.string.tranlsate_auto_close_str));
        }
        if (type == 4 || type == 31) {
            tv_content1.setText(context.getString(R.string.tranlsate_auto_continue_str));
            tv_content2.setText(context.getString(R.string.tranlsate_auto_close_str));
        }
        if (type == 5) {
            tv_content1.setVisibility(View.GONE);
            tv_content2.setText(context.getString(R.string.tranlsate_auto_close_str));
        }
        // For 11, 41, 42 and 43 the primary label depends on VIP status: vip_new_sub_str for VIP
        // and vip_new_buy_str otherwise. The secondary labels for 41, 42 and 43 are fixed.
        if (type == 11) {
            if (TranslateUtils.isVip()) {
                tv_content2.setText(context.getString(R.string.vip_new_sub_str));
            } else {
                tv_content2.setText(context.getString(R.string.vip_new_buy_str));
            }
        }
        if (type == 30) {
            tv_content2.setText(context.getString(R.string.tranlsate_new_open_permission_str));
        }

        if (type == 22) {
            tv_content2.setText(context.getString(R.string.youdao_time_set_str));
        }

        if (type == 24) {
            tv_content2.setText(context.getString(R.string.mine_setting_str));
        }
        // Type 7 sets watch_video on the secondary button only for VIP users; for everyone else
        // that button keeps the layout default.
        if (type == 7) {
            if (TranslateUtils.isVip()) {
                tv_content2.setText(context.getString(R.string.vip_new_sub_str));
                tv_content1.setText(context.getString(R.string.watch_video));
            } else {
                tv_content2.setText(context.getString(R.string.vip_new_buy_str));
            }
        }
        
        if (type == 32) {
            tv_content1.setText(context.getString(R.string.disagree));
            tv_content2.setText(context.getString(R.string.agree));
        }
        if(type == 33){
            tv_content2.setText(context.getString(R.string.tranlsate_new_open_permission_str));
        }
        if(type == 44){
            tv_content2.setText(context.getString(android.R.string.ok));
            tv_content1.setText(context.getString(android.R.string.cancel));
        }
        if(type == 41){
            if (TranslateUtils.isVip()) {
                tv_content2.setText(context.getString(R.string.vip_new_sub_str));
            } else {
                tv_content2.setText(context.getString(R.string.vip_new_buy_str));
            }
            tv_content1.setText(context.getString(R.string.translate_come_back_tomorrow));
        }
        
        if(type == 42){
            if (TranslateUtils.isVip()) {
                tv_content2.setText(context.getString(R.string.vip_new_sub_str));
            } else {
                tv_content2.setText(context.getString(R.string.vip_new_buy_str));
            }
            tv_content1.setText(context.getString(R.string.translate_continue));
        }
        
        if(type == 43){
            if (TranslateUtils.isVip()) {
                tv_content2.setText(context.getString(R.string.vip_new_sub_str));
            } else {
                tv_content2.setText(context.getString(R.string.vip_new_buy_str));
            }
            tv_content1.setText(context.getString(R.string.translate_watch_video_reset));
        }

        if (type == 25 || type == 26 || type == 27 || type == 28 || type == 29){
            tv_content2.setText(context.getString(R.string.download_title_str));
        }

        // The primary button, the root and the secondary button each get their own click object
        // with the same type; the handler tells them apart by view id.
        tv_content2.setOnClickListener(new AlertDialogViewClick(type));
        root.setOnClickListener(new AlertDialogViewClick(type));
        // 拦截内容区域的点击，避免传到外层
        dialog_content.setOnClickListener(v -> { });
        // The close button calls no listener action and only animates out.
        binding.btnClose.setOnClickListener(v -> animateDismiss());
        tv_content1.setOnClickListener(new AlertDialogViewClick(type));
        
        // 设置弹窗大小
        DialogSizeHelper.applyDialogWidth(context, dialog_content);
        
        // 添加淡入动画
        fadeInViews(root, dialog_content);
    }

    /**
     * A layout change reported by BaseFloatView closes the dialog through onDestroy without an
     * animation.
     */
    @Override
    public final void onLayoutChanged() {
        if (listener != null) {
            listener.onDestroy();
        }
    }

    // 动画完成处理类，重复使用
    private static class AnimateDismissEndRunnable implements Runnable {
        private final AlertDialogView owner;

        public AnimateDismissEndRunnable(AlertDialogView owner) {
            this.owner = owner;
        }

        @Override
        public void run() {
            // Run at the end of animateDismiss's out-animation through animateOutThen; it tells
            // the listener to destroy the dialog.
            if (owner.listener != null) {
                owner.listener.onDestroy();
            }
        }
    }

    /**
     * Maps a (view id, type) pair to a listener call. In each branch that acts, the listener call
     * comes first and animateDismiss second, and both are skipped when listener is null, so a null
     * listener leaves the dialog open. A view id other than btnAction, space_view or btnCancel
     * does nothing.
     */
    private class AlertDialogViewClick implements OnClickListener {

        private final int type;

        public AlertDialogViewClick(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // Primary actions: for example, 10 and 31 call onAutoOpen, 30, 22, 24 and 4 all call
            // onOpenSettings, and 25 to 29 call retry. Any type not listed, such as 0, calls
            // onDestroy.
            if (id == R.id.btnAction) {
                if (type == 2) {
                    //缺省下载包
                    if (listener != null) {
                        listener.onOpenVip();
                        animateDismiss();
                    }
                } else if (type == 6) {
                    //缺省TTS下载
                    if (listener != null) {
                        listener.onOpenVip();
                        animateDismiss();
                    }
                } else if (type == 32) {
                    //同意开启
                    if (listener != null) {
                        listener.onAgree();
                        animateDismiss();
                    }
                } else if (type == 11) {
                    //订阅
                   if (TranslateUtils.isVip()) {
                       if (listener != null) {
                           listener.onSubscribe();
                           animateDismiss();
                       }
                   }else{
                       //购买VIP
                       if (listener != null) {
                           listener.onBuyVip();
                           animateDismiss();
                       }
                   }

                } else if (type == 10) {
                    // 自动打开
                    if (listener != null) {
                        listener.onAutoOpen();
                        animateDismiss();
                    }
                } else if (type == 33) {
                    //剪切板
                    if (listener != null) {
                        listener.onOpenPermission();
                        animateDismiss();
                    }
                }else if (type == 30) {
                    //冲突
                    if (listener != null) {
                        listener.onOpenSettings();
                        animateDismiss();
                    }
                } else if (type == 22) {
                    //有道时间更新
                    if (listener != null) {
                        listener.onOpenSettings();
                        animateDismiss();
                    }
                } else if (type == 24) {
                    //延迟开关
                    if (listener != null) {
                        listener.onOpenSettings();
                        animateDismiss();
                    }
                } else if (type == 7) {
                    //高级VIP或者看视频
                    if (TranslateUtils.isVip()) {
                        if (listener != null) {
                            listener.onBuyVip();
                            animateDismiss();
                        }
                    } else {
                        if (listener != null) {
                            listener.onWatchVideo();
                            animateDismiss();
                        }
                    }
                } else if (type == 21) {
                   //显示下载要检测语言的包
                    if (listener != null) {
                        listener.onOpenVip();
                        animateDismiss();
                    }
                }else if(type == 41){
                    // Type 41 calls onBuyVip for VIP users and onSubscribe otherwise.
                    if (TranslateUtils.isVip()) {
                        if (listener != null) {
                            listener.onBuyVip();
                            animateDismiss();
                        }
                    }else{
                        if (listener != null) {
                            listener.onSubscribe();
                            animateDismiss();
                        }
                    }
                }else if(type == 25 || type == 26 || type == 27 || type == 28 || type == 29){
                    // 重试按钮
                    if (listener != null) {
                        listener.retry();
                        animateDismiss();
                    }
                }else if(type == 44){
                    // 确认打开按钮
                    if (listener != null) {
                        listener.onContinue();
                        animateDismiss();
                    }                    
                } else if(type == 43){
                    // 主按钮事件：根据是否是 VIP 用户判断
                    if (TranslateUtils.isVip()) {
                        // VIP 用户：续费 VIP
                        if (listener != null) {
                            listener.onSubscribe();
                            animateDismiss();
                        }
                    } else {
                        // 免费用户：升级 VIP
                        if (listener != null) {
                            listener.onBuyVip();
                            animateDismiss();
                        }
                    }                    
                } else if(type == 31 ){
                    if (listener != null) {
                        listener.onAutoOpen();
                        animateDismiss();
                    }
                }else if(type == 4 ){
                    // 打开开关继续操作
                    if (listener != null) {
                        listener.onOpenSettings();
                        animateDismiss();
                    }
                } else if (type == 5) {
                    //仅显示一个按钮，点击关闭弹窗
                    if (listener != null) {
                        listener.onDestroy();
                        animateDismiss();
                    }
                } else {
                    //其它的默认关闭弹窗
                    if (listener != null) {
                        listener.onDestroy();
                        animateDismiss();
                    }
                }
            } else if (id == R.id.space_view) {
                // 点击外部关闭（仅对部分类型有效）
                if (type == 2 || type == 33) {
                    if (listener != null) {
                        listener.onDestroy();
                        animateDismiss();
                    }
                }
            } else if (id == R.id.btnCancel) {
                // 次按钮事件
                if (type == 32) {
                    //不同意
                    if (listener != null) {
                        listener.onDisagree();
                        animateDismiss();
                    }
                } else if (type == 7) {
                    //看视频（广告）
                    if (TranslateUtils.isVip()) {
                        if (listener != null) {
                            listener.onWatchVideo();
                            animateDismiss();
                        }
                    } else {
                        if (listener != null) {
                            listener.onDestroy();
                            animateDismiss();
                        }
                    }
                }else if(type == 10){
                    // 自动关闭
                    if (listener != null) {
                        listener.onAutoClose();
                        animateDismiss();
                    }
                }else if(type == 41){
                    // 明天再来
                    if (listener != null) {
                        listener.onComeBackTomorrow();
                        animateDismiss();
                    }
                }else if(type == 31 || type == 4){
                    // 继续按钮
                    if (listener != null) {
                        listener.onAutoContinue();
                        animateDismiss();
                    }
                }else if(type == 44){
                    // 取消按钮
                    if (listener != null) {
                        listener.onDestroy();
                        animateDismiss();
                    }                    
                } else if (type == 42) {
                    // 继续按钮
                    if (listener != null) {
                        listener.onContinue();
                        animateDismiss();
                    }
                } else if (type == 43) {
                    // 重置使用
                    if (listener != null) {
                        listener.onResetUsage();
                        animateDismiss();
                    }
                } else {
                    //其它的默认关闭弹窗
                    if (listener != null) {
                        listener.onDestroy();
                        animateDismiss();
                    }
                }
            }
        }

    }

    /**
     * Animates the root and dialogContent out and passes a runnable that calls listener.onDestroy
     * once animateOutThen runs it. Click branches have usually already called a listener method
     * before this.
     */
    public final void animateDismiss() {
        animateOutThen(binding.root, binding.dialogContent, new AlertDialogView.AnimateDismissEndRunnable(this));
    }
}
