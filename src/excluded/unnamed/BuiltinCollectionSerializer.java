/*
 * Serializes Java collections whose concrete class is picked by kind: 0 gives ArrayList, 1 gives
 * HashSet and any other value gives LinkedHashSet. Builder hooks let the base class work with each
 * kind: createBuilder makes an empty container, ensureBuilderCapacity and insertElement fill it,
 * toCollection hands it back, and toBuilder turns an existing collection into a builder. The
 * element serializer's descriptor is wrapped once in the constructor and returned on every
 * getDescriptor call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Serializer for ArrayList (kind 0), HashSet (kind 1) or LinkedHashSet (any other kind).
 */
public final class BuiltinCollectionSerializer extends CollectionSerializerBase {
    public final ListLikeDescriptor descriptor;
    /**
     * Every switch below branches on this value.
     */
    public final int kind;

    public BuiltinCollectionSerializer(KSerializer elementSerializer, int kind) {
        super(elementSerializer);
        this.kind = kind;
        elementSerializer.getClass();
        // The second CollectionDescriptor argument is 2 for kind 1 and 3 for kind 2; kind 0 and
        // kinds above 2 fall to the default and get 1.
        switch (kind) {
            case 1:
                this.descriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), 2);
                break;
            case 2:
                this.descriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), 3);
                break;
            default:
                this.descriptor = new CollectionDescriptor(Objects.requireNonNull(elementSerializer.getDescriptor()), 1);
        }
    }

    /**
     * All three branches return the one descriptor built in the constructor.
     */
    @Override
    public SerialDescriptor getDescriptor() {
        switch (kind) {
            case 0:
                return (CollectionDescriptor) descriptor;
            case 1:
                return (CollectionDescriptor) descriptor;
            default:
                return (CollectionDescriptor) descriptor;
        }
    }

    @Override
    public final Object createBuilder() {
        switch (kind) {
            case 0:
                return new ArrayList<>();
            case 1:
                return new HashSet<>();
            default:
                return new LinkedHashSet<>();
        }
    }

    /**
     * Casts to the kind's own class, so a builder of another class throws ClassCastException.
     */
    @Override
    public final int builderSize(Object collection) {
        switch (kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) collection;
                arrayList.getClass();
                return arrayList.size();
            }
            case 1: {
                HashSet hashSet = (HashSet) collection;
                hashSet.getClass();
                return hashSet.size();
            }
            default: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) collection;
                linkedHashSet.getClass();
                return linkedHashSet.size();
            }
        }
    }

    /**
     * Only the ArrayList case preallocates room for i elements; the set cases check the type and
     * do nothing else.
     */
    @Override
    public final void ensureBuilderCapacity(int i, Object collection) {
        switch (kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) collection;
                arrayList.getClass();
                arrayList.ensureCapacity(i);
                return;
            }
            case 1: {
                HashSet hashSet = (HashSet) collection;
                hashSet.getClass();
                return;
            }
            default: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) collection;
                linkedHashSet.getClass();
                return;
            }
        }
    }

    @Override
    public final Iterator collectionIterator(Object obj) {
        // Works for every kind because it relies only on the Collection interface.
        return ((Collection) ((Collection) obj)).iterator();
    }

    @Override
    public final int collectionSize(Object collection) {
        Collection collection2 = (Collection) collection;
        collection2.getClass();
        return collection2.size();
    }

    /**
     * Returns the given collection itself when it already has the kind's class, so any insert into
     * the builder also changes that collection; otherwise its elements are copied into a new
     * container of that class. For example, with kind 1 a TreeSet is copied into a new HashSet.
     */
    @Override
    public final Object toBuilder(Object collection) {
        switch (kind) {
            case 0: {
                List list = (List) collection;
                list.getClass();
                ArrayList arrayList = null;
                if (list instanceof ArrayList) {
                    arrayList = (ArrayList) list;
                }
                return arrayList == null ? new ArrayList(list) : arrayList;
            }
            case 1: {
                Set set = (Set) collection;
                set.getClass();
                HashSet hashSet = null;
                if (set instanceof HashSet) {
                    hashSet = (HashSet) set;
                }
                return hashSet == null ? new HashSet((Collection) set) : hashSet;
            }
            default: {
                Set set = (Set) collection;
                set.getClass();
                LinkedHashSet linkedHashSet = null;
                if (set instanceof LinkedHashSet) {
                    linkedHashSet = (LinkedHashSet) set;
                }
                return linkedHashSet == null ? new LinkedHashSet((Collection) set) : linkedHashSet;
            }
        }
    }

    /**
     * Builder and result are the same object, so it is returned after only a type check.
     */
    @Override
    public final Object toCollection(Object collection) {
        switch (kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) collection;
                arrayList.getClass();
                return arrayList;
            }
            case 1: {
                HashSet hashSet = (HashSet) collection;
                hashSet.getClass();
                return hashSet;
            }
            default: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) collection;
                linkedHashSet.getClass();
                return linkedHashSet;
            }
        }
    }

    /**
     * For lists the element goes in at position i and later ones shift; sets ignore i and keep one
     * copy of equal elements, so two equal decoded elements leave a single entry.
     */
    @Override
    public final void insertElement(int i, Object builder, Object obj) {
        switch (kind) {
            case 0: {
                ArrayList arrayList = (ArrayList) builder;
                arrayList.getClass();
                arrayList.add(i, obj);
                return;
            }
            case 1: {
                HashSet hashSet = (HashSet) builder;
                hashSet.getClass();
                hashSet.add(obj);
                return;
            }
            default: {
                LinkedHashSet linkedHashSet = (LinkedHashSet) builder;
                linkedHashSet.getClass();
                linkedHashSet.add(obj);
                return;
            }
        }
    }
}
