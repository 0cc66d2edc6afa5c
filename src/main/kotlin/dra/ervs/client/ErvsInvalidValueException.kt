package dra.ervs.client

/**
 * ERVS: 不正な値
 *
 */
class ErvsInvalidValueException(msg: String? = null) : ErvsException(msg)
