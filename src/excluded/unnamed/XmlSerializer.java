/*
 * Builds an XML serializer from a configuration callback and writes values as XML text. The
 * constructor lets the callback fill a config builder, turns the builder into an XmlConfig and
 * merges an empty base module with the default XML module. encodeToString then writes through a
 * KtXmlWriter into an in-memory buffer using that config.
 */
package unnamed;

import java.util.Objects;

import javax.xml.namespace.QName;

import kotlinx.serialization.modules.SerializersModuleBuilder;

import nl.adaptivity.xmlutil.XmlDeclMode;
import nl.adaptivity.xmlutil.core.KtXmlWriter;

/**
 * Serializes objects to XML strings, with a configuration set up by a callback.
 *
 * @property config the configuration for this serializer
 */
public final class XmlSerializer {
    public static final int DEFAULT_DEPTH;
    public final XmlConfig config;
    public final SerializersModule serializersModule;

    static {
        DEFAULT_DEPTH = 0;
        new XmlSerializer(new ConfigLambda(28));
    }

    public XmlSerializer(Mapper configBuilder) {
        SerializersModule baseModule = EmptyStateHolder.EMPTY_STATE;

        XmlConfigBuilder config$Builder = new XmlConfigBuilder(null, 63);
        // The callback must run first, because XmlConfig is created from the builder afterwards.
        configBuilder.invoke(config$Builder);

        XmlConfig config = new XmlConfig(config$Builder);
        this.config = config;

        SerializersModule xmlModule = DefaultXmlModule.MODULE;
        SerializersModuleBuilder moduleBuilder = new SerializersModuleBuilder();
        // Base entries are dumped into the builder before the XML module's entries.
        baseModule.dumpTo(moduleBuilder);
        xmlModule.dumpTo(moduleBuilder);

        this.serializersModule = moduleBuilder.build();
    }

    public static DeclaredNameInfo resolveQName(XmlCodecContext context, SerialDescriptor parentDescriptor, QName overrideName, QName baseName) {
        // With an override name, the result keeps the base local part as its string but uses the
        // override as its name; otherwise a root descriptor is built to find an annotated name,
        // and baseName is the fallback.
        if (overrideName != null) {
            return new DeclaredNameInfo(Objects.requireNonNull(baseName.getLocalPart()), overrideName, false);
        } else {
            RootXmlDescriptor reader = new RootXmlDescriptor(context, parentDescriptor, new DeclaredNameInfo(Objects.requireNonNull(baseName.getLocalPart()), null, false));
            QName elementName = reader.element.nameInfo.annotatedName;
            if (elementName == null) {
                elementName = baseName;
            }
            return new DeclaredNameInfo(Objects.requireNonNull(elementName.getLocalPart()), elementName, false);
        }
    }

    /**
     * Serialize the specified [value] to an XML string.
     */
    public String encodeToString(SerializationStrategy serializationStrategy, Object value) {
        TextBuffer buffer = new TextBuffer();

        XmlConfig cfg = config;
        XmlDeclMode declMode = cfg.xmlDeclMode;
        // The repairNamespaces setting is passed to the writer as its second argument.
        boolean pretty = cfg.repairNamespaces;

        declMode.getClass();
        XmlPlatform.ensureLoaded();

        AppendableAdapter output = new AppendableAdapter(buffer);
        KtXmlWriter xmlWriter = new KtXmlWriter(output, pretty, declMode);

        try {
            xmlWriter.setIndentString(cfg.indentString);
            MultiActionLambda lambda = new MultiActionLambda(11, serializationStrategy, this, xmlWriter, value);
            cfg.executor.execute(new WriterLambda(13, lambda, this));
        } catch (Throwable t) {
            // Close the writer, then rethrow
            try {
                throw t;
            } finally {
                CloseableUtil.closeFinally(xmlWriter, t);
            }
        }
        // On the normal path the buffer is read only after the writer is closed.
        xmlWriter.close();
        return buffer.toString();
    }
}
