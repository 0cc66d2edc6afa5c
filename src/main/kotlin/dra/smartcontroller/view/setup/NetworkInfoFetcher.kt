/*
 * Loads the network-info row through NetworkInfoMapper and hands it back through the caller's
 * ObjectRef, since invoke itself returns Unit.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.Tables.SMART_CONTROLLER_NETWORK_INFO
import dra.engine.database.jooq.tables.pojos.SmartControllerNetworkInfo

import kotlin.jvm.internal.Ref

import org.jooq.DSLContext

internal class NetworkInfoFetcher(private val networkInfo: Ref.ObjectRef<SmartControllerNetworkInfo?>) : (DSLContext) -> Unit {
    override fun invoke(ctx: DSLContext) {
        // An empty table stores null, and more than one row makes fetchOne throw.
        networkInfo.element = ctx.selectFrom(SMART_CONTROLLER_NETWORK_INFO).fetchOne(NetworkInfoMapper)
    }
}
