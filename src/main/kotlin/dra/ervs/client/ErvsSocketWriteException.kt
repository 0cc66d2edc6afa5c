package dra.ervs.client

/**
 * ERVS: ソケットから書込エラー
 *
 */
class ErvsSocketWriteException(msg: String? = null) : ErvsException(msg), MoveToSmartControllerView
