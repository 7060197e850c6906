/*
 * File system built on java.nio.file that reads a location's metadata and moves files atomically.
 * Each RootLocation is turned into a Path from its UTF-8 bytes. Both operations pass any
 * Throwable, checked or not, through rethrowUnchecked, so callers receive the original exception
 * object.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class NioFileSystem extends BaseFileSystem {
    @Override
    public final RemovalInfo metadataOrNull(final RootLocation location) {
        try {
            location.getClass();
            final Path path = Paths.get(location.bytes.utf8());
            path.getClass();
            final BasicFileAttributes attributes;
            try {
                // NOFOLLOW_LINKS reports on the link itself, so a symbolic link is seen as one and
                // its target is read separately. Any FileSystemException here, including
                // NoSuchFileException for an absent path, makes the method return null.
                attributes = Files.readAttributes(path, BasicFileAttributes.class, LinkOption.NOFOLLOW_LINKS);
            } catch (final FileSystemException ex) {
                return null;
            }
            final Path link = attributes.isSymbolicLink() ? Files.readSymbolicLink(path) : null;
            final boolean regularFile = attributes.isRegularFile();
            final boolean directory = attributes.isDirectory();
            RootLocation target;
            if (link != null) {
                final String separator = RootLocation.separator;
                // Only symbolic links get a target; for every other entry it stays null.
                target = RootLocationParser.parse(link.toString());
            } else {
                target = null;
            }
            final Long size = attributes.size();
            final FileTime creationTime = attributes.creationTime();
            final FileTime lastModifiedTime = attributes.lastModifiedTime();
            final FileTime lastAccessTime = attributes.lastAccessTime();
            // Each time passes through toMillisOrNull, so a timestamp of exactly 0 ms becomes
            // null.
            return new RemovalInfo(regularFile, directory, target, size,
                    creationTime != null ? toMillisOrNull(creationTime) : null,
                    lastModifiedTime != null ? toMillisOrNull(lastModifiedTime) : null,
                    lastAccessTime != null ? toMillisOrNull(lastAccessTime) : null);
        } catch (final Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final void atomicMove(final RootLocation source, final RootLocation target) {
        try {
            target.getClass();
            try {
                final Path sourcePath = Paths.get(source.bytes.utf8());
                sourcePath.getClass();
                final Path targetPath = Paths.get(target.bytes.utf8());
                targetPath.getClass();
                // REPLACE_EXISTING lets the move overwrite an existing target, and ATOMIC_MOVE
                // makes it a single file system operation.
                Files.move(sourcePath, targetPath, StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            } catch (final NoSuchFileException ex) {
                // A NoSuchFileException becomes a FileNotFoundException carrying the same message.
                throw new FileNotFoundException(ex.getMessage());
            } catch (final UnsupportedOperationException ex2) {
                ThrowHelper3.throwIOException("atomic move not supported");
            }
        } catch (final Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    public final String toString() {
        return "NioSystemFileSystem";
    }

    public static Long toMillisOrNull(final FileTime fileTime) {
        // Example: a FileTime of 1500 ms returns 1500L, while the epoch itself, 0 ms, returns
        // null.
        final long toMillis = fileTime.toMillis();
        return (toMillis == 0L) ? null : Long.valueOf(toMillis);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and thrown leaves as it is,
        // checked or not. The method never returns normally, so callers write throw
        // rethrowUnchecked(...) only to satisfy the compiler.
        throw (T) thrown;
    }
}
