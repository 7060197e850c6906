/*
 * File system that forwards each operation to another ClasspathRoot and adds behaviour in three
 * places. Listing copies the delegate's entries into a new sorted list. sink creates any missing
 * parent directories first. metadataOrNull builds a new metadata object when the entry has a
 * symlink target. Most other methods only null-check their location and delegate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Reflection;

public final class ForwardingFileSystem extends ClasspathRoot {
    public final ClasspathRoot delegate;

    public ForwardingFileSystem(ClasspathRoot classpathRoot) {
        this.delegate = classpathRoot;
    }

    @Override
    public final void atomicMove(RootLocation rootLocation, RootLocation rootLocation2) {
        rootLocation2.getClass();
        this.delegate.atomicMove(rootLocation, rootLocation2);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final void createDirectory(RootLocation rootLocation) {
        rootLocation.getClass();
        this.delegate.createDirectory(rootLocation);
    }

    @Override
    public final void delete(RootLocation rootLocation) {
        rootLocation.getClass();
        this.delegate.delete(rootLocation);
    }

    @Override
    public final List list(RootLocation rootLocation) {
        // Each entry is null-checked as it is copied, and the sort runs on the copy, leaving the
        // delegate's Iterable as it was.
        Iterable<RootLocation> list = this.delegate.list(rootLocation);
        ArrayList arrayList = new ArrayList<>();
        for (RootLocation rootLocation2 : list) {
            rootLocation2.getClass();
            arrayList.add(rootLocation2);
        }
        CollectionUtils.sort(arrayList);
        return arrayList;
    }

    @Override
    public final ReadWriteHandle openReadWrite(RootLocation rootLocation) {
        rootLocation.getClass();
        return this.delegate.openReadWrite(rootLocation);
    }

    @Override
    public final ReadHandle openReadOnly(RootLocation rootLocation) {
        return this.delegate.openReadOnly(rootLocation);
    }

    // Creates the missing parent directories before opening the sink
    @Override
    public final ByteSink sink(RootLocation file, boolean mustCreate) {
        // Walks up from the file's parent until it reaches a location that exists or runs out of
        // parents, pushing each missing location to the front, so the deque runs from outermost to
        // innermost. Example: for a/b/c/f where only a exists, a/b/c is added, then a/b goes in
        // front of it, and the walk stops at a. Directories a/b and then a/b/c are created.
        RootLocation absolutePathInternal = file.parent();
        if (absolutePathInternal != null) {
            DequeBuffer deque = new DequeBuffer();
            while (true) {
                if (absolutePathInternal == null) {
                    break;
                } else if (exists(absolutePathInternal)) {
                    break;
                } else {
                    deque.addFirst(absolutePathInternal);
                    absolutePathInternal = absolutePathInternal.parent();
                }
            }
            Iterator it = deque.iterator();
            while (it.hasNext()) {
                // Creation goes through this class's createDirectory, so each path is null-checked
                // before the delegate sees it.
                createDirectory((RootLocation) it.next());
            }
        }
        return this.delegate.sink(file, mustCreate);
    }

    @Override
    public final ByteSink source(RootLocation rootLocation) {
        return this.delegate.source(rootLocation);
    }

    @Override
    public final String toString() {
        return Reflection.getOrCreateKotlinClass(ForwardingFileSystem.class).getSimpleName() + "(" + this.delegate + ")";
    }

    @Override
    public final PathMetadata metadataOrNull(RootLocation rootLocation) {
        rootLocation.getClass();
        PathMetadata metadataOrNull = this.delegate.metadataOrNull(rootLocation);
        // When the entry is missing or has no symlink target, the delegate's object is returned as
        // it is.
        if (metadataOrNull == null) {
            return null;
        }
        RootLocation rootLocation2 = (RootLocation) metadataOrNull.symlinkTarget;
        if (rootLocation2 == null) {
            return metadataOrNull;
        }
        boolean isDirectory = metadataOrNull.isDirectory;
        boolean isRegularFile = metadataOrNull.isRegularFile;
        Long size = (Long) metadataOrNull.size;
        Long createdAtMillis = (Long) metadataOrNull.createdAtMillis;
        Long lastModifiedAtMillis = (Long) metadataOrNull.lastModifiedAtMillis;
        Long lastAccessedAtMillis = (Long) metadataOrNull.lastAccessedAtMillis;
        Map extras = (Map) metadataOrNull.extras;
        extras.getClass();
        // The new object carries the same flags, size, timestamps and extras; extras must be
        // non-null.
        return new PathMetadata(isDirectory, isRegularFile, rootLocation2, size, createdAtMillis, lastModifiedAtMillis, lastAccessedAtMillis, extras);
    }
}
