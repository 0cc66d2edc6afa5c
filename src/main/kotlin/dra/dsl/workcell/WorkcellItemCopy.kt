package dra.dsl.workcell

import com.minek.kotlin.everywhere.lenses.reflectCopy

/**
 * A copy of the item with its port set replaced; an item without a port set comes back unchanged.
 * The item's class must be a data class.
 */
fun <T : WorkcellItem> T.copy(portSet: WorkcellPortSet): T =
    if (this is HasPortSet) reflectCopy("portSet", portSet) else this

/** A copy of the item with its tool center position replaced; other items come back unchanged. */
fun <T : WorkcellItem> T.copy(toolCenterPosition: WorkcellToolCenterPosition): T =
    if (this is HasToolCenterPosition) reflectCopy("toolCenterPosition", toolCenterPosition) else this

/** A copy of the item with its pallet position replaced; other items come back unchanged. */
fun <T : WorkcellItem> T.copy(palletPosition: WorkcellPalletPosition): T =
    if (this is HasPalletPosition) reflectCopy("palletPosition", palletPosition) else this

/**
 * A copy of the item with its communication data (IP, serial, DIO or EtherNet/IP setting) replaced;
 * an item with no such setting comes back unchanged.
 */
fun <T : WorkcellItem> T.copy(data: CommunicationData): T =
    if (this is IpSettingComponent || this is SerialSettingComponent || this is HasDioPortSet || this is HasEtherNetIp)
        reflectCopy("data", data)
    else this
