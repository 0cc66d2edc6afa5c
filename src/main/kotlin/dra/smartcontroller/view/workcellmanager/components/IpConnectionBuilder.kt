/*
 * Builds an IP connection value from the edit view's four address fields, port and slave id, or
 * returns an error message. The StringProperty argument is never read; every input comes from the
 * view's properties. On success it returns a Right holding a copy of view.parameter.info with the
 * new address and port; otherwise it returns a Left with a template message.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.template
import dra.dsl.workcell.CommunicationData
import dra.dsl.workcell.HasModBusTcp
import javafx.beans.property.StringProperty
import org.funktionale.either.Disjunction

class IpConnectionBuilder(private val view: WciAppbuilderIpSetEditView): (StringProperty) -> Disjunction<String, CommunicationData.IpTypeData> {
    override operator fun invoke(binding: StringProperty): Disjunction<String, CommunicationData.IpTypeData> {
        return if(view.ipAClassProperty.value.isNotEmpty() && view.ipBClassProperty.value.isNotEmpty() &&
                view.ipCClassProperty.value.isNotEmpty() && view.ipDClassProperty.value.isNotEmpty() && view.portProperty.value.isNotEmpty()){
            // A Modbus TCP item cannot be built without a slave id, so this returns a Left early,
            // before the info is copied.
            if(view.parameter.item is HasModBusTcp && view.slaveIdProperty.value.isEmpty()){
                return Disjunction.left(template["MSG_WORKCELL_VAL_200"])
            }
            val item = view.parameter.info
            val ipArr = listOf(view.ipAClassProperty.value, view.ipBClassProperty.value, view.ipCClassProperty.value,
                    view.ipDClassProperty.value)
            // Port and slave id are parsed with toInt, so "502" becomes 502, but non-numeric text
            // throws instead of giving a Left.
            val cVsData = if (view.slaveIdProperty.value.isEmpty()) item.copy(ipArr, view.portProperty.value.toInt())
                    else item.copy(ipArr, view.portProperty.value.toInt(), view.slaveIdProperty.value.toInt())
            Disjunction.right(cVsData)
        } else {
            Disjunction.left(template["MSG_WORKCELL_VAL_197"])
        }
    }

}
