/*
 * Renders a RecyclerView list of task-wall items as either a status row or a task card, and builds
 * each card's detail content in code at bind time. The type byte of each item picks both the
 * layout and the binding branch: VIP video rows, plain tasks, offer-wall entries with stages, and
 * cross-app tasks whose per-step progress comes from a report. The mutable fields activeTaskId,
 * expandedTaskId, vipStatus and showAllTasks steer how cards look, so rows must be rebound after
 * they change; setActiveTaskId does this itself through notifyTaskChanged. Clicks go to listener
 * objects that are given this adapter and the item, task id or offer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvalix.translate.google.R;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class TaskWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final TaskWallListener callbacks;
    /**
     * Backing list in display order; the positions RecyclerView passes to getItemViewType and
     * onBindViewHolder index straight into it, so any change to it needs the matching notify call.
     */
    public final ArrayList<TaskWallModels.TaskWallItem> items = new ArrayList<>();
    /**
     * Id of the task whose action is running; its card swaps the action label for a progress
     * spinner.
     */
    public String activeTaskId;
    /**
     * Id of the one card whose details are open; only cards that the bind logic marks as
     * expandable honour it.
     */
    public String expandedTaskId;
    /**
     * Status for the VIP video row; when null, that row shows an empty description and an enabled
     * watch action.
     */
    public VipStatus vipStatus;
    /**
     * When true, cross-app tasks are drawn as compact rows with an inline action instead of
     * expandable cards with steps.
     */
    public boolean showAllTasks;

    public TaskWallAdapter(Context context, TaskWallListener callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int i) {
        byte type = this.items.get(i).type;
        // types 4 and 5 are the offer wall loading / failed rows
        return type == 4 || type == 5 ? 1 : 0;
    }

    /**
     * Visibility 8 is View.GONE and 0 is View.VISIBLE, so a null or blank subtitle removes the
     * description line and a title-only card collapses; otherwise the trimmed text is shown.
     */
    public static void bindTitleAndDescription(TaskCardViewHolder taskCardViewHolder, String title, String subtitle) {
        TextView titleView = taskCardViewHolder.titleView;
        TextView descriptionView = taskCardViewHolder.descriptionView;
        titleView.setText(title);
        if (subtitle == null || subtitle.trim().isEmpty()) {
            descriptionView.setVisibility(8);
        } else {
            descriptionView.setVisibility(0);
            descriptionView.setText(subtitle.trim());
        }
    }

    /**
     * Shows the reward badge, with the max marker only for multi-stage rewards; onBindViewHolder
     * hides the badge first, so only branches that call this show one.
     */
    public static void bindBadge(TaskCardViewHolder viewHolder, boolean isMultiStage, String amount, String unit) {
        viewHolder.badgeView.setVisibility(0);
        viewHolder.badgeMaxView.setVisibility(isMultiStage ? 0 : 8);
        viewHolder.badgeAmountView.setText(amount);
        viewHolder.badgeUnitView.setText(unit);
    }

    /**
     * color is a color resource id, not a resolved color, because it is passed through
     * ContextCompat.getColor; topDp is converted to pixels for the top margin.
     */
    public final void addCaptionText(LinearLayout parent, String text, int color, int topDp) {
        Context context = this.context;
        TextView taskDetailText = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = dpToPx(topDp);
        taskDetailText.setLayoutParams(layoutParams);
        taskDetailText.setText(text);
        taskDetailText.setTextColor(ContextCompat.getColor(context, color));
        // Unit 0 is pixels, which matches getDimension because that call already returns a pixel
        // size; any scaled unit here would enlarge the text a second time.
        taskDetailText.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_caption));
        parent.addView(taskDetailText);
    }

    /**
     * Appends a full-width paragraph in the secondary text color with a 14dp bottom gap; it goes
     * under each bold section heading in the details area.
     */
    public final void addDescriptionText(LinearLayout stageCardLayout, String stageDescription) {
        Context context = this.context;
        TextView textDescription = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.bottomMargin = dpToPx(14);
        textDescription.setLayoutParams(layoutParams);
        textDescription.setText(stageDescription);
        textDescription.setTextColor(ContextCompat.getColor(context, R.color.text_secondary_v4));
        textDescription.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_body_small));
        stageCardLayout.addView(textDescription);
    }

    /**
     * Appends a bold heading from a string resource, with an 8dp gap before the content that
     * follows.
     */
    public final void addBoldLabel(LinearLayout container, int textId) {
        Context context = this.context;
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.bottomMargin = dpToPx(8);
        textView.setLayoutParams(layoutParams);
        textView.setText(textId);
        textView.setTextColor(ContextCompat.getColor(context, R.color.text_primary_v4));
        textView.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_body));
        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
        container.addView(textView);
    }

    /**
     * Builds one padded card for a stage: a header row holding the title and an optional bold
     * reward, then an optional status line. An empty reward skips the reward view, a null status
     * skips the status line, and requiresPurchase turns the status red.
     */
    public final void addStageCard(LinearLayout container, String title, String reward, String status, boolean requiresPurchase) {
        Context context = this.context;
        LinearLayout stageCard = new LinearLayout(context);
        stageCard.setOrientation(LinearLayout.VERTICAL);
        stageCard.setBackgroundResource(R.drawable.bg_info_card);
        int dp12 = dpToPx(12);
        stageCard.setPadding(dp12, dp12, dp12, dp12);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
        cardParams.bottomMargin = dpToPx(8);
        stageCard.setLayoutParams(cardParams);
        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        // Gravity 16 is Gravity.CENTER_VERTICAL, which lines the title and the reward up
        // vertically within the header.
        header.setGravity(16);
        TextView tvTitle = new TextView(context);
        // A width of zero with weight 1 lets the title fill the free width, which keeps the reward
        // pinned to the end of the row.
        tvTitle.setLayoutParams(new LinearLayout.LayoutParams(0, -2, 1.0f));
        tvTitle.setText(title);
        tvTitle.setTextColor(ContextCompat.getColor(context, R.color.text_primary_v4));
        tvTitle.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_body_small));
        header.addView(tvTitle);
        if (!reward.isEmpty()) {
            TextView tvReward = new TextView(context);
            LinearLayout.LayoutParams rewardParams = new LinearLayout.LayoutParams(-2, -2);
            rewardParams.setMarginStart(dpToPx(8));
            tvReward.setLayoutParams(rewardParams);
            tvReward.setText(reward);
            tvReward.setTextColor(ContextCompat.getColor(context, R.color.champagne_text));
            tvReward.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_caption));
            tvReward.setTypeface(tvReward.getTypeface(), Typeface.BOLD);
            header.addView(tvReward);
        }
        stageCard.addView(header);
        if (status != null) {
            TextView tvStatus = new TextView(context);
            LinearLayout.LayoutParams statusParams = new LinearLayout.LayoutParams(-2, -2);
            statusParams.topMargin = dpToPx(6);
            tvStatus.setLayoutParams(statusParams);
            tvStatus.setText(status);
            tvStatus.setTextColor(ContextCompat.getColor(context, requiresPurchase ? R.color.error_v4 : R.color.text_secondary_v4));
            tvStatus.setTextSize(0, context.getResources().getDimension(R.dimen.text_size_caption));
            stageCard.addView(tvStatus);
        }
        container.addView(stageCard);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // View type 1 inflates the status layout and any other value inflates the task card.
        return i == 1 ? new LoadingViewHolder(from.inflate(R.layout.item_task_wall_status, viewGroup, false)) : new TaskCardViewHolder(from.inflate(R.layout.item_task_card, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        TaskWallModels.TaskWallItem item = this.items.get(i);
        // Type 4 shows the spinner and hides retry; type 5 shows the failure text and a retry
        // button. The listener is cleared while loading so that a recycled row cannot keep a retry
        // handler from an earlier bind.
        if (holder instanceof LoadingViewHolder) {
            LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
            boolean isLoading = item.type == 4;
            loadingViewHolder.progressView.setVisibility(isLoading ? 0 : 8);
            loadingViewHolder.statusText.setText(isLoading ? R.string.task_offers_loading : R.string.task_offers_failed);
            loadingViewHolder.retryButton.setVisibility(isLoading ? 8 : 0);
            loadingViewHolder.retryButton.setOnClickListener(isLoading ? null : new OfferDetailsClickListener(this, item));
            return;
        }
        TaskCardViewHolder viewHolder = (TaskCardViewHolder) holder;
        LinearLayout detailsContainer = viewHolder.detailsContainer;
        TextView initialView = viewHolder.initialView;
        View actionView = viewHolder.actionView;
        TextView actionTextView = viewHolder.actionTextView;
        TextView inlineActionView = viewHolder.inlineActionView;
        TextView toggleView = viewHolder.toggleView;
        // Recycled cards still hold the views added in earlier binds, so both dynamic containers
        // are emptied and the badge is hidden before this item's content is added.
        viewHolder.belowContainer.removeAllViews();
        detailsContainer.removeAllViews();
        viewHolder.badgeView.setVisibility(8);
        String id = item.taskId();
        TaskUtils.ReportData result = item.report;
        TaskUtils.Task2 task = item.task;
        // Compared against activeTaskId; further down this swaps the action label for the spinner.
        boolean isBusy = id.equals(this.activeTaskId);
        int stringResId;
        int color;
        boolean actionEnabled;
        boolean expandable;
        // Types 0 and 1 are the VIP video row: a badge showing 30 formatted as minutes, and an
        // action that is disabled and reads completed once vipStatus reports completion.
        if (item.type == 0 || item.type == 1) {
            color = R.color.primary_v4;
            VipStatus vipStatus = this.vipStatus;
            bindTitleAndDescription(viewHolder, this.context.getString(R.string.vip_method_video), vipStatus == null ? "" : vipStatus.text);
            bindBadge(viewHolder, false, this.context.getString(R.string.task_center_vip_minutes_format, Integer.valueOf(30)), "");
            boolean completed = vipStatus != null && vipStatus.completed;
            actionEnabled = !completed;
            stringResId = completed ? R.string.task_completed : R.string.task_card_action_watch;
            expandable = false;
        } else if (item.type == 3) {
            color = R.color.primary_v4;
            bindTitleAndDescription(viewHolder, task == null ? "" : task.title, task == null ? "" : task.description);
            stringResId = R.string.task_card_action_open;
            actionEnabled = true;
            expandable = false;
        } else if (item.type == 6) {
            OfferJsonParser.Offer offer = item.offer;
            // An offer row without an offer stops here, after only the containers have been
            // cleared and the badge hidden.
            if (offer == null) {
                return;
            }
            String offerDescription = offer.description;
            List<OfferJsonParser.Stage> taskSteps = offer.stages;
            bindTitleAndDescription(viewHolder, offer.title, "");
            long maxReward = offer.maxRewardMinutes;
            // The reward uses the default locale's integer grouping; for example 1500 in an
            // English locale shows as +1,500.
            bindBadge(viewHolder, true, "+" + NumberFormat.getIntegerInstance(Locale.getDefault()).format(maxReward), this.context.getString(R.string.credits_center_title));
            Boolean requiresPurchase = offer.paymentRequired;
            // The loop stops at the first stage of type purchase; finding one outranks the offer's
            // own paymentRequired flag.
            Iterator<OfferJsonParser.Stage> it = taskSteps.iterator();
            boolean hasPurchaseStage = false;
            while (it.hasNext()) {
                if ("purchase".equals(it.next().type)) {
                    hasPurchaseStage = true;
                    break;
                }
            }
            int paymentTextId;
            boolean paymentWarning;
            // Caption priority: a purchase stage comes first, then paymentRequired true, then
            // false for not required, and null for unknown. Only the first two cases are colored
            // as a warning.
            if (hasPurchaseStage) {
                paymentTextId = R.string.task_purchase_stages;
                paymentWarning = true;
            } else if (Boolean.TRUE.equals(requiresPurchase)) {
                paymentTextId = R.string.task_offerwall_purchase_required;
                paymentWarning = true;
            } else {
                paymentTextId = Boolean.FALSE.equals(requiresPurchase) ? R.string.task_payment_not_required : R.string.task_payment_unknown;
                paymentWarning = false;
            }
            addCaptionText(viewHolder.belowContainer, this.context.getString(paymentTextId), paymentWarning ? R.color.error_v4 : R.color.text_secondary_v4, 10);
            // Detail sections are built only for the expanded card, in the order description,
            // requirements, stages, support; empty text skips its section.
            if (id.equals(this.expandedTaskId)) {
                String requirements = offer.requirements;
                if (!offerDescription.isEmpty()) {
                    addBoldLabel(detailsContainer, R.string.task_offer_description);
                    addDescriptionText(detailsContainer, offerDescription);
                }
                if (!requirements.isEmpty()) {
                    addBoldLabel(detailsContainer, R.string.task_offer_requirements);
                    addDescriptionText(detailsContainer, requirements);
                }
                if (!taskSteps.isEmpty()) {
                    addBoldLabel(detailsContainer, R.string.task_card_stages);
                    for (OfferJsonParser.Stage stage : taskSteps) {
                        boolean stepCompleted = stage.completed;
                        String stepType = stage.type;
                        // A completed stage reads done, otherwise a status of unavailable reads
                        // unavailable, and anything else reads pending.
                        String stepStatus = this.context.getString(stepCompleted ? R.string.task_center_step_done
                                : "unavailable".equals(stage.status) ? R.string.task_offer_stage_unavailable
                                : R.string.task_center_step_pending);
                        // Purchase stages add the purchase-required note after a middle dot and
                        // are passed as requiresPurchase, so their status line turns red.
                        if ("purchase".equals(stepType)) {
                            stepStatus = CryptoKeyDispatcher.concatBuilder(stepStatus, " \u00b7 ")
                                    .append(this.context.getString(R.string.task_offerwall_purchase_required)).toString();
                        }
                        addStageCard(detailsContainer, stage.title, this.context.getString(R.string.task_offerwall_stage_reward, NumberFormat.getIntegerInstance(Locale.getDefault()).format(stage.rewardMinutes)), stepStatus, "purchase".equals(stepType));
                    }
                }
                // The support entry is a borderless, full-width text button; the theme's
                // selectableItemBackground gives it touch feedback and Gravity 17 centers the
                // label.
                if (!offer.supportUrl.isEmpty()) {
                    TextView supportButton = new TextView(this.context);
                    supportButton.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    supportButton.setMinHeight(dpToPx(40));
                    supportButton.setGravity(17);
                    TypedValue outValue = new TypedValue();
                    this.context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
                    supportButton.setBackgroundResource(outValue.resourceId);
                    supportButton.setText(R.string.task_offer_support);
                    supportButton.setTextColor(ContextCompat.getColor(this.context, R.color.primary_v4));
                    supportButton.setTextSize(0, this.context.getResources().getDimension(R.dimen.text_size_body_small));
                    supportButton.setTypeface(supportButton.getTypeface(), Typeface.BOLD);
                    supportButton.setOnClickListener(new ClickActionListener3(this, offer, (byte) 1));
                    detailsContainer.addView(supportButton);
                }
            }
            // Every offer that reaches this point gets an enabled start action and an expand
            // toggle.
            color = R.color.primary_v4;
            stringResId = R.string.task_offerwall_start;
            actionEnabled = true;
            expandable = true;
        } else {
            // All remaining types need a task; without one, nothing past the cleared containers
            // and hidden badge is bound.
            if (task == null) {
                return;
            }
            String taskTitle2 = task.title;
            List<TaskUtils.TaskStep> s2 = task.steps;
            boolean hasSteps = task.isCrossAppTask();
            color = R.color.primary_v4;
            stringResId = R.string.task_card_action_view;
            // In show-all mode a cross-app task is a compact row: its title has the prefix
            // trimmed, it has no details, and it reads in progress once a report exists.
            if (hasSteps && this.showAllTasks) {
                bindTitleAndDescription(viewHolder, trimTitlePrefix(taskTitle2), "");
                if (result != null) {
                    stringResId = R.string.task_center_in_progress;
                }
                actionEnabled = true;
                expandable = false;
            } else {
                // Otherwise a task that is not cross-app gets its title, its description and a
                // view action, while a cross-app task also gets a badge, steps and a countdown.
                bindTitleAndDescription(viewHolder, task.isCrossAppTask() ? trimTitlePrefix(taskTitle2) : taskTitle2, task.description);
                if (!task.isCrossAppTask()) {
                    actionEnabled = true;
                    expandable = false;
                } else {
                    // More than one step marks the badge as a max reward.
                    boolean stepTrophy2 = s2.size() > 1;
                    long vipSeconds = task.vipSeconds;
                    // The days badge needs at least one full day, and integer division drops the
                    // remainder; for example 172800 seconds shows 2 and 100000 shows 1.
                    if (vipSeconds >= 86400L) {
                        bindBadge(viewHolder, stepTrophy2, this.context.getString(R.string.task_card_reward_days, Integer.valueOf((int) (vipSeconds / 86400L))), this.context.getString(R.string.task_card_unit_vip));
                    }

                    // A cross-app task with no steps has nothing to expand and gets no toggle.
                    expandable = !s2.isEmpty();
                    if (expandable && id.equals(this.expandedTaskId)) {
                        addBoldLabel(detailsContainer, R.string.task_card_stages);

                        int stepStars2;
                        for (stepStars2 = 0; stepStars2 < s2.size(); ++stepStars2) {
                            TaskUtils.TaskStep stepTrophy3 = s2.get(stepStars2);
                            String stepName = stepTrophy3.stepId;
                            // 0 no report, 1 pending, 2 rewarding, 3 done, 4 reversed
                            int stateName;
                            if (result == null) {
                                stateName = 0;
                            } else {
                                // Each step's state is looked up by step id in two report maps:
                                // REVERSED in params gives 4, and anything other than CONFIRMED
                                // gives 1. When CONFIRMED, APPLIED in headers gives 3, CANCELLED
                                // gives 4, and any other value gives 2.
                                String stateName2 = result.params.get(stepName);
                                String stateError = result.headers.get(stepName);
                                if ("REVERSED".equals(stateName2)) {
                                    stateName = 4;
                                } else if (!"CONFIRMED".equals(stateName2)) {
                                    stateName = 1;
                                } else {
                                    stateName = "APPLIED".equals(stateError) ? 3 : (!"CANCELLED".equals(stateError) ? 2 : 4);
                                }
                            }

                            // State 0 maps to null, so addStageCard draws no status line for a
                            // step while no report exists.
                            String stateName3;
                            if (stateName == 1) {
                                stateName3 = this.context.getString(R.string.task_center_step_pending);
                            } else if (stateName == 2) {
                                stateName3 = this.context.getString(R.string.task_center_step_rewarding);
                            } else if (stateName == 3) {
                                stateName3 = this.context.getString(R.string.task_center_step_done);
                            } else if (stateName == 4) {
                                stateName3 = this.context.getString(R.string.task_center_step_reversed);
                            } else {
                                stateName3 = null;
                            }

                            String stepDesc;
                            // Known step kinds get fixed labels; any other kind falls back to its
                            // position, so index 2 reads as step 3.
                            int stepType = TaskUtils.eventTypeCode(stepName);
                            if (stepType == 1) {
                                stepDesc = this.context.getString(R.string.task_center_step_install);
                            } else if (stepType == 2) {
                                stepDesc = this.context.getString(R.string.task_center_step_register);
                            } else if (stepType == 3) {
                                stepDesc = this.context.getString(R.string.task_center_step_active_3_days);
                            } else {
                                stepDesc = this.context.getString(R.string.task_center_step_ordinal, Integer.valueOf(stepStars2 + 1));
                            }

                            // A reward is shown only for VIP_SECONDS amounts of at least a day, in
                            // whole days; for example 90000 gives +1 day, and shorter or other
                            // rewards give an empty string, which hides the reward view.
                            String stepInfo = "VIP_SECONDS".equals(stepTrophy3.entitlementType) && stepTrophy3.amount >= 86400 ? "+" + this.context.getString(R.string.task_center_vip_days_format, Integer.valueOf((int) (stepTrophy3.amount / 86400))) : "";
                            // Passing state 4 as requiresPurchase makes addStageCard color
                            // reversed steps red.
                            addStageCard(detailsContainer, stepDesc, stepInfo, stateName3, stateName == 4);
                        }

                        // The report timestamp is compared to the current epoch milliseconds, and
                        // only a time still in the future produces a countdown.
                        Long result2 = result == null ? null : result.timestamp;
                        long currentTime = System.currentTimeMillis();
                        TaskUtils.TaskCounters taskToggle = null;
                        if (result2 != null) {
                            long completionDesc = result2 - currentTime;
                            if (completionDesc > 0) {
                                // Remaining time becomes days plus leftover hours when it is at
                                // least a day, whole hours when it is at least an hour, and
                                // otherwise minutes with a floor of 1. For example 90,000,000 ms
                                // gives 1 day 1 hour, and 30,000 ms gives 1 minute.
                                if (completionDesc >= 86400000) {
                                    taskToggle = new TaskUtils.TaskCounters(completionDesc / 86400000, completionDesc % 86400000 / 3600000, 0);
                                } else if (completionDesc >= 3600000) {
                                    taskToggle = new TaskUtils.TaskCounters(0, completionDesc / 3600000, 0);
                                } else {
                                    taskToggle = new TaskUtils.TaskCounters(0L, 0L, Math.max(1L, completionDesc / 60000L));
                                }
                            }
                        }

                        TaskUtils.TaskCounters iconPath = taskToggle;
                        if (iconPath != null) {
                            String infoText;
                            // creditTotal is read as days, secondsTotal as hours and count as
                            // minutes; the text shows days and hours, days only, hours only, or
                            // minutes, depending on which values are non-zero.
                            long iconName = iconPath.secondsTotal;
                            long completionDesc2 = iconPath.creditTotal;
                            if (completionDesc2 > 0 && iconName > 0) {
                                infoText = this.context.getString(R.string.task_center_remaining_days_hours, Integer.valueOf((int) completionDesc2), Integer.valueOf((int) iconName));
                            } else if (completionDesc2 > 0) {
                                infoText = this.context.getString(R.string.task_center_remaining_days, Integer.valueOf((int) completionDesc2));
                            } else if (iconName > 0) {
                                infoText = this.context.getString(R.string.task_center_remaining_hours, Integer.valueOf((int) iconName));
                            } else {
                                infoText = this.context.getString(R.string.task_center_remaining_minutes, Integer.valueOf((int) iconPath.count));
                            }

                            addCaptionText(detailsContainer, infoText, R.color.text_secondary_v4, 2);
                        }
                    }

                    // A cross-app task reads install until a report exists, and in progress after
                    // that.
                    stringResId = result == null ? R.string.task_card_action_install : R.string.task_center_in_progress;
                    actionEnabled = true;
                }
            }
        }

        // A card is open only when it is expandable and its id equals expandedTaskId. A collapsed
        // expandable card clamps its description to one line, and every other card allows three.
        boolean expanded = expandable && id.equals(this.expandedTaskId);
        viewHolder.detailsView.setVisibility(expanded ? 0 : 8);
        viewHolder.descriptionView.setMaxLines(expandable && !expanded ? 1 : 3);

        if (expandable) {
            toggleView.setVisibility(0);
            toggleView.setText(expanded ? R.string.task_card_collapse : R.string.task_card_details);
            toggleView.setOnClickListener(new DetailsToggleClickListener(this, id));
        } else {
            // 4 is View.INVISIBLE, so the toggle keeps its space and the card layout does not
            // shift between expandable and other cards.
            toggleView.setVisibility(4);
            toggleView.setOnClickListener(null);
        }

        actionTextView.setText(stringResId);
        // While busy, the label turns invisible rather than gone, so the button keeps its size
        // around the spinner.
        actionTextView.setVisibility(!isBusy ? 0 : 4);
        viewHolder.actionProgress.setVisibility(isBusy ? 0 : 8);
        // A disabled action gets the done background and the secondary text color; an enabled one
        // uses the tonal background and the color chosen by its branch.
        int actionBackground = actionEnabled ? R.drawable.bg_button_tonal : R.drawable.bg_button_done;
        actionView.setBackgroundResource(actionBackground);
        int actionTextColor = !actionEnabled ? R.color.text_secondary_v4 : color;
        actionTextView.setTextColor(ContextCompat.getColor(this.context, actionTextColor));
        // The content description repeats the action label for accessibility services.
        actionView.setContentDescription(this.context.getString(stringResId));
        actionView.setOnClickListener(new TaskActionClickListener(this, item));

        // The inline layout applies to tasks that are not cross-app, or to all tasks in show-all
        // mode; it shows the initial and the inline action and hides the footer. Rows whose task
        // is null keep the footer.
        boolean showInlineAction = task != null && (!task.isCrossAppTask() || this.showAllTasks);
        initialView.setVisibility(showInlineAction ? 0 : 8);
        inlineActionView.setVisibility(showInlineAction ? 0 : 8);
        viewHolder.footerView.setVisibility(showInlineAction ? 8 : 0);
        if (showInlineAction) {
            String displayTitle = viewHolder.titleView.getText().toString().trim();
            // Taking the first code point instead of the first char keeps a surrogate pair such as
            // an emoji whole; an empty title gives an empty initial.
            String initial = displayTitle.isEmpty() ? "" : displayTitle.substring(0, displayTitle.offsetByCodePoints(0, 1));
            initialView.setText(initial);
            inlineActionView.setText(stringResId);
            inlineActionView.setContentDescription(this.context.getString(stringResId));
            inlineActionView.setOnClickListener(new InlineActionClickListener(this, item));
        }
    }

    /**
     * Only for zh and en locales, cuts the title down to the trimmed text before its earliest
     * separator; other locales get the title back untouched, not even trimmed. For example, with a
     * one-char separator at index 5, the text from index 6 is scanned and the first 5 chars are
     * returned.
     */
    public final String trimTitlePrefix(String title) {
        Context context = this.context;
        String language = context.getResources().getConfiguration().getLocales().get(0).getLanguage();
        if (!"zh".equals(language) && !"en".equals(language)) {
            return title;
        }
        String value = title.trim();
        String[] separators = TaskTitleFormat.SEPARATORS;
        int endOffset = -1;
        int currentChar = 0;
        // Only the first six entries of SEPARATORS are checked. A match at index 0 is ignored, and
        // when two separators match at the same index, the one listed first keeps its length.
        for (int index = 0; index < 6; ++index) {
            final int position = value.indexOf(separators[index]);
            if (position > 0 && (endOffset < 0 || position < endOffset)) {
                endOffset = position;
                currentChar = separators[index].length();
            }
        }
        // Returns the trimmed title when no separator was found (-1) or the prefix would be a
        // single character.
        if (endOffset < 2) {
            return value;
        }
        // only cut the prefix when the remainder contains a digit
        final String substring = value.substring(currentChar + endOffset);
        for (int charIndex = 0; charIndex < substring.length(); ++charIndex) {
            if (Character.isDigit(substring.charAt(charIndex))) {
                return value.substring(0, endOffset).trim();
            }
        }
        return value;
    }

    /**
     * Scales dp by the display density and rounds; for example 12 dp at density 2.75 gives 33 px.
     */
    public final int dpToPx(int n) {
        return Math.round(n * this.context.getResources().getDisplayMetrics().density);
    }

    /**
     * Rebinds every row whose task id matches, since several items may share an id; a null id
     * changes nothing.
     */
    public final void notifyTaskChanged(String taskId) {
        if (taskId == null) {
            return;
        }
        for (int i = 0; i < this.items.size(); ++i) {
            if (taskId.equals(this.items.get(i).taskId())) {
                this.notifyItemChanged(i);
            }
        }
    }

    /**
     * The old and the new busy rows are both refreshed so the spinner moves between them; passing
     * null clears the busy state.
     */
    public final void setActiveTaskId(String taskId) {
        String previousTaskId = this.activeTaskId;
        this.activeTaskId = taskId;
        notifyTaskChanged(previousTaskId);
        notifyTaskChanged(taskId);
    }

    /**
     * Holds the spinner, status text and retry button of the status-row layout.
     */
    public static final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public final View progressView;
        public final TextView retryButton;
        public final TextView statusText;

        public LoadingViewHolder(View view) {
            super(view);
            this.progressView = view.findViewById(R.id.taskWallProgress);
            this.statusText = (TextView)view.findViewById(R.id.taskWallText);
            this.retryButton = (TextView)view.findViewById(R.id.taskWallRetry);
        }
    }

    /**
     * Looks up the card's views once per inflation so that binding does no repeated searches;
     * belowContainer and detailsContainer receive views created at bind time.
     */
    public static final class TaskCardViewHolder extends RecyclerView.ViewHolder {
        public final View actionView;
        public final TextView actionTextView;
        public final ProgressBar actionProgress;
        public final View badgeView;
        public final TextView badgeMaxView;
        public final TextView badgeAmountView;
        public final TextView badgeUnitView;
        public final View detailsView;
        public final LinearLayout detailsContainer;
        public final View footerView;
        public final TextView initialView;
        public final TextView inlineActionView;
        public final TextView toggleView;
        public final TextView titleView;
        public final LinearLayout belowContainer;
        public final TextView descriptionView;

        public TaskCardViewHolder(View view) {
            super(view);
            this.initialView = (TextView)view.findViewById(R.id.taskCardInitial);
            this.inlineActionView = (TextView)view.findViewById(R.id.taskCardInlineAction);
            this.footerView = view.findViewById(R.id.taskCardFooter);
            this.titleView = (TextView)view.findViewById(R.id.taskCardTitle);
            this.descriptionView = (TextView)view.findViewById(R.id.taskCardDescription);
            this.badgeView = view.findViewById(R.id.taskCardBadge);
            this.badgeMaxView = (TextView)view.findViewById(R.id.taskCardBadgeMax);
            this.badgeAmountView = (TextView)view.findViewById(R.id.taskCardBadgeAmount);
            this.badgeUnitView = (TextView)view.findViewById(R.id.taskCardBadgeUnit);
            this.belowContainer = (LinearLayout)view.findViewById(R.id.taskCardBelow);
            this.detailsView = view.findViewById(R.id.taskCardDetails);
            this.detailsContainer = (LinearLayout)view.findViewById(R.id.taskCardDetailsContent);
            this.toggleView = (TextView)view.findViewById(R.id.taskCardToggle);
            this.actionView = view.findViewById(R.id.taskCardAction);
            this.actionTextView = (TextView)view.findViewById(R.id.taskCardActionText);
            this.actionProgress = (ProgressBar)view.findViewById(R.id.taskCardActionProgress);
        }
    }

    /**
     * Text and completion flag shown on the VIP video row; both are fixed at construction.
     */
    public static final class VipStatus {
        public final String text;
        public final boolean completed;

        public VipStatus(String text, boolean completed) {
            this.text = text;
            this.completed = completed;
        }
    }

}
