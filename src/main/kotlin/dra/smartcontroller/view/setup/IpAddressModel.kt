/*
 * Wraps an IpAddress in a TornadoFX item view model, exposing its four parts as editable string
 * properties.
 */
package dra.smartcontroller.view.setup

import javafx.beans.property.Property
import tornadofx.ItemViewModel

class IpAddressModel(ipAddress: IpAddress) : ItemViewModel<IpAddress>(ipAddress) {
  /**
   * Each bound property buffers edits, which reach the wrapped IpAddress only when the model is
   * committed.
   */
  val ip1: Property<String> = bind(IpAddress::ip1)
  val ip2: Property<String> = bind(IpAddress::ip2)
  val ip3: Property<String> = bind(IpAddress::ip3)
  val ip4: Property<String> = bind(IpAddress::ip4)
}
