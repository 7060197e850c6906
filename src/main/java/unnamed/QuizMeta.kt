package unnamed

/**
 * Quiz content that can be downloaded: QuizDownloadManager fetches it from its url.
 */
interface QuizMeta {
    val url: String
}
