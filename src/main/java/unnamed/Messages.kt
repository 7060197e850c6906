package unnamed

/**
 * Messages the player and view models hand to the screens with their events (login prompt,
 * snackbar confirmation).
 */
enum class Messages {
    LOGIN_REQUIRED,
    REPORT_SENT,
}
