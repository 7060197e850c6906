/*
 * Composable Label that reads a ContentViewFactory through localContentFactory and delegates to it
 * with a remembered default function. It then registers itself to restart with the same arguments.
 */
package unnamed;

public abstract class ProgressLabels {
    public static final PolicyConfig localContentFactory;

    static {
        DefaultsProvider defaults = new DefaultsProvider(7);
        localContentFactory = new PolicyConfig(1, defaults);
    }

    public static final void Label(Integer num, ModifierChain modifier, NullaryFunction function0, UiComposer composer, int changed) {
        UiComposerImpl cv = (UiComposerImpl) composer;
        cv.startRestartGroup(1593375543);
        // 0xc30 forces bits 4, 5, 10 and 11 on. Bit 2 (value 4) is added when num changed, and bit
        // 1 (value 2) otherwise.
        int changed2 = (cv.changed(num) ? 4 : 2) | changed | 0xc30;
        NullaryFunction function02;
        // Skips only when bit 0 is clear and bits 1 and 7 are set, since 0xc30 already supplies
        // bits 4 and 10. That means num is unchanged, or bit 1 came in through changed.
        if (cv.shouldCompose(changed2 & 1, (changed2 & 0x493) != 1170)) {
            Object remembered = cv.rememberedValue();
            if (remembered == ComposerMarkers.EMPTY) {
                remembered = new DefaultsProvider(8);
                cv.updateRememberedValue(remembered);
            }
            function02 = (NullaryFunction) remembered;
            ((ContentViewFactory) cv.consume(localContentFactory)).content(num, modifier, function02, cv, changed2 & 0x1ffe);
        } else {
            cv.skipToGroupEnd();
            // When skipping, the caller's function0 is kept for the restart. When composing,
            // function0 is ignored in favour of the remembered DefaultsProvider(8).
            function02 = function0;
        }
        RestartScope endRestartGroup = cv.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original changed, not changed2.
            endRestartGroup.block = new SwitchingComposeLambda(num, modifier, function02, changed, 2);
        }
    }
}
