/*
 * Tracks XML namespace bindings across nested element scopes, keeping each prefix and URI pair as
 * adjacent slots of one flat array. A per-depth cumulative count marks where each scope's entries
 * end. Callers push a scope when entering an element, declare its bindings, resolve prefixes or
 * URIs against everything still in scope, and pop on leaving, which nulls that scope's slots.
 * Lookups scan newest first, so inner declarations shadow outer ones.
 */
package unnamed

import javax.xml.XMLConstants

public class NamespaceStack: Iterable<Any?> {
    /**
     * Entry i keeps its prefix at slot 2i and its URI at slot 2i+1; the array grows by doubling.
     */
    public var namespaces: Array<String?> = arrayOfNulls(10)

    // Cumulative namespace count up to each depth.
    public var scopeStarts: IntArray = IntArray(20)
    public val cursor: NamespaceCursor = NamespaceCursor(this)
    public var depth = 0

    override fun iterator(): Iterator<Any?> {
        return MultiIterator(2, this)
    }

    public fun getUriForPrefix(prefix: String): String? {
        var i: Int = currentCount

        while (--i >= 0) {
            if (prefix == getPrefixAt(i)) {
                return getUriAt(i)
            }
        }

        // A prefix with no declared binding falls back to the predefined ones: the empty prefix
        // maps to no namespace, and xml and xmlns map to their fixed URIs.
        return if (prefix == "") {
            ""
        } else if (prefix == "xml") {
            XMLConstants.XML_NS_URI
        } else if (prefix == "xmlns") {
            XMLConstants.XMLNS_ATTRIBUTE_NS_URI
        } else {
            null
        }
    }

    public fun getPrefixForUri(uri: String): String? {
        if (uri == "") {
            var i = 0
            while (i < currentCount) {
                if (getPrefixAt(i).isEmpty()) {
                    // Found "", so there is no prefix.
                    return null
                }
                ++i
            }

            return ""
        } else if (uri == XMLConstants.XMLNS_ATTRIBUTE_NS_URI) {
            return "xmlns"
        } else if (uri == XMLConstants.XML_NS_URI) {
            return "xml"
        }

        var i = currentCount - 1

        while (i >= 0) {
            if (getUriAt(i) == uri) {
                // A match counts only if no later entry redeclares the same prefix. For example,
                // after a→u1 and then a→u2, u1 is shadowed, so a lookup of u1 yields null unless
                // another prefix binds it.
                var j = i + 1
                var found = false
                while (j < currentCount) {
                    if (getPrefixAt(i) == getPrefixAt(j)) {
                        found = true
                        break
                    }
                    ++j
                }
                if (!found) {
                    return getPrefixAt(i)
                }
            }
            --i
        }

        return null
    }

    public fun declareNamespace(prefix: String?, uri: String?) {
        var i = if (depth >= 1) {
            scopeStarts[depth - 1]
        } else {
            0
        }
        val end = scopeStarts[depth]

        // Skip if already declared in the current scope.
        while (i < end) {
            if (getPrefixAt(i) == prefix && getUriAt(i) == uri) {
                return
            }
            ++i
        }

        // Worked example: with 5 entries in scope, index is 10, and since 11 >= 10 the initial
        // array doubles to 20 before writing.
        var index = scopeStarts[depth] * 2

        // Check size.
        if (index + 1 >= namespaces.size) {
            namespaces = namespaces.copyOf(namespaces.size * 2)
        }

        // Null inputs are stored as empty strings, so the non-null assertions in getPrefixAt and
        // getUriAt hold for every in-scope entry.
        namespaces[index] = prefix ?: ""
        namespaces[index + 1] = uri ?: ""

        // Increment current scope count.
        scopeStarts[depth]++
    }

    public val currentCount: Int get() = scopeStarts[depth]

    public fun pushScope() {
        ++depth
        if (depth >= scopeStarts.size) {
            scopeStarts = scopeStarts.copyOf(scopeStarts.size * 2)
        }
        // A new scope starts at its parent's cumulative count, which means it holds no
        // declarations of its own yet.
        scopeStarts[depth] = if (depth == 0) 0 else scopeStarts[depth - 1]
    }

    public fun popScope() {
        val hectic1: Int = if (depth == 0) {
            0
        } else {
            scopeStarts[depth - 1] * 2
        }
        val hectic: Int = scopeStarts[depth] * 2

        // Clear the entries of the popped scope.
        var i = hectic1 / 2
        val i1 = hectic / 2
        while (i < i1) {
            namespaces[i * 2] = null
            namespaces[i * 2 + 1] = null
            ++i
        }
        scopeStarts[depth] = 0
        --depth
    }

    public fun getUriAt(i: Int): String = namespaces[i * 2 + 1]!!

    public fun getPrefixAt(i: Int): String = namespaces[i * 2]!!
}
