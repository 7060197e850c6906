/*
 * Session file record: type, name, link, size and md5 checksum.
 */
package unnamed

import com.syvitro.kfandroid.data.model.session.SessionFileType

public data class SessionFile(val type: SessionFileType, val name: String, val link: String, val filesize: Int, val md5: String)
