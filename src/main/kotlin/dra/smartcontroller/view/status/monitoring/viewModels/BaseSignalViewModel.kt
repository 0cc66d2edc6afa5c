/*
 * Turns a signal's raw float reading into display text for the signal's chosen value type, and
 * reformats it when the robot's slave Ethernet info is set again. The signal's type and
 * description are bound with autocommit, so edits go straight to the Signal. Changing the type
 * clears the slave info to null, and only a later non-null value of that info runs init.
 */
package dra.smartcontroller.view.status.monitoring.viewModels

import dra.engine.communicator.RobotInfoController
import dra.smartcontroller.view.status.monitoring.models.Signal
import dra.smartcontroller.view.status.monitoring.models.ValueType
import javafx.beans.property.ObjectProperty
import javafx.beans.property.Property
import javafx.beans.property.SimpleStringProperty
import tornadofx.ItemViewModel
import tornadofx.onChange

open class BaseSignalViewModel(property: ObjectProperty<Signal>) : ItemViewModel<Signal>(itemProperty = property) {
    val valueType: Property<ValueType> = bind(autocommit = true) { item?.valueTypeProperty }
    val description: Property<String> = bind(autocommit = true) { item?.descriptionProperty }
    val robotInfo: RobotInfoController by inject()

    val value = SimpleStringProperty("0")
    /**
     * Raw reading that init formats; assign it before calling init.
     */
    var resValue = 0f

    open fun init() {
        when (valueType.value) {
            ValueType.Signed -> {
                value.value = resValue.toInt().toString()
            }
            ValueType.Unsigned -> {
                // Keeps the low 16 bits and reads them unsigned, so -1f gives 65535.
                value.value = resValue.toInt().toShort().toUShort().toString()
            }
            ValueType.Binary -> {
                value.value = Integer.toBinaryString(resValue.toInt())
            }
            ValueType.Hexadecimal -> {
                value.value = Integer.toHexString(resValue.toInt()).toUpperCase()
            }
            ValueType.Float -> {
                // Six decimals, using the default locale's separator.
                value.value = String.format("%.6f", resValue)
            }
            else -> {
                value.value = "0"
            }
        }
    }

    init {
        /**
         * Slave 정보 등록후 call back
         */
        robotInfo.slaveIndustrialEtherNetInfo.onChange {
            // Null is skipped because the valueType listener below sets null itself.
            if (it != null) init()
        }
        /**
         * 해당 값이 변화 했을 경우 null을 Binding 하여 정보를 초기화 한다.
         */
        valueType.onChange {
            robotInfo.slaveIndustrialEtherNetInfo.value = null
        }
    }
}
