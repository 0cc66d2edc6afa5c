/*
 * Reads and writes only the row with id 1 through the shared jOOQ context.
 */
package dra.engine.repository

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.ETHERNET_IP_SIZE
import dra.engine.database.jooq.tables.pojos.EthernetIpSize

/** The EtherNet/IP data size setting (row 1), an EthernetIpSizeType packet code. */
object EthernetIpSizeTable {
    /**
     * fetchSingleInto throws when row 1 is missing.
     */
    fun selectEthernetIpSize(): EthernetIpSize = ctx.selectFrom(ETHERNET_IP_SIZE).where(ETHERNET_IP_SIZE.ID.eq(1)).fetchSingleInto(EthernetIpSize::class.java)

    /**
     * The Short code is widened to Int for the column; a missing row 1 is not created.
     */
    fun updateEthernetIpSize(packetCode: Short) {
        ctx.update(ETHERNET_IP_SIZE).set(ETHERNET_IP_SIZE.VALUE, packetCode.toInt()).where(ETHERNET_IP_SIZE.ID.eq(1)).execute()
    }
}
