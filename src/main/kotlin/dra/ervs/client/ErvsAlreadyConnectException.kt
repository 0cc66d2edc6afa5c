package dra.ervs.client

/**
 * ERVS: リクエストを実行できる状態ではない
 *
 */
class ErvsAlreadyConnectException(msg: String? = null) : ErvsException(msg), MoveToSmartControllerView
