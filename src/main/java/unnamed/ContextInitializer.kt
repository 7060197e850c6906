package unnamed

import android.content.Context

/**
 * Built with the application context at the start of CleanupWorker's work. The project holds no body
 * for it and nothing reads it back, so it only takes the context.
 */
class ContextInitializer(context: Context)
