/*
 * Resets every smart-factory row in place with no where clause: ID 1, blank address and
 * credentials, port 0, send period 1.0 and the used flag off.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.Tables.KT_SMART_FACTORY

import org.jooq.DSLContext

internal object ResetSmartFactory : (DSLContext) -> Int {
    override fun invoke(ctx: DSLContext): Int {
        // An empty table yields zero, because update never inserts a row.
        return ctx.update(KT_SMART_FACTORY)
            .set(KT_SMART_FACTORY.ID,1)
            .set(KT_SMART_FACTORY.IP_ADDR,"")
            .set(KT_SMART_FACTORY.PORT,0)
            .set(KT_SMART_FACTORY.DEVICE_ID,"")
            .set(KT_SMART_FACTORY.DEVICE_PASSWORD,"")
            .set(KT_SMART_FACTORY.GATEWAY_ID,"")
            .set(KT_SMART_FACTORY.SEND_PERIOD,1.0)
            .set(KT_SMART_FACTORY.USED,false)
            .execute()
    }
}
