/*
 * A dialog that offers four usage scenarios as cards, each tied to a float-ball mode with its own
 * title, description, tip, colour, icon and mode name. onCreate inflates the layout through data
 * binding and fills each card from its Scenario via bindScenario. It then logs that the guide was
 * shown, gives skip, close, background and start their own listener objects, and slides the panel
 * in. gotIt is read only in onCreate, so it must be set before the dialog is created to change the
 * start label.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogScenarioGuideBinding;
import com.mg.translation.floatview.mode.FloatBallMode;
import androidx.databinding.DataBindingUtil;

public final class ScenarioGuideDialog extends ScreenDialog {
    public final Activity activity;
    /**
     * Assigned in onCreate, so it is null until the dialog has been created.
     */
    public DialogScenarioGuideBinding binding;
    public boolean gotIt;
    public UiActionRunnable helper;
    public Scenario selectedScenario;

    /**
     * Each constant pairs one FloatBallMode with the resource ids for its card. The declaration
     * order matches the order in which onCreate binds the cards.
     */
    public enum Scenario {
        GAMES_APPS(FloatBallMode.NORMAL, R.string.scenario_games_title, R.string.scenario_games_desc, R.string.scenario_tip_normal, R.color.guide_mode_full, R.drawable.ic_v3_fullscreen, R.string.mode_normal),
        ARTICLES(FloatBallMode.READING, R.string.scenario_articles_title, R.string.scenario_articles_desc, R.string.scenario_tip_reading, R.color.guide_mode_reading, R.drawable.ic_v3_book, R.string.mode_reading),
        SCREEN_AREA(FloatBallMode.AREA_SELECT, R.string.scenario_area_title, R.string.scenario_area_desc, R.string.scenario_tip_area, R.color.guide_mode_area, R.drawable.ic_v3_region, R.string.mode_area),
        COMICS(FloatBallMode.COMIC, R.string.scenario_comics_title, R.string.scenario_comics_desc, R.string.scenario_tip_comic, R.color.guide_mode_comic, R.drawable.ic_v3_comic, R.string.mode_comic);

        public final FloatBallMode mode;
        public final int titleRes;
        public final int descRes;
        public final int tipRes;
        public final int colorRes;
        public final int iconRes;
        public final int modeNameRes;

        Scenario(FloatBallMode mode, int titleRes, int descRes, int tipRes, int colorRes, int iconRes, int modeNameRes) {
            this.mode = mode;
            this.titleRes = titleRes;
            this.descRes = descRes;
            this.tipRes = tipRes;
            this.colorRes = colorRes;
            this.iconRes = iconRes;
            this.modeNameRes = modeNameRes;
        }
    }

    public ScenarioGuideDialog(FragmentActivity fragmentActivity) {
        super(fragmentActivity, R.style.TransparentDialogTheme);
        this.activity = fragmentActivity;
    }

    /**
     * Fills one card from a scenario. The icon is tinted with the scenario colour resolved against
     * the activity, and the card's content description joins title and description so
     * accessibility services announce both.
     */
    public final void bindScenario(View view, Scenario scenario) {
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.icon_container);
        ImageView imageView = (ImageView) view.findViewById(R.id.scenario_icon);
        TextView titleView = (TextView) view.findViewById(R.id.scenario_title);
        TextView descView = (TextView) view.findViewById(R.id.scenario_desc);
        imageView.setImageResource(scenario.iconRes);
        imageView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(this.activity, scenario.colorRes)));
        titleView.setText(scenario.titleRes);
        descView.setText(scenario.descRes);
        // The listener gets the dialog, the scenario and the card, so each click carries the
        // scenario of its own card.
        view.setOnClickListener(new ScenarioClickListener(this, scenario, view));
        // The format is "title, description", with both strings resolved through the activity's
        // resources.
        view.setContentDescription(this.activity.getString(scenario.titleRes) + ", " + this.activity.getString(scenario.descRes));
    }

    @Override // unnamed.ScreenDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The parent is null, so the attach flag has no effect and the root stays detached until
        // setContentView installs it. The last argument is the data-binding component.
        DialogScenarioGuideBinding scenarioGuideBinding = (DialogScenarioGuideBinding) DataBindingUtil.inflate((LayoutInflater) this.activity.getSystemService("layout_inflater"), R.layout.dialog_scenario_guide, null, true, null);
        this.binding = scenarioGuideBinding;
        setContentView(scenarioGuideBinding.getRoot());
        // The pairing of binding cards with scenarios exists only in these four calls.
        bindScenario(this.binding.cardGames, Scenario.GAMES_APPS);
        bindScenario(this.binding.cardArticles, Scenario.ARTICLES);
        bindScenario(this.binding.cardArea, Scenario.SCREEN_AREA);
        bindScenario(this.binding.cardComics, Scenario.COMICS);
        // Logged every time the dialog is created, before any user choice.
        EventLogger3.logSimpleEvent(this.activity, "scenario_guide_shown");
        // Each of these listener classes receives this dialog and a byte code that the class
        // itself interprets.
        this.binding.btnSkip.setOnClickListener(new ActionClickListener2(this, (byte) 5));
        this.binding.btnClose.setOnClickListener(new ClickDispatcher3(this, (byte) 5));
        this.binding.background.setOnClickListener(new ClickDispatcher5(this, (byte) 6));
        if (this.gotIt) {
            String string = this.activity.getString(R.string.got_it);
            // If got_it resolves to exactly "OK", the platform's own android.R.string.ok text
            // replaces it; any other text is kept.
            if ("OK".equals(string)) {
                string = this.activity.getString(android.R.string.ok);
            }
            this.binding.btnStart.setText(string);
        } else {
            this.binding.btnStart.setText(R.string.float_ball_start);
        }
        this.binding.btnStart.setOnClickListener(new ClickDispatcher6(this, (byte) 3));
        applyBottomSheetLayout();
        // Slide the panel up from below while fading it in.
        View view = this.binding.sheetContainer;
        // The start state is set before the animators run, so the first frame already shows the
        // panel 500 px lower and fully transparent.
        view.setTranslationY(500.0f);
        view.setAlpha(0.0f);
        ObjectAnimator slideUp = ObjectAnimator.ofFloat(view, "translationY", 500.0f, 0.0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(slideUp, fadeIn);
        // Both animators share the 350 ms duration. A decelerate factor of 1.5 slows the ending
        // more sharply than the default factor of 1.
        animatorSet.setDuration(350L);
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.start();
    }
}
