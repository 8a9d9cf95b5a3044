/*
 * Turns a text field's end icon into a dropdown toggle for an AutoCompleteTextView. The host calls
 * setUp first, which builds the two animators and fetches the AccessibilityManager. It then calls
 * onEditTextAttached, which installs touch and dismiss listeners that call back into this object,
 * and tearDown removes them. toggleDropdown and setDropdownState share isDropdownOpen, which also
 * drives isIconChecked. wasTouched and lastTouchTime let an accessibility-driven toggle swallow
 * another toggle that follows it within 300 ms.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.pelvalix.translate.google.R;

public final class ExposedDropdownEndIconDelegate extends TextInputEndIconDelegate {

  /**
   * The three listeners are built once, each holding this delegate, and the getters hand out these
   * same instances on every call.
   */
  public final DropdownMenuEndIconOnClickListener dropdownClickListener =
      new DropdownMenuEndIconOnClickListener(this, (byte) 2);

  public final DropdownMenuOnFocusChangeListener focusChangeListener =
      new DropdownMenuOnFocusChangeListener(this);

  public final DropdownMenuAccessibilityTouchExplorationStateChangeListener
      touchExplorationListener = new DropdownMenuAccessibilityTouchExplorationStateChangeListener(this);

  public final int showDuration;
  public final int hideDuration;
  /**
   * Assigned only in setUp, yet onEditTextAttached, onPopulateAccessibilityEvent and
   * refreshDropdown dereference it, so setUp must run before them.
   */
  public AccessibilityManager accessibilityManager;
  public AutoCompleteTextView autoCompleteTextView;
  public boolean isDropdownOpen = false;
  public boolean dropdownPending = false;
  /**
   * Set after an accessibility-driven toggle; the next toggleDropdown call within
   * TOUCH_FLAG_TIME_LEAPED of lastTouchTime consumes it and returns without toggling.
   */
  public boolean wasTouched = false;
  // A touch flag older than 300ms no longer suppresses the next toggle.
  private static final long TOUCH_FLAG_TIME_LEAPED = 300;
  public ValueAnimator showAnimator;
  public ValueAnimator hideAnimator;
  public final TimeInterpolator motionInterpolator;
  /**
   * Starts at Long.MAX_VALUE, so uptimeMillis minus it is negative, which toggleDropdown treats as
   * no recent touch.
   */
  public long lastTouchTime = Long.MAX_VALUE;

  public ExposedDropdownEndIconDelegate(@NonNull com.google.android.material.textfield.a endLayout) {
    super(endLayout);
    this.showDuration =
        MotionResolver.resolveDuration(
            endLayout.getContext(),
            R.attr.motionDurationShort3,
            67);
    this.hideDuration =
        MotionResolver.resolveDuration(
            endLayout.getContext(),
            R.attr.motionDurationShort3,
            50);
    this.motionInterpolator =
        AnimationUtils2.resolveInterpolator(
            endLayout.getContext(),
            R.attr.motionEasingLinearInterpolator,
            MotionConstants.LINEAR_INTERPOLATOR);
  }

  @Override
  public final int getContentDescriptionResId() {
    return R.string.exposed_dropdown_menu_content_description;
  }

  @Override
  public final int getIconResId() {
    return R.drawable.mtrl_dropdown_arrow;
  }

  /**
   * Attaches the dropdown behaviour to the text field; it must be an {@link AutoCompleteTextView}.
   */
  @Override
  public final void onEditTextAttached(@NonNull EditText editText) {
    if (!(editText instanceof AutoCompleteTextView)) {
      LogUtils.error(
          "EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
      return;
    }
    // toggleDropdown, tearDown and the accessibility hooks read this field; while it is still
    // null, toggleDropdown does nothing and tearDown skips the listener removal.
    autoCompleteTextView = (AutoCompleteTextView) editText;
    autoCompleteTextView.setOnTouchListener(
        new DropdownMenuOnTouchListener(this));
    autoCompleteTextView.setOnDismissListener(
        new DropdownMenuOnDismissListener(this));
    autoCompleteTextView.setThreshold(0); // Always filter the list.
    textInputLayout.setErrorIconDrawable(null);
    // A non-editable field keeps this view out of touch exploration.
    if (editText.getInputType() == 0 && this.accessibilityManager.isTouchExplorationEnabled()) {
      this.editText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    textInputLayout.setEndIconVisible(true);
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfoCompat info) {
    // Set as a dropdown menu only if it's a non-editable textField.
    if (!AccessibilityUtils2.isEditable(autoCompleteTextView)) {
      info.setClassName(Spinner.class.getName());
    }
    // Clear the hint text while it is being shown.
    if (info.isShowingHintText()) {
      info.setHintText(null);
    }
  }

  @Override
  public final void onPopulateAccessibilityEvent(@NonNull AccessibilityEvent event) {
    // Only a non-editable field behaves as a popup menu.
    if (!accessibilityManager.isEnabled() || AccessibilityUtils2.isEditable(autoCompleteTextView)) {
      return;
    }

    // True for a focus event that arrives while isDropdownOpen says open but the popup no longer
    // shows; toggling then flips the state to closed and dismisses, so isDropdownOpen matches the
    // popup again.
    final boolean focusedWhileOpen =
        (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED
            || event.getEventType() == AccessibilityEvent.TYPE_VIEW_FOCUSED)
            && isDropdownOpen
            && !autoCompleteTextView.isPopupShowing();
    if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED || focusedWhileOpen) {
      toggleDropdown();
      // The flag is set after the toggle, so a second toggleDropdown call within 300 ms of
      // lastTouchTime is swallowed instead of reversing this one.
      wasTouched = true;
      lastTouchTime = SystemClock.uptimeMillis();
    }
  }

  @Override
  public final void setUp() {
    // The show animator runs from 0 to 1 and the hide animator from 1 to 0; both feed
    // DropdownMenuOnUpdateListener, and only the hide animator also gets an animator listener.
    showAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
    showAnimator.setInterpolator(motionInterpolator);
    showAnimator.setDuration(showDuration);
    showAnimator.addUpdateListener(new DropdownMenuOnUpdateListener(this));
    hideAnimator = ValueAnimator.ofFloat(1.0F, 0.0F);
    hideAnimator.setInterpolator(motionInterpolator);
    hideAnimator.setDuration(hideDuration);
    hideAnimator.addUpdateListener(new DropdownMenuOnUpdateListener(this));
    hideAnimator.addListener(new DropdownMenuAnimatorListener(this, (byte) 1));
    accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
  }

  @Override
  public final void tearDown() {
    // Detach the listeners set in onEditTextAttached.
    if (autoCompleteTextView != null) {
      autoCompleteTextView.setOnTouchListener(null);
      autoCompleteTextView.setOnDismissListener(null);
    }
  }

  public final void toggleDropdown() {
    if (autoCompleteTextView == null) {
      return;
    }
    // Worked case: a touch at 1000 ms and a call at 1200 ms give 200, so the flag survives and is
    // consumed below. A call at 1400 ms gives 400, so the flag is cleared and the dropdown
    // toggles. A negative value, as with the initial Long.MAX_VALUE, also clears it.
    long elapsedSinceLastTouch = SystemClock.uptimeMillis() - lastTouchTime;
    if (elapsedSinceLastTouch < 0 || elapsedSinceLastTouch > TOUCH_FLAG_TIME_LEAPED) {
      wasTouched = false;
    }
    if (wasTouched) {
      wasTouched = false;
      return;
    }
    // The state flips first and the popup follows it; the field takes focus before the list is
    // shown.
    setDropdownState(!isDropdownOpen);
    if (isDropdownOpen) {
      autoCompleteTextView.requestFocus();
      autoCompleteTextView.showDropDown();
    } else {
      autoCompleteTextView.dismissDropDown();
    }
  }

  public final void setDropdownState(boolean shouldOpen) {
    // A call that asks for the current state does nothing, so the animators restart only on a real
    // change.
    if (isDropdownOpen != shouldOpen) {
      isDropdownOpen = shouldOpen;
      showAnimator.cancel();
      hideAnimator.start();
    }
  }

  @Override
  public final void refreshDropdown() {
    // With touch exploration on, close the popup of an editable field when this view is not focused.
    if (this.accessibilityManager.isTouchExplorationEnabled()
        && AccessibilityUtils2.isEditable(autoCompleteTextView)
        && !editText.hasFocus()) {
      this.autoCompleteTextView.dismissDropDown();
    }
    // The rest of the refresh is posted to the view's queue and runs later on the UI thread, after
    // this call returns.
    this.autoCompleteTextView.post(new TaggedRunnable(this, (byte) 4));
  }

  @Override
  public final boolean isModeSupported(int position) {
    // Every mode value except 0 is accepted.
    return position != 0;
  }

  @Override
  public final boolean isIconChecked() {
    // The icon's checked state mirrors isDropdownOpen, which only setDropdownState changes.
    return isDropdownOpen;
  }

  @Override
  public final View.OnFocusChangeListener getFocusChangeListener() {
    return focusChangeListener;
  }

  @Override
  public final View.OnClickListener getClickListener() {
    return dropdownClickListener;
  }

  @Override
  public final AccessibilityManager.TouchExplorationStateChangeListener getTouchExplorationListener() {
    return touchExplorationListener;
  }
}
