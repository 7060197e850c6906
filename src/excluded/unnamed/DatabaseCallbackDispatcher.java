/*
 * One ValueFunction class whose invoke runs one of many unrelated bodies, picked by the variant
 * fixed at construction. The bodies cover cursor-offset ranges over text layout input, drag
 * settings, scroll steps, style item expansion, reads and deletes on the UserProfile table,
 * dependency module setup, and conversions between animation vectors and plain or packed values.
 * Bodies that read the argument cast it to the type they expect, so a wrong argument type ends in
 * ClassCastException. Throwables from any body pass through sneakyThrow unchanged.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;
import com.syvitro.kfandroid.database.dao.userprofile.UserProfileDao_Impl;

import java.util.Date;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

public final class DatabaseCallbackDispatcher implements ValueFunction {
    // Selects which of the bundled function bodies invoke() runs.
    public final int variant;

    /**
     * Variants 0 to 28 pick their own case; any other value, negative ones included, runs the
     * default branch, which expects a PackedPair.
     */
    public DatabaseCallbackDispatcher(int i) {
        this.variant = i;
    }

    /**
     * The DAO argument is not kept; such an instance always runs variant 20, the single-row
     * UserProfile read.
     */
    public DatabaseCallbackDispatcher(UserProfileDao_Impl dao) {
        this.variant = 20;
    }

    @Override
    public final Object invoke(Object obj) {
        // Catching Throwable and rethrowing through sneakyThrow lets checked exceptions from the
        // statement calls leave invoke without being declared or wrapped.
        try {
            switch (this.variant) {
                case 0: {
                    TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
                    String text = textLayoutInput.text.text;
                    long selection = textLayoutInput.selection;
                    int defaultValue = TextUtils2.defaultValue;
                    // The low 32 bits of selection serve as the cursor offset; a result of -1
                    // means no break was found, and null is returned.
                    int textFieldPreviousSymbol = SetlistMapper.findPrecedingBreak((int) (selection & 4294967295L), text);
                    if (textFieldPreviousSymbol == -1) {
                        return null;
                    }
                    // This is the distance back from the cursor to the break. With the cursor at 7
                    // and the break at 3, the result is TextRange(4, 0).
                    return new TextRange(((int) (4294967295L & textLayoutInput.selection)) - textFieldPreviousSymbol, 0);
                }
                case 1: {
                    TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
                    Integer previousWordOffset = textLayoutInput.getPreviousWordOffset();
                    if (previousWordOffset == null) {
                        return null;
                    }
                    int intValue = previousWordOffset.intValue();
                    long selection = textLayoutInput.selection;
                    int defaultValue = TextUtils2.defaultValue;
                    // Counts back to the previous word start: cursor 10 and offset 6 give
                    // TextRange(4, 0); null when there is no previous word offset.
                    return new TextRange(((int) (4294967295L & selection)) - intValue, 0);
                }
                case 2: {
                    TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
                    Integer nextWordOffset = textLayoutInput.getNextWordOffset();
                    if (nextWordOffset == null) {
                        return null;
                    }
                    int intValue = nextWordOffset.intValue();
                    long selection = textLayoutInput.selection;
                    int defaultValue = TextUtils2.defaultValue;
                    // Counts forward to the next word offset: offset 15 with cursor 10 gives
                    // TextRange(0, 5).
                    return new TextRange(0, intValue - ((int) (4294967295L & selection)));
                }
                case 3: {
                    TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
                    Integer lineStartOffset = textLayoutInput.getLineStartOffset();
                    if (lineStartOffset == null) {
                        return null;
                    }
                    int intValue = lineStartOffset.intValue();
                    long selection = textLayoutInput.selection;
                    int defaultValue = TextUtils2.defaultValue;
                    // Same arithmetic as the previous-word case, with the line start as target.
                    return new TextRange(((int) (4294967295L & selection)) - intValue, 0);
                }
                case 4: {
                    TextLayoutInput textLayoutInput = (TextLayoutInput) obj;
                    Integer lineEndOffset = textLayoutInput.getLineEndOffset();
                    if (lineEndOffset == null) {
                        return null;
                    }
                    int intValue = lineEndOffset.intValue();
                    long selection = textLayoutInput.selection;
                    int defaultValue = TextUtils2.defaultValue;
                    // Same arithmetic as the next-word case, with the line end as target.
                    return new TextRange(0, intValue - ((int) (4294967295L & selection)));
                }
                case 5: {
                    List list = (List) obj;
                    Object companion = DragConfig.Companion;
                    // Element 1 must be a Boolean, true giving Vertical, and element 0 a Float; a
                    // list with fewer than two elements throws IndexOutOfBoundsException.
                    return new DragConfig(((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, ((Float) list.get(0)).floatValue());
                }
                // Variants 6, 7, 9, 10 and 21 ignore the argument and only return
                // UnitResult.INSTANCE.
                case 6:
                    return UnitResult.INSTANCE;
                case 7:
                    return UnitResult.INSTANCE;
                // Variants 8 and 11 scroll the Scroller by 1 on each call.
                case 8:
                    ((Scroller) obj).scrollBy(1);
                    return UnitResult.INSTANCE;
                case 9:
                    return UnitResult.INSTANCE;
                case 10:
                    return UnitResult.INSTANCE;
                case 11:
                    ((Scroller) obj).scrollBy(1);
                    return UnitResult.INSTANCE;
                case 12: {
                    // A second item is added only when the item is a ClickHandler whose flags
                    // carry at least one of the four styles; every other case returns a channel
                    // holding the original item alone.
                    if (((ActionItem) obj).item instanceof ClickHandler) {
                        ActionFlags actionFlags = ((ClickHandler) ((ActionItem) obj).item).getFlags();
                        if (actionFlags != null) {
                            if (actionFlags.style != null || actionFlags.focusedStyle != null || actionFlags.hoveredStyle != null || actionFlags.pressedStyle != null) {
                                Object item = ((ActionItem) obj).item;
                                ActionFlags currentFlags = ((ClickHandler) item).getFlags();
                                ActionStyle style;
                                // Flags are read again here; when they or their base style are
                                // null a default ActionStyle is built, so the added item, spanning
                                // the same start and end, always gets a non-null style.
                                if (currentFlags == null || (style = currentFlags.style) == null) {
                                    style = new ActionStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                                }
                                return ChannelFactory.create(new ActionItem[]{(ActionItem) obj, new ActionItem(((ActionItem) obj).start, ((ActionItem) obj).end, style)});
                            }
                        }
                        return ChannelFactory.create(new ActionItem[]{(ActionItem) obj});
                    }
                    return ChannelFactory.create(new ActionItem[]{(ActionItem) obj});
                }
                case 13:
                    ((PropertyReceiver) obj).set(androidx.compose.ui.semantics.d.B, UnitResult.INSTANCE);
                    return UnitResult.INSTANCE;
                case 14:
                    return Boolean.TRUE;
                case 15: {
                    SqliteStatement sqliteStatement = (SqliteStatement) obj;
                    return Boolean.valueOf(sqliteStatement.step());
                }
                case 16: {
                    androidx.compose.animation.core.e animation = (androidx.compose.animation.core.e) obj;
                    // m is recorded before the observer runs so a change made during the callback
                    // is detected. When it changed and progress exists, a play time beyond the new
                    // value calls u1; otherwise progress takes the new duration and, with no
                    // target, remainingTime is rounded from (1 - fractionAt(0)) times m, for
                    // example 0.25 and 400 give 300. Without progress, a nonzero new value calls
                    // z1.
                    long oldDuration = animation.m;
                    DurationObserver observer = animation.o;
                    if (observer != null) {
                        observer.onChanged(animation, androidx.compose.animation.core.h.a, animation.n);
                    }
                    long newDuration = animation.m;
                    if (oldDuration != newDuration) {
                        AnimationProgress progress = animation.v;
                        if (progress != null) {
                            if (progress.playTime > newDuration) {
                                animation.u1();
                            } else {
                                progress.duration = newDuration;
                                if (progress.target == null) {
                                    progress.remainingTime = RoomFlows.roundToLong((1.0d - progress.spec.fractionAt(0)) * animation.m);
                                }
                            }
                        } else if (newDuration != 0) {
                            animation.z1();
                        }
                    }
                    return UnitResult.INSTANCE;
                }
                case 17: {
                    SqliteStatement sqliteStatement = (SqliteStatement) obj;
                    SetBuilder builder = new SetBuilder<>();
                    // Each row's column 0 is narrowed to int and added to a set, so repeated
                    // values appear once.
                    while (sqliteStatement.step()) {
                        builder.add(Integer.valueOf((int) sqliteStatement.getLong(0)));
                    }
                    return ViewUtils.build(builder);
                }
                case 18: {
                    DependencyModule module = (DependencyModule) obj;
                    // Registers four singletons built by SingletonDefinitions variants 26 to 29
                    // and one factory definition for ApiService, all keyed by
                    // LifecycleState.rootKey, then appends five other modules to module.modules.
                    SingletonDefinitions definitionFactory = new SingletonDefinitions(26);
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.a;
                    InstanceFactory instanceFactory = new InstanceFactory(new BeanDefinition(LifecycleState.rootKey, Reflection.getOrCreateKotlinClass(SongRepository.class), null, definitionFactory, kind, emptyList), 0);
                    module.add(instanceFactory);
                    SingletonDefinitions definitionFactory2 = new SingletonDefinitions(27);
                    InstanceFactory instanceFactory2 = new InstanceFactory(new BeanDefinition(LifecycleState.rootKey, Reflection.getOrCreateKotlinClass(ImageLoader.class), null, definitionFactory2, kind, emptyList), 0);
                    module.add(instanceFactory2);
                    SingletonDefinitions definitionFactory3 = new SingletonDefinitions(28);
                    InstanceFactory instanceFactory3 = new InstanceFactory(new BeanDefinition(LifecycleState.rootKey, Reflection.getOrCreateKotlinClass(SettingsRepository.class), null, definitionFactory3, kind, emptyList), 0);
                    module.add(instanceFactory3);
                    SingletonDefinitions definitionFactory4 = new SingletonDefinitions(29);
                    InstanceFactory instanceFactory4 = new InstanceFactory(new BeanDefinition(LifecycleState.rootKey, Reflection.getOrCreateKotlinClass(EmptySetHolder.class), null, definitionFactory4, kind, emptyList), 0);
                    module.add(instanceFactory4);
                    FactoryDefinitions factoryDefinitions = new FactoryDefinitions(0);
                    Kind factoryKind = Kind.Factory;
                    module.add(new ResultAdapter(new BeanDefinition(LifecycleState.rootKey, Reflection.getOrCreateKotlinClass(ApiService.class), null, factoryDefinitions, factoryKind, emptyList), 0));
                    DependencyModule[] includes = {NetworkModule.module, ProviderRegistry.registry, StorageModule.module, AuthModule.module, ViewModelModule.module};
                    CollectionUtils.addAll(module.modules, includes);
                    return UnitResult.INSTANCE;
                }
                case 19: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    // Deletes every UserProfile row; the finally block closes the statement even
                    // when step throws.
                    SqliteStatement statement = connection.prepare("DELETE FROM UserProfile");
                    try {
                        statement.step();
                        return UnitResult.INSTANCE;
                    } finally {
                        statement.close();
                    }
                }
                case 20: {
                    SQLiteConnection connection = (SQLiteConnection) obj;
                    SqliteStatement statement = connection.prepare("SELECT * FROM UserProfile LIMIT 1");
                    UserProfile userProfile;
                    try {
                        // Column indexes are resolved by name once, before stepping, and reused
                        // for reading the row.
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(statement, "login");
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(statement, "email");
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(statement, "lastName");
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(statement, "firstName");
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(statement, "birthday");
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(statement, "parentalControl");
                        int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(statement, "subscriptionType");
                        int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(statement, "hasRecurringSubscription");
                        int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(statement, "hasPermanentRemote");
                        int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(statement, "hasExtendedCatalog");
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(statement, "showExtendedCatalog");
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(statement, "subscription_current_product");
                        int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(statement, "subscription_current_startDate");
                        int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(statement, "subscription_current_endDate");
                        int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(statement, "subscription_next_product");
                        int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(statement, "subscription_next_startDate");
                        int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(statement, "subscription_next_endDate");
                        // Only the first row is read; with no row the result is null.
                        if (statement.step()) {
                            int id = (int) statement.getLong(columnIndexOrThrow);
                            String login = statement.getText(columnIndexOrThrow2);
                            String email = statement.getText(columnIndexOrThrow3);
                            String lastName = statement.getText(columnIndexOrThrow4);
                            String firstName = statement.getText(columnIndexOrThrow5);
                            String birthday = statement.getText(columnIndexOrThrow6);
                            // Integer columns become booleans by testing for nonzero, so any value
                            // other than 0, such as 2, counts as true.
                            boolean parentalControl = ((int) statement.getLong(columnIndexOrThrow7)) != 0;
                            SubscriptionOriginEnum subscriptionType = UserProfileDao_Impl.toSubscriptionOriginEnum(statement.getText(columnIndexOrThrow8));
                            boolean hasRecurringSubscription = ((int) statement.getLong(columnIndexOrThrow9)) != 0;
                            boolean hasPermanentRemote = ((int) statement.getLong(columnIndexOrThrow10)) != 0;
                            boolean hasExtendedCatalog = ((int) statement.getLong(columnIndexOrThrow11)) != 0;
                            boolean showExtendedCatalog = ((int) statement.getLong(columnIndexOrThrow12)) != 0;
                            SubscriptionPeriod currentSubscription;
                            // The current subscription is null only when its product, start and
                            // end columns are all null; if any is set, a null date result throws
                            // IllegalStateException.
                            if (statement.isNull(columnIndexOrThrow13) && statement.isNull(columnIndexOrThrow14) && statement.isNull(columnIndexOrThrow15)) {
                                currentSubscription = null;
                            } else {
                                int currentProduct = (int) statement.getLong(columnIndexOrThrow13);
                                Date currentStart = AppUtils.millisToDate(statement.isNull(columnIndexOrThrow14) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow14)));
                                if (currentStart == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                }
                                Date currentEnd = AppUtils.millisToDate(statement.isNull(columnIndexOrThrow15) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow15)));
                                if (currentEnd == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                }
                                currentSubscription = new SubscriptionPeriod(currentProduct, currentStart, currentEnd);
                            }
                            SubscriptionPeriod nextSubscription;
                            // The next subscription follows the same all-null rule over its own
                            // three columns.
                            if (statement.isNull(columnIndexOrThrow16) && statement.isNull(columnIndexOrThrow17) && statement.isNull(columnIndexOrThrow18)) {
                                nextSubscription = null;
                            } else {
                                int nextProduct = (int) statement.getLong(columnIndexOrThrow16);
                                Date nextStart = AppUtils.millisToDate(statement.isNull(columnIndexOrThrow17) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow17)));
                                if (nextStart == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                }
                                Date nextEnd = AppUtils.millisToDate(statement.isNull(columnIndexOrThrow18) ? null : Long.valueOf(statement.getLong(columnIndexOrThrow18)));
                                if (nextEnd == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
                                }
                                nextSubscription = new SubscriptionPeriod(nextProduct, nextStart, nextEnd);
                            }
                            userProfile = new UserProfile(id, login, email, lastName, firstName, birthday, parentalControl, subscriptionType, hasRecurringSubscription, currentSubscription, nextSubscription, hasPermanentRemote, hasExtendedCatalog, showExtendedCatalog);
                        } else {
                            userProfile = null;
                        }
                    } finally {
                        // The statement is closed before the profile is returned, whether or not
                        // reading succeeded.
                        statement.close();
                    }
                    return userProfile;
                }
                case 21:
                    return UnitResult.INSTANCE;
                case 22:
                    return new AnimationVector1D(((Float) obj).floatValue());
                case 23:
                    // Ints convert to float exactly only up to 2^24; 16777217 becomes 16777216.
                    return new AnimationVector1D(((Integer) obj).intValue());
                case 24:
                    // The cast truncates toward zero: 2.9 becomes 2, -2.9 becomes -2, and NaN
                    // becomes 0.
                    return Integer.valueOf((int) ((AnimationVector1D) obj).value);
                case 25:
                    return new AnimationVector1D(((Dp) obj).value);
                case 26:
                    return new Dp((((AnimationVector1D) obj).value));
                case 27: {
                    PackedVector packedVector = (PackedVector) obj;
                    // The high 32 bits carry the first float's bits and the low 32 bits the
                    // second's, the reverse of variant 28.
                    return new FloatPair(Float.intBitsToFloat((int) (packedVector.packedValue >> 32)), Float.intBitsToFloat((int) (packedVector.packedValue & 4294967295L)));
                }
                case 28: {
                    FloatPair floatPair = (FloatPair) obj;
                    // The mask keeps the second float in the low half; without it a negative value
                    // such as -1.0f would sign-extend when widened to long and set every high bit,
                    // overwriting the first float.
                    return new PackedVector((((long) Float.floatToRawIntBits(floatPair.first)) << 32) | (Float.floatToRawIntBits(floatPair.second) & 4294967295L));
                }
                default: {
                    PackedPair packedPair = (PackedPair) obj;
                    // Unpacks a PackedPair the same way variant 27 unpacks a PackedVector.
                    return new FloatPair(Float.intBitsToFloat((int) (packedPair.packedValue >> 32)), Float.intBitsToFloat((int) (packedPair.packedValue & 4294967295L)));
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (for example from closing a statement) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
