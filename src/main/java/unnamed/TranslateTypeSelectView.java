/*
 * Shows a full-screen overlay window where the user picks a translation type from a Free tab, an
 * AI tab or a single auto-recommend row. setTypes must run before show, since it sorts the
 * incoming list by category into freeTypes, aiTypes and autoRecommendType. show searches those
 * groups and refreshList hands them to the adapter. show reads the saved translate_type flag from
 * MMKV to choose the tab and the auto-recommend check mark, then adds the view to the
 * WindowManager. Picking an item or the auto row saves its flag (100 for auto), notifies the
 * listener and closes the window through onLayoutChanged, with the showing flag guarding both
 * adding and removing.
 */
package unnamed;

import com.mg.base.MmkvUtils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.translation.translate.vo.TranslateTypeVO;
import com.pelvalix.translate.google.R;

import java.util.ArrayList;
import java.util.List;

public final class TranslateTypeSelectView extends LegacyBaseOverlay {

    /**
     * Receives the chosen type after its flag has been saved and before the overlay closes.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(TranslateTypeVO type);
    }

    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;

    public final View dialogCard;
    public final ImageView closeButton;
    public final TextView freeTab;
    public final TextView aiTab;
    public final RecyclerView recyclerView;
    public final TypeSelectAdapter adapter;

    // 提示相关视图
    public final LinearLayout tipContainer;
    public final TextView tipText;

    // 自动推荐相关视图
    public final LinearLayout autoRecommendContainer;
    public final TextView autoRecommendName;
    public final ImageView autoRecommendCheck;

    /**
     * May be null, in which case a selection still saves and closes.
     */
    public OnTypeSelectedListener listener;
    /**
     * The raw list as last passed to setTypes, headers included.
     */
    public List<TranslateTypeVO> types;
    /**
     * The last category-3 entry from setTypes, or null when there is none, which hides the auto
     * row and makes its click do nothing.
     */
    public TranslateTypeVO autoRecommendType;
    /**
     * Set only after addView succeeds and cleared on every close attempt, so show and
     * onLayoutChanged never add or remove the view twice.
     */
    public boolean showing = false;

    // 分组数据
    public final ArrayList<TranslateTypeVO> freeTypes = new ArrayList<>();   // Free tab
    public final ArrayList<TranslateTypeVO> aiTypes = new ArrayList<>();       // AI tab
    public int selectedTab = 0; // 0=Free, 1=AI

    public TranslateTypeSelectView(Context context) {
        super(context);
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Inflate layout
        LayoutInflater.from(appContext).inflate(R.layout.float_translate_type_select_view, this, true);
        this.dialogCard = findViewById(R.id.dialog_card);

        TextView tvTitle = findViewById(R.id.tv_title);
        this.closeButton = findViewById(R.id.btn_close);
        this.freeTab = findViewById(R.id.tab_free);
        this.aiTab = findViewById(R.id.tab_ai);
        this.recyclerView = findViewById(R.id.recycler_view);
        this.tipContainer = findViewById(R.id.tip_container);
        this.tipText = findViewById(R.id.tip_text);

        View root = findViewById(R.id.translate_type_select_root);

        // 自动推荐视图初始化
        this.autoRecommendContainer = findViewById(R.id.auto_recommend_container);
        this.autoRecommendName = findViewById(R.id.tv_auto_recommend_name);
        TextView autoRecommendDesc = findViewById(R.id.tv_auto_recommend_desc);
        this.autoRecommendCheck = findViewById(R.id.iv_auto_recommend_check);

        initDialogViews(root, dialogCard);

        // The close button dismisses without saving or notifying.
        closeButton.setOnClickListener(v -> onLayoutChanged());

        // 自动推荐点击事件
        autoRecommendContainer.setOnClickListener(v -> selectAutoRecommend());

        // Clicking the tab that is already selected does nothing. Otherwise the tab styling, list
        // contents and tip text are refreshed in that order.
        freeTab.setOnClickListener(v -> {
            if (selectedTab != 0) {
                selectedTab = 0;
                updateTabs();
                refreshList();
                updateTipText();
            }
        });
        // Same handling as the Free tab, for tab 1.
        aiTab.setOnClickListener(v -> {
            if (selectedTab != 1) {
                selectedTab = 1;
                updateTabs();
                refreshList();
                updateTipText();
            }
        });

        // Setup RecyclerView
        adapter = new TypeSelectAdapter(appContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
        recyclerView.setAdapter(adapter);

        androidx.recyclerview.widget.n divider = new androidx.recyclerview.widget.n(appContext);
        divider.setDrawable(ContextCompat.getDrawable(appContext, R.drawable.divider_float_translate_list));
        recyclerView.addItemDecoration(divider);

        // Item taps go to selectType, which saves, notifies and closes.
        adapter.setOnItemClickListener(this::selectType);

        // Window params
        this.layoutParams = new WindowManager.LayoutParams();
        this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        this.layoutParams.format = PixelFormat.TRANSLUCENT;

        this.layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN |
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS |
                WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;

        this.layoutParams.gravity = Gravity.START | Gravity.TOP;
        // The size is read from ScreenMetrics once, at construction.
        this.layoutParams.width = ScreenMetrics.getScreenWidth(appContext);
        this.layoutParams.height = ScreenMetrics.getScreenHeight(appContext);
        this.layoutParams.x = 0;
        this.layoutParams.y = 0;
    }

    @Override
    public final void onLayoutChanged() {
        // showing is cleared in finally even if removeView throws, so a later show can add the
        // view again.
        try {
            if (showing) {
                windowManager.removeView(this);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            showing = false;
        }
    }

    /**
     * Rebuilds the groups from scratch on each call. Headers are skipped, categories other than 0,
     * 1 and 3 are dropped, and among several category-3 entries the last one wins.
     */
    public final void setTypes(ArrayList<TranslateTypeVO> types) {
        this.types = types;
        freeTypes.clear();
        aiTypes.clear();
        autoRecommendType = null;
        // A null list leaves all groups empty and the auto row's visibility as it was.
        if (this.types != null) {
            for (TranslateTypeVO t : this.types) {
                if (t.isHeader()) continue;
                switch (t.getCategory()) {
                    case 0:
                        freeTypes.add(t);
                        break;
                    case 1:
                        aiTypes.add(t);
                        break;
                    case 3:
                        autoRecommendType = t;
                        break;
                }
            }
            // 更新自动推荐视图可见性
            if (autoRecommendContainer != null) {
                autoRecommendContainer.setVisibility(autoRecommendType != null ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 选择自动推荐模式
     */
    private void selectAutoRecommend() {
        // Does nothing, not even close, when no auto type exists.
        if (autoRecommendType == null) return;
        try {
            // 保存自动推荐标记
            MmkvUtils.getInstance(this.appContext)
                    .putInt("translate_type", 100);
            if (listener != null) {
                listener.onTypeSelected(autoRecommendType);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            // Closes even if saving or the listener throws.
            onLayoutChanged();
        }
    }

    public final void show() {
        // Guards against adding the view to the window manager twice.
        if (this.showing) return;
        try {
            Context ctx = this.appContext;
            // Defaults to 2 when nothing is saved.
            int saved = MmkvUtils.getInstance(ctx).getInt("translate_type", 2);
            // If saved type is AI (not in free list), switch to AI tab
            boolean foundInFree = false;
            // A flag found among the Free types picks tab 0, else a flag found among the AI types
            // picks tab 1, else tab 0. Example: a saved 100 from auto-recommend matches neither
            // list unless some type carries flag 100, so the Free tab opens.
            for (TranslateTypeVO t : freeTypes) {
                if (t.getFlag() == saved) { foundInFree = true; break; }
            }
            if (!foundInFree) {
                boolean foundInAi = false;
                for (TranslateTypeVO t : aiTypes) {
                    if (t.getFlag() == saved) { foundInAi = true; break; }
                }
                selectedTab = foundInAi ? 1 : 0;
            } else {
                selectedTab = 0;
            }
            // 更新自动推荐视图的选中状态
            if (autoRecommendContainer != null && autoRecommendType != null) {
                // The check mark and highlight colour mark the auto row only when the saved flag
                // is 100.
                boolean isAutoSelected = saved == 100;
                autoRecommendCheck.setVisibility(isAutoSelected ? View.VISIBLE : View.GONE);
                autoRecommendName.setTextColor(ContextCompat.getColor(ctx,
                        isAutoSelected ? R.color.color_4a75f2 : R.color.color_1d1d1d));
            }
            // Tabs, list and tip are refreshed before the window is added, so the window first
            // appears in the chosen state.
            updateTabs();
            refreshList();
            updateTipText();
            windowManager.addView(this, layoutParams);
            // Reached only if addView did not throw. On failure, showing stays false and the
            // exception is swallowed.
            this.showing = true;
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public final void refreshList() {
        // Any tab value other than 1 shows the Free list, and notifyDataSetChanged rebinds all
        // rows.
        ArrayList<TranslateTypeVO> list = (selectedTab == 1) ? aiTypes : freeTypes;
        if (list == null) {
            list = new ArrayList<>();
        }
        adapter.items = list;
        adapter.notifyDataSetChanged();
    }

    public final void updateTipText() {
        TextView tipText = this.tipText;
        LinearLayout tipContainer = this.tipContainer;
        // Returns quietly when the layout lacks the tip views.
        if (tipText == null || tipContainer == null) return;

        if (selectedTab == 1) {
            // AI tab
            Context ctx = this.appContext;
            // AI tab message priority: VIP users first, then the VIP-engine-only case, then the
            // remaining free count from AiEnhanceHelper.
            if (LanguageUtils.isVipUser(ctx)) {
                // VIP user
                tipText.setText(R.string.translate_tip_ai_vip);
            } else if (CreditsHelper.isVipEngineOnly()) {
                tipText.setText(R.string.translate_vip_engine_only);
            } else {
                AiEnhanceHelper helper = AiEnhanceHelper.getInstance();
                int remaining = helper.getRemainingFreeCount(ctx);
                if (remaining > 0) {
                    // The format receives the constant 10 and the remaining count. A count of 0 or
                    // less shows the exhausted text instead.
                    tipText.setText(ctx.getString(R.string.translate_tip_ai_free,
                            10, remaining));
                } else {
                    tipText.setText(R.string.translate_tip_ai_exhausted);
                }
            }
        } else if (selectedTab == 0) {
            // Free tab
            tipText.setText(R.string.translate_tip_free);
        }
    }

    /**
     * Resets both tabs to the unselected style and then restyles the selected one, so exactly one
     * tab looks selected.
     */
    public final void updateTabs() {
        // Reset all tabs to unselected
        freeTab.setBackgroundResource(R.drawable.bg_float_translate_tab_unselected);
        freeTab.setTextColor(ContextCompat.getColor(appContext, R.color.color_666666));
        freeTab.setTypeface(null, Typeface.NORMAL);

        aiTab.setBackgroundResource(R.drawable.bg_float_translate_tab_unselected);
        aiTab.setTextColor(ContextCompat.getColor(appContext, R.color.color_666666));
        aiTab.setTypeface(null, Typeface.NORMAL);

        // Apply selected
        TextView selected = (selectedTab == 1) ? aiTab : freeTab;
        selected.setBackgroundResource(R.drawable.bg_float_translate_tab_selected);
        selected.setTextColor(Color.WHITE);
        selected.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Saves the item's flag as translate_type, which show reads to reopen on the matching tab,
     * then notifies the listener. The window closes even if either step throws.
     */
    private void selectType(TranslateTypeVO type) {
        try {
            MmkvUtils.getInstance(this.appContext)
                    .putInt("translate_type", type.getFlag());
            if (listener != null) {
                listener.onTypeSelected(type);
            }
        } catch (Exception e) {
            e.getMessage();
        } finally {
            onLayoutChanged();
        }
    }

}
