/*
 * Packs many callbacks into one Mapper and picks the behavior by the opcode fixed at construction.
 * invoke switches on that opcode. Branches that use arg cast it to the type they expect, so a
 * caller must pair each opcode with its argument type or get a ClassCastException. The branches
 * build a serial descriptor, register dependency-module definitions, tear down an engine runtime,
 * toggle song selection flags, count History rows and pass a value to global observers. Opcode 7
 * attaches a new instance with opcode 8 as its runtime's close callback, and rethrow lets any
 * throwable leave invoke unchanged.
 */
package unnamed;

import androidx.window.embedding.EmbeddingBackend;

import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;
import com.syvitro.kfandroid.presentation.model.UIListItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.Kind;

public final class DispatchFunction implements Mapper {

    /**
     * Fixed per instance and never changed; invoke reads it on every call to choose a branch.
     */
    public final int opcode;

    public DispatchFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object arg) {
        // The try sends every throwable from a branch, checked ones included, through rethrow,
        // which throws it again as is.
        try {
            switch (opcode) {
                case 0 -> {
                    // Opcodes 0 and 19 return constants, and 4, 9, 20 and 21 return Unit; none of
                    // them read arg.
                    return Boolean.TRUE;
                }
                case 1 -> {
                    DescriptorBuilder builder = (DescriptorBuilder) arg;
                    // getClass dereferences the cast argument, so a null arg throws
                    // NullPointerException here; the later branches run the same check before they
                    // touch their receiver.
                    builder.getClass();
                    ElementDescriptor stringDescriptor = StringDescriptors.descriptor;
                    // Elements are added in the order namespace, localname, attributes, content,
                    // and that order sets each element's index, so reordering these calls changes
                    // the descriptor.
                    DescriptorBuilder.addElement(builder, "namespace", stringDescriptor, 4);
                    DescriptorBuilder.addElement(builder, "localname", stringDescriptor, 12);
                    DescriptorBuilder.addElement(builder, "attributes", AttributesSerializer.instance.descriptor, 4);
                    ContentSerializer contentSerializer = ContentSerializer.instance;
                    // content is a CollectionDescriptor over ContentSerializer's element
                    // descriptor; requireNonNull throws NullPointerException when that descriptor
                    // is null.
                    DescriptorBuilder.addElement(builder, "content", new CollectionDescriptor(Objects.requireNonNull(ContentSerializer.elementDescriptor), 1), 4);
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    // Opcodes 2 and 3 pass the backend to the companion's b and a and return
                    // whatever those return.
                    return EmbeddingBackend.Companion.b((EmbeddingBackend) arg);
                }
                case 3 -> {
                    return EmbeddingBackend.Companion.a((EmbeddingBackend) arg);
                }
                case 4 -> {
                    return Unit.INSTANCE;
                }
                case 5 -> {
                    SimpleDate receiver = (SimpleDate) arg;
                    receiver.getClass();
                    // Cases 5 and 6 join year, month and day with hyphens and no zero padding, so
                    // a month of 3 is written as 3, not 03.
                    return receiver.year + "-" + receiver.month + "-" + receiver.day;
                }
                case 6 -> {
                    SimpleDate receiver = (SimpleDate) arg;
                    receiver.getClass();
                    return receiver.year + "-" + receiver.month + "-" + receiver.day;
                }
                case 7 -> {
                    // Registers two singleton definitions on the module under the root qualifier:
                    // first EngineManagerImpl through createSingleFactory, then the runtime bound
                    // as PagedReader.
                    Unit unit = Unit.INSTANCE;
                    Module receiver = (Module) arg;
                    receiver.getClass();
                    DependencyFactory definition = new DependencyFactory(11);
                    StringQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.a;
                    Params params = new Params(qualifier, Reflection.getOrCreateKotlinClass(EngineManagerImpl.class), null, definition, kind, emptyList);
                    ArrayList secondaryTypes = params.secondaryTypes;
                    ParamsHolder paramsHolder = StringFormatter.createSingleFactory(params, receiver);
                    // The primary type is indexed only when checkBinding returns false. Secondary
                    // types are indexed only when the list is non-empty, and the holder joins
                    // eagerInstances only when createdAtStart is set.
                    if (!StringFormatter.checkBinding(EngineComponent.class, secondaryTypes, params, null, null)) {
                        receiver.indexPrimaryType(paramsHolder);
                    }
                    if (!secondaryTypes.isEmpty()) {
                        receiver.indexSecondaryTypes(paramsHolder);
                    }
                    if (params.createdAtStart) {
                        receiver.eagerInstances.add(paramsHolder);
                    }
                    DefinitionLambda runtimeDefinition = new DefinitionLambda(14, (byte) 0);
                    Params params2 = new Params(qualifier, Reflection.getOrCreateKotlinClass(PagedReader.class), null, runtimeDefinition, kind, emptyList);
                    ParamsHolder paramsHolder2 = StringFormatter.createSingleFactory(params2, receiver);
                    // The close callback is a new DispatchFunction with opcode 8, which stops the
                    // runtime's job and scope and empties its renderers.
                    DispatchFunction onClose = new DispatchFunction(8);
                    params2.callbacks = new Callbacks(onClose);
                    KotlinClass bindType = Reflection.getOrCreateKotlinClass(BannerConfig.class);
                    bindType.getClass();
                    // BannerConfig becomes a secondary type of the runtime definition, and the
                    // next lines also index it by hand in mappings.
                    params2.secondaryTypes.add(bindType);
                    // Register the runtime under the bound type as well.
                    String mappingKey = new StringBuilder(ClassNames.fullName(bindType)).append(':').append("").append(':')
                            .append(qualifier).toString();
                    receiver.mappings.put(mappingKey, paramsHolder2);
                    return unit;
                }
                case 8 -> {
                    PagedReader pagedReader = (PagedReader) arg;
                    // A null reader is ignored; any other reader must be an EngineRuntimeImpl or
                    // the cast fails.
                    if (pagedReader != null) {
                        EngineRuntimeImpl runtime = (EngineRuntimeImpl) pagedReader;
                        kotlinx.coroutines.d headlessJob = runtime.headlessJob;
                        if (headlessJob != null) {
                            headlessJob.j(null);
                        }
                        // The job field is cleared after its j call, which is skipped when no job
                        // is set. Then the coroutine scope is cancelled, the renderers are emptied
                        // and FALSE is handed to the visibility flow, in that order.
                        runtime.headlessJob = null;
                        CoroutineScopeFactory.cancel(runtime.coroutineScope, null);
                        runtime.renderers.clear();
                        kotlinx.coroutines.flow.s visibleFlow = runtime.isVisibleFlow;
                        Boolean bool = Boolean.FALSE;
                        visibleFlow.getClass();
                        visibleFlow.l(null, bool);
                    }
                    return Unit.INSTANCE;
                }
                case 9 -> {
                    return Unit.INSTANCE;
                }
                case 10 -> {
                    UIListItem uiListItem = (UIListItem) arg;
                    uiListItem.getClass();
                    return uiListItem.getId();
                }
                case 11 -> {
                    SongEntity songEntity = (SongEntity) arg;
                    songEntity.getClass();
                    // Cases 11, 15 and 16 clear selected, and 12, 13 and 14 set it; none of them
                    // touch updatedAt.
                    songEntity.selected = false;
                    return Unit.INSTANCE;
                }
                case 12 -> {
                    SongEntity songEntity = (SongEntity) arg;
                    songEntity.getClass();
                    songEntity.selected = true;
                    return Unit.INSTANCE;
                }
                case 13 -> {
                    SongEntity songEntity = (SongEntity) arg;
                    songEntity.getClass();
                    songEntity.selected = true;
                    return Unit.INSTANCE;
                }
                case 14 -> {
                    SongEntity songEntity = (SongEntity) arg;
                    songEntity.getClass();
                    songEntity.selected = true;
                    return Unit.INSTANCE;
                }
                case 15 -> {
                    SongEntity songEntity = (SongEntity) arg;
                    songEntity.getClass();
                    songEntity.selected = false;
                    return Unit.INSTANCE;
                }
                case 16 -> {
                    SongEntity songEntity = (SongEntity) arg;
                    songEntity.getClass();
                    songEntity.selected = false;
                    return Unit.INSTANCE;
                }
                case 17 -> {
                    // Case 17 repeats the case 7 pattern for ScoreTracker, checked against
                    // PushComponent. It then registers PushHandler by indexing a fresh
                    // ParamsHolder directly, which skips createSingleFactory, the secondary-type
                    // index and the eager list.
                    Unit unit = Unit.INSTANCE;
                    Module receiver = (Module) arg;
                    receiver.getClass();
                    DependencyFactory definition = new DependencyFactory(12);
                    StringQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.a;
                    Params declareOptions = new Params(qualifier, Reflection.getOrCreateKotlinClass(ScoreTracker.class), null, definition, kind, emptyList);
                    ArrayList secondaryTypes = declareOptions.secondaryTypes;
                    ParamsHolder holder = StringFormatter.createSingleFactory(declareOptions, receiver);
                    if (!StringFormatter.checkBinding(PushComponent.class, secondaryTypes, declareOptions, null, null)) {
                        receiver.indexPrimaryType(holder);
                    }
                    if (!secondaryTypes.isEmpty()) {
                        receiver.indexSecondaryTypes(holder);
                    }
                    if (declareOptions.createdAtStart) {
                        receiver.eagerInstances.add(holder);
                    }
                    DefinitionLambda pushDefinition = new DefinitionLambda(15, (byte) 0);
                    Params declareOptions2 = new Params(qualifier, Reflection.getOrCreateKotlinClass(PushHandler.class), null, pushDefinition, kind, emptyList);
                    receiver.indexPrimaryType(new ParamsHolder(declareOptions2, 0));
                    return unit;
                }
                case 18 -> {
                    // Case 18 matches case 17, except that the checked singleton is
                    // PushHandlerImpl and PushHandler uses definition 16 instead of 15.
                    Unit unit = Unit.INSTANCE;
                    Module receiver = (Module) arg;
                    receiver.getClass();
                    DependencyFactory definition = new DependencyFactory(13);
                    StringQualifier qualifier = RootScope.qualifier;
                    Kind kind = Kind.Singleton;
                    EmptyList emptyList = EmptyList.a;
                    Params sDeclareOptions = new Params(qualifier, Reflection.getOrCreateKotlinClass(PushHandlerImpl.class), null, definition, kind, emptyList);
                    ArrayList secondaryTypes = sDeclareOptions.secondaryTypes;
                    ParamsHolder sDeclareDefinition = StringFormatter.createSingleFactory(sDeclareOptions, receiver);
                    if (!StringFormatter.checkBinding(PushComponent.class, secondaryTypes, sDeclareOptions, null, null)) {
                        receiver.indexPrimaryType(sDeclareDefinition);
                    }
                    if (!secondaryTypes.isEmpty()) {
                        receiver.indexSecondaryTypes(sDeclareDefinition);
                    }
                    if (sDeclareOptions.createdAtStart) {
                        receiver.eagerInstances.add(sDeclareDefinition);
                    }
                    DefinitionLambda pushDefinition = new DefinitionLambda(16, (byte) 0);
                    Params sBindOptions = new Params(qualifier, Reflection.getOrCreateKotlinClass(PushHandler.class), null, pushDefinition, kind, emptyList);
                    receiver.indexPrimaryType(new ParamsHolder(sBindOptions, 0));
                    return unit;
                }
                case 19 -> {
                    // Returns the fixed Long 200 whatever arg is.
                    return 200L;
                }
                case 20 -> {
                    return Unit.INSTANCE;
                }
                case 21 -> {
                    return Unit.INSTANCE;
                }
                case 22 -> {
                    Pair pair = (Pair) arg;
                    pair.getClass();
                    // Returns the pair's first component cast to String, so a first component that
                    // is not a String throws ClassCastException.
                    return (String) pair.a;
                }
                case 23 -> {
                    ((CreationExtras) arg).getClass();
                    // The extras are only null-checked; every call creates a new ScreenViewModel.
                    return new FeatureScreen.ScreenViewModel();
                }
                case 24 -> {
                    // Notify every registered observer while holding the shared lock.
                    synchronized (GlobalObservers.lock) {
                        List observers = GlobalObservers.observers;
                        // The size is read once under the lock and observers run in list order
                        // with the same arg; an observer that throws stops the ones after it.
                        int size = observers.size();
                        for (int i = 0; i < size; i++) {
                            ((Mapper) observers.get(i)).invoke(arg);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 25 -> {
                    LazyListItemsBuilder receiver2 = (LazyListItemsBuilder) arg;
                    receiver2.getClass();
                    // Adds one contact item to the lazy list builder, with
                    // BundleUtils.contactContent as its content.
                    LazyListItemsBuilder.addItem(receiver2, "contact", BundleUtils.contactContent, 2);
                    return Unit.INSTANCE;
                }
                case 26 -> {
                    SQLiteConnection sqLiteConnection = (SQLiteConnection) arg;
                    sqLiteConnection.getClass();
                    SqliteStatement prepare = sqLiteConnection.prepare("select count(*) from History");
                    // The count stays 0 when step yields no row. finally closes the statement even
                    // when step or getLong throws.
                    long count = 0;
                    try {
                        if (prepare.step()) {
                            count = prepare.getLong(0);
                        }
                        return count;
                    } finally {
                        prepare.close();
                    }
                }
                case 27 -> {
                    ValueSource valueSource = (ValueSource) arg;
                    valueSource.getClass();
                    return valueSource.get();
                }
                // Opcode 28 never returns normally: it converts arg to a throwable and throws it,
                // and rethrow passes it on as is.
                case 28 -> throw StringFormatter.toThrowable(arg);
                default -> {
                    SongEntity songEntity = (SongEntity) arg;
                    songEntity.getClass();
                    // The default branch, reached by any opcode above 28 or below 0, sets
                    // updatedAt to the current time.
                    songEntity.updatedAt = new Date();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws thrown itself and never returns. T is inferred as RuntimeException at the call site,
     * so the unchecked cast lets checked exceptions pass without a throws clause or a wrapper. The
     * RuntimeException return type exists only so the caller can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
