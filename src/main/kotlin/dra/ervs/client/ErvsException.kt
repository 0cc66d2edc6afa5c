package dra.ervs.client

/**
 * ERVS例外
 *
 */
sealed class ErvsException(msg: String?) : Exception(msg ?: "")
