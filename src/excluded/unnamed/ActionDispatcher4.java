/*
 * A single function object whose behaviour is chosen by the integer type fixed at construction;
 * invoke switches on it to run one of thirty unrelated small lambdas (codes 0 to 28 plus a
 * default). The branches cover view filtering, mapping a session to a subscription level,
 * unwrapping a Context, SQL reads and deletes on the AudioChannel, catalog and song tables,
 * dependency-injection module registration, platform style selection and string formatting. Each
 * branch casts its argument to the type it expects, so a caller must pair a type code with the
 * matching input or get a ClassCastException. Branches that only have side effects return
 * UnitValue.INSTANCE, and any throwable leaves through sneakyThrow unchecked.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.syvitro.android_shared.shared_billing_data.models.SubscriptionOriginEnum;
import com.syvitro.kfandroid.AbstractInfoDialogFragment;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel;
import com.syvitro.kfandroid.data.model.song.SongId;
import com.syvitro.kfandroid.input_audio.core.InputAudioModuleKt;
import com.syvitro.kfandroid.presentation.viewmodel.auth.KaraFunAuthViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

public final class ActionDispatcher4 implements Mapper {
    /**
     * Selects the branch invoke runs; codes 0 to 28 have explicit cases and any other value falls
     * to the default, which expects an XmlNamespace.
     */
    public final int type;

    public ActionDispatcher4(int i2) {
        this.type = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in one try so checked exceptions from the database and
        // registration calls can leave invoke, which declares none, without being wrapped.
        try {
            switch (this.type) {
                case 0: {
                    View view = (View) obj;
                    DelegatedProperty[] properties = AbstractInfoDialogFragment.delegatedProperties;
                    // The instanceof test runs first, so views that are not TextView are rejected
                    // without calling ViewUtils.isEligible; a null view gives false.
                    return (view instanceof TextView) && ViewUtils.isEligible(view);
                }
                case 1: {
                    KFSession kFSession = (KFSession) obj;
                    SubscriptionLevel subscriptionLevel;
                    if (kFSession != null) {
                        // Checks run in priority order: verified gives BUSINESS before subscriber
                        // gives PRO before isPlanOne gives PREMIUM, otherwise NONE. For example a
                        // session that is both verified and a subscriber maps to BUSINESS, not
                        // PRO.
                        subscriptionLevel = kFSession.isVerified ? SubscriptionLevel.BUSINESS : kFSession.isSubscriber ? SubscriptionLevel.PRO : kFSession.isPlanOne() ? SubscriptionLevel.PREMIUM : SubscriptionLevel.NONE;
                    } else {
                        subscriptionLevel = null;
                    }
                    // A null session yields Pair(null, null); otherwise the second value is the
                    // boxed userId next to the computed level.
                    return new Pair(subscriptionLevel, kFSession != null ? Integer.valueOf(kFSession.userId) : null);
                }
                case 2: {
                    // Cases 2, 3, 10, 13, 17, 18 and 25 only cast their argument and return
                    // UnitValue.INSTANCE, so their one effect is the type check on the input.
                    SemanticsScope semantics = (SemanticsScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    SemanticsScope semantics2 = (SemanticsScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    Context it = (Context) obj;
                    // Unwraps exactly one level: a ContextWrapper yields its base context and any
                    // other Context yields null, so applying it repeatedly walks a wrapper chain
                    // until it reaches null.
                    return (!(it instanceof ContextWrapper) ? null : ((ContextWrapper) it).getBaseContext());
                }
                case 5:
                    // Keeps every entry that is not a HiddenEntry; a null argument passes the cast
                    // and the instanceof test is false, so null gives true.
                    return !(((ListEntry) obj) instanceof HiddenEntry);
                case 6: {
                    Pair pair = (Pair) obj;
                    Object obj2 = pair.a;
                    Object obj3 = pair.d;
                    StringBuilder sb = new StringBuilder();
                    // Formats the pair as first=second through string concatenation, so null parts
                    // print as null; for example a pair of "k" and 3 gives "k=3".
                    sb.append(obj2 + "=" + obj3);
                    return sb.toString();
                }
                case 7: {
                    PainterProvider painter = (PainterProvider) obj;
                    // Returns its argument unchanged; the cast only enforces the input type.
                    return painter;
                }
                case 8: {
                    DbConnection _connection = (DbConnection) obj;
                    String sql = "SELECT * FROM AudioChannel ORDER BY stream_index ASC";
                    // Reads every AudioChannel row ordered by stream_index ascending. Column
                    // positions are looked up by name once before the loop, so the order of
                    // columns under SELECT * does not matter, and a missing column throws before
                    // any row is read.
                    final SqliteStatement _stmt = _connection.prepare(sql);
                    try {
                        final int _columnIndexOfStreamIndex = StatementUtil.getColumnIndexOrThrow(_stmt, "stream_index");
                        final int _columnIndexOfName = StatementUtil.getColumnIndexOrThrow(_stmt, "name");
                        final int _columnIndexOfIsActive = StatementUtil.getColumnIndexOrThrow(_stmt, "is_active");
                        final int _columnIndexOfColor = StatementUtil.getColumnIndexOrThrow(_stmt, "color");
                        final int _columnIndexOfReverbMix = StatementUtil.getColumnIndexOrThrow(_stmt, "reverb_mix");
                        final int _columnIndexOfEchoMix = StatementUtil.getColumnIndexOrThrow(_stmt, "echo_mix");
                        final List<AudioChannelEntity> _result = new ArrayList<AudioChannelEntity>();
                        while (_stmt.step()) {
                            final AudioChannelEntity _item;
                            final int _tmpStreamIndex;
                            // stream_index is read as a long and narrowed to int, so a value
                            // beyond int range wraps.
                            _tmpStreamIndex = (int) (_stmt.getLong(_columnIndexOfStreamIndex));
                            final String _tmpName;
                            _tmpName = _stmt.getText(_columnIndexOfName);
                            final boolean _tmpIsActive;
                            final int _tmp;
                            _tmp = (int) (_stmt.getLong(_columnIndexOfIsActive));
                            // is_active is stored as an integer; any nonzero value, not just 1,
                            // maps to true.
                            _tmpIsActive = _tmp != 0;
                            final int _tmpColor;
                            _tmpColor = (int) (_stmt.getLong(_columnIndexOfColor));
                            final float _tmpReverbMix;
                            // Both mix levels are stored as doubles and narrowed to float, losing
                            // precision past float range.
                            _tmpReverbMix = (float) (_stmt.getDouble(_columnIndexOfReverbMix));
                            final float _tmpEchoMix;
                            _tmpEchoMix = (float) (_stmt.getDouble(_columnIndexOfEchoMix));
                            _item = new AudioChannelEntity(_tmpStreamIndex,_tmpName,_tmpIsActive,_tmpColor,_tmpReverbMix,_tmpEchoMix);
                            _result.add(_item);
                        }
                        return _result;
                    } finally {
                        // The finally closes the statement on both normal return and exceptions,
                        // including a missing-column failure above.
                        _stmt.close();
                    }
                }
                case 9: {
                    DbConnection it2 = (DbConnection) obj;
                    String sql2 = "DELETE FROM AudioChannel";
                    final SqliteStatement _stmt2 = it2.prepare(sql2);
                    try {
                        // A single step executes the delete; no rows are read, so its result is
                        // ignored.
                        _stmt2.step();
                    } finally {
                        _stmt2.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    Integer it3 = (Integer) obj;
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    DiModule module = (DiModule) obj;
                    // Registers ServiceImpl as a singleton in the root scope, built by
                    // DependencyFactory code 6, and tries to bind ServiceContract as a secondary
                    // type.
                    DependencyFactory definition = new DependencyFactory(6);
                    Kind kind = Kind.Singleton;
                    DefinitionEntry beanDefinition = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(ServiceImpl.class), null, definition, kind, EmptyList.a);
                    SingletonFactory instanceFactory = StringFormatter.singleFactory(beanDefinition, module);
                    Class cls = ServiceContract.class;
                    ArrayList arrayList = beanDefinition.secondaryTypes;
                    if (!StringFormatter.bindSecondary(cls, arrayList, beanDefinition, null, null)) {
                        // The primary type is indexed only when bindSecondary returns false.
                        module.indexPrimaryType(instanceFactory);
                    }
                    if (!arrayList.isEmpty()) {
                        // Secondary-type indexing runs whenever the definition's secondaryTypes
                        // list is non-empty, independent of the branch above.
                        module.indexSecondaryTypes(instanceFactory);
                    }
                    if (beanDefinition.createdAtStart) {
                        // The factory joins eagerInstances only when the definition is flagged
                        // createdAtStart; otherwise it is built on first request.
                        module.eagerInstances.add(instanceFactory);
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    DiModule module2 = (DiModule) obj;
                    // Every definition in this case uses Kind.Factory, so a new instance is
                    // created on each request, and each is wrapped in ResultAdapter and indexed
                    // under its primary type only. The number passed to DependencyFactory or
                    // ScreenLambdaDispatcher selects the builder lambda for that class, so each
                    // code must stay paired with its class.
                    DependencyFactory definition2 = new DependencyFactory(13);
                    Kind kindFactory = Kind.Factory;
                    DefinitionEntry beanDefinition2 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.settings.queue.QueueSettingsViewModel.class), null, definition2, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition2, 0));


                    DependencyFactory definition3 = new DependencyFactory(14);
                    DefinitionEntry beanDefinition3 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.settings.account.AccountViewModel.class), null, definition3, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition3, 0));


                    DependencyFactory definition4 = new DependencyFactory(15);
                    DefinitionEntry beanDefinition4 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.settings.account.DeleteAccountViewModel.class), null, definition4, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition4, 0));


                    DependencyFactory definition5 = new DependencyFactory(16);
                    DefinitionEntry beanDefinition5 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteViewModel.class), null, definition5, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition5, 0));


                    DependencyFactory definition6 = new DependencyFactory(17);
                    DefinitionEntry beanDefinition6 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemotePermissionsViewModel.class), null, definition6, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition6, 0));


                    DependencyFactory definition7 = new DependencyFactory(18);
                    DefinitionEntry beanDefinition7 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.settings.remote.RemoteContentPermissionsViewModel.class), null, definition7, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition7, 0));

                    DependencyFactory definition8 = new DependencyFactory(19);
                    DefinitionEntry beanDefinition8 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(FeatureViewModel.class), null, definition8, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition8, 0));

                    DependencyFactory definition9 = new DependencyFactory(20);
                    DefinitionEntry beanDefinition9 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(ScreenStateViewModel.class), null, definition9, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition9, 0));

                    DependencyFactory definition10 = new DependencyFactory(21);
                    DefinitionEntry beanDefinition10 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(ContentViewModel.class), null, definition10, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition10, 0));

                    DependencyFactory definition11 = new DependencyFactory(10);
                    DefinitionEntry beanDefinition11 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.songs.LyricsViewModel.class), null, definition11, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition11, 0));

                    DependencyFactory definition12 = new DependencyFactory(11);
                    DefinitionEntry beanDefinition12 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(ControlsViewModel.class), null, definition12, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition12, 0));

                    DependencyFactory definition13 = new DependencyFactory(12);
                    DefinitionEntry beanDefinition13 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.settings.audio.AudioSettingViewModel.class), null, definition13, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition13, 0));

                    // This definition and the one for UiModeManager take their builder from
                    // ScreenLambdaDispatcher rather than DependencyFactory, so their codes count
                    // in that class's numbering.
                    ScreenLambdaDispatcher definition14 = new ScreenLambdaDispatcher(2);
                    DefinitionEntry beanDefinition14 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(KaraFunAuthViewModel.class), null, definition14, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition14, 0));

                    DependencyFactory definition15 = new DependencyFactory(7);
                    DefinitionEntry beanDefinition15 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(DialogViewModel.class), null, definition15, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition15, 0));

                    DependencyFactory definition16 = new DependencyFactory(8);
                    DefinitionEntry beanDefinition16 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(DisplayViewModel.class), null, definition16, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition16, 0));

                    DependencyFactory definition17 = new DependencyFactory(9);
                    DefinitionEntry beanDefinition17 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.usecase.session.LogoutUseCase.class), null, definition17, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition17, 0));

                    ScreenLambdaDispatcher definition18 = new ScreenLambdaDispatcher(3);
                    DefinitionEntry beanDefinition18 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(UiModeManager.class), null, definition18, kindFactory, EmptyList.a);
                    module2.indexPrimaryType(new ResultAdapter(beanDefinition18, 0));

                    DiModule[] modules = new DiModule[]{DependencyModule.module, DefaultModuleHolder.module, CoreModuleHolder.module, CommonModuleHolder.module, SharedModuleHolder.module, InputAudioModuleKt.getInputAudioModule()};
                    // The six listed modules are appended to includedModules, so loading this
                    // module also loads them; registration above does not depend on their order.
                    ListUtils.addAll(module2.includedModules, modules);
                    return UnitValue.INSTANCE;
                }
                case 13: {
                    ChangeEvent event = (ChangeEvent) obj;
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    KClassRef it5 = (KClassRef) obj;
                    String canonicalName = ClassNames.qualifiedName(it5);
                    return canonicalName;
                }
                case 15: {
                    DiModule module3 = (DiModule) obj;
                    // Registers three singleton definitions for List, SubscriptionOriginEnum and
                    // the billing delegate, each indexed directly under its primary type; unlike
                    // case 11, none is added to eagerInstances or bound to secondary types.
                    ScreenLambdaDispatcher definition19 = new ScreenLambdaDispatcher(4);
                    DefinitionEntry beanDefinition19 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(List.class), null, definition19, Kind.Singleton, EmptyList.a);
                    module3.indexPrimaryType(new SingletonFactory(beanDefinition19, 0));


                    ScreenLambdaDispatcher definition20 = new ScreenLambdaDispatcher(5);
                    DefinitionEntry beanDefinition20 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(SubscriptionOriginEnum.class), null, definition20, Kind.Singleton, EmptyList.a);
                    module3.indexPrimaryType(new SingletonFactory(beanDefinition20, 0));

                    ScreenLambdaDispatcher definition21 = new ScreenLambdaDispatcher(6);
                    DefinitionEntry beanDefinition21 = new DefinitionEntry(Scopes.rootQualifier, Reflection.getOrCreateKotlinClass(com.syvitro.android_shared.shared_billing.delegate.PlayStoreBillingDelegate.class), null, definition21, Kind.Singleton, EmptyList.a);
                    module3.indexPrimaryType(new SingletonFactory(beanDefinition21, 0));

                    return UnitValue.INSTANCE;
                }
                case 16: {
                    androidx.compose.ui.node.i node = ((androidx.compose.ui.node.i) obj);
                    node.a();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    DrawingContext drawBehind = (DrawingContext) obj;
                    return UnitValue.INSTANCE;
                }
                case 18: {
                    DrawingContext drawBehind2 = (DrawingContext) obj;
                    return UnitValue.INSTANCE;
                }
                case 19: {
                    LocalsReader localConfiguration = (LocalsReader) obj;
                    CompositionLocalHolder holder = AndroidCompositionLocals_androidKt.b;
                    // Reads the current Context through the composition local given by
                    // localConfiguration; the result is cast, so a non-Context value there throws.
                    Context context = (Context) CoroutineLauncher.currentValueOf(localConfiguration, holder);
                    Object style;
                    // TV devices report the leanback feature
                    if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                        PlatformStyle.companion.getClass();
                        style = PhoneStyle.instance;
                    } else {
                        style = TvStyle.instance;
                    }
                    // Either branch returns a shared style instance, so repeated calls yield the
                    // same object for a given device.
                    return style;
                }
                case 20: {
                    SemanticsScope fromAnnotationTitle = (SemanticsScope) obj;
                    androidx.compose.ui.semantics.f.f(fromAnnotationTitle, 0);
                    return UnitValue.INSTANCE;
                }
                case 21: {
                    SemanticsScope forDescription = (SemanticsScope) obj;
                    androidx.compose.ui.semantics.f.f(forDescription, 0);
                    return UnitValue.INSTANCE;
                }
                case 22: {
                    DbConnection _connection2 = (DbConnection) obj;
                    // Reads every catalog row; with no ORDER BY, row order is whatever SQLite
                    // returns.
                    String sql3 = "SELECT * FROM catalog";
                    final SqliteStatement _stmt3 = _connection2.prepare(sql3);
                    try {
                        final int _columnIndexOfSongId = StatementUtil.getColumnIndexOrThrow(_stmt3, "song_id");
                        final int _columnIndexOfMeta = StatementUtil.getColumnIndexOrThrow(_stmt3, "meta");
                        final int _columnIndexOfContent = StatementUtil.getColumnIndexOrThrow(_stmt3, "content");
                        final int _columnIndexOfRanking = StatementUtil.getColumnIndexOrThrow(_stmt3, "ranking");
                        final List<Catalog> _result_1 = new ArrayList<Catalog>();
                        while (_stmt3.step()) {
                            final Catalog _item_1;
                            final SongId _tmpSongId;
                            final String _tmp;
                            if (_stmt3.isNull(_columnIndexOfSongId)) {
                                _tmp = null;
                            } else {
                                _tmp = _stmt3.getText(_columnIndexOfSongId);
                            }
                            // A null song_id column becomes null before conversion, and any null
                            // SongId throws IllegalStateException, aborting the whole read; the
                            // finally still closes the statement.
                            _tmpSongId = AppUtils.toSongId(_tmp);
                            if (_tmpSongId == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                            } else {
                                final String _tmpMeta;
                                _tmpMeta = _stmt3.getText(_columnIndexOfMeta);
                                final String _tmpContent;
                                _tmpContent = _stmt3.getText(_columnIndexOfContent);
                                final int _tmpRanking;
                                // ranking is read as a long and narrowed to int.
                                _tmpRanking = (int) (_stmt3.getLong(_columnIndexOfRanking));
                                _item_1 = new Catalog(_tmpSongId,_tmpMeta,_tmpContent,_tmpRanking);
                                _result_1.add(_item_1);
                            }
                        }
                        return _result_1;
                    } finally {
                        _stmt3.close();
                    }
                }
                case 23: {
                    DbConnection _connection3 = (DbConnection) obj;
                    // Returns ids of songs whose meta differs from the catalog row with the same
                    // song_id. Because the WHERE compares catalog.meta, songs with no catalog row
                    // (catalog.meta NULL) and rows where either meta is NULL make the comparison
                    // NULL and are not returned.
                    String sql4 = "SELECT song.song_id from song LEFT JOIN catalog \n                    ON song.song_id = catalog.song_id \n                    WHERE catalog.meta != song.meta ";
                    final SqliteStatement _stmt4 = _connection3.prepare(sql4);
                    try {
                        final List<SongId> _result_2 = new ArrayList<SongId>();
                        while (_stmt4.step()) {
                            final SongId _tmpSongId_1;
                            final String _tmp_1;
                            // The query selects one column, so it is read by position 0 rather
                            // than by name.
                            if (_stmt4.isNull(0)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _stmt4.getText(0);
                            }
                            _tmpSongId_1 = AppUtils.toSongId(_tmp_1);
                            if (_tmpSongId_1 == null) {
                                throw new IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.");
                            } else {
                            _result_2.add(_tmpSongId_1);
                            }
                        }
                        return _result_2;
                    } finally {
                        _stmt4.close();
                    }
                }
                case 24: {
                    DbConnection it6 = (DbConnection) obj;
                    String sql5 = "DELETE FROM catalog";
                    // Deletes all catalog rows with one step, closing the statement in the
                    // finally.
                    final SqliteStatement _stmt5 = it6.prepare(sql5);
                    try {
                        _stmt5.step();
                    } finally {
                        _stmt5.close();
                    }
                    return UnitValue.INSTANCE;
                }
                case 25: {
                    SemanticsScope clearAndSetSemantics = (SemanticsScope) obj;
                    return UnitValue.INSTANCE;
                }
                case 26: {
                    StateData stateData = (StateData) obj;
                    // Codes 26 and 27 always throw ClassCastException after the cast, so they
                    // never return a value.
                    throw new ClassCastException();
                }
                case 27: {
                    StateData stateData_1 = (StateData) obj;
                    throw new ClassCastException();
                }
                case 28: {
                    KFSession it7 = (KFSession) obj;
                    // Returns the session's isUserLoginEmpty result; a null session throws
                    // NullPointerException here.
                    return it7.isUserLoginEmpty();
                }
                default: {
                    XmlNamespace it8 = (XmlNamespace) obj;
                    // Any code outside 0 to 28 formats an XmlNamespace as prefix, then " -> ",
                    // then URI; for prefix p and URI u the result is "p -> u".
                    return it8.getPrefix() + " -> " + it8.getNamespaceURI();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the original
            // throwable propagates unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The owner argument is not stored; only the type code affects behaviour.
     */
    public ActionDispatcher4(LambdaOwner owner, int i2) {
        this.type = i2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no cast check happens and checked exceptions pass
        // without being declared.
        throw (T) thrown;
    }
}
