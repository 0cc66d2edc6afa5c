/*
 * Turns an observable NormalIoOutput holder into display text by calling toString on the value it
 * holds when invoked.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.NormalIoOutput
import javafx.beans.property.SimpleObjectProperty

internal object NormalIoOutputText34 : (SimpleObjectProperty<NormalIoOutput>) -> String {
    override operator fun invoke(property: SimpleObjectProperty<NormalIoOutput>) = property.value.toString()
}
