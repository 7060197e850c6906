/*
 * Implements a standalone menu item that keeps its title, shortcuts, icon, tint, intent and state
 * in plain fields without belonging to any menu. Checkable, checked, hidden and enabled states
 * share one flags int, and each setter changes its own bit while keeping the others. applyIconTint
 * runs after every icon, tint list or tint mode change, so those setters work in any order. Action
 * views, action providers and expand listeners throw UnsupportedOperationException, the item id is
 * always android.R.id.home, and all setters except setShowAsAction return the item for chaining.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class MenuItemImpl implements MenuItemCompat {
    /**
     * Bit 1 is checkable, bit 2 checked, bit 8 hidden and bit 16 enabled. A new item has every bit
     * clear, so it is visible but reports not enabled, not checkable and not checked.
     */
    public int flags;
    /**
     * Normalized through KeyEvent.normalizeMetaState when set by the two-argument shortcut
     * setters.
     */
    public int alphabeticModifiers;
    /**
     * setContentDescription and setContentDescriptionCompat both write this same field.
     */
    public CharSequence contentDescription;
    public Intent intent;
    public char numericShortcut;
    public int numericModifiers;
    /**
     * Always stored lower-cased by every setter that writes it.
     */
    public char alphabeticShortcut;
    public CharSequence title;
    /**
     * Optional, and getTitleCondensed falls back to title while this is null.
     */
    public CharSequence titleCondensed;
    public Drawable icon;
    /**
     * Must be set before setIcon(int) or setTitle(int), which resolve resources through it.
     */
    public Context context;
    /**
     * setTooltipText and setTooltipTextCompat both write this same field.
     */
    public CharSequence tooltipText;
    public ColorStateList iconTintList;
    public PorterDuff.Mode iconTintMode;
    /**
     * Together with hasIconTintMode, records whether a tint was ever requested, so applyIconTint
     * leaves the icon untouched until one is.
     */
    public boolean hasIconTint;
    public boolean hasIconTintMode;

    /**
     * Mutates the current icon and applies the recorded tint list and mode. It does nothing when
     * there is no icon or no tint has been requested, and the caller then owns the mutated
     * drawable held in icon.
     */
    public final void applyIconTint() {
        Drawable icon = this.icon;
        if (icon != null) {
            if (this.hasIconTint || this.hasIconTintMode) {
                this.icon = icon;
                // mutate gives the drawable its own state, so tinting it does not change other
                // drawables loaded from the same resource.
                Drawable mutate = icon.mutate();
                this.icon = mutate;
                if (this.hasIconTint) {
                    mutate.setTintList(this.iconTintList);
                }
                if (this.hasIconTintMode) {
                    this.icon.setTintMode(this.iconTintMode);
                }
            }
        }
    }

    @Override
    public final boolean collapseActionView() {
        return false;
    }

    @Override
    public final boolean expandActionView() {
        return false;
    }

    @Override
    public final MenuItemCompat setChooserState(ChooserState chooserState) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ActionProvider getActionProvider() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final View getActionView() {
        return null;
    }

    @Override
    public final int getAlphabeticModifiers() {
        return this.alphabeticModifiers;
    }

    @Override
    public final char getAlphabeticShortcut() {
        return this.alphabeticShortcut;
    }

    @Override
    public final CharSequence getContentDescription() {
        return this.contentDescription;
    }

    @Override
    public final int getGroupId() {
        return 0;
    }

    @Override
    public final Drawable getIcon() {
        return this.icon;
    }

    @Override
    public final ColorStateList getIconTintList() {
        return this.iconTintList;
    }

    @Override
    public final PorterDuff.Mode getIconTintMode() {
        return this.iconTintMode;
    }

    @Override
    public final Intent getIntent() {
        return this.intent;
    }

    @Override
    public final int getItemId() {
        // Every instance reports this same id, whatever it is used for.
        return android.R.id.home;
    }

    @Override
    public final ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public final int getNumericModifiers() {
        return this.numericModifiers;
    }

    @Override
    public final char getNumericShortcut() {
        return this.numericShortcut;
    }

    @Override
    public final int getOrder() {
        return 0;
    }

    @Override
    public final SubMenu getSubMenu() {
        return null;
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final CharSequence getTitleCondensed() {
        CharSequence charSequence = this.titleCondensed;
        return charSequence != null ? charSequence : this.title;
    }

    @Override
    public final CharSequence getTooltipText() {
        return this.tooltipText;
    }

    @Override
    public final boolean hasSubMenu() {
        return false;
    }

    @Override
    public final boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public final boolean isCheckable() {
        return (this.flags & 1) != 0;
    }

    @Override
    public final boolean isChecked() {
        return (this.flags & 2) != 0;
    }

    @Override
    public final boolean isEnabled() {
        return (this.flags & 16) != 0;
    }

    @Override
    public final boolean isVisible() {
        // Visibility is stored inverted: bit 8 set means hidden, so the zero default reads as
        // visible.
        return (this.flags & 8) == 0;
    }

    @Override
    public final ChooserState getChooserState() {
        return null;
    }

    @Override
    public final MenuItem setActionProvider(ActionProvider actionProvider) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setActionView(View view) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char newAlphabeticChar, int newAlphabeticModifiers) {
        // Example: 'A' is stored as 'a'.
        this.alphabeticShortcut = Character.toLowerCase(newAlphabeticChar);
        // normalizeMetaState adds the generic modifier bit when a left or right variant is given,
        // so for example META_SHIFT_LEFT_ON also gains META_SHIFT_ON.
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(newAlphabeticModifiers);
        return this;
    }

    @Override
    public final MenuItem setCheckable(boolean checkable) {
        // -2 is ~1, so only bit 1 is cleared before the new value is ORed in. For example, flags
        // 18 with checkable true becomes 19.
        this.flags = (this.flags & -2) | (checkable ? 1 : 0);
        return this;
    }

    @Override
    public final MenuItem setChecked(boolean checked) {
        // -3 is ~2. For example, flags 19 with checked false becomes 17.
        this.flags = (this.flags & -3) | (checked ? 2 : 0);
        return this;
    }

    @Override
    public final MenuItemCompat setContentDescriptionCompat(CharSequence charSequence) {
        this.contentDescription = charSequence;
        return this;
    }

    @Override
    public final MenuItem setEnabled(boolean enabled) {
        // -17 is ~16, so the other bits survive. For example, flags 3 with enabled true becomes
        // 19.
        this.flags = (this.flags & -17) | (enabled ? 16 : 0);
        return this;
    }

    @Override
    public final MenuItem setIcon(int iconRes) {
        // Loads the drawable through context, then reapplies any recorded tint to it.
        this.icon = this.context.getDrawable(iconRes);
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIconTintList(ColorStateList tintList) {
        this.iconTintList = tintList;
        // The tint counts as set even when tintList is null, and null is then passed to
        // setTintList, which clears the drawable's tint list.
        this.hasIconTint = true;
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIconTintMode(PorterDuff.Mode tintMode) {
        this.iconTintMode = tintMode;
        // Marks the mode as set, so later icons also receive it.
        this.hasIconTintMode = true;
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setIntent(Intent newIntent) {
        this.intent = newIntent;
        return this;
    }

    @Override
    public final MenuItem setNumericShortcut(char newNumericChar, int newNumericModifiers) {
        this.numericShortcut = newNumericChar;
        this.numericModifiers = KeyEvent.normalizeMetaState(newNumericModifiers);
        return this;
    }

    @Override
    public final MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener menuItemClickListener) {
        return this;
    }

    @Override
    public final MenuItem setShortcut(char newNumericChar, char newAlphabeticChar, int newNumericModifiers, int newAlphabeticModifiers) {
        this.numericShortcut = newNumericChar;
        this.numericModifiers = KeyEvent.normalizeMetaState(newNumericModifiers);
        this.alphabeticShortcut = Character.toLowerCase(newAlphabeticChar);
        this.alphabeticModifiers = KeyEvent.normalizeMetaState(newAlphabeticModifiers);
        return this;
    }

    @Override
    public final void setShowAsAction(int actionEnum) {
    }

    @Override
    public final MenuItem setShowAsActionFlags(int actionEnum) {
        return this;
    }

    @Override
    public final MenuItem setTitle(int title) {
        // The resource is resolved once through context into a String.
        this.title = this.context.getResources().getString(title);
        return this;
    }

    @Override
    public final MenuItem setTitleCondensed(CharSequence charSequence) {
        this.titleCondensed = charSequence;
        return this;
    }

    @Override
    public final MenuItemCompat setTooltipTextCompat(CharSequence charSequence) {
        this.tooltipText = charSequence;
        return this;
    }

    @Override
    public final MenuItem setVisible(boolean visible) {
        // Sets bit 8 when hiding and clears it when showing. For example, flags 16 with visible
        // false becomes 24.
        this.flags = (visible ? 0 : 8) | (this.flags & ~8);
        return this;
    }

    @Override
    public final MenuItem setContentDescription(CharSequence description) {
        this.contentDescription = description;
        return this;
    }

    @Override
    public final MenuItem setTooltipText(CharSequence charSequence) {
        this.tooltipText = charSequence;
        return this;
    }

    @Override
    public final MenuItem setActionView(int resId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final MenuItem setNumericShortcut(char newNumericChar) {
        // Only the character changes, and numericModifiers keeps its previous value.
        this.numericShortcut = newNumericChar;
        return this;
    }

    @Override
    public final MenuItem setIcon(Drawable icon) {
        // The new drawable is mutated and tinted as well if a tint was recorded earlier.
        this.icon = icon;
        applyIconTint();
        return this;
    }

    @Override
    public final MenuItem setAlphabeticShortcut(char newAlphabeticChar) {
        // Lower-cases like the two-argument form but keeps the existing alphabeticModifiers.
        this.alphabeticShortcut = Character.toLowerCase(newAlphabeticChar);
        return this;
    }

    @Override
    public final MenuItem setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    @Override
    public final MenuItem setShortcut(char newNumericChar, char newAlphabeticChar) {
        // Both modifier fields keep their previous values, and only the characters are stored,
        // with the alphabetic one lower-cased.
        this.numericShortcut = newNumericChar;
        this.alphabeticShortcut = Character.toLowerCase(newAlphabeticChar);
        return this;
    }
}
