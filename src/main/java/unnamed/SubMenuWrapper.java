/*
 * Presents a SupportSubMenu as a framework SubMenu. Header and icon setters forward to the wrapped
 * menu and return this wrapper, and getItem passes the support item through the inherited b
 * method. The constructor also hands the context and menu to cq4.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import androidx.core.internal.view.SupportSubMenu;

public final class SubMenuWrapper
extends cq4
implements SubMenu {
    /**
     * Kept as its own field with the SubMenu-specific type, while cq4 receives the same object.
     */
    public final SupportSubMenu supportSubMenu;

    public SubMenuWrapper(Context context, SupportSubMenu supportSubMenu) {
        super(context, supportSubMenu);
        this.supportSubMenu = supportSubMenu;
    }

    @Override
    public final void clearHeader() {
        this.supportSubMenu.clearHeader();
    }

    @Override
    public final MenuItem getItem() {
        return this.b(this.supportSubMenu.getItem());
    }

    @Override
    public final SubMenu setHeaderIcon(int iconRes) {
        this.supportSubMenu.setHeaderIcon(iconRes);
        // Returning this rather than the wrapped menu's result keeps chained calls on the
        // framework SubMenu type.
        return this;
    }

    @Override
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.supportSubMenu.setHeaderIcon(drawable);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(int titleRes) {
        this.supportSubMenu.setHeaderTitle(titleRes);
        return this;
    }

    @Override
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.supportSubMenu.setHeaderTitle(charSequence);
        return this;
    }

    @Override
    public final SubMenu setHeaderView(View view) {
        this.supportSubMenu.setHeaderView(view);
        return this;
    }

    @Override
    public final SubMenu setIcon(int iconRes) {
        this.supportSubMenu.setIcon(iconRes);
        return this;
    }

    @Override
    public final SubMenu setIcon(Drawable drawable) {
        this.supportSubMenu.setIcon(drawable);
        return this;
    }
}
