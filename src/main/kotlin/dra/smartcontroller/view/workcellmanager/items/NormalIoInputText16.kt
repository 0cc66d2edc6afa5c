/*
 * Turns an observable NormalIoInput holder into display text by calling toString on the value it
 * holds when invoked.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.NormalIoInput
import javafx.beans.property.SimpleObjectProperty

internal object NormalIoInputText16 : (SimpleObjectProperty<NormalIoInput>) -> String {
    override operator fun invoke(property: SimpleObjectProperty<NormalIoInput>) = property.value.toString()
}
