/*
 * Builds a validator that folds each port's parse result into one list with joinToFirstError, so
 * any earlier error is passed through unchanged. A successful list is then checked for repeated
 * names. In Modbus mode it is also checked for repeated signal type and address pairs. The name
 * check is tried first, so its message wins when both checks fail.
 */
package dra.smartcontroller.view.workcellmanager.components

import dra.common.joinToFirstError
import dra.common.mapError
import dra.common.template
import dra.dsl.workcell.PortMetaInfo
import org.funktionale.either.Disjunction
import tornadofx.get

// Rejects duplicate port names and, for Modbus, duplicate signal type/address pairs.
fun WciAppbuilderIpSetEditView.validatePortList(): (List<Disjunction<String, PortMetaInfo>>) -> Disjunction<String, List<PortMetaInfo>> {
    return {
        val result = it.joinToFirstError().mapError(identityString)
        if (result.isRight()) {
            val nameList = mutableListOf<String>()
            val signalData = mutableListOf<Pair<Any, Any>>()
            (result as Disjunction.Right<String, List<PortMetaInfo>>).value.forEach {
                nameList.add(it.name)
                if (isModBusType.value) {
                    // While isModBusType is true, each port must be a ModbusPortMetaData, or this
                    // cast throws.
                    with(it as PortMetaInfo.ModbusPortMetaData) {
                        signalData.add(Pair(it.signalType, it.signalAddr))
                    }
                }
            }

            when {
                (nameList.isNotEmpty() && nameList != nameList.distinct()) -> Disjunction.left(template["MSG_COM_VAL_038"])
                // Example: two ports at the same signal type and address give equal Pairs, so
                // distinct shortens the list and this branch fires.
                isModBusType.value && (signalData.isNotEmpty() && (signalData != signalData.distinct())) ->  Disjunction.left(messages.get("W_TP_02114_01"))
                else -> result
            }
        } else {
            result
        }
    }
}
