/*
 * Copies the network settings in a NetworkControllerViewModel into SMART_CONTROLLER_NETWORK_INFO
 * with one jOOQ UPDATE and returns the affected-row count from execute.
 */
package dra.smartcontroller.view.setup

import dra.engine.database.jooq.Tables
import org.jooq.DSLContext

/**
 * Each run block chains one set call onto the update builder, and the five address columns take
 * each model's current address value unchanged.
 */
internal fun updateNetworkInfo(ctx: DSLContext, viewModel: NetworkControllerViewModel) =
    ctx.update(Tables.SMART_CONTROLLER_NETWORK_INFO)
        .run {
            set(
                Tables.SMART_CONTROLLER_NETWORK_INFO.NET_GROUP_TYPE,
                when (viewModel.group.value) {
                    // The group becomes a numeric code: DHCP gives 0 and STATIC gives 1, and any
                    // other value, including null, also gives 0.
                    NetGroup.DHCP -> 0
                    NetGroup.STATIC -> 1
                    else -> 0
                }
            )
        }.run {
            set(Tables.SMART_CONTROLLER_NETWORK_INFO.IP_ADDRESS, viewModel.ipModel.address.value)
        }.run {
            set(Tables.SMART_CONTROLLER_NETWORK_INFO.SUBNET_MASK, viewModel.subnetModel.address.value)
        }.run {
            set(Tables.SMART_CONTROLLER_NETWORK_INFO.DEFAULT_GATEWAY, viewModel.gatewayModel.address.value)
        }.run {
            set(Tables.SMART_CONTROLLER_NETWORK_INFO.PREFERRED_DNS_SERVER, viewModel.primaryDnsModel.address.value)
        }.run {
            set(Tables.SMART_CONTROLLER_NETWORK_INFO.ALTERNATIVE_DNS_SERVER, viewModel.secondaryDnsModel.address.value)
        }.execute()
