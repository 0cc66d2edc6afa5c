package dra.ervs.client

/**
 * ERVS: メモリが足りない
 *
 */
class ErvsInvalidMemoryException(msg: String? = null) : ErvsException(msg), MoveToSmartControllerView
