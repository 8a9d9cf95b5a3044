/*
 * Presents four scenario cards, each tied through the Scenario enum to a FloatBallMode and its
 * title, description, tip, background, icon and mode-name resources. onCreate inflates the layout
 * and binds each card. It wires skip, close and back to ScenarioGuideClickListener with tags 0, 1
 * and 2, and start to ClickDispatcher with tag 2. It then anchors the window at the bottom and
 * plays the entry animation. A card click goes to a ScenarioCardClickListener that receives the
 * dialog, the scenario and the card view.
 */
package com.pelvalix.translate.google.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.mg.translation.floatview.mode.FloatBallMode;
import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogScenarioGuideBinding;

import unnamed.ScenarioGuideClickListener;

/**
 * 场景引导弹窗 — 展示游戏/应用、文章、屏幕区域、漫画四个场景卡片，带入场动画。
 */
public class ScenarioGuideDialog extends BaseDialog {

    public static final int DEFAULT_FLAG = 0;

    /**
     * 使用场景枚举 — 用于携带每个场景的特定配置。
     */
    public enum Scenario {
        /**
         * Each constant passes its values in constructor order: mode, title, description, tip,
         * background, icon and mode name.
         */
        GAMES_APPS(FloatBallMode.NORMAL, R.string.scenario_games_title, R.string.scenario_games_desc, R.string.scenario_tip_normal,
            R.drawable.gradient_mode_normal, R.drawable.ic_float_normal, R.string.mode_normal),
        ARTICLES(FloatBallMode.READING, R.string.scenario_articles_title, R.string.scenario_articles_desc,
            R.string.scenario_tip_reading, R.drawable.gradient_mode_reading, R.drawable.ic_float_reading,
            R.string.mode_reading),
        SCREEN_AREA(FloatBallMode.AREA_SELECT, R.string.scenario_area_title, R.string.scenario_area_desc,
            R.string.scenario_tip_area, R.drawable.gradient_mode_area, R.drawable.ic_float_area, R.string.mode_area),
        COMICS(FloatBallMode.COMIC, R.string.scenario_comics_title, R.string.scenario_comics_desc, R.string.scenario_tip_comic,
            R.drawable.gradient_comic_icon, R.drawable.ic_float_comic, R.string.mode_comic);

        public final FloatBallMode floatBallMode;
        public final int titleRes;
        public final int descRes;
        public final int tipRes;
        public final int backgroundRes;
        public final int iconRes;
        public final int modeNameRes;

        Scenario(FloatBallMode floatBallMode, int titleRes, int descRes, int tipRes,
                 int backgroundRes, int iconRes, int modeNameRes) {
            this.floatBallMode = floatBallMode;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.tipRes = tipRes;
            this.backgroundRes = backgroundRes;
            this.iconRes = iconRes;
            this.modeNameRes = modeNameRes;
        }
    }

    public DialogScenarioGuideBinding binding;
    /**
     * Kept as an Activity so that the strings and the inflater service come from it rather than
     * from the dialog's context.
     */
    public final Activity activity;
    public Scenario scenario;

    public ScenarioGuideDialog(@NonNull FragmentActivity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.dialog_scenario_guide, null, true, null);
        View root = binding.getRoot();
        setContentView(root);

        // Each call pairs one card view in the layout with its scenario.
        bindScenarioItem(binding.cardGames, Scenario.GAMES_APPS);
        bindScenarioItem(binding.cardArticles, Scenario.ARTICLES);
        bindScenarioItem(binding.cardArea, Scenario.SCREEN_AREA);
        bindScenarioItem(binding.cardComics, Scenario.COMICS);

        binding.btnSkip.setOnClickListener(new ScenarioGuideClickListener(this, 0));
        binding.btnClose.setOnClickListener(new ScenarioGuideClickListener(this, 1));

        binding.btnBack.setOnClickListener(new ScenarioGuideClickListener(this, 2));

        binding.btnStart.setOnClickListener(new ClickDispatcher(this, 2));

        applyBottomWindow();

        // 入场动画 — 自下方平移并淡入
        View scenarioRoot = binding.scenarioRoot;
        // The start values are set before the animators are built, so on the first frame the
        // content is shifted 500 pixels down and invisible instead of showing at its final
        // position.
        scenarioRoot.setTranslationY(500f);
        scenarioRoot.setAlpha(0f);

        ObjectAnimator translateY = ObjectAnimator.ofFloat(scenarioRoot, "translationY", 500f, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(scenarioRoot, "alpha", 0f, 1f);
        // Both animators run together, 500 to 0 and 0 to 1, over 350 ms with deceleration factor
        // 1.5, so the view ends at its laid-out position and fully opaque.
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(translateY, fadeIn);
        animSet.setDuration(350);
        animSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animSet.start();
    }

    /**
     * 将场景数据绑定到卡片视图。
     */
    public final void bindScenarioItem(@NonNull View card, @NonNull Scenario scenario) {
        // The card must contain views with these four ids; otherwise findViewById returns null and
        // the setters below would throw.
        FrameLayout iconContainer = card.findViewById(R.id.icon_container);
        ImageView scenarioIcon = card.findViewById(R.id.scenario_icon);
        TextView scenarioTitle = card.findViewById(R.id.scenario_title);
        TextView scenarioDesc = card.findViewById(R.id.scenario_desc);

        iconContainer.setBackgroundResource(scenario.backgroundRes);
        scenarioIcon.setImageResource(scenario.iconRes);
        scenarioTitle.setText(scenario.titleRes);
        scenarioDesc.setText(scenario.descRes);

        // Each card gets its own listener that captures the scenario and the card view, so one
        // handler type serves all four cards.
        card.setOnClickListener(new ScenarioCardClickListener(this, scenario, card));

        // 无障碍 content description
        card.setContentDescription(activity.getString(scenario.titleRes) + ", " + activity.getString(scenario.descRes));
    }

}
