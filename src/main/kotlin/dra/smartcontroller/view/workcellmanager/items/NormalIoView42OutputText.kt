/*
 * Gives display text for a NormalIoOutput property, taken from the current value's toString at the
 * moment of invocation.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.drcf.client.packet.NormalIoOutput
import javafx.beans.property.SimpleObjectProperty

 internal object NormalIoView42OutputText : (SimpleObjectProperty<NormalIoOutput>) -> String {
     override fun invoke(prop: SimpleObjectProperty<NormalIoOutput>): String = prop.value.toString()
 }
