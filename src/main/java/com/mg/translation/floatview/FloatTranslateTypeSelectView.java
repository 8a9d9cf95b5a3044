/*
 * Presents a full-screen overlay for choosing a translate type, split into three tabs plus an
 * auto-recommend row. setTranslateTypes sorts the supplied TranslateTypeVO list by category into
 * freeTypes, aiTypes, jumpTypes and autoRecommendType. show then picks the tab that holds the
 * stored translate_type, refreshes the recommend row, tab styles, list and tip, and adds the view
 * to the WindowManager. Tab clicks go through setSelectedTab, and tapping a list item reports it
 * to the listener and dismisses the dialog. setTranslateTypes must run before show, because
 * resolveSelectedTab and refreshList read the sorted lists.
 */
package com.mg.translation.floatview;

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
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.MmkvUtils;
import com.mg.translation.R;
import com.mg.translation.adapter.FloatTranslateTypeSingleAdapter;
import com.mg.translation.engine.EngineRecommendationManager;
import com.mg.translation.translate.vo.TranslateTypeVO;
import com.mg.translation.utils.ScreenUtil;
import com.mg.translation.utils.TranslateUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.TranslateTypeSelectClickListener;

public class FloatTranslateTypeSelectView extends BaseFloatView {
   public final WindowManager windowManager;
   public OnTranslateTypeSelectedListener listener;
   public final FloatTranslateTypeSingleAdapter adapter;
   public final View card;
   public final ImageView closeButton;
   public final TextView tabFree;
   public final TextView tabAi;
   public final TextView tabJump;
   public final RecyclerView recyclerView;
   public final LinearLayout tipContainer;
   public final TextView tipText;
   public final LinearLayout autoRecommendContainer;
   public final TextView autoRecommendName;
   public final TextView autoRecommendDesc;
   public final ImageView autoRecommendCheck;
   public final WindowManager.LayoutParams layoutParams;
   public boolean showing = false;
   /**
    * Last list passed to setTranslateTypes, kept as given.
    */
   public List<TranslateTypeVO> translateTypes;
   /**
    * Per-tab lists, cleared and refilled in place by setTranslateTypes; refreshList hands one of
    * these same list objects to the adapter.
    */
   public final ArrayList<TranslateTypeVO> freeTypes = new ArrayList<>();
   public final ArrayList<TranslateTypeVO> aiTypes = new ArrayList<>();
   public final ArrayList<TranslateTypeVO> jumpTypes = new ArrayList<>();
   /**
    * Entry with category 3. While it is null, the recommend row is hidden and updateAutoRecommend
    * does nothing.
    */
   public TranslateTypeVO autoRecommendType;
   /**
    * 0 is free, 1 is AI and 2 is jump, matching the three tabs. Any other value falls back to the
    * free tab in updateTabs and refreshList and leaves the tip text unchanged.
    */
   public int selectedTab = 0;

   public FloatTranslateTypeSelectView(Context context) {
      super(context);
      this.windowManager = (WindowManager)context.getSystemService("window");
      Context viewContext = this.appContext;
      LayoutInflater.from(viewContext).inflate(R.layout.float_translate_type_select_view, this, true);
      this.card = this.findViewById(R.id.dialog_card);
      TextView titleView = (TextView)this.findViewById(R.id.tv_title);
      this.closeButton = (ImageView)this.findViewById(R.id.btn_close);
      this.tabFree = (TextView)this.findViewById(R.id.tab_free);
      this.tabAi = (TextView)this.findViewById(R.id.tab_ai);
      this.tabJump = (TextView)this.findViewById(R.id.tab_jump);
      this.recyclerView = (RecyclerView)this.findViewById(R.id.recycler_view);
      this.tipContainer = (LinearLayout)this.findViewById(R.id.tip_container);
      this.tipText = (TextView)this.findViewById(R.id.tip_text);
      this.autoRecommendContainer = (LinearLayout)this.findViewById(R.id.auto_recommend_container);
      this.autoRecommendName = (TextView)this.findViewById(R.id.tv_auto_recommend_name);
      this.autoRecommendDesc = (TextView)this.findViewById(R.id.tv_auto_recommend_desc);
      this.autoRecommendCheck = (ImageView)this.findViewById(R.id.iv_auto_recommend_check);
      this.bindViews(this.findViewById(R.id.translate_type_select_root), this.card);
      // The code (0 to 4) tells the shared handler which control was tapped.
      this.closeButton.setOnClickListener(new TranslateTypeSelectClickListener(this, 0));
      this.autoRecommendContainer.setOnClickListener(new TranslateTypeSelectClickListener(this, 1));
      this.tabFree.setOnClickListener(new TranslateTypeSelectClickListener(this, 2));
      this.tabAi.setOnClickListener(new TranslateTypeSelectClickListener(this, 3));
      this.tabJump.setOnClickListener(new TranslateTypeSelectClickListener(this, 4));
      this.adapter = new FloatTranslateTypeSingleAdapter(viewContext);
      this.recyclerView.setLayoutManager(new LinearLayoutManager(viewContext));
      this.recyclerView.setAdapter(this.adapter);
      DividerItemDecoration decoration = new DividerItemDecoration(viewContext, DividerItemDecoration.VERTICAL);
      decoration.setDrawable(ContextCompat.getDrawable(viewContext, R.drawable.divider_float_translate_list));
      this.recyclerView.addItemDecoration(decoration);
      // A picked engine goes to the listener and the dialog closes.
      this.adapter.setOnItemClickListener(item -> {
         if (listener != null) {
            listener.onTranslateTypeSelected(item);
         }
         dismiss();
      });
      this.layoutParams = new WindowManager.LayoutParams();
      this.layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
      this.layoutParams.format = PixelFormat.TRANSLUCENT;
      this.layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
      this.layoutParams.gravity = Gravity.START | Gravity.TOP;
      Context screenContext = this.appContext;
      this.layoutParams.width = ScreenUtil.getScreenWidth(screenContext);
      this.layoutParams.height = ScreenUtil.getScreenHeight(screenContext);
      WindowManager.LayoutParams params = this.layoutParams;
      params.x = 0;
      params.y = 0;
   }

   /**
    * Removes the window when showing. showing is cleared in finally, so it is false after this
    * call even if removeView throws.
    */
   @Override
   public final void onLayoutChanged() {
      try {
         if (this.showing) {
            this.windowManager.removeView(this);
         }
      } catch (Exception e) {
         e.getMessage();
      } finally {
         this.showing = false;
      }

   }

   /**
    * Finds the tab that holds the stored translate_type (2 when nothing is stored). The value 100
    * maps straight to tab 0. Otherwise freeTypes, aiTypes and jumpTypes are searched in that order
    * for an equal flag, returning 0, 1 or 2; a value found nowhere also gives 0. Example: a stored
    * 2 with no free entry of flag 2 but an AI entry with it returns 1.
    */
   public final int resolveSelectedTab() {
      MmkvUtils mmkvUtils = MmkvUtils.getInstance(this.appContext);
      int currentType = mmkvUtils.getInt("translate_type", 2);
      if (currentType == 100) {
         return 0;
      } else {
         Iterator<TranslateTypeVO> freeIterator = this.freeTypes.iterator();

         Iterator<TranslateTypeVO> iterator;
         TranslateTypeVO type;
         // The do-while walks freeTypes. Finding the flag there ends the loop and returns 0, while
         // running out of entries moves on to the AI and jump searches.
         do {
            if (!freeIterator.hasNext()) {
               iterator = this.aiTypes.iterator();

               while(iterator.hasNext()) {
                  type = iterator.next();
                  if (type.getFlag() == currentType) {
                     return 1;
                  }
               }

               iterator = this.jumpTypes.iterator();

               while(iterator.hasNext()) {
                  type = iterator.next();
                  if (type.getFlag() == currentType) {
                     return 2;
                  }
               }

               return 0;
            }

            type = freeIterator.next();
         } while(type.getFlag() != currentType);

         return 0;
      }
   }

   /**
    * Re-renders tab styles, list and tip only when the tab actually changes; selecting the current
    * tab again does nothing.
    */
   public final void setSelectedTab(int tabIdx) {
      if (this.selectedTab != tabIdx) {
         this.selectedTab = tabIdx;
         this.updateTabs();
         this.refreshList();
         this.updateTipText();
      }

   }

   /**
    * Shows the check mark and highlight color when translate_type is 100, the value treated here
    * as auto-selected, then appends the picked engine's display name to the description. Returns
    * without touching the row when autoRecommendType or its container is missing.
    */
   public final void updateAutoRecommend() {
      if (this.autoRecommendContainer != null && this.autoRecommendType != null) {
         Context context = this.appContext;
         int currentTranslateType = MmkvUtils.getInstance(context).getInt("translate_type", 2);
         boolean isAutoSelected = currentTranslateType == 100;
         // 0 is View.VISIBLE and 8 is View.GONE.
         this.autoRecommendCheck.setVisibility(isAutoSelected ? 0 : 8);
         int textColor = isAutoSelected
            ? ContextCompat.getColor(context, R.color.color_4a75f2)
            : ContextCompat.getColor(context, R.color.color_1d1d1d);
         this.autoRecommendName.setTextColor(textColor);

         try {
            MmkvUtils mmkvUtils = MmkvUtils.getInstance(context);
            // The languages default to en and zh when nothing is stored, and they are passed to
            // pickBestEngine along with the VIP status.
            String sourceLang = mmkvUtils.getString("source_country_language", "en");
            String targetLang = mmkvUtils.getString("translate_country_language", "zh");
            boolean isVip = TranslateUtils.isVip(context);
            EngineRecommendationManager mgr = EngineRecommendationManager.getInstance(context);
            int engineType = mgr.pickBestEngine(sourceLang, targetLang, isVip);
            EngineRecommendationManager.getInstance(context);
            String engineName;
            // Known engine codes map to fixed display names, and any other code shows as Auto.
            switch (engineType) {
               case 1:
                  engineName = "Baidu";
                  break;
               case 2:
                  engineName = "Google";
                  break;
               case 22:
                  engineName = "Youdao";
                  break;
               case 43:
                  engineName = "DeepSeek";
                  break;
               case 44:
                  engineName = "GLM-4";
                  break;
               case 45:
                  engineName = "Qwen";
                  break;
               case 46:
                  engineName = "GLM-Flash";
                  break;
               case 47:
                  engineName = "Qwen-Turbo";
                  break;
               default:
                  engineName = "Auto";
            }

            String recommendText = context.getString(R.string.translate_auto_recommend_desc) + " · " + engineName;
            this.autoRecommendDesc.setText(recommendText);
         } catch (Exception e) {
            // Any failure while picking falls back to the plain description without an engine
            // name.
            this.autoRecommendDesc.setText(R.string.translate_auto_recommend_desc);
         }
      }
   }

   /**
    * Gives the adapter the list for selectedTab and redraws every row. The adapter's items field
    * then refers to the same ArrayList, so a later setTranslateTypes refills what the adapter
    * holds, and calling refreshList again notifies the view.
    */
   public final void refreshList() {
      ArrayList<TranslateTypeVO> dataList;
      switch (this.selectedTab) {
         case 1:
            dataList = this.aiTypes;
            break;
         case 2:
            dataList = this.jumpTypes;
            break;
         default:
            dataList = this.freeTypes;
      }

      ArrayList<TranslateTypeVO> safeList = dataList != null ? dataList : new ArrayList<>();
      this.adapter.items = safeList;
      this.adapter.notifyDataSetChanged();
   }

   /**
    * Sets the tip for the current tab, with the AI tab showing one of two texts depending on VIP
    * status. A tab value outside 0 to 2 leaves the text as it was, and nothing happens if either
    * view is missing.
    */
   public final void updateTipText() {
      if (this.tipText != null) {
         if (this.tipContainer != null) {
            switch (this.selectedTab) {
               case 0:
                  this.tipText.setText(R.string.translate_tip_free);
                  break;
               case 1:
                  boolean isVip = TranslateUtils.isVip(this.appContext);
                  if (isVip) {
                     this.tipText.setText(R.string.translate_tip_ai_vip);
                  } else {
                     this.tipText.setText(R.string.translate_tip_ai_vip_only);
                  }
                  break;
               case 2:
                  this.tipText.setText(R.string.translate_tip_jump);
            }

         }
      }
   }

   /**
    * Sorts entries by category: headers are skipped, categories 0 to 2 go to the free, AI and jump
    * lists, and category 3 becomes autoRecommendType, with a later one replacing an earlier one.
    * Other categories are dropped. Example: categories 0, 1, 3, 0 give two free entries, one AI
    * entry and a recommend entry.
    */
   public final void setTranslateTypes(List<TranslateTypeVO> types) {
      this.translateTypes = types;
      this.freeTypes.clear();
      this.aiTypes.clear();
      this.jumpTypes.clear();
      this.autoRecommendType = null;
      // With a null list the tab lists stay empty and the recommend row's visibility is left as it
      // was.
      if (this.translateTypes != null) {
         Iterator<TranslateTypeVO> iterator = this.translateTypes.iterator();

         while(iterator.hasNext()) {
            TranslateTypeVO type = iterator.next();
            if (!type.isHeader()) {
               int category = type.getCategory();
               switch (category) {
                  case 0:
                     this.freeTypes.add(type);
                     break;
                  case 1:
                     this.aiTypes.add(type);
                     break;
                  case 2:
                     this.jumpTypes.add(type);
                     break;
                  case 3:
                     this.autoRecommendType = type;
               }
            }
         }

         if (this.autoRecommendContainer != null) {
            int visibility = this.autoRecommendType != null ? 0 : 8;
            this.autoRecommendContainer.setVisibility(visibility);
         }

      }
   }

   /**
    * Runs only when not showing. The tab is resolved first because updateTabs, refreshList and
    * updateTipText all read selectedTab. addView comes last, so showing turns true only once the
    * window is attached, and an exception leaves it false.
    */
   public final void show() {
      if (!this.showing) {
         try {
            this.selectedTab = this.resolveSelectedTab();
            this.updateAutoRecommend();
            this.updateTabs();
            this.refreshList();
            this.updateTipText();
            this.windowManager.addView(this, this.layoutParams);
            this.showing = true;
         } catch (Exception e) {
            e.getMessage();
         }
      }
   }

   /**
    * Resets all three tabs to the unselected background, the unselected text color and normal
    * weight, then gives the selected tab the selected background and white bold text.
    */
   public final void updateTabs() {
      TextView[] tabs = new TextView[]{this.tabFree, this.tabAi, this.tabJump};

      for (TextView tab : tabs) {
         tab.setBackgroundResource(R.drawable.bg_float_translate_tab_unselected);
         tab.setTextColor(ContextCompat.getColor(this.appContext, R.color.color_666666));
         tab.setTypeface(null, 0);
      }

      TextView selected;
      switch (this.selectedTab) {
         case 1:
            selected = this.tabAi;
            break;
         case 2:
            selected = this.tabJump;
            break;
         default:
            selected = this.tabFree;
      }

      selected.setBackgroundResource(R.drawable.bg_float_translate_tab_selected);
      selected.setTextColor(Color.WHITE);
      selected.setTypeface(null, Typeface.BOLD);
   }

   /**
    * Receives the entry tapped in the list, just before the dialog dismisses.
    */
   public interface OnTranslateTypeSelectedListener {
      void onTranslateTypeSelected(TranslateTypeVO type);
   }
}
