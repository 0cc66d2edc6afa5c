package dra.ervs.client

// The functions below are just "shortcut utils" to Ervs objects functions.

@Throws(ErvsException::class)
suspend fun <R> ervsScopeWithException(block: suspend () -> R): R? = Ervs.scopeWithException(block)

/**
 * Unlike the shortcut above, declares no ErvsException to Java callers.
 */
suspend fun <R> ervsScopeWithoutException(block: suspend () -> R): R? = Ervs.scopeWithoutException(block)
