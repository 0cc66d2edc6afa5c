/*
 * Checks a list of parsed port entries. The first parse error in the list wins. If every entry
 * parsed, it rejects duplicate port names and, for Modbus, duplicate signal type and address
 * pairs. Otherwise it passes the joined list through unchanged.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.PortMetaInfo
import dra.dsl.workcell.PortMetaInfo.ModbusPortMetaData
import org.funktionale.either.Disjunction
import tornadofx.get

class PortListValidator(private val view: WciAppbuilderIpSetEditView): (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>>{
    override fun invoke(list: List<Disjunction<String, PortMetaInfo>>): Disjunction<String, List<PortMetaInfo>> {
        // mapError with the identity lambda leaves the error text unchanged.
        val disjunction = list.joinToFirstError().mapError { it }
        return disjunction.let {
            if (disjunction.isRight()) {
                val data = (disjunction as Disjunction.Right<String, List<PortMetaInfo>>).value
                val nameList = arrayListOf<String>()
                val signalData = arrayListOf<Pair<Any, Int>>()
                data.forEach {
                    nameList.add(it.name)
                    if(view.isModBusType.value) {
                        // When isModBusType is true, every entry is cast to ModbusPortMetaData,
                        // and an entry of another type throws.
                        it as ModbusPortMetaData
                        signalData.add(Pair(it.signalType, it.signalAddr))
                    }
                }
                // Port names must be unique; for Modbus the signal type/address pairs as well
                if(nameList.isNotEmpty() && nameList != nameList.distinct()){
                    Disjunction.left(template["MSG_COM_VAL_038"])
                } else if(view.isModBusType.value && signalData.isNotEmpty() && signalData != signalData.distinct()) {
                    Disjunction.left(view.messages["W_TP_02114_01"])
                } else {
                    disjunction
                }
            } else {
                disjunction
            }
        }
    }

}
