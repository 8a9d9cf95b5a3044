/*
 * Bottom dialog that splits the translator's type list into three tabs by category (0, 1, 2) and
 * shows one tab's entries at a time. onCreate finds the views and reads translateTypesHw or
 * translateTypes depending on the channel check. It then sorts entries into the three buckets,
 * chooses the starting tab from the stored "translate_type" (default 2) and applies it.
 * updateTabStyles, refreshTypeList and updateTipText all read currentTab, so currentTab must be
 * set before they are called; selectTab does this for tab clicks.
 */
package com.pelvalix.translate.google.module.pop;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.BaseUtils;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.ai.AiEnhancementManager;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.TranslateUtils;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.adapter.TranslateTypeSingleAdapter;
import com.pelvalix.translate.google.dialog.BaseDialog;
import com.pelvalix.translate.google.utils.Utils;

import java.util.ArrayList;

import unnamed.TaggedCallback;
import unnamed.TranslateTypeClickListener;

public class BottomTranslateTypeDialog extends BaseDialog {

    public interface SubListen {
    }

    public static final int NO_FLAG = 0;

    public final Context activityContext;
    public final SubListen listener;

    /**
     * Tab index: 0 shows freeTypes, 1 shows aiTypes, 2 shows jumpTypes.
     */
    public int currentTab = 0;
    
    public RecyclerView recyclerView;
    public TextView freeTab;
    public TextView aiTab;
    public TextView jumpTab;
    public TextView aiTipText;
    public TranslateTypeSingleAdapter typeAdapter;
    
    public ArrayList<TranslateTypeVO> freeTypes;
    public ArrayList<TranslateTypeVO> aiTypes;
    public ArrayList<TranslateTypeVO> jumpTypes;


    public BottomTranslateTypeDialog(FragmentActivity context, int themeResId, SubListen listener) {
        super(context, themeResId);
        this.activityContext = context;
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_translate_type_tab_layout);

        recyclerView = findViewById(R.id.recyclerView);
        freeTab = findViewById(R.id.tab_free);
        aiTab = findViewById(R.id.tab_ai);
        jumpTab = findViewById(R.id.tab_jump);
        aiTipText = findViewById(R.id.ai_tip_text);
        TextView titleTextView = findViewById(R.id.title_textview);
        ImageView closeBtn = findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new TranslateTypeClickListener(this, 0));
        if (titleTextView != null) {
            titleTextView.setText(com.mg.translation.R.string.translation_translation_type_title);
        }

        MangoAnalyzerTranslator translatorUtils = MangoAnalyzerTranslator.getInstance(activityContext.getApplicationContext());
        ArrayList<TranslateTypeVO> fullTypeList;
        boolean bHw = BaseUtils.isHuaweiChannel(activityContext);
        if(bHw) {
            fullTypeList = translatorUtils.translateTypesHw;
        } else {
            fullTypeList = translatorUtils.translateTypes;
        }

        freeTypes = new ArrayList<>();
        aiTypes = new ArrayList<>();
        jumpTypes = new ArrayList<>();

        // Header entries are skipped, and entries with any category other than 0, 1 or 2 are
        // dropped.
        for (TranslateTypeVO table : fullTypeList) {
            if (table.isHeader()) {
                continue;
            }
            
            int cat = table.getCategory();
            if (cat == 0) {
                freeTypes.add(table);
            } else if (cat == 1) {
                aiTypes.add(table);
            } else if (cat == 2) {
                jumpTypes.add(table);
            }
        }
        
        freeTab.setText(com.mg.translation.R.string.translate_category_free);
        aiTab.setText(com.mg.translation.R.string.translate_category_ai_vip);
        jumpTab.setText(com.mg.translation.R.string.translate_category_jump);

        freeTab.setOnClickListener(new TranslateTypeClickListener(this, 1));
        aiTab.setOnClickListener(new TranslateTypeClickListener(this, 2));
        jumpTab.setOnClickListener(new TranslateTypeClickListener(this, 3));

        typeAdapter = new TranslateTypeSingleAdapter(activityContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activityContext);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activityContext, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(activityContext, R.drawable.divider_line);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(typeAdapter);
        
        typeAdapter.setOnItemClickListener(new TaggedCallback(this, 15));

        // Shows tab 0 first; both calls run again below once the stored type has chosen
        // currentTab.
        refreshTypeList();
        updateTipText();
        
        // The AI bucket is checked first, so a flag found in both AI and jump lists opens the AI
        // tab. For example, a stored flag that is only in jumpTypes gives tab 2, and one in
        // neither gives tab 0.
        int selectedType = MmkvUtils.getInstance(activityContext).getInt("translate_type", 2);
        boolean foundInAi = false;
        for(TranslateTypeVO vo : aiTypes) {
            if(vo.getFlag() == selectedType) {
                foundInAi = true;
                break;
            }
        }
        if(foundInAi) {
            currentTab = 1;
        } else {
            boolean foundInJump = false;
            for(TranslateTypeVO vo : jumpTypes) {
                if(vo.getFlag() == selectedType) {
                    foundInJump = true;
                    break;
                }
            }
            currentTab = foundInJump ? 2 : 0;
        }
        
        updateTabStyles();
        refreshTypeList();
        updateTipText();

        applyBottomWindow();
    }

    /**
     * Clicking the tab that is already shown does nothing.
     */
    public final void selectTab(int tabIndex) {
        if (currentTab == tabIndex) return;
        currentTab = tabIndex;
        
        updateTabStyles();
        refreshTypeList();
        updateTipText();
    }

    public final void refreshTypeList() {
        ArrayList<TranslateTypeVO> currentList;
        switch (currentTab) {
            case 1: currentList = aiTypes; break;
            case 2: currentList = jumpTypes; break;
            case 0:
            default: currentList = freeTypes; break;
        }
        // Submits a copy so the adapter never shares a bucket list, then scrolls to the top so a
        // new tab starts at its first entry.
        typeAdapter.submitList(new ArrayList<>(currentList));
        recyclerView.scrollToPosition(0);
    }

    /**
     * Resets all three tabs to the unselected style, then highlights one. A currentTab outside 1
     * and 2 highlights the free tab.
     */
    public final void updateTabStyles() {
        freeTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
        freeTab.setTextColor(ContextCompat.getColor(activityContext, R.color.color_666666));
        freeTab.setTypeface(null, Typeface.NORMAL);

        aiTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
        aiTab.setTextColor(ContextCompat.getColor(activityContext, R.color.color_666666));
        aiTab.setTypeface(null, Typeface.NORMAL);

        jumpTab.setBackgroundResource(R.drawable.bg_translate_tab_unselected);
        jumpTab.setTextColor(ContextCompat.getColor(activityContext, R.color.color_666666));
        jumpTab.setTypeface(null, Typeface.NORMAL);

        TextView selectedTab = freeTab;
        if (currentTab == 1) selectedTab = aiTab;
        else if (currentTab == 2) selectedTab = jumpTab;

        selectedTab.setBackgroundResource(R.drawable.bg_translate_tab_selected);
        selectedTab.setTextColor(ContextCompat.getColor(activityContext, android.R.color.white));
        selectedTab.setTypeface(null, Typeface.BOLD);
    }

    /**
     * Any currentTab other than 0, 1 or 2 leaves the tip text unchanged.
     */
    public final void updateTipText() {
        if (aiTipText == null) return;

        switch (currentTab) {
            case 0:
                aiTipText.setText(R.string.translate_tip_free);
                break;
            case 1:
                // Either premium or VIP status counts. Other users see the remaining daily quota,
                // passed with the constant 10 as format arguments, or the exhausted text once the
                // quota is 0 or below.
                boolean isVip = Utils.isPremium(activityContext)
                        || Utils.isVip(activityContext);

                if (isVip) {
                    aiTipText.setText(R.string.translate_tip_ai_vip);
                } else {
                    int remaining = AiEnhancementManager.getInstance().getRemainingDailyQuota(activityContext);

                    if (remaining > 0) {
                        aiTipText.setText(activityContext.getString(R.string.translate_tip_ai_free,
                                10, remaining));
                    } else {
                        aiTipText.setText(R.string.translate_tip_ai_exhausted);
                    }
                }
                break;
            case 2:
                aiTipText.setText(R.string.translate_tip_jump);
                break;
        }
    }
}
