package dra.ervs.client

/**
 * ERVS: リクエストが失敗した
 *
 */
class ErvsNoRoiInformationException(msg: String? = null) : ErvsException(msg), MoveToSmartControllerView
