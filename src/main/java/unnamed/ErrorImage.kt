package unnamed

/** The picture of an error screen (the default illustration, an icon or an animation). */
interface ErrorImage
