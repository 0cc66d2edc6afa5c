/*
 * Shared singleton state for one error record. clear() sets every field back to null, and line
 * back to -1.
 */
package dra.common.view

import java.util.UUID

object LastCustomCodeError {
    var uuid : UUID?  = null
    var name : String?  = null
    var line = -1
    var crc32 : Long?  = null

    fun clear() {
        uuid = null
        name = null
        line = -1
        crc32 = null
    }
}
