/*
 * A MenuItem that holds no state: every getter returns zero, null or false, and every setter
 * ignores its argument. Code that needs a MenuItem object but no real menu entry can pass this one
 * in, as long as it does not rely on the values it set being read back.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem implements MenuItem {
    /**
     * Zero here means the item has no alphabetic shortcut; a caller matching keys against it finds
     * nothing.
     */
    @Override
    public char getAlphabeticShortcut() {
        return 0;
    }

    @Override
    public char getNumericShortcut() {
        return 0;
    }

    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    /**
     * The title is null, so anything that shows it must handle null rather than expect an empty
     * string.
     */
    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    /**
     * Returning false makes the item report itself as hidden, whatever setVisible was given
     * earlier.
     */
    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * The item always reports disabled, so code that checks isEnabled before acting never acts on
     * it.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    /**
     * Each setter returns null instead of this, so a chain such as setTitle(t).setIcon(d) throws
     * NullPointerException on the second call; set each property in its own statement.
     */
    @Override
    public MenuItem setTitle(int title) {
        return null;
    }

    @Override
    public MenuItem setTitle(CharSequence title) {
        return null;
    }

    @Override
    public MenuItem setChecked(boolean checked) {
        return null;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char alphaChar) {
        return null;
    }

    @Override
    public MenuItem setNumericShortcut(char numericChar) {
        return null;
    }

    @Override
    public MenuItem setShortcut(char numericChar, char alphaChar) {
        return null;
    }

    @Override
    public MenuItem setIcon(Drawable icon) {
        return null;
    }

    @Override
    public MenuItem setIcon(int iconRes) {
        return null;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    public MenuItem setCheckable(boolean checkable) {
        return null;
    }

    @Override
    public MenuItem setVisible(boolean visible) {
        return null;
    }

    @Override
    public MenuItem setEnabled(boolean enabled) {
        return null;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence title) {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        return null;
    }

    @Override
    public MenuItem setOnActionExpandListener(OnActionExpandListener onActionExpandListener) {
        return null;
    }

    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }

    /**
     * Nothing is stored, so the show-as-action mode has no effect.
     */
    @Override
    public void setShowAsAction(int actionEnum) {

    }

    @Override
    public MenuItem setShowAsActionFlags(int actionEnum) {
        return null;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    /**
     * False tells the caller that no action view was expanded; there is none, since getActionView
     * returns null.
     */
    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public View getActionView() {
        return null;
    }

    @Override
    public MenuItem setActionView(View view) {
        return null;
    }

    @Override
    public MenuItem setActionView(int resId) {
        return null;
    }
}
