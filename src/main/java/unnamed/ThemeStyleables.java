/*
 * Static int arrays of attribute resource IDs in styleable form. When one is passed to
 * obtainStyledAttributes, each TypedArray index is the position of an ID in that array, so
 * reordering entries changes what every index reads.
 */
package unnamed;

public abstract class ThemeStyleables {
    public static final int[] toolbarAttrs = {16843534, 2130969939};
    public static final int[] emptyAttrs = {16843247, 16843248, 16843249, 2130969059, 2130970081, 2130970082};
    public static final int[] commonAttrs = {16843250, 16843251, 16843252, 16843253, 16843254, 16843255, 2130969052, 2130969053,
            2130969054, 2130969058, 2130969717, 2130969827};
    /**
     * The single ID here is also the last entry of pickerAttrs.
     */
    public static final int[] dialogAttrs = {2130970324};
    public static final int[] pickerAttrs = {16842930, 16843256, 2130969126, 2130969127, 2130970324};
    /**
     * The first four entries of pickerAttrs, in the same order.
     */
    public static final int[] gridAttrs = {16842930, 16843256, 2130969126, 2130969127};
    public static final int[] listAttrs = {16842754, 16842765, 16842766, 16842994, 16843233, 16843238, 16843240, 16843241,
            16843242, 16843243, 16843244, 16843245, 16843246, 16843491, 16844124, 16844129, 2130968630, 2130968632,
            2130969040, 2130969044, 2130969110, 2130969112, 2130969253, 2130969358, 2130969364, 2130969408, 2130969443,
            2130969462, 2130969745, 2130969778, 2130969938, 2130969969, 2130970003, 2130970080, 2130970252, 2130970351};
    public static final int[] tabAttrs = {16842994, 16843049, 16843050, 2130968631};
    /**
     * Same four IDs as tabAttrs.
     */
    public static final int[] chipAttrs = {16842994, 16843049, 16843050, 2130968631};
    public static final int[] sheetAttrs = {16843239, 2130969399, 2130969746};
    public static final int[] cardAttrs = {16843039, 16843040, 2130969632, 2130969637};
    public static final int[] buttonAttrs = {16842994, 16843062, 2130968625, 2130969645, 2130969935, 2130969978, 2130970318};
    public static final int[] fabAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969059, 2130970081, 2130970082,
            2130970091, 2130970092};
    /**
     * Same ten IDs as fabAttrs.
     */
    public static final int[] navAttrs = {16843247, 16843248, 16843249, 16843627, 16843628, 2130969059, 2130970081, 2130970082,
            2130970091, 2130970092};
}
