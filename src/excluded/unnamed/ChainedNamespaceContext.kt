/*
 * Resolves XML namespace prefixes through a chain of scopes: each context first asks its own
 * prefix-to-URI map and falls back to its parent only when the local lookup misses. A prefix
 * lookup ends with the null-namespace constant when no scope binds it, and a URI lookup ends with
 * the default-prefix constant.
 */
package unnamed

import javax.xml.XMLConstants

public class ChainedNamespaceContext(
    private val parent: ChainedNamespaceContext?,
    prefixes: Array<String>,
    namespaceUris: Array<String>
) : FreezableNamespaceSet {

    private val namespaces = NamespaceMap(prefixes, namespaceUris)

    override fun getNamespaceURI(prefix: String): String {
        var uri = namespaces.getNamespaceURI(prefix)
        // A local miss comes back as the null-namespace constant, which is the signal to ask the
        // parent; with no parent that constant is returned.
        if (uri == XMLConstants.NULL_NS_URI) {
            uri = parent?.getNamespaceURI(prefix) ?: XMLConstants.NULL_NS_URI
        }
        return uri
    }

    override fun getPrefix(namespaceURI: String): String {
        var prefix = namespaces.getPrefix(namespaceURI)
        if (prefix == null) {
            prefix = parent?.getPrefix(namespaceURI) ?: XMLConstants.DEFAULT_NS_PREFIX
        }
        return prefix
    }

    override fun getPrefixes(namespaceURI: String): Iterator<String> {
        // With no parent the local prefixes are returned unchanged; otherwise they go into a set,
        // dropping duplicates, and parent prefixes the local map contains are filtered out so
        // local bindings shadow the parent's.
        val parentNss = parent ?: return namespaces.getPrefixes(namespaceURI)

        val prefixSet: MutableSet<String> = HashSet()
        for (prefix in namespaces.getPrefixes(namespaceURI)) {
            prefixSet.add(prefix)
        }
        val applicableParent = parentNss.getPrefixes(namespaceURI)
        val applicableParentPrefixes = applicableParent.asSequence().filter { it !in namespaces }
        for (prefix in applicableParentPrefixes) {
            prefixSet.add(prefix)
        }
        return prefixSet.iterator()
    }

    override fun iterator(): Iterator<String> {
        val parentNss = parent
        // Parent entries come before local ones; when either side is empty the other side's
        // iterator is returned alone.
        if (parentNss == null || !parentNss.iterator().hasNext()) {
            return NamespaceIterator(5, namespaces)
        } else if (namespaces.size == 0) {
            return parentNss.iterator()
        }

        val items = sequenceOf(parentNss.iterator().asSequence(), NamespaceIterator(5, namespaces).asSequence())
            .flatten()
        return items.iterator()
    }
}
