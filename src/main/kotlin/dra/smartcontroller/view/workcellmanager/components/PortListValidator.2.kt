/*
 * Checks a list of per-port parse results and returns one result. The results are first joined
 * into either the first error message or the full list of port metadata. If that join succeeds,
 * duplicate port names are rejected with a template message. In Modbus mode, duplicate signal type
 * and address pairs are also rejected, with a view message.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction
import tornadofx.get

class PortListValidator(private val view: WciAppbuilderSerialSetEditView) :
    (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>>
{
    override fun invoke(it: List<Disjunction<String, PortMetaInfo>>): Disjunction<String, List<PortMetaInfo>> {
        val portList = it.joinToFirstError().mapError { it }

        if (portList.isRight()) {
            val nameList = ArrayList<String>()
            val signalData = ArrayList<Pair<*, *>>()

            (portList as Disjunction.Right<String, List<PortMetaInfo>>).value.forEach {
                nameList += it.name
                if (view.isModBusType.value) {
                    // In Modbus mode, every port must be ModbusPortMetaData, or this cast throws
                    // ClassCastException.
                    val data = it as PortMetaInfo.ModbusPortMetaData
                    signalData += Pair( data.signalType, data.signalAddr)
                }
            }

            // 포트명 중복 체크
            if (!nameList.isEmpty() && nameList != nameList.distinct()) {
                return Disjunction.left(template["MSG_COM_VAL_038"])
            }


            // 모드버스 타잎 중 I/O 및 레지스터에 대한 중복 체크
            if (view.isModBusType.value) {
                // Pair equality is by value, so two ports with the same type at address 5 shrink
                // the distinct list and fail here.
                if (!signalData.isEmpty() && signalData != signalData.distinct()) {
                    return Disjunction.left(view.messages["W_TP_02114_01"])
                }
            }
        }

        // Returns the joined result unchanged on a join error or when both checks pass.
        return portList
    }
}
