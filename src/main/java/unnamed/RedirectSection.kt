/*
 * Stands for a redirect section whose title is fixed to the kfm_word_logo string resource and
 * whose only varying value is chipTitle. Equality and hashing depend on chipTitle alone, so two
 * instances with the same chip title are equal.
 */
package unnamed

import com.syvitro.kfandroid.R

class RedirectSection(@JvmField val chipTitle: Int?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is RedirectSection) {
            if (chipTitle == other.chipTitle) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val titleHash = R.string.kfm_word_logo.hashCode() * 961
        val chipHash = (titleHash + (chipTitle?.hashCode() ?: 0)) * 961
        return true.hashCode() + chipHash
    }

    override fun toString(): String =
        "Section(title=2132018854, description=null, chipTitle=" + chipTitle + ", onClick=null, isRedirect=true)"
}
