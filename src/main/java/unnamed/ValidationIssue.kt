package unnamed

import io.ellarix.sdk.`EllarixConfigSelector$ValidationIssueCode`

/** A rule broken by the registered generated configs, with the configs that break it. */
data class ValidationIssue<T>(
    val code: `EllarixConfigSelector$ValidationIssueCode`,
    val candidates: List<T>,
)
