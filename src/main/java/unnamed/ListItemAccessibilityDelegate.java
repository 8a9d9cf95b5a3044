/*
 * Exposes the clickable children of a list item's two containers as custom accessibility actions
 * on the item itself, and routes those actions back to the matching child. Each action's id is the
 * child's view id, so building and performing agree on that key. Containers that are not
 * ViewGroups contribute nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.listitem.ListItemLayout;

public final class ListItemAccessibilityDelegate extends View.AccessibilityDelegate {

  public final ListItemLayout listItemLayout;

  public ListItemAccessibilityDelegate(ListItemLayout listItemLayout) {
    this.listItemLayout = listItemLayout;
  }

  @Override
  public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
    super.onInitializeAccessibilityNodeInfo(host, info);

    AccessibilityNodeInfoCompat compat = AccessibilityNodeInfoCompat.wrap(info);
    ListItemLayout listItemLayout = this.listItemLayout;
    // Adds actions from the layout's f and g views in that order, so f's actions are listed first.
    addClickableActions(listItemLayout.f, compat);
    addClickableActions(listItemLayout.g, compat);
  }

  @Override
  public boolean performAccessibilityAction(View host, int action, Bundle args) {
    ListItemLayout listItemLayout = this.listItemLayout;
    // f is searched first; once a child there matches, g is not tried.
    if (performChildClick(action, listItemLayout.f)
        || performChildClick(action, listItemLayout.g)) {
      return true;
    }

    // Ids that match no child, such as standard actions, fall through to the default handling.
    return super.performAccessibilityAction(host, action, args);
  }

  public static void addClickableActions(View viewContainer, AccessibilityNodeInfoCompat compat) {
    if (!(viewContainer instanceof ViewGroup)) {
      return;
    }
    ViewGroup viewGroup = (ViewGroup) viewContainer;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View view = viewGroup.getChildAt(i);
      // A child qualifies only if it is clickable, enabled, visible and has a content description,
      // which becomes the action label.
      if (view.isClickable()
          && view.getContentDescription() != null
          && view.isEnabled()
          && view.getVisibility() == View.VISIBLE) {
        AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
            new AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                view.getId(), view.getContentDescription());
        compat.addAction(action);
      }
    }
  }

  /**
   * Returns the result of performClick on the first direct child whose id matches, or false when
   * none does; deeper descendants are not checked.
   */
  public static boolean performChildClick(int action, View viewContainer) {
    if (!(viewContainer instanceof ViewGroup)) {
      return false;
    }
    ViewGroup viewGroup = (ViewGroup) viewContainer;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View view = viewGroup.getChildAt(i);
      if (view.getId() == action) {
        return view.performClick();
      }
    }
    return false;
  }
}
