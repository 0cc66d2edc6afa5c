/*
 * Reads and writes the gateway settings kept in kt_smart_factory through the shared jOOQ context
 * ctx. One call fetches the stored rows as KtSmartFactory objects, and the other overwrites every
 * settings column with the values it is given.
 */
package unnamed

import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.KT_SMART_FACTORY
import dra.engine.database.jooq.tables.pojos.KtSmartFactory

/**
 * The smart-factory gateway settings: the single row of kt_smart_factory.
 */
object KTSmartFactory {

    /**
     * Returns every row ordered by ID rather than one record, so an empty table gives an empty
     * list.
     */
    fun selectKTSmartFactory(): List<KtSmartFactory> =
        ctx.selectFrom(KT_SMART_FACTORY)
            .orderBy(KT_SMART_FACTORY.ID)
            .fetchInto(KtSmartFactory::class.java)

    fun updateKTSmartFactory(
        used: Boolean,
        ipAddr: String,
        port: Int,
        deviceId: String,
        devicePassword: String,
        gatewayId: String,
        sendPeriod: Float,
    ) {
        ctx.update(KT_SMART_FACTORY)
            .set(KT_SMART_FACTORY.USED, used)
            .set(KT_SMART_FACTORY.IP_ADDR, ipAddr)
            .set(KT_SMART_FACTORY.PORT, port)
            .set(KT_SMART_FACTORY.DEVICE_ID, deviceId)
            .set(KT_SMART_FACTORY.DEVICE_PASSWORD, devicePassword)
            .set(KT_SMART_FACTORY.GATEWAY_ID, gatewayId)
            .set(KT_SMART_FACTORY.SEND_PERIOD, sendPeriod.toDouble())
            .execute()
    }
}
