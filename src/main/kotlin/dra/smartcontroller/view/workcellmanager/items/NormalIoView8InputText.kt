/*
 * Gives display text for a NormalIoInput property, taken from the current value's toString at the
 * moment of invocation.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.NormalIoInput
import javafx.beans.property.SimpleObjectProperty

 internal object NormalIoView8InputText : (SimpleObjectProperty<NormalIoInput>) -> String {
     override fun invoke(prop: SimpleObjectProperty<NormalIoInput>): String = prop.value.toString()
 }
