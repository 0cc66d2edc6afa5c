package dra.ervs.client

/**
 * ERVS: 不正な引数
 *
 */
class ErvsIllegalArgumentException(msg: String? = null) : ErvsException(msg)
