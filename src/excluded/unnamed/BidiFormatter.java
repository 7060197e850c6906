/*
 * Decides how text of unknown direction should be set inside a left-to-right or right-to-left
 * context. entryDirection and exitDirection classify characters by their Unicode bidirectional
 * class while tracking how deep they sit inside embedding and override controls, to find the
 * direction at the start and at the end of the text. wrap combines those results with
 * text-direction heuristics to add directional marks around the text and, when the text's
 * direction differs from the context, an embedding pair. The two shared instances differ only in
 * mIsRtlContext.
 */
package unnamed;

import android.text.SpannableStringBuilder;

public final class BidiFormatter {
    public static final String LRM_STRING;
    public static final String RLM_STRING;
    public static final BidiFormatter DEFAULT_LTR_INSTANCE;
    public static final BidiFormatter DEFAULT_RTL_INSTANCE;
    /**
     * True for a right-to-left context; it decides which mark wrap adds and which of its branches
     * apply.
     */
    public final boolean mIsRtlContext;

    static {
        TextDirectionCheck defaultHeuristic = TextDirections.DEFAULT;
        // U+200E and U+200F, the Unicode left-to-right and right-to-left marks.
        LRM_STRING = Character.toString((char) 8206);
        RLM_STRING = Character.toString((char) 8207);
        DEFAULT_LTR_INSTANCE = new BidiFormatter(false);
        DEFAULT_RTL_INSTANCE = new BidiFormatter(true);
    }

    public BidiFormatter(boolean isRtlContext) {
        TextDirectionCheck textDirectionHeuristic = TextDirections.LTR;
        this.mIsRtlContext = isRtlContext;
    }

    // Scans forward to the first strong character; returns -1 for LTR, 1 for RTL, 0 if unknown.
    public static int entryDirection(CharSequence sequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(sequence);
        scanner.charIndex = 0;
        int firstStrongLevel = 0;
        int levelDirection = 0;
        int level = 0;
        // The directionality values are Character constants: 0 left-to-right, 1 and 2
        // right-to-left, 9 boundary neutral (skipped), 14 and 15 left-to-right embedding and
        // override, 16 and 17 right-to-left embedding and override, 18 pop directional format.
        while (true) {
            int index = scanner.charIndex;
            if (index >= scanner.length || firstStrongLevel != 0) {
                break;
            }
            CharSequence text = scanner.text;
            boolean highSurrogate = Character.isHighSurrogate(scanner.lastChar = text.charAt(index));
            int current = scanner.charIndex;
            byte directionality;
            // A high surrogate is read as a whole code point, and charIndex moves past every char
            // of it.
            if (highSurrogate) {
                int codePointAt = Character.codePointAt(text, current);
                int start = scanner.charIndex;
                scanner.charIndex = Character.charCount(codePointAt) + start;
                directionality = Character.getDirectionality(codePointAt);
            } else {
                current++;
                scanner.charIndex = current;
                char lastChar = scanner.lastChar;
                // Characters below U+0700 take their class from the scanner's cache table instead
                // of Character.getDirectionality.
                if (lastChar < '\u0700') {
                    directionality = DirectionalityScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            level++;
                            levelDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            level++;
                            levelDirection = 1;
                            continue;
                        case 18:
                            level--;
                            levelDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (level == 0) {
                    return 1;
                }
            } else if (level == 0) {
                return -1;
            }
            // Any class not handled above, or a strong character inside an embedding, ends up
            // here: at level 0 the scan goes on, otherwise it stops. Example: U+202B then 'a'
            // leaves level 1 and levelDirection 1, so 1 is returned.
            firstStrongLevel = level;
        }
        if (firstStrongLevel != 0) {
            if (levelDirection != 0) {
                return levelDirection;
            }
            // Walk back to find the embedding that opened the first strong character's level.
            while (scanner.charIndex > 0) {
                // Walking back, a pop means entering an embedding from its end, so the level
                // rises; an opener at the first strong level decides the result, and a deeper
                // opener lowers the level.
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstStrongLevel == level) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstStrongLevel == level) {
                            return 1;
                        }
                        break;
                    case 18:
                        level++;
                        continue;
                    default:
                        continue;
                }
                level--;
            }
        }
        return 0;
    }

    // Scans backward from the end to the last strong character; returns -1 for LTR, 1 for RTL, 0 if unknown.
    public static int exitDirection(CharSequence sequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(sequence);
        scanner.charIndex = scanner.length;
        int level = 0;
        outer:
        while (true) {
            // lastNonEmptyLevel is the level of the last non-neutral character met; continue outer
            // restarts the loop to set it when such a character appears while it is still 0.
            int lastNonEmptyLevel = level;
            while (scanner.charIndex > 0) {
                byte directionality = scanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    // An opener at the level of the last content decides the
                                    // direction; otherwise it closes a deeper embedding and the
                                    // level drops. Example: for "abc", U+202B, a Hebrew letter,
                                    // U+202C, the pop gives level 1, the letter sets
                                    // lastNonEmptyLevel to 1, and U+202B returns 1.
                                    if (lastNonEmptyLevel == level) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastNonEmptyLevel == level) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    level++;
                                    continue;
                                default:
                                    if (lastNonEmptyLevel == 0) {
                                        continue outer;
                                    }
                                    continue;
                            }
                            level--;
                        }
                        continue;
                    }
                    if (level != 0) {
                        if (lastNonEmptyLevel == 0) {
                            continue outer;
                        }
                        continue;
                    }
                    return 1;
                }
                if (level == 0) {
                    return -1;
                }
                if (lastNonEmptyLevel == 0) {
                    continue outer;
                }
            }
            // Reaching the start undecided, as with empty text, gives 0.
            return 0;
        }
    }

    /**
     * Returns null for null input. Example in a left-to-right context with Hebrew text:
     * entryDirection gives 1, so LRM is prepended; if the default heuristic judges the text
     * right-to-left it is enclosed in U+202B and U+202C; exitDirection gives 1, so LRM is appended
     * as well.
     */
    public final SpannableStringBuilder wrap(CharSequence charSequence) {
        TextDirectionCheck textDirectionHeuristic = TextDirections.DEFAULT;
        if (charSequence == null) {
            return null;
        }
        boolean isRtlText = textDirectionHeuristic.isRtl(charSequence, charSequence.length());
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        boolean beforeIsRtl = (isRtlText ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
        String str = "";
        // Prefix rule: in a left-to-right context LRM when the text is judged right-to-left or
        // starts right-to-left; in a right-to-left context RLM when it is not judged right-to-left
        // or starts left-to-right; otherwise nothing.
        spannableStringBuilder.append((!this.mIsRtlContext && (beforeIsRtl || entryDirection(charSequence) == 1)) ? LRM_STRING : (this.mIsRtlContext && (!beforeIsRtl || entryDirection(charSequence) == -1)) ? RLM_STRING : "");
        if (isRtlText != this.mIsRtlContext) {
            // U+202B or U+202A opens a right-to-left or left-to-right embedding, and U+202C closes
            // it.
            spannableStringBuilder.append(isRtlText ? (char) 8235 : (char) 8234);
            spannableStringBuilder.append(charSequence);
            spannableStringBuilder.append((char) 8236);
        } else {
            spannableStringBuilder.append(charSequence);
        }
        boolean afterIsRtl = (isRtlText ? TextDirections.RTL : TextDirections.LTR).isRtl(charSequence, charSequence.length());
        // Suffix rule, using exitDirection: in a left-to-right context LRM when the text is judged
        // right-to-left or ends right-to-left; in a right-to-left context RLM when it is not
        // judged right-to-left or ends left-to-right; otherwise str stays empty.
        if (this.mIsRtlContext || (!afterIsRtl && exitDirection(charSequence) != 1)) {
            if (this.mIsRtlContext && (!afterIsRtl || exitDirection(charSequence) == -1)) {
                str = RLM_STRING;
            }
            spannableStringBuilder.append(str);
            return spannableStringBuilder;
        }
        str = LRM_STRING;
        spannableStringBuilder.append(str);
        return spannableStringBuilder;
    }
}
