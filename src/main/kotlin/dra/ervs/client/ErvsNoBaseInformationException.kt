package dra.ervs.client

/**
 * ERVS: リクエストが失敗した
 *
 */
class ErvsNoBaseInformationException(msg: String? = null) : ErvsException(msg), MoveToSmartControllerView
