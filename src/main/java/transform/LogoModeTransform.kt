package transform

import com.syvitro.kfandroid.data.model.session.LogoMode
import org.simpleframework.xml.transform.Transform

/**
 * Reads and writes a LogoMode as its serialized name ("default" for defaultvalue), or the constant
 * name when it has none; unknown text throws.
 */
class LogoModeTransform : Transform<LogoMode> {
    @Throws(Exception::class)
    override fun read(value: String): LogoMode =
        LogoMode.entries.firstOrNull { (it.serializedName ?: it.name) == value }
            ?: throw IllegalArgumentException("Unknown LogoMode: $value")

    @Throws(Exception::class)
    override fun write(value: LogoMode): String = value.serializedName ?: value.name
}
