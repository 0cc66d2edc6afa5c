/*
 * Reacts to each new monitoring variable: logs it, copies the pallet index into the shared
 * runInfo, and mirrors its value into every system variable with the same name. No JavaFX hand-off
 * happens here, so these writes run on whatever thread fires the change.
 */
package dra.smartcontroller.view.setup.cobosol

import dra.drcf.client.packet.MonitoringVariable
import dra.drcf.client.packet.VariableDivision
import dra.drcf.client.packet.VariableType
import dra.logger.Tag
import dra.logger.logger
import dra.smartcontroller.view.setup.cobosol.CobosolController.Companion.runInfo
import javafx.beans.value.ChangeListener
import javafx.beans.value.ObservableValue

class CobosolVariableChangeListener<T>(
    private val systemVariables: List<SystemVariableInfo>
) : ChangeListener<T> {

    override fun changed(observable: ObservableValue<out T>?, oldValue: T, newValue: T) {
        // Both values are cast to MonitoringVariable, so this generic listener fits only
        // observables of that type, and a null new value does nothing.
        val monitoringInfo = newValue as MonitoringVariable?
        val oldInfo = oldValue as MonitoringVariable?

        if (monitoringInfo != null) {
            val division = VariableDivision.fromRaw(monitoringInfo.division)
            val type = VariableType.fromRaw(monitoringInfo.type)
            val name = monitoringInfo.name
            val value = monitoringInfo.value

            //Monitoring Variable 값이 변경될 때 로그에 출력한다.
            logger.info(Tag.TASK.Status, "Cobosol Monitoring Variable: $division : $type : $name = $value")

            //Global_pallet_index 값의 변화를 체크한다.
            if (name == "Global_pallet_index") {
                logger.debug(Tag.PACKET.Received, "Cobosol Monitoring Variable: $division : $type : $name = $value")
                // The value string must parse as an integer or toInt throws, e.g. "3" sets
                // currentIndex to 3.
                runInfo.currentIndex.value = value.toInt()
            }

            // systemVariable의 StringProperty 값을 최신 값으로 변경한다.
            for (info in systemVariables)
                // Names must match exactly, and every matching entry is updated, not just the
                // first one.
                if (info.variable == monitoringInfo.name)
                    info.stringProperty.value = monitoringInfo.value
        }
    }
}
