/*
 * Runs one of twelve small actions on a captured object, chosen by id. They include resetting a
 * node, flipping a toggle, reading adapter positions, enqueuing a work continuation and building
 * XML child descriptors. Each branch casts the captured object to the type it needs, so the id and
 * the object must be paired to match or the cast fails.
 */
package unnamed;

import androidx.window.core.Version;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;

import nl.adaptivity.xmlutil.serialization.OutputKind;

public final class TaskRunnable2 implements Function0 {
    /**
     * Selects the branch. Ids above 10 and negative ids all fall through to the XML composite
     * branch.
     */
    public final int id;
    public final Object invoke;

    public TaskRunnable2(int i, Object obj) {
        this.id = i;
        this.invoke = obj;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.invoke;
        switch (this.id) {
            case 0:
                ResettableNode node = (ResettableNode) obj;
                // cachedState is nulled first, then the node goes through three helper calls in
                // order. This branch always returns Boolean.TRUE.
                node.cachedState = null;
                ViewHelpers.clearState(node);
                Invalidator.invalidateNode(node);
                BundleUtils.refreshNode(node);
                return Boolean.TRUE;
            case 1:
                ToggleHolder toggleHolder = (ToggleHolder) obj;
                // Sends the negation of the current value, so checked true sends false. The
                // checked field itself is not changed here.
                toggleHolder.onToggle.invoke(Boolean.valueOf(!toggleHolder.checked));
                return unit;
            case 2:
                // Returns the captured value itself, only cast.
                return (StateValue) obj;
            case 3:
                // Ids 3 to 5 make the same position call on three different holder types and box
                // the result.
                return Integer.valueOf(((ViewHolderBase) obj).getAbsoluteAdapterPosition());
            case 4:
                return Integer.valueOf(((ListItemViewHolder) obj).getAbsoluteAdapterPosition());
            case 5:
                return Integer.valueOf(((GridItemViewHolder) obj).getAbsoluteAdapterPosition());
            case 6:
                return Version.a((Version) obj);
            case 7:
                WorkContinuationNode continuation = (WorkContinuationNode) obj;
                String tag = ContinuationEnqueuer.TAG;
                androidx.work.impl.b bVar = continuation.workManager;
                // Cycle detection starts from an empty visited set. A continuation with a cycle
                // goes to ThrowHelper2 with the cycles message, and the branch returns null if
                // that call returns.
                if (!WorkContinuationNode.hasCycles(continuation, new HashSet())) {
                    WorkDatabase workDatabase = bVar.c;
                    WorkConfiguration configuration = bVar.b;
                    // Preparation and enqueue run between workDatabase.c() and m(). q() is reached
                    // only when both steps complete, and m() runs in finally even when one of them
                    // throws.
                    workDatabase.c();
                    boolean needsScheduling;
                    try {
                        BuiltinSerializers.prepareWork(workDatabase, configuration, continuation);
                        needsScheduling = ContinuationEnqueuer.enqueue(continuation);
                        workDatabase.q();
                    } finally {
                        workDatabase.m();
                    }
                    // Scheduling happens after m(), and only when enqueue returned true.
                    if (needsScheduling) {
                        WorkScheduler.schedule(configuration, bVar.c, bVar.e);
                    }
                    return unit;
                }
                ThrowHelper2.throwIllegalStateBuilderPair(continuation, ")", "WorkContinuation has cycles (");
                return null;
            case 8:
                return ((Worker) obj).c();
            case 9:
                return SqlPlaceholders.resolve((DescriptorInfo) obj);
            case 10:
                XmlNodeDescriptor nodeDescriptor = (XmlNodeDescriptor) obj;
                // True when the serial name is in KNOWN_NAMES. Otherwise matches() on the resolved
                // descriptor decides, and that check runs only when the name check fails.
                return Boolean.valueOf(CollectionUtils.contains(XmlNodeDescriptor.KNOWN_NAMES, nodeDescriptor.serialName.value) || nodeDescriptor.resolveDescriptor().matches());
            default:
                XmlCompositeDescriptor compositeDescriptor = (XmlCompositeDescriptor) obj;
                // Builds one child descriptor per element, in index order. An element count of 3
                // gives index 0 Attribute and indices 1 and 2 Element, and isFirst also reaches
                // the descriptor factory and ChildDescriptorFactory. A count of 0 returns an empty
                // list.
                int count = compositeDescriptor.getElementCount();
                XmlCodecContext codec = compositeDescriptor.codec;
                ArrayList arrayList = new ArrayList(count);
                for (int i = 0; i < count; i++) {
                    boolean isFirst = i == 0;
                    // The first child is written as an attribute, the rest as elements
                    OutputKind outputKind = isFirst ? OutputKind.Attribute : OutputKind.Element;
                    ChildElementInfo elementInfo = new ChildElementInfo(codec.getConfig(), compositeDescriptor, i, null, outputKind, 40);
                    KSerializer serializer = codec.getConfig().serializerResolver.lookupSerializer(elementInfo, elementInfo);
                    arrayList.add(codec.getConfig().descriptorFactory.createDescriptor(serializer, elementInfo, elementInfo, isFirst, new ChildDescriptorFactory(serializer, elementInfo, elementInfo, codec, isFirst)));
                }
                return arrayList;
        }
    }
}
