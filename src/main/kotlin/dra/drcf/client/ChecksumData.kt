/*
 * Records a CRC32 sent for an order and packet type, with its creation time.
 */
package dra.drcf.client

import java.time.LocalDateTime

data class ChecksumData(
    val serialNo: Int,
    val packetNo: Int,
    val checksum: Long,
    val date: LocalDateTime = LocalDateTime.now(),
    var error: Boolean = false
)
