/*
 * Wraps an EthernetIpSize item so setup form controls can bind to its id and ethernetValue.
 */
package dra.smartcontroller.view.setup

import dra.drcf.client.packet.EthernetIpSizeType
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class EthernetIpSizeData: ItemViewModel<EthernetIpSize>() {
    /**
     * Edits stay buffered here until commit() writes them into the wrapped item.
     */
    val id: Property<Int> = bind(EthernetIpSize::id)
    val ethernetValue: Property<EthernetIpSizeType> = bind(EthernetIpSize::ethernetValue)
}
