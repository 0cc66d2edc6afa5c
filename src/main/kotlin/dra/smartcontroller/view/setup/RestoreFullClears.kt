package dra.smartcontroller.view.setup

import dra.drcf.client.packet.CockpitFunction
import dra.engine.database.ctx
import dra.engine.database.jooq.Tables.COCKPIT
import dra.engine.database.jooq.Tables.KT_SMART_FACTORY
import dra.engine.database.jooq.Tables.SMART_CONTROLLER_NETWORK_INFO
import dra.engine.database.jooq.Tables.VISION_VARIABLE
import dra.engine.database.jooq.tables.pojos.SmartControllerNetworkInfo

/** Removes the restored vision module's data (its variables) when the license does not enable vision. */
internal fun clearVisionDb() = ctx.deleteFrom(VISION_VARIABLE).execute()

/** Puts the restored smart-factory gateway settings back to the defaults of a new database (V1) when the license does not enable it. */
internal fun clearKtSmartFactoryDb() = ctx.update(KT_SMART_FACTORY)
    .set(KT_SMART_FACTORY.IP_ADDR, "").set(KT_SMART_FACTORY.PORT, 0).set(KT_SMART_FACTORY.DEVICE_ID, "")
    .set(KT_SMART_FACTORY.DEVICE_PASSWORD, "").set(KT_SMART_FACTORY.GATEWAY_ID, "")
    .set(KT_SMART_FACTORY.SEND_PERIOD, 1.0).set(KT_SMART_FACTORY.USED, false).execute()

/** Puts the restored cockpit buttons back to the defaults of a new database (V1) when the license does not enable the cockpit. */
internal fun clearCockpitDb() = ctx.update(COCKPIT)
    .set(COCKPIT.FUNCTION1, CockpitFunction.TCP_Z).set(COCKPIT.FUNCTION2, CockpitFunction.TCP_XY).set(COCKPIT.COCKPIT_ESCAPE, 1).set(COCKPIT.MOVE_TYPE, 0).execute()

/** The controller network settings held in the restored database, or null when it holds none. */
internal fun getNetworkInfo(): SmartControllerNetworkInfo? =
    ctx.selectFrom(SMART_CONTROLLER_NETWORK_INFO).fetchAnyInto(SmartControllerNetworkInfo::class.java)
