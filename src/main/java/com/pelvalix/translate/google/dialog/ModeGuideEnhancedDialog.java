/*
 * Shows a five-page guide to the available modes in a dialog laid out by applyBottomWindow, built
 * in onCreate from a data-bound layout. Four parallel arrays, indexed by page, hold each page's
 * icon, background, title and description, and the inner adapter binds them into the ViewPager2
 * pages. Swipes and the Prev/Next buttons both end in one onPageSelected callback. That callback
 * stores currentPage and refreshes the dots, the buttons, the page-count text, the page animation
 * and the accessibility announcement. Each init step reads mViewDataBinding, so it must run after
 * the layout is inflated.
 */
package com.pelvalix.translate.google.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvalix.translate.google.R;
import com.pelvalix.translate.google.databinding.DialogModeGuideEnhancedBinding;

/**
 * 增强版模式引导对话框
 * 支持 ViewPager2 滑动 + 动画效果
 */
public class ModeGuideEnhancedDialog extends BaseDialog {
    /**
     * Must equal the length of each of the four resource arrays below, since page positions index
     * them directly. A larger value would throw ArrayIndexOutOfBoundsException in onBindViewHolder
     * and announcePageForAccessibility.
     */
    private static final int TOTAL_PAGES = 5;

    // 模式图标资源
    private static final int[] MODE_ICONS = {
            R.drawable.ic_float_normal,    // 普通模式
            R.drawable.ic_float_reading,   // 阅读模式
            R.drawable.ic_float_area,      // 区域模式
            R.drawable.ic_gamepad_24,      // 剧情模式
            R.drawable.ic_float_comic      // 漫画模式
    };

    // 模式背景渐变资源
    private static final int[] MODE_BACKGROUNDS = {
            R.drawable.gradient_mode_normal,   // 普通
            R.drawable.gradient_mode_reading,  // 阅读
            R.drawable.gradient_mode_area,     // 区域
            R.drawable.bg_mode_tab_story,      // 剧情
            R.drawable.gradient_comic_icon     // 漫画
    };

    // 模式标题资源
    private static final int[] MODE_TITLES = {
            R.string.mode_normal,
            R.string.mode_reading,
            R.string.mode_area,
            R.string.mode_story,
            R.string.mode_comic
    };

    // 模式描述资源
    private static final int[] MODE_DESCRIPTIONS = {
            R.string.mode_normal_desc,
            R.string.mode_reading_desc,
            R.string.mode_area_desc,
            R.string.mode_story_desc,
            R.string.mode_comic_desc
    };

    private ModeGuidePagerAdapter mAdapter;
    /**
     * Kept as the Activity for string lookups, display density and creating the indicator dot
     * views.
     */
    private final Activity mContext;
    /**
     * Written only by onPageSelected and read by the Prev/Next listeners to work out their target
     * page.
     */
    private int currentPage = 0;
    /**
     * One dot per page, created by initIndicators and restyled by index in updateIndicators.
     */
    private View[] indicatorDots;
    private DialogModeGuideEnhancedBinding mViewDataBinding;

    public ModeGuideEnhancedDialog(@NonNull Activity context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    /**
     * 为无障碍功能宣告页面信息
     */
    private void announcePageForAccessibility(int page) {
        String title = mContext.getString(MODE_TITLES[page]);
        String description = mContext.getString(MODE_DESCRIPTIONS[page]);
        // For page index 2 this yields "<title>, 3 of 5. <description>", so the spoken number is
        // one-based.
        String announcement = String.format("%s, %d of %d. %s", title, page + 1, TOTAL_PAGES, description);
        mViewDataBinding.rootView.announceForAccessibility(announcement);
    }

    /**
     * dp 转 px
     */
    private int dpToPx(int dp) {
        // Multiplies by the screen density and truncates toward zero. For example, 8 dp at density
        // 2.75 gives 22.0, so 22 px.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * 初始化按钮
     */
    private void initButtons() {
        // 跳过按钮
        mViewDataBinding.btnSkip.setOnClickListener(v -> dismiss());

        // 上一页按钮
        mViewDataBinding.btnPrev.setOnClickListener(v -> {
            // Guards the click on page 0, where the button is only invisible and not removed.
            if (currentPage > 0) {
                mViewDataBinding.viewPager.setCurrentItem(currentPage - 1, true);
            }
        });

        // 下一页按钮
        mViewDataBinding.btnNext.setOnClickListener(v -> {
            // On the last page (currentPage 4 with 5 pages) Next closes the dialog instead of
            // advancing.
            if (currentPage < TOTAL_PAGES - 1) {
                mViewDataBinding.viewPager.setCurrentItem(currentPage + 1, true);
            } else {
                dismiss();
            }
        });

        // Sets the first page's button state directly, so Prev is hidden and Next has its label
        // from the start.
        updateButtons(0);
    }

    /**
     * 初始化指示器
     */
    private void initIndicators() {
        indicatorDots = new View[TOTAL_PAGES];
        // Clears existing children so that running this again does not stack a second set of dots.
        mViewDataBinding.indicatorContainer.removeAllViews();

        for (int i = 0; i < TOTAL_PAGES; i++) {
            View dot = new View(mContext);
            // Each dot is an 8 dp square with 4 dp on each side, so neighbouring dots sit 8 dp
            // apart.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    dpToPx(8), dpToPx(8)
            );
            params.setMargins(dpToPx(4), 0, dpToPx(4), 0);
            dot.setLayoutParams(params);
            // The first dot starts active to match the initial page 0.
            dot.setBackgroundResource(
                    i == 0 ? R.drawable.indicator_dot_active : R.drawable.indicator_dot_inactive
            );
            mViewDataBinding.indicatorContainer.addView(dot);
            indicatorDots[i] = dot;
        }
        updatePageIndicatorText(0);
    }

    /**
     * 初始化 ViewPager
     */
    private void initViewPager() {
        mAdapter = new ModeGuidePagerAdapter();
        mViewDataBinding.viewPager.setAdapter(mAdapter);
        // Keeps one page on each side of the current page laid out, so a neighbour is usually
        // ready when playPageAnimation looks it up.
        mViewDataBinding.viewPager.setOffscreenPageLimit(1);

        mViewDataBinding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Updated first, because the later steps and the button listeners rely on the new
                // index.
                currentPage = position;
                updateIndicators(position);
                updateButtons(position);
                updatePageIndicatorText(position);
                playPageAnimation(position);
                announcePageForAccessibility(position);
            }
        });
    }

    /**
     * 播放进入动画
     */
    private void playEnterAnimation() {
        View root = mViewDataBinding.rootView;
        // The root starts 500 px lower and transparent, then slides up and fades in together over
        // 350 ms, slowing toward the end.
        root.setTranslationY(500f);
        root.setAlpha(0f);

        ObjectAnimator translateY = ObjectAnimator.ofFloat(root, "translationY", 500f, 0f);
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(root, "alpha", 0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translateY, fadeIn);
        animatorSet.setDuration(350);
        animatorSet.setInterpolator(new DecelerateInterpolator(1.5f));
        animatorSet.start();
    }

    /**
     * 播放页面动画
     */
    private void playPageAnimation(int position) {
        // 延迟执行，确保 ViewPager2 已完成页面切换
        mViewDataBinding.viewPager.postDelayed(() -> {
            // 通过 ViewPager2 的内部 RecyclerView 找到当前页面
            RecyclerView recyclerView = (RecyclerView) mViewDataBinding.viewPager.getChildAt(0);
            // getChildAt(0) is ViewPager2's internal RecyclerView. The lookup returns null if the
            // page is not attached after the 50 ms delay, and then no page animation plays.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);

            if (viewHolder != null) {
                View pageView = viewHolder.itemView;

                View iconContainer = pageView.findViewById(R.id.icon_container);
                View modeTitle = pageView.findViewById(R.id.mode_title);
                View modeDescription = pageView.findViewById(R.id.mode_description);

                // 图标动画 - 先放大再回弹
                if (iconContainer != null) {
                    // The icon grows from 80% to 110% and settles at 100% over 300 ms, and the
                    // overshoot interpolator adds extra bounce.
                    ObjectAnimator scaleX = ObjectAnimator.ofFloat(iconContainer, "scaleX", 0.8f, 1.1f, 1f);
                    ObjectAnimator scaleY = ObjectAnimator.ofFloat(iconContainer, "scaleY", 0.8f, 1.1f, 1f);

                    AnimatorSet iconAnim = new AnimatorSet();
                    iconAnim.playTogether(scaleX, scaleY);
                    iconAnim.setDuration(300);
                    iconAnim.setInterpolator(new OvershootInterpolator(1.5f));
                    iconAnim.start();
                }

                // 标题淡入 + 上移
                if (modeTitle != null) {
                    // The title is reset to transparent and 20 px lower on each selection, so the
                    // entrance replays even for a page that was already shown.
                    modeTitle.setAlpha(0f);
                    modeTitle.setTranslationY(20f);
                    modeTitle.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(250)
                            .setStartDelay(100)
                            .start();
                }

                // 描述文本淡入
                if (modeDescription != null) {
                    // Same entrance as the title but starting 50 ms later, so the description
                    // follows the title.
                    modeDescription.setAlpha(0f);
                    modeDescription.setTranslationY(20f);
                    modeDescription.animate()
                            .alpha(1f)
                            .translationY(0f)
                            .setDuration(250)
                            .setStartDelay(150)
                            .start();
                }
            }
        }, 50);
    }

    /**
     * 更新按钮状态
     */
    private void updateButtons(int position) {
        // INVISIBLE rather than GONE keeps the Prev button's layout space, so the other views do
        // not shift on page 0.
        mViewDataBinding.btnPrev.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        if (position == TOTAL_PAGES - 1) {
            mViewDataBinding.btnNext.setText(R.string.finish);
        } else {
            mViewDataBinding.btnNext.setText(R.string.next);
        }
    }

    /**
     * 更新指示器
     */
    private void updateIndicators(int position) {
        // Every dot is restyled so that only the selected one is active; only that dot pops from
        // 50% through 120% to full size over 200 ms.
        for (int i = 0; i < TOTAL_PAGES; i++) {
            indicatorDots[i].setBackgroundResource(
                    i == position ? R.drawable.indicator_dot_active : R.drawable.indicator_dot_inactive
            );
            if (i == position) {
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(indicatorDots[i], "scaleX", 0.5f, 1.2f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(indicatorDots[i], "scaleY", 0.5f, 1.2f, 1f);
                AnimatorSet anim = new AnimatorSet();
                anim.playTogether(scaleX, scaleY);
                anim.setDuration(200);
                anim.start();
            }
        }
    }

    /**
     * 更新页码文字
     */
    private void updatePageIndicatorText(int position) {
        // For example, position 0 shows "1/5".
        mViewDataBinding.pageIndicatorText.setText(String.format("%d/%d", position + 1, TOTAL_PAGES));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         // The inflated root becomes the dialog's content below, and every later call reaches its
         // views through this binding.
         mViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_mode_guide_enhanced, null,true);
        View view = mViewDataBinding.getRoot();
        setContentView(view);

        // These three steps must follow the inflation above, since each one dereferences
        // mViewDataBinding.
        initViewPager();
        initIndicators();
        initButtons();

        // 设置对话框宽高并靠底部显示
        applyBottomWindow();

        // Runs last, after the content and window are set up, so the animation starts from the
        // final layout.
        playEnterAnimation();
    }

    /**
     * 模式引导页面适配器
     */
    public class ModeGuidePagerAdapter extends RecyclerView.Adapter<ModeGuidePagerAdapter.ViewHolder> {

        /**
         * Private, so only the enclosing dialog creates the adapter.
         */
        private ModeGuidePagerAdapter() {}

        @Override
        public int getItemCount() {
            // Equals TOTAL_PAGES, so every bound position is a valid index into the resource
            // arrays.
            return TOTAL_PAGES;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // 设置图标背景渐变
            holder.iconContainer.setBackgroundResource(MODE_BACKGROUNDS[position]);

            // 设置模式图标
            holder.modeIcon.setImageResource(MODE_ICONS[position]);

            // 设置标题
            holder.modeTitle.setText(MODE_TITLES[position]);

            // 设置描述
            holder.modeDescription.setText(MODE_DESCRIPTIONS[position]);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without attaching, because RecyclerView adds the page view itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_mode_guide_page, parent, false);
            return new ViewHolder(view);
        }

        /**
         * ViewHolder 内部类
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            FrameLayout iconContainer;
            ImageView modeIcon;
            TextView modeTitle;
            TextView modeDescription;

            /**
             * Looks up the four child views once, so binding a recycled page needs no further
             * lookups.
             */
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                iconContainer = itemView.findViewById(R.id.icon_container);
                modeIcon = itemView.findViewById(R.id.mode_icon);
                modeTitle = itemView.findViewById(R.id.mode_title);
                modeDescription = itemView.findViewById(R.id.mode_description);
            }
        }
    }
}
