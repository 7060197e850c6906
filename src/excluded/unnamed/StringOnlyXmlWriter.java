/*
 * An XmlWriter that accepts only character content. text, cdsect and ignorableWhitespace append
 * their argument unchanged to the given StringBuilder, while every call that would produce markup
 * throws UnsupportedOperationException. Namespace lookups and setPrefix are forwarded to the
 * delegate writer, so prefix state lives there. getDepth reports 0 and close does nothing.
 */
package unnamed;

import javax.xml.namespace.NamespaceContext;

public final class StringOnlyXmlWriter implements XmlWriter {
    public final XmlWriter delegate;

    public StringOnlyXmlWriter(StringBuilder stringBuilder, XmlWriter writer) {
        this.output = stringBuilder;
        this.delegate = writer;
    }

    public final StringBuilder output;

    @Override
    public void attribute(String namespace, String local, String value) {
        // The getClass calls act as null checks: a null local throws NullPointerException before
        // the UnsupportedOperationException is reached.
        local.getClass();
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void attribute(String namespace, String local, Boolean value) {
        // The Boolean overload rejects every call, null or not, without checking its arguments.
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void namespaceAttribute(String namespace, String local, String prefix, String value) {
        local.getClass();
        value.getClass();
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void cdsect(String value) {
        try {
            value.getClass();
            // The value is appended as plain text with no CDATA delimiters around it.
            this.output.append(value);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void close() {
    }

    @Override
    public void comment(String text) {
        text.getClass();
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void docdecl(String text) {
        text.getClass();
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void endDocument() {
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void endTag(String namespace, String elementName) {
        elementName.getClass();
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void entityRef(String text) {
        text.getClass();
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public int getDepth() {
        // Always 0, since no element can be opened through this writer.
        return 0;
    }

    @Override
    public String getNamespace() {
        return this.delegate.getNamespace();
    }

    @Override
    public NamespaceContext getNamespaceContext() {
        return this.delegate.getNamespaceContext();
    }

    @Override
    public String getNamespaceUri(String prefix) {
        prefix.getClass();
        return this.delegate.getNamespaceUri(prefix);
    }

    @Override
    public String getPrefix(String prefix) {
        return this.delegate.getPrefix(prefix);
    }

    @Override
    public void ignorableWhitespace(String text) {
        try {
            text.getClass();
            // Whitespace is appended verbatim, exactly like text.
            this.output.append(text);
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void processingInstruction(String text) {
        text.getClass();
        throw new UnsupportedOperationException("Only writing strings is possible");
    }

    @Override
    public void setPrefix(String prefix, String namespaceUri) {
        prefix.getClass();
        namespaceUri.getClass();
        // Both arguments are null-checked before the call is forwarded.
        this.delegate.setPrefix(prefix, namespaceUri);
    }

    @Override
    public void text(String text) {
        try {
            text.getClass();
            this.output.append(text);
        } catch (Throwable e) {
            throw e;
        }
    }
}
