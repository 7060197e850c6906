package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The id of the user of the current session, null until a session was saved.
 */
class UserIdHolder {
    val userId = MutableStateFlow<Int?>(null)
}
