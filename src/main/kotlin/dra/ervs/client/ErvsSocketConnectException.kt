package dra.ervs.client

/**
 * ERVS: ソケットコネクション失敗
 *
 */
class ErvsSocketConnectException(msg: String? = null) : ErvsException(msg), MoveToSmartControllerView
