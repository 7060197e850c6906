/*
 * Reuses the same fields for different meanings, chosen by constructor and recorded in kind. The
 * TextView constructor starts with no tint recorded. applyButtonTint and applyCheckMarkTint apply
 * any recorded tint list and mode to the target's button or check mark drawable after mutate() and
 * set that drawable back on the view. loadFromAttributes reads a compound button's drawable and
 * tint from XML. The six-argument constructor sets kind 2 and stores JSON settings, which toString
 * prints; the composition constructor sets kind 3 and stores a value that getProvidedValue reads
 * back.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import kotlinx.serialization.json.ClassDiscriminatorMode;

// Shared holder: tints compound buttons and checked text views, and also backs a JSON configuration
// and a provided composition value, depending on kind.
public final class TintHelper {
    /**
     * Set by each constructor: 2 for JSON settings, 3 for a composition value, and otherwise the
     * value passed in together with a TextView.
     */
    public final int kind;
    /**
     * Holds a ColorStateList for tinting, the class discriminator string for kind 2, or a
     * TintHolder for kind 3.
     */
    public Object tintList;
    /**
     * Holds a PorterDuff.Mode for tinting, the ClassDiscriminatorMode for kind 2, or the provided
     * value for kind 3.
     */
    public Object tintMode;
    /**
     * Tint list flag; for kind 2 it holds ignoreUnknownKeys, and for kind 3 it is the flag that
     * makes getProvidedValue return null.
     */
    public boolean hasTintList;
    /**
     * Tint mode flag; for kind 2 it holds explicitNulls, and for kind 3 the last constructor flag.
     */
    public boolean hasTintMode;
    /**
     * The view being tinted, the pretty-print indent for kind 2, or the composition for kind 3.
     */
    public final Object target;
    /**
     * Set to the given value for kind 2 and to true for kind 3; the TextView constructor leaves it
     * false.
     */
    public boolean useAlternativeNames;

    public void applyButtonTint() {
        CompoundButton button = (CompoundButton) this.target;
        Drawable buttonDrawable = button.getButtonDrawable();
        // Leaves the button untouched when it has no drawable or no tint was recorded.
        if (buttonDrawable != null && (this.hasTintList || this.hasTintMode)) {
            // Tint goes on the mutated drawable so other drawables that share its state keep their
            // colors.
            Drawable mutate = buttonDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(button.getDrawableState());
            }
            button.setButtonDrawable(mutate);
        }
    }

    public void applyCheckMarkTint() {
        // The target must be an AppCompatCheckedTextView here, or the cast fails; the steps match
        // applyButtonTint.
        AppCompatCheckedTextView checkedTextView = (AppCompatCheckedTextView) this.target;
        Drawable checkMarkDrawable = checkedTextView.getCheckMarkDrawable();
        if (checkMarkDrawable != null && (this.hasTintList || this.hasTintMode)) {
            Drawable mutate = checkMarkDrawable.mutate();
            if (this.hasTintList) {
                mutate.setTintList((ColorStateList) this.tintList);
            }
            if (this.hasTintMode) {
                mutate.setTintMode((PorterDuff.Mode) this.tintMode);
            }
            if (mutate.isStateful()) {
                mutate.setState(checkedTextView.getDrawableState());
            }
            checkedTextView.setCheckMarkDrawable(mutate);
        }
    }

    public TintHelper(androidx.compose.runtime.g composition, Object value, boolean ignoresValue, TintHolder tintHolder, boolean flag) {
        this.kind = 3;
        this.target = composition;
        // The ignore flag goes into hasTintList, and that is the flag getProvidedValue checks
        // first.
        this.hasTintList = ignoresValue;
        this.tintList = tintHolder;
        this.hasTintMode = flag;
        this.tintMode = value;
        this.useAlternativeNames = true;
    }

    public void loadFromAttributes(AttributeSet attributeSet, int i) {
        CompoundButton compoundButton = (CompoundButton) this.target;
        Context context = compoundButton.getContext();
        int[] attrs = Styleable.buttonAttrs;
        TypedArrayWrapper obtain = TypedArrayWrapper.obtain(context, attributeSet, attrs, i);
        TypedArray typedArray = (TypedArray) obtain.typedArray;
        ViewTagStore.storeAttributes(compoundButton, compoundButton.getContext(), attrs, attributeSet, (TypedArray) obtain.typedArray, i, 0);
        try {
            // Falls back to the plain button attribute when the first one is missing or can't be loaded.
            boolean buttonSet = false;
            if (typedArray.hasValue(1)) {
                int resourceId = typedArray.getResourceId(1, 0);
                // A resource id of 0 means no resource, so it is handled like an absent attribute.
                if (resourceId != 0) {
                    try {
                        compoundButton.setButtonDrawable(ActionBase.loadDrawable(resourceId, compoundButton.getContext()));
                        buttonSet = true;
                    } catch (Resources.NotFoundException unused) {
                    }
                }
            }
            if (!buttonSet && typedArray.hasValue(0)) {
                int resourceId = typedArray.getResourceId(0, 0);
                if (resourceId != 0) {
                    compoundButton.setButtonDrawable(ActionBase.loadDrawable(resourceId, compoundButton.getContext()));
                }
            }
            if (typedArray.hasValue(2)) {
                // Index 2 is the button tint list and index 3 the tint mode; both are set directly
                // on the button, not stored in this holder's fields.
                compoundButton.setButtonTintList(obtain.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                compoundButton.setButtonTintMode(TintModes.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // The finally block recycles the typed array even when loading a drawable throws.
            obtain.recycle();
        }
    }

    public Object getProvidedValue() {
        // Returns null while the ignore flag is set; otherwise a null stored value is logged and
        // passed to ThrowHelper.throwNothingValue.
        if (this.hasTintList) {
            return null;
        }
        Object value = this.tintMode;
        if (value != null) {
            return value;
        }
        DiagnosticLog.log("Unexpected form of a provided value");
        ThrowHelper.throwNothingValue();
        return null;
    }

    @Override
    public String toString() {
        // Only kind 2 has its own text, and every other kind uses Object.toString.
        switch (this.kind) {
            case 2:
                // Settings that are fixed appear as literals, and only the six stored values vary.
                return "JsonConfiguration(encodeDefaults=false, ignoreUnknownKeys=" + this.hasTintList
                        + ", isLenient=false, allowStructuredMapKeys=false, prettyPrint=false, explicitNulls=" + this.hasTintMode
                        + ", prettyPrintIndent='" + (String) this.target
                        + "', coerceInputValues=false, useArrayPolymorphism=false, classDiscriminator='" + (String) this.tintList
                        + "', allowSpecialFloatingPointValues=false, useAlternativeNames=" + this.useAlternativeNames
                        + ", namingStrategy=null, decodeEnumsCaseInsensitive=false, allowTrailingComma=false, allowComments=false, classDiscriminatorMode="
                        + (ClassDiscriminatorMode) this.tintMode + ")";
            default:
                return super.toString();
        }
    }

    public TintHelper(boolean ignoreUnknownKeys, boolean explicitNulls, String prettyPrintIndent, String classDiscriminator, boolean useAlternativeNames, ClassDiscriminatorMode classDiscriminatorMode) {
        this.kind = 2;
        // getClass() acts as a null check, so a null string or mode fails here before any field is
        // set.
        prettyPrintIndent.getClass();
        classDiscriminator.getClass();
        classDiscriminatorMode.getClass();
        this.hasTintList = ignoreUnknownKeys;
        this.hasTintMode = explicitNulls;
        this.target = prettyPrintIndent;
        this.tintList = classDiscriminator;
        this.useAlternativeNames = useAlternativeNames;
        this.tintMode = classDiscriminatorMode;
    }

    /**
     * Starts with no tint recorded, so both apply methods do nothing until the tint fields and
     * flags are filled in.
     */
    public TintHelper(TextView textView, int i) {
        this.kind = i;
        this.tintList = null;
        this.tintMode = null;
        this.hasTintList = false;
        this.hasTintMode = false;
        this.target = textView;
    }
}
