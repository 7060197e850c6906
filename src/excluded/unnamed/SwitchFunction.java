/*
 * Implements one Mapper whose invoke behaviour is fixed by the integer given to the constructor,
 * so a single class carries thirty branches: indices 0 to 28 plus a default. Each branch casts the
 * argument to the one type it expects. Pairing an instance with the wrong input type therefore
 * fails with ClassCastException inside invoke, not at construction. The branches fall into a few
 * kinds: field extractors, character predicates, name and text builders, image placeholder
 * painters, and Koin module bodies that add bean definitions to the Module they receive. Case 27
 * is where a module list is actually loaded into a running Koin instance. Branches with no value
 * of their own return the shared Unit instance.
 */
package unnamed;

import com.syvitro.kfandroid.R;
import com.syvitro.kfandroid.commons_ui.utils.ErrorRedirect;
import com.syvitro.kfandroid.data.model.remote.ContentPermission;
import com.syvitro.kfandroid.data.model.remote.Permission;
import com.syvitro.kfandroid.data.model.remote.Preference;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel;
import com.syvitro.kfandroid.ui.KFDialog;

import io.ellarix.sdk.EllarixConfigRegistry;
import io.ellarix.sdk.di.CoreModuleKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import kotlin.time.DurationUnit;

import org.koin.core.definition.Kind;
import org.koin.core.logger.Level;

/**
 * The index chosen at construction is the only state. Repeated calls on one instance always take
 * the same branch; what differs between calls comes only from the argument and from the code each
 * branch calls.
 */
public final class SwitchFunction implements Mapper {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a named case. Every other value, including
     * negatives, falls to the default branch, which builds its result from a two-number list.
     */
    public final int index;

    /**
     * No range check is made here. An out-of-range index only shows up later, when invoke takes
     * the default branch and casts the argument to List.
     */
    public SwitchFunction(int i) {

        this.index = i;

    }

    /**
     * Each branch casts p0 itself, so the argument's required type depends on index. Most branches
     * also dereference p0 early, so a null argument throws NullPointerException before any work is
     * done. Cases 5 and 28 are the exceptions: a null passes the cast and they return Unit.
     */
    @Override
    public final Object invoke(Object p0) {
        // Fallback text for a config without an app id. Cases 23, 24 and 26 return it, and case 25
        // writes it into its description, whenever getAppId() returns null.
        String s = "<no-appId>";
        // Default return value. Branches that only have side effects return it unchanged, and case
        // 1 also returns it when the argument is neither of the two time types it recognises.
        Object result = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                // Unwraps two levels, the wrapper's item and then that item's value. A null item
                // throws NullPointerException on the field read.
                ItemWrapper wrapper = (ItemWrapper) p0;
                // Calling getClass() serves as a null check throughout this method: on null it
                // throws NullPointerException, otherwise it has no effect on the result.
                wrapper.getClass();
                return wrapper.item.value;
            case 1:
                TimeValue timeValue = (TimeValue) p0;
                timeValue.getClass();
                // Types are tested in order. A TimeValueProvider supplies its own value and a
                // DateTimeValue yields its date's getTime(). Any other TimeValue leaves result as
                // Unit, so callers can get Unit back instead of a time.
                if (timeValue instanceof TimeValueProvider) {
                    TimeValueProvider provider = (TimeValueProvider) timeValue;
                    result = provider.value();
                } else if (timeValue instanceof DateTimeValue) {
                    result = ((DateTimeValue) timeValue).date.getTime();
                }
                return result;
            case 2:
                KFSession session = (KFSession) p0;
                session.getClass();
                SubscriptionLevel subscriptionLevel;
                // Flags are tested from the top tier down, so the first true flag wins. A session
                // that is both verified and a subscriber maps to BUSINESS, and a non-verified
                // subscriber maps to PRO. One that only passes isPlanOne() maps to PREMIUM, and
                // one with all three false maps to NONE.
                if (session.isVerified) {

                    subscriptionLevel = SubscriptionLevel.BUSINESS;

                } else if (session.isSubscriber) {

                    subscriptionLevel = SubscriptionLevel.PRO;

                } else if (session.isPlanOne()) {

                    subscriptionLevel = SubscriptionLevel.PREMIUM;

                } else {

                    subscriptionLevel = SubscriptionLevel.NONE;

                }
                // userId is a nullable Integer placed straight into the pair, so the second
                // component can be null for a session without an id.
                Integer num = session.userId;
                // Pair order is tier first, user id second.
                return new Pair(subscriptionLevel, num);
            case 3:
                ValueBox box = (ValueBox) p0;
                // The only effect of case 3 is the null check. The box's contents are not read,
                // and Unit is returned.
                box.getClass();
                return result;
            case 4:
                ValueBox box2 = (ValueBox) p0;
                box2.getClass();
                // Case 4 null-checks the box the same way as case 3 but returns its value field,
                // which may itself be null.
                return box2.value;
            case 5:
                // Only the cast runs here, so a DrawingContext or a null argument both give Unit;
                // case 28 behaves the same way.
                DrawingContext drawingContext = (DrawingContext) p0;
                return result;
            case 6:
                // Cases 6, 7 and 8 are identical. Each builds a painter from the shared media
                // placeholder drawable and the request's data, then wraps it with
                // ChannelFactory.wrap. Editing one of them without the others makes the three
                // indices behave differently. A null request throws NullPointerException when data
                // is read.
                ImageRequest imageRequest = (ImageRequest) p0;
                return ChannelFactory.wrap(ColorFactory.painterFor(R.drawable.iv_placeholder_media, imageRequest.data));
            case 7:
                ImageRequest imageRequest2 = (ImageRequest) p0;
                return ChannelFactory.wrap(ColorFactory.painterFor(R.drawable.iv_placeholder_media, imageRequest2.data));
            case 8:
                ImageRequest imageRequest3 = (ImageRequest) p0;
                return ChannelFactory.wrap(ColorFactory.painterFor(R.drawable.iv_placeholder_media, imageRequest3.data));
            case 9:
                // Adds four definitions to the audio module, all under
                // LifecycleState.rootQualifier with a null second qualifier and no secondary
                // types. The first is Kind.Singleton wrapped in SingleInstanceFactory. The other
                // three are Kind.Factory wrapped in ResultAdapter, the same kind-to-wrapper
                // pairing that case 22 uses.
                Module audioModule = (Module) p0;
                audioModule.getClass();
                // The number passed to a provider class picks the provider body used for this
                // definition. Changing it gives AudioInputManager a different provider.
                ProviderLambda providerLambda = new ProviderLambda(24, (byte) 0);
                // One empty list instance serves as the secondary-type list of all four
                // definitions in this case.
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                ReflectClass kClass = Reflection.getOrCreateKotlinClass(AudioInputManager.class);
                StringQualifier qualifier = LifecycleState.rootQualifier;

                BeanDefinition internalDef = new BeanDefinition(qualifier, kClass, null, providerLambda, Kind.Singleton, secondaryTypes);
                SingleInstanceFactory singleInstanceFactory = new SingleInstanceFactory(internalDef, 0);
                // Definitions in this case are indexed by primary type right after creation. None
                // goes through the isBound, secondary-type or createdAtStart checks that the bound
                // definitions in case 22 use.
                audioModule.indexPrimaryType(singleInstanceFactory);
                DependencyFactory3 dependencyFactory3 = new DependencyFactory3(14);
                // This Factory kind is reused for the three remaining definitions:
                // ComplexSampleViewModel, ChannelHandler and InputAudioViewModel.
                Kind kind = Kind.Factory;
                ReflectClass kClass2 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.input_audio.ui.sample.complex.ComplexSampleViewModel.class);
                BeanDefinition internalDef2 = new BeanDefinition(qualifier, kClass2, null, dependencyFactory3, kind, secondaryTypes);
                ResultAdapter resultAdapter = new ResultAdapter(internalDef2, 0);
                audioModule.indexPrimaryType(resultAdapter);
                DependencyFactory3 dependencyFactory32 = new DependencyFactory3(15);
                ReflectClass kClass3 = Reflection.getOrCreateKotlinClass(ChannelHandler.class);
                BeanDefinition internalDef3 = new BeanDefinition(qualifier, kClass3, null, dependencyFactory32, kind, secondaryTypes);
                ResultAdapter resultAdapter2 = new ResultAdapter(internalDef3, 0);
                audioModule.indexPrimaryType(resultAdapter2);
                ProviderLambda providerLambda2 = new ProviderLambda(25, (byte) 0);
                ReflectClass kClass4 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.input_audio.ui.viewmodel.InputAudioViewModel.class);
                BeanDefinition internalDef4 = new BeanDefinition(qualifier, kClass4, null, providerLambda2, kind, secondaryTypes);
                ResultAdapter resultAdapter3 = new ResultAdapter(internalDef4, 0);
                audioModule.indexPrimaryType(resultAdapter3);
                return result;
            case 10:
                // Cases 10 to 15 unbox a Character, so a null argument throws
                // NullPointerException. Cases 10 and 11 are identical and are true only for '-'.
                char ch = ((Character) p0).charValue();
                return Boolean.valueOf(ch == '-');
            case 11:
                char ch2 = ((Character) p0).charValue();
                return Boolean.valueOf(ch2 == '-');
            case 12:
                char ch3 = ((Character) p0).charValue();
                // The separator is accepted in either case: 'T' and 't' give true, and every other
                // character, including other letters, gives false.
                return Boolean.valueOf(ch3 == 'T' || ch3 == 't');
            case 13:
                char ch4 = ((Character) p0).charValue();
                // Cases 13 and 14 are identical and are true only for ':'.
                return Boolean.valueOf(ch4 == ':');
            case 14:
                char ch5 = ((Character) p0).charValue();
                return Boolean.valueOf(ch5 == ':');
            case 15:
                char ch6 = ((Character) p0).charValue();
                // ':' is the code point just after '9', so the test accepts exactly '0' to '9'.
                // For example, '5' gives true, while ':' and '/' (just before '0') give false.
                // Digits from other scripts are rejected because only this ASCII range is checked.
                return Boolean.valueOf(ch6 >= '0' && ch6 < ':');
            case 16:
                // Adds five named elements to the descriptor being built, in the order
                // JsonPrimitive, JsonNull, JsonLiteral, JsonObject, JsonArray. Each element gets a
                // DeferredDescriptor around a JsonDescriptorSupplier whose index runs 0 to 4 in
                // that same order, so the name and supplier index must move together if the list
                // changes.
                DescriptorBuilder descriptorBuilder = (DescriptorBuilder) p0;
                descriptorBuilder.getClass();
                JsonDescriptorSupplier supplier = new JsonDescriptorSupplier(0);
                // The same trailing argument 12 is passed with every element.
                DescriptorBuilder.element(descriptorBuilder, "JsonPrimitive", new DeferredDescriptor(supplier), 12);
                JsonDescriptorSupplier supplier2 = new JsonDescriptorSupplier(1);
                DescriptorBuilder.element(descriptorBuilder, "JsonNull", new DeferredDescriptor(supplier2), 12);
                JsonDescriptorSupplier supplier3 = new JsonDescriptorSupplier(2);
                DescriptorBuilder.element(descriptorBuilder, "JsonLiteral", new DeferredDescriptor(supplier3), 12);
                JsonDescriptorSupplier supplier4 = new JsonDescriptorSupplier(3);
                DescriptorBuilder.element(descriptorBuilder, "JsonObject", new DeferredDescriptor(supplier4), 12);
                JsonDescriptorSupplier supplier5 = new JsonDescriptorSupplier(4);
                DescriptorBuilder.element(descriptorBuilder, "JsonArray", new DeferredDescriptor(supplier5), 12);
                return result;
            case 17:
                // Formats one map entry as key, colon, value. The key is cast to String and
                // written through StringQuoter.appendQuoted. The value is appended through its own
                // toString(), so a nested JsonValue renders itself. For key a and a value that
                // prints 1, the result is the quoted form of a, then ':', then 1. A non-String key
                // throws ClassCastException, and a null value is written as null by
                // StringBuilder.append.
                Map.Entry entry = (Map.Entry) p0;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonValue jsonValue = (JsonValue) entry.getValue();
                StringBuilder sb = new StringBuilder();
                StringQuoter.appendQuoted(sb, str);
                sb.append(':');
                sb.append(jsonValue);
                return sb.toString();
            case 18:
                // Cases 18, 19 and 20 return the argument's name() for Permission,
                // ContentPermission and Preference respectively. Only the cast differs between
                // them.
                Permission launchPermission = (Permission) p0;
                launchPermission.getClass();
                return launchPermission.name();
            case 19:
                ContentPermission permission = (ContentPermission) p0;
                permission.getClass();
                return permission.name();
            case 20:
                Preference channelSettings = (Preference) p0;
                channelSettings.getClass();
                return channelSettings.name();
            case 21:
                // Case 21 returns Unit. Its only visible steps are the cast, the read of
                // KFDialog.Companion and the null check on the redirect.
                ErrorRedirect redirect = (ErrorRedirect) p0;

                Logger3 logger3 = KFDialog.Companion;
                redirect.getClass();
                return result;
            case 22:
                // Fills the given module with 44 definitions, all under the root qualifier with a
                // null second qualifier. Plain definitions are wrapped directly, Singleton into
                // SingleInstanceFactory and Factory into ResultAdapter, and indexed by primary
                // type only. Fourteen bound definitions instead go through
                // StringFormatter.createSingle and a three-step sequence: the isBound check,
                // secondary-type indexing and the createdAtStart check. Each is paired with an
                // extra class.
                Module module = (Module) p0;
                module.getClass();
                // The module's eager collection. Bound definitions flagged createdAtStart are
                // added here; Koin builds eager instances when it starts instead of on first
                // request.
                AbstractCollection abstractCollection = module.eagerInstances;

                DependencyFactory3 dependencyFactory33 = new DependencyFactory3(21);
                Kind kind2 = Kind.Singleton;
                EmptyList secondaryTypes2 = EmptyList.INSTANCE;
                ReflectClass kClass5 = Reflection.getOrCreateKotlinClass(RemoteStateStore.class);
                StringQualifier qualifier2 = LifecycleState.rootQualifier;
                BeanDefinition internalDef5 = new BeanDefinition(qualifier2, kClass5, null, dependencyFactory33, kind2, secondaryTypes2);
                // createSingle receives the module as well as the definition. The factory it
                // returns is what the following three checks index.
                SingleInstanceFactory boundFactory = StringFormatter.createSingle(internalDef5, module);
                // Extra type paired with RemoteStateStore. It is passed to isBound together with
                // the definition's own secondary-type list.
                Class cls = RemoteState.class;
                ArrayList types = internalDef5.secondaryTypes;
                // Primary-type indexing is skipped when isBound returns true for this class, list
                // and definition.
                if (!StringFormatter.isBound(cls, types, internalDef5, null, null)) {
                    module.indexPrimaryType(boundFactory);
                }
                // This check runs after isBound and reads the same list object, so it sees the
                // list as that call leaves it. A definition whose list is still empty is never
                // indexed by secondary types.
                if (!types.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory);
                }
                // Only definitions whose own createdAtStart flag is set join the eager collection;
                // this code does not set the flag.
                if (internalDef5.createdAtStart) {
                    abstractCollection.add(boundFactory);
                }
                // Plain singletons follow: each is built, wrapped in SingleInstanceFactory and
                // indexed by primary type, with no secondary-type or eager handling.
                DefinitionProvider definitionProvider = new DefinitionProvider(7);
                ReflectClass kClass6 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate.class);
                BeanDefinition internalDef6 = new BeanDefinition(qualifier2, kClass6, null, definitionProvider, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory2 = new SingleInstanceFactory(internalDef6, 0);
                module.indexPrimaryType(singleInstanceFactory2);
                ProviderLambda providerLambda3 = new ProviderLambda(26, (byte) 0);
                ReflectClass kClass7 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.handler.message.MessageDispatcher.class);
                BeanDefinition internalDef7 = new BeanDefinition(qualifier2, kClass7, null, providerLambda3, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory3 = new SingleInstanceFactory(internalDef7, 0);
                module.indexPrimaryType(singleInstanceFactory3);
                ProviderLambda providerLambda4 = new ProviderLambda(27, (byte) 0);
                ReflectClass kClass8 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.handler.message.MessageParser.class);
                BeanDefinition internalDef8 = new BeanDefinition(qualifier2, kClass8, null, providerLambda4, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory4 = new SingleInstanceFactory(internalDef8, 0);
                module.indexPrimaryType(singleInstanceFactory4);
                ProviderLambda providerLambda5 = new ProviderLambda(28, (byte) 0);
                ReflectClass kClass9 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.handler.message.MessageSerializer.class);
                BeanDefinition internalDef9 = new BeanDefinition(qualifier2, kClass9, null, providerLambda5, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory5 = new SingleInstanceFactory(internalDef9, 0);
                module.indexPrimaryType(singleInstanceFactory5);
                // The numbers given to provider classes don't follow registration order:
                // ModuleFactory runs 5 to 13 and then 0 to 4, and DependencyFactory3 runs 21 to 29
                // and then 16 to 20. Each number belongs to its definition, so moving a
                // registration must keep its number with it.
                ModuleFactory moduleFactory = new ModuleFactory(5);
                ReflectClass kClass10 = Reflection.getOrCreateKotlinClass(SocialRepository.class);
                BeanDefinition internalDef10 = new BeanDefinition(qualifier2, kClass10, null, moduleFactory, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory6 = new SingleInstanceFactory(internalDef10, 0);
                module.indexPrimaryType(singleInstanceFactory6);
                ProviderLambda providerLambda6 = new ProviderLambda(29, (byte) 0);
                // From here kind3 marks the Factory definitions, which are wrapped in
                // ResultAdapter. kind2 definitions stay wrapped in SingleInstanceFactory.
                Kind kind3 = Kind.Factory;
                ReflectClass kClass11 = Reflection.getOrCreateKotlinClass(SocialUseCase.class);
                BeanDefinition internalDef11 = new BeanDefinition(qualifier2, kClass11, null, providerLambda6, kind3, secondaryTypes2);
                ResultAdapter resultAdapter4 = new ResultAdapter(internalDef11, 0);
                module.indexPrimaryType(resultAdapter4);
                ModuleFactory moduleFactory2 = new ModuleFactory(6);
                ReflectClass kClass12 = Reflection.getOrCreateKotlinClass(KcsSession.class);
                BeanDefinition internalDef12 = new BeanDefinition(qualifier2, kClass12, null, moduleFactory2, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory7 = new SingleInstanceFactory(internalDef12, 0);
                module.indexPrimaryType(singleInstanceFactory7);
                ModuleFactory moduleFactory3 = new ModuleFactory(7);
                ReflectClass kClass13 = Reflection.getOrCreateKotlinClass(SocketRequestHandler.class);
                BeanDefinition internalDef13 = new BeanDefinition(qualifier2, kClass13, null, moduleFactory3, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory8 = new SingleInstanceFactory(internalDef13, 0);
                module.indexPrimaryType(singleInstanceFactory8);
                DefinitionProvider definitionProvider2 = new DefinitionProvider(0);
                ReflectClass kClass14 = Reflection.getOrCreateKotlinClass(ListHolder.class);
                BeanDefinition internalDef14 = new BeanDefinition(qualifier2, kClass14, null, definitionProvider2, kind3, secondaryTypes2);
                ResultAdapter resultAdapter5 = new ResultAdapter(internalDef14, 0);
                module.indexPrimaryType(resultAdapter5);
                DefinitionProvider definitionProvider3 = new DefinitionProvider(1);
                ReflectClass kClass15 = Reflection.getOrCreateKotlinClass(SocialMessageUseCase.class);
                BeanDefinition internalDef15 = new BeanDefinition(qualifier2, kClass15, null, definitionProvider3, kind3, secondaryTypes2);
                ResultAdapter resultAdapter6 = new ResultAdapter(internalDef15, 0);
                module.indexPrimaryType(resultAdapter6);
                ModuleFactory moduleFactory4 = new ModuleFactory(8);
                ReflectClass kClass16 = Reflection.getOrCreateKotlinClass(SocialStore.class);
                BeanDefinition internalDef16 = new BeanDefinition(qualifier2, kClass16, null, moduleFactory4, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory9 = new SingleInstanceFactory(internalDef16, 0);
                module.indexPrimaryType(singleInstanceFactory9);
                DependencyFactory3 dependencyFactory34 = new DependencyFactory3(22);
                ReflectClass kClass17 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.bridge.social.SocialBridge.class);
                BeanDefinition internalDef17 = new BeanDefinition(qualifier2, kClass17, null, dependencyFactory34, kind2, secondaryTypes2);
                // Same bound sequence as for RemoteStateStore, this time pairing SocialBridge with
                // SocialListener.
                SingleInstanceFactory boundFactory2 = StringFormatter.createSingle(internalDef17, module);
                Class cls2 = SocialListener.class;
                ArrayList types2 = internalDef17.secondaryTypes;
                if (!StringFormatter.isBound(cls2, types2, internalDef17, null, null)) {
                    module.indexPrimaryType(boundFactory2);
                }
                if (!types2.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory2);
                }
                if (internalDef17.createdAtStart) {
                    abstractCollection.add(boundFactory2);
                }
                ModuleFactory moduleFactory5 = new ModuleFactory(9);
                ReflectClass kClass18 = Reflection.getOrCreateKotlinClass(QuizRepository.class);
                BeanDefinition internalDef18 = new BeanDefinition(qualifier2, kClass18, null, moduleFactory5, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory10 = new SingleInstanceFactory(internalDef18, 0);
                module.indexPrimaryType(singleInstanceFactory10);
                DefinitionProvider definitionProvider4 = new DefinitionProvider(2);
                ReflectClass kClass19 = Reflection.getOrCreateKotlinClass(QuizUseCase.class);
                BeanDefinition internalDef19 = new BeanDefinition(qualifier2, kClass19, null, definitionProvider4, kind3, secondaryTypes2);
                ResultAdapter resultAdapter7 = new ResultAdapter(internalDef19, 0);
                module.indexPrimaryType(resultAdapter7);
                DependencyFactory3 dependencyFactory35 = new DependencyFactory3(23);
                ReflectClass kClass20 = Reflection.getOrCreateKotlinClass(QuizEventHandler.class);
                BeanDefinition internalDef20 = new BeanDefinition(qualifier2, kClass20, null, dependencyFactory35, kind2, secondaryTypes2);
                // Bound pair: QuizEventHandler with QuizApi. The next block pairs
                // QuizEventDispatcher with KcsQuizEventSender.
                SingleInstanceFactory boundFactory3 = StringFormatter.createSingle(internalDef20, module);
                Class cls3 = QuizApi.class;
                ArrayList types3 = internalDef20.secondaryTypes;
                if (!StringFormatter.isBound(cls3, types3, internalDef20, null, null)) {
                    module.indexPrimaryType(boundFactory3);
                }
                if (!types3.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory3);
                }
                if (internalDef20.createdAtStart) {
                    abstractCollection.add(boundFactory3);
                }
                DependencyFactory3 dependencyFactory36 = new DependencyFactory3(24);
                ReflectClass kClass21 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.handler.quiz.event.QuizEventDispatcher.class);
                BeanDefinition internalDef21 = new BeanDefinition(qualifier2, kClass21, null, dependencyFactory36, kind2, secondaryTypes2);
                SingleInstanceFactory boundFactory4 = StringFormatter.createSingle(internalDef21, module);
                Class cls4 = KcsQuizEventSender.class;
                ArrayList types4 = internalDef21.secondaryTypes;
                if (!StringFormatter.isBound(cls4, types4, internalDef21, null, null)) {
                    module.indexPrimaryType(boundFactory4);
                }
                if (!types4.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory4);
                }
                if (internalDef21.createdAtStart) {
                    abstractCollection.add(boundFactory4);
                }
                ModuleFactory moduleFactory6 = new ModuleFactory(10);
                ReflectClass kClass22 = Reflection.getOrCreateKotlinClass(ActivityRepository.class);
                BeanDefinition internalDef22 = new BeanDefinition(qualifier2, kClass22, null, moduleFactory6, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory11 = new SingleInstanceFactory(internalDef22, 0);
                module.indexPrimaryType(singleInstanceFactory11);
                DefinitionProvider definitionProvider5 = new DefinitionProvider(3);
                ReflectClass kClass23 = Reflection.getOrCreateKotlinClass(ActivityUseCase.class);
                BeanDefinition internalDef23 = new BeanDefinition(qualifier2, kClass23, null, definitionProvider5, kind3, secondaryTypes2);
                ResultAdapter resultAdapter8 = new ResultAdapter(internalDef23, 0);
                module.indexPrimaryType(resultAdapter8);
                DependencyFactory3 dependencyFactory37 = new DependencyFactory3(25);
                ReflectClass kClass24 = Reflection.getOrCreateKotlinClass(ActivityListener.class);
                BeanDefinition internalDef24 = new BeanDefinition(qualifier2, kClass24, null, dependencyFactory37, kind2, secondaryTypes2);
                // Bound pair: ActivityListener with ActivityApi. The next block pairs
                // ActivityEventDispatcher with KcsActivityEventSender.
                SingleInstanceFactory boundFactory5 = StringFormatter.createSingle(internalDef24, module);
                Class cls5 = ActivityApi.class;
                ArrayList types5 = internalDef24.secondaryTypes;
                if (!StringFormatter.isBound(cls5, types5, internalDef24, null, null)) {
                    module.indexPrimaryType(boundFactory5);
                }
                if (!types5.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory5);
                }
                if (internalDef24.createdAtStart) {
                    abstractCollection.add(boundFactory5);
                }
                DependencyFactory3 dependencyFactory38 = new DependencyFactory3(26);
                ReflectClass kClass25 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.handler.activity.event.ActivityEventDispatcher.class);
                BeanDefinition internalDef25 = new BeanDefinition(qualifier2, kClass25, null, dependencyFactory38, kind2, secondaryTypes2);
                SingleInstanceFactory boundFactory6 = StringFormatter.createSingle(internalDef25, module);
                Class cls6 = KcsActivityEventSender.class;
                ArrayList types6 = internalDef25.secondaryTypes;
                if (!StringFormatter.isBound(cls6, types6, internalDef25, null, null)) {
                    module.indexPrimaryType(boundFactory6);
                }
                if (!types6.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory6);
                }
                if (internalDef25.createdAtStart) {
                    abstractCollection.add(boundFactory6);
                }
                ModuleFactory moduleFactory7 = new ModuleFactory(11);
                ReflectClass kClass26 = Reflection.getOrCreateKotlinClass(PlayerRepository.class);
                BeanDefinition internalDef26 = new BeanDefinition(qualifier2, kClass26, null, moduleFactory7, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory12 = new SingleInstanceFactory(internalDef26, 0);
                module.indexPrimaryType(singleInstanceFactory12);
                DefinitionProvider definitionProvider6 = new DefinitionProvider(4);
                ReflectClass kClass27 = Reflection.getOrCreateKotlinClass(PlayerUseCase.class);
                BeanDefinition internalDef27 = new BeanDefinition(qualifier2, kClass27, null, definitionProvider6, kind3, secondaryTypes2);
                ResultAdapter resultAdapter9 = new ResultAdapter(internalDef27, 0);
                module.indexPrimaryType(resultAdapter9);
                DependencyFactory3 dependencyFactory39 = new DependencyFactory3(27);
                ReflectClass kClass28 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.handler.player.event.PlayerEventDispatcher.class);
                BeanDefinition internalDef28 = new BeanDefinition(qualifier2, kClass28, null, dependencyFactory39, kind2, secondaryTypes2);
                // Bound pair: PlayerEventDispatcher with KcsPlayerEventSender. The next block
                // pairs PlayerBridge with PlayerBridgeApi.
                SingleInstanceFactory boundFactory7 = StringFormatter.createSingle(internalDef28, module);
                Class cls7 = KcsPlayerEventSender.class;
                ArrayList types7 = internalDef28.secondaryTypes;
                if (!StringFormatter.isBound(cls7, types7, internalDef28, null, null)) {
                    module.indexPrimaryType(boundFactory7);
                }
                if (!types7.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory7);
                }
                if (internalDef28.createdAtStart) {
                    abstractCollection.add(boundFactory7);
                }
                DependencyFactory3 dependencyFactory40 = new DependencyFactory3(28);
                ReflectClass kClass29 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.bridge.player.PlayerBridge.class);
                BeanDefinition internalDef29 = new BeanDefinition(qualifier2, kClass29, null, dependencyFactory40, kind2, secondaryTypes2);
                SingleInstanceFactory boundFactory8 = StringFormatter.createSingle(internalDef29, module);
                Class cls8 = PlayerBridgeApi.class;
                ArrayList types8 = internalDef29.secondaryTypes;
                if (!StringFormatter.isBound(cls8, types8, internalDef29, null, null)) {
                    module.indexPrimaryType(boundFactory8);
                }
                if (!types8.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory8);
                }
                if (internalDef29.createdAtStart) {
                    abstractCollection.add(boundFactory8);
                }
                ModuleFactory moduleFactory8 = new ModuleFactory(12);
                ReflectClass kClass30 = Reflection.getOrCreateKotlinClass(PlayerBridgeStore.class);
                BeanDefinition internalDef30 = new BeanDefinition(qualifier2, kClass30, null, moduleFactory8, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory13 = new SingleInstanceFactory(internalDef30, 0);
                module.indexPrimaryType(singleInstanceFactory13);
                DefinitionProvider definitionProvider7 = new DefinitionProvider(5);
                ReflectClass kClass31 = Reflection.getOrCreateKotlinClass(ItemListState.class);
                BeanDefinition internalDef31 = new BeanDefinition(qualifier2, kClass31, null, definitionProvider7, kind3, secondaryTypes2);
                ResultAdapter resultAdapter10 = new ResultAdapter(internalDef31, 0);
                module.indexPrimaryType(resultAdapter10);
                ModuleFactory moduleFactory9 = new ModuleFactory(13);
                ReflectClass kClass32 = Reflection.getOrCreateKotlinClass(RequestHandler.class);
                BeanDefinition internalDef32 = new BeanDefinition(qualifier2, kClass32, null, moduleFactory9, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory14 = new SingleInstanceFactory(internalDef32, 0);
                module.indexPrimaryType(singleInstanceFactory14);
                DefinitionProvider definitionProvider8 = new DefinitionProvider(6);
                ReflectClass kClass33 = Reflection.getOrCreateKotlinClass(RequestUseCase.class);
                BeanDefinition internalDef33 = new BeanDefinition(qualifier2, kClass33, null, definitionProvider8, kind3, secondaryTypes2);
                ResultAdapter resultAdapter11 = new ResultAdapter(internalDef33, 0);
                module.indexPrimaryType(resultAdapter11);
                DependencyFactory3 dependencyFactory41 = new DependencyFactory3(29);
                ReflectClass kClass34 = Reflection.getOrCreateKotlinClass(StateHolder.class);
                BeanDefinition internalDef34 = new BeanDefinition(qualifier2, kClass34, null, dependencyFactory41, kind2, secondaryTypes2);
                // Bound pair: StateHolder with QuizState.
                SingleInstanceFactory boundFactory9 = StringFormatter.createSingle(internalDef34, module);
                Class cls9 = QuizState.class;
                ArrayList types9 = internalDef34.secondaryTypes;
                if (!StringFormatter.isBound(cls9, types9, internalDef34, null, null)) {
                    module.indexPrimaryType(boundFactory9);
                }
                if (!types9.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory9);
                }
                if (internalDef34.createdAtStart) {
                    abstractCollection.add(boundFactory9);
                }
                ModuleFactory moduleFactory10 = new ModuleFactory(0);
                ReflectClass kClass35 = Reflection.getOrCreateKotlinClass(RequestStore.class);
                BeanDefinition internalDef35 = new BeanDefinition(qualifier2, kClass35, null, moduleFactory10, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory15 = new SingleInstanceFactory(internalDef35, 0);
                module.indexPrimaryType(singleInstanceFactory15);
                DefinitionProvider definitionProvider9 = new DefinitionProvider(8);
                ReflectClass kClass36 = Reflection.getOrCreateKotlinClass(ItemList.class);
                BeanDefinition internalDef36 = new BeanDefinition(qualifier2, kClass36, null, definitionProvider9, kind3, secondaryTypes2);
                ResultAdapter resultAdapter12 = new ResultAdapter(internalDef36, 0);
                module.indexPrimaryType(resultAdapter12);
                ModuleFactory moduleFactory11 = new ModuleFactory(1);
                ReflectClass kClass37 = Reflection.getOrCreateKotlinClass(EntryStore.class);
                BeanDefinition internalDef37 = new BeanDefinition(qualifier2, kClass37, null, moduleFactory11, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory16 = new SingleInstanceFactory(internalDef37, 0);
                module.indexPrimaryType(singleInstanceFactory16);
                DefinitionProvider definitionProvider10 = new DefinitionProvider(9);
                ReflectClass kClass38 = Reflection.getOrCreateKotlinClass(EntryHolder.class);
                BeanDefinition internalDef38 = new BeanDefinition(qualifier2, kClass38, null, definitionProvider10, kind3, secondaryTypes2);
                ResultAdapter resultAdapter13 = new ResultAdapter(internalDef38, 0);
                module.indexPrimaryType(resultAdapter13);
                DependencyFactory3 dependencyFactory42 = new DependencyFactory3(16);
                ReflectClass kClass39 = Reflection.getOrCreateKotlinClass(PlayerHandler.class);
                BeanDefinition internalDef39 = new BeanDefinition(qualifier2, kClass39, null, dependencyFactory42, kind2, secondaryTypes2);
                // Bound pair: PlayerHandler with PlayerState, followed by the session block, where
                // SessionHandler is paired with SessionApi.
                SingleInstanceFactory boundFactory10 = StringFormatter.createSingle(internalDef39, module);
                Class cls10 = PlayerState.class;
                ArrayList types10 = internalDef39.secondaryTypes;
                if (!StringFormatter.isBound(cls10, types10, internalDef39, null, null)) {
                    module.indexPrimaryType(boundFactory10);
                }
                if (!types10.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory10);
                }
                if (internalDef39.createdAtStart) {
                    abstractCollection.add(boundFactory10);
                }
                ModuleFactory moduleFactory12 = new ModuleFactory(2);
                ReflectClass kClass40 = Reflection.getOrCreateKotlinClass(SessionRepository.class);
                BeanDefinition internalDef40 = new BeanDefinition(qualifier2, kClass40, null, moduleFactory12, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory17 = new SingleInstanceFactory(internalDef40, 0);
                module.indexPrimaryType(singleInstanceFactory17);
                DefinitionProvider definitionProvider11 = new DefinitionProvider(10);
                ReflectClass kClass41 = Reflection.getOrCreateKotlinClass(SessionUseCase.class);
                BeanDefinition internalDef41 = new BeanDefinition(qualifier2, kClass41, null, definitionProvider11, kind3, secondaryTypes2);
                ResultAdapter resultAdapter14 = new ResultAdapter(internalDef41, 0);
                module.indexPrimaryType(resultAdapter14);
                DependencyFactory3 dependencyFactory43 = new DependencyFactory3(17);
                ReflectClass kClass42 = Reflection.getOrCreateKotlinClass(SessionHandler.class);
                BeanDefinition internalDef42 = new BeanDefinition(qualifier2, kClass42, null, dependencyFactory43, kind2, secondaryTypes2);
                SingleInstanceFactory boundFactory11 = StringFormatter.createSingle(internalDef42, module);
                Class cls11 = SessionApi.class;
                ArrayList types11 = internalDef42.secondaryTypes;
                if (!StringFormatter.isBound(cls11, types11, internalDef42, null, null)) {
                    module.indexPrimaryType(boundFactory11);
                }
                if (!types11.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory11);
                }
                if (internalDef42.createdAtStart) {
                    abstractCollection.add(boundFactory11);
                }
                ModuleFactory moduleFactory13 = new ModuleFactory(3);
                ReflectClass kClass43 = Reflection.getOrCreateKotlinClass(RoomRepository.class);
                BeanDefinition internalDef43 = new BeanDefinition(qualifier2, kClass43, null, moduleFactory13, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory18 = new SingleInstanceFactory(internalDef43, 0);
                module.indexPrimaryType(singleInstanceFactory18);
                DependencyFactory3 dependencyFactory44 = new DependencyFactory3(18);
                ReflectClass kClass44 = Reflection.getOrCreateKotlinClass(RoomHandler.class);
                BeanDefinition internalDef44 = new BeanDefinition(qualifier2, kClass44, null, dependencyFactory44, kind2, secondaryTypes2);
                // Bound pair: RoomHandler with RoomApi. The sing block below pairs
                // SingEventHandler with SingApi and SingEventDispatcher with SingListener.
                SingleInstanceFactory boundFactory12 = StringFormatter.createSingle(internalDef44, module);
                Class cls12 = RoomApi.class;
                ArrayList types12 = internalDef44.secondaryTypes;
                if (!StringFormatter.isBound(cls12, types12, internalDef44, null, null)) {
                    module.indexPrimaryType(boundFactory12);
                }
                if (!types12.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory12);
                }
                if (internalDef44.createdAtStart) {
                    abstractCollection.add(boundFactory12);
                }
                ModuleFactory moduleFactory14 = new ModuleFactory(4);
                ReflectClass kClass45 = Reflection.getOrCreateKotlinClass(SingRepository.class);
                BeanDefinition internalDef45 = new BeanDefinition(qualifier2, kClass45, null, moduleFactory14, kind2, secondaryTypes2);
                SingleInstanceFactory singleInstanceFactory19 = new SingleInstanceFactory(internalDef45, 0);
                module.indexPrimaryType(singleInstanceFactory19);
                DefinitionProvider definitionProvider12 = new DefinitionProvider(11);
                ReflectClass kClass46 = Reflection.getOrCreateKotlinClass(SingUseCase.class);
                BeanDefinition internalDef46 = new BeanDefinition(qualifier2, kClass46, null, definitionProvider12, kind3, secondaryTypes2);
                ResultAdapter resultAdapter15 = new ResultAdapter(internalDef46, 0);
                module.indexPrimaryType(resultAdapter15);
                DependencyFactory3 dependencyFactory45 = new DependencyFactory3(19);
                ReflectClass kClass47 = Reflection.getOrCreateKotlinClass(SingEventHandler.class);
                BeanDefinition internalDef47 = new BeanDefinition(qualifier2, kClass47, null, dependencyFactory45, kind2, secondaryTypes2);
                SingleInstanceFactory boundFactory13 = StringFormatter.createSingle(internalDef47, module);
                Class cls13 = SingApi.class;
                ArrayList types13 = internalDef47.secondaryTypes;
                if (!StringFormatter.isBound(cls13, types13, internalDef47, null, null)) {
                    module.indexPrimaryType(boundFactory13);
                }
                if (!types13.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory13);
                }
                if (internalDef47.createdAtStart) {
                    abstractCollection.add(boundFactory13);
                }
                DependencyFactory3 dependencyFactory46 = new DependencyFactory3(20);
                ReflectClass kClass48 = Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.remote.kcs.handler.sing.event.SingEventDispatcher.class);
                BeanDefinition internalDef48 = new BeanDefinition(qualifier2, kClass48, null, dependencyFactory46, kind2, secondaryTypes2);
                SingleInstanceFactory boundFactory14 = StringFormatter.createSingle(internalDef48, module);
                Class cls14 = SingListener.class;
                ArrayList types14 = internalDef48.secondaryTypes;
                if (!StringFormatter.isBound(cls14, types14, internalDef48, null, null)) {
                    module.indexPrimaryType(boundFactory14);
                }
                if (!types14.isEmpty()) {
                    module.indexSecondaryTypes(boundFactory14);
                }
                if (internalDef48.createdAtStart) {
                    abstractCollection.add(boundFactory14);
                }

                // Registrations run one after another. If any constructor or index call throws,
                // the definitions indexed before it stay in the module and the rest are never
                // added.
                return result;
            case 23:
                // Cases 23, 24 and 26 are identical: they return the config's app id, or the
                // fallback text when getAppId() returns null. INSTANCE.getClass() null-checks the
                // registry singleton before the argument is checked.
                EllarixConfigRegistry.GeneratedConfig config = (EllarixConfigRegistry.GeneratedConfig) p0;
                EllarixConfigRegistry.INSTANCE.getClass();
                config.getClass();
                String appId = config.getAppId();
                return appId != null ? appId : s;
            case 24:
                EllarixConfigRegistry.GeneratedConfig config2 = (EllarixConfigRegistry.GeneratedConfig) p0;
                EllarixConfigRegistry.INSTANCE.getClass();
                config2.getClass();
                String appId2 = config2.getAppId();
                return appId2 != null ? appId2 : s;
            case 25:
                EllarixConfigRegistry.GeneratedConfig config3 = (EllarixConfigRegistry.GeneratedConfig) p0;
                EllarixConfigRegistry.INSTANCE.getClass();
                config3.getClass();
                EllarixConfigRegistry.INSTANCE.getClass();
                // EllarixConfigRegistry.a produces the selector whose packageName and flavor
                // fields are read below; either field may be null.
                ConfigSelector selector = EllarixConfigRegistry.a(config3);
                // Builds a one-line description of the config. For app id x, package p and a null
                // flavor, the builder holds appId='x' package='p' flavor=' before the last step,
                // and <any-flavor> is the flavor text that step receives.
                StringBuilder sb2 = new StringBuilder("appId='");
                String str3 = config3.getAppId();
                if (str3 == null) {

                    // A null app id is written as the same fallback text that cases 23, 24 and 26
                    // return.
                    str3 = s;

                }

                sb2.append(str3);
                sb2.append("' package='");
                String packageName = selector.packageName;
                if (packageName == null) {

                    // A null package is written as <any-package>, so the description always has a
                    // value between the quotes.
                    packageName = "<any-package>";

                }

                sb2.append(packageName);
                sb2.append("' flavor='");
                String flavor = selector.flavor;
                if (flavor == null) {

                    // A null flavor becomes <any-flavor> before it is handed on.
                    flavor = "<any-flavor>";

                }

                // ScopeResolver.build receives the builder, the flavor text and a quote character,
                // and its return value is the result of this case.
                return ScopeResolver.build(sb2, flavor, '\'');
            case 26:
                EllarixConfigRegistry.GeneratedConfig config4 = (EllarixConfigRegistry.GeneratedConfig) p0;
                EllarixConfigRegistry.INSTANCE.getClass();
                config4.getClass();
                String appId3 = config4.getAppId();
                return appId3 != null ? appId3 : s;
            case 27:
                // Loads the core module into the starter's Koin instance. The load is timed, and
                // the definition count is logged, only when the logger's level allows INFO;
                // otherwise the same load runs untimed.
                KoinStarter koinStarter = (KoinStarter) p0;
                koinStarter.getClass();
                Module module2 = CoreModuleKt.coreModule();
                module2.getClass();
                // Wrapped in a one-element list because loadModules takes a list of modules.
                List list = ChannelFactory.listOf(module2);
                list.getClass();
                Koin koin = koinStarter.koin;
                KoinLogger logger = koin.logger;
                Level level = Level.INFO;
                // compareTo on Level follows the declared order of its constants. A result of zero
                // or less means the logger's threshold is at or below INFO, so the timed branch
                // runs. Both branches call loadModules with identical arguments, so the module is
                // loaded either way.
                if (logger.level.compareTo(level) <= 0) {
                    long startMark = MonotonicClock.elapsedNow();
                    koin.loadModules(list, false);
                    long elapsed = ValueTimeMark.elapsedSince(startMark);
                    // The count is the size of the whole instance registry after loading. It
                    // therefore includes definitions loaded earlier, not only those from the core
                    // module.
                    int size = ((ConcurrentHashMap) koin.instanceRegistry.instances).size();
                    KoinLogger logger2 = koin.logger;
                    StringBuilder sb3 = CommonUtils.buildIntString(size, "Started ", " definitions in ");
                    DurationCompanion durationCompanion = AppUtils.companion;
                    // The elapsed time is converted to whole microseconds and divided by 1000.0 to
                    // give milliseconds with a fraction; 2350 microseconds prints as 2.35.
                    long micros = AppUtils.toLong(elapsed, DurationUnit.MICROSECONDS);
                    sb3.append(micros / 1000.0);
                    sb3.append(" ms");
                    logger2.log(level, sb3.toString());
                } else {
                    koin.loadModules(list, false);
                }
                return result;
            case 28:
                DrawingContext drawWithContent = (DrawingContext) p0;
                return result;
            // Reached for any index outside 0 to 28. It reads the first two elements of a list of
            // Numbers as ints and passes them, in that order, to the constructor of b. A list with
            // fewer than two elements throws IndexOutOfBoundsException, and extra elements are
            // ignored. intValue() truncates a fractional Number, so 3.9 becomes 3.
            default:
                List list2 = (List) p0;
                return new androidx.compose.foundation.lazy.grid.b(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
        }
    }
}
