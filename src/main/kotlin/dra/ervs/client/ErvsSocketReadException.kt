package dra.ervs.client

/**
 * ERVS: ソケットから読込エラー
 *
 */
class ErvsSocketReadException(msg: String? = null) : ErvsException(msg), MoveToSmartControllerView
