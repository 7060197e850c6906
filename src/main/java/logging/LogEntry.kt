package logging

/**
 * One line of the log file. Fields are comma separated so the file can also be exported as CSV.
 */
data class LogEntry(
    val timeStamp: String,
    val level: String,
    val location: String,
    val message: String,
) {
    override fun toString(): String = "$timeStamp,$level,$location,$message"
}
