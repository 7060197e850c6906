package unnamed

import io.ellarix.data.timeline.FactoryKind

/**
 * Turns single lines of a Koin log into timeline events.
 *
 * Unrecognized lines map to [IgnoreMode] instead of failing.
 */
object KoinLogParser {

    //----- Regex building blocks ---------------------------------

    val bracketPrefixPattern = Regex("\\[(.*?):")
    val quotedValuePattern = Regex(":\\s?'([^']+)'")
    val bindsPattern = Regex("binds:([^\\]]+)")
    val quotedPattern = Regex("'([^']+)'")
    /**
     * The whole words "in" and "ms" are required, so "in 3 ms" gives "3" and "in 1.25 ms" gives
     * "1.25".
     */
    val durationPattern = Regex("\\bin\\s+(\\d+(?:\\.\\d+)?)\\s+ms\\b")
    val qualifierPattern = Regex("qualifier '([^']+)'")
    val scopeQuotedPattern = Regex("scope:'([^']+)'")
    val scopePattern = Regex("scope:([^\\]]+)")
    /**
     * Captures everything up to the next opening bracket, or to the end of the line.
     */
    val declarePattern = Regex("\\[init\\] declare ([^\\x5B]+)")

    /**
     * Returns an empty string when nothing matches or the regex has no capture group, so callers
     * never deal with null.
     */
    fun firstGroup(regex: Regex, s: String): String {
        val match = regex.find(s) ?: return ""
        return if (match.groupValues.size > 1) match.groupValues[1] else ""
    }

    /**
     * Extract `"12.4"` from `"... in 12.4 ms"` and return `12.4`.
     * Returns 0.0 when the line has no duration (or one we can't parse).
     */
    fun parseDurationMs(s: String): Double =
        durationPattern
            .find(s)
            ?.groupValues
            ?.getOrNull(1)
            ?.toDoubleOrNull()
            ?: 0.0

    /**
     * Branch order matters: the specific "|- ..." prefixes must come before the general "|-"
     * branch, and the definitions summary before plain "Started".
     */
    fun parseLogLine(s: String): SongMapper2 = when {
        // [init] declare <qualifier>
        s.startsWith("[init]") ->
            InitLine(firstGroup(declarePattern, s))
        // (+) index [Scope]
        s.startsWith("(+) index") ->
            ComponentIndex(
                factoryClassPath = firstGroup(quotedValuePattern, s),
                scopeKind = firstGroup(bracketPrefixPattern, s)
            )
        // |- Scope source set id, ignore it
        s.startsWith("|- Scope source set id") ->
            IgnoreMode
        // |- (+) Scope - id: or | (+) Scope - id:
        s.startsWith("|- (+) Scope - id:") || s.startsWith("| (+) Scope - id:") ->
            ScopeOpenLine(firstGroup(quotedPattern, s))
        // |- (-) Scope - id: (close)
        s.startsWith("|- (-) Scope - id:") ->
            ScopeDrop(firstGroup(quotedPattern, s))
        // |- ?
        s.startsWith("|- ?") ->
            IgnoreMode
        // | >> parameters, | << parameters
        s.startsWith("| >> parameters") || s.startsWith("| << parameters") || s.startsWith("|- << parameters") ->
            ParametersLine
        // |- start of an instance lookup, or its end with a duration
        s.startsWith("|-") ->
            if (s.endsWith("...") || s.contains("with qualifier")) {
                // A qualified lookup is keyed as class plus qualifier: class 'A' with qualifier
                // 'q' becomes "A:q".
                DeclaredLine(
                    definitionClass = if (s.contains("qualifier")) firstGroup(quotedPattern, s) + ":" + firstGroup(qualifierPattern, s) else firstGroup(quotedPattern, s),
                    qualifier = if (s.contains("qualifier")) firstGroup(qualifierPattern, s) else null,
                    scope = if (s.contains("scope:'")) firstGroup(scopeQuotedPattern, s) else null
                )
            } else {
                // A line with no quoted class becomes IgnoreMode instead of an end event with an
                // empty class name.
                val definitionClass = firstGroup(quotedPattern, s)
                if (definitionClass.isNotEmpty()) {
                    EndGet(definitionClass, parseDurationMs(s))
                } else {
                    IgnoreMode
                }
            }
        // | (+) binding declaration
        s.startsWith("| (+)") ->
            BindingLine(
                factoryClassPath = if (s.contains("binds")) firstGroup(quotedValuePattern, s) + ":" + firstGroup(bindsPattern, s).replace(",", ":") else firstGroup(quotedValuePattern, s),
                binds = if (s.contains("binds")) firstGroup(bindsPattern, s).split(",").map { it.trim() } else emptyList(),
                factoryKind = firstGroup(bracketPrefixPattern, s)
                    .let { s ->
                        runCatching { enumValueOf<FactoryKind>(s) }.getOrDefault(FactoryKind.Factory)
                    },
                scope = if (s.contains("scope:")) firstGroup(scopePattern, s) else null
            )
        // Started N definitions in M ms
        s.startsWith("Started") && s.contains("definitions in ") ->
            DefinitionsLine(parseDurationMs(s))
        // Started, other than the definitions summary
        s.startsWith("Started") ->
            StartedLine(parseDurationMs(s))
        // loaded ... (not properties from a file)
        s.startsWith("loaded") && !s.contains("properties from file") ->
            DefinitionsLine(parseDurationMs(s))
        // Eager instances ... (no duration)
        s == "Eager instances ..." || s == "Create eager instances ..." ->
            IgnoreMode
        // Eager instances created in N ms
        s.startsWith("Eager instances created in ") || s.startsWith("Created eager instances in ") ->
            EagerCreatedLine(parseDurationMs(s))
        // (+) override index
        s.startsWith("(+) override index ") ->
            OverrideLine(s)
        // | Scope
        s.startsWith("| Scope ") ->
            OverrideLine(s)

        else -> IgnoreMode
    }
}
