/*
 * Base view for one analog I/O channel, loaded from the FXML at the given location, where a combo
 * box picks a voltage or current type. The selected type lives in the type property, which drives
 * the min, max and unit bindings shown in three labels. Changing it also resets the shared value
 * property to the new type's minimum. Subclasses supply the controls that show the value itself.
 */
package dra.smartcontroller.view.status

import dra.common.combobox.applySidePopup
import dra.common.twoDecimalPlace
import dra.common.view.fxml2
import dra.drcf.client.packet.AnalogPacketType
import dra.engine.IoController
import dra.smartcontroller.view.MainView
import dra.smartcontroller.view.status.AnalogType.CURRENT
import dra.smartcontroller.view.status.AnalogType.VOLTAGE
import javafx.beans.property.DoubleProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent
import javafx.scene.control.ComboBox
import javafx.scene.control.Control
import javafx.scene.control.Label
import javafx.util.StringConverter
import tornadofx.Fragment
import tornadofx.asObservable
import tornadofx.bind
import tornadofx.disableWhen
import tornadofx.doubleBinding
import tornadofx.get
import tornadofx.onChange
import tornadofx.stringBinding

abstract class AnalogView(
    location : String,
    val ioNumber : Int,
    val value : DoubleProperty,
    private val comboBoxTitle : String
) : Fragment() {

    override val root : Parent by fxml2(location)

    internal val io : IoController by inject()
    protected val controller : StatusController by inject()

    val analogType : ComboBox<AnalogType> by fxid()

    private val analogMin: Label by fxid()
    private val analogMax: Label by fxid()
    private val analogUnit: Label by fxid()

    /**
     * Starts as VOLTAGE. It must never be set to null, since the bindings below use it!! and would
     * throw.
     */
    val type = SimpleObjectProperty(AnalogType.VOLTAGE)

    val min = type.doubleBinding { it!!.min }
    val max = type.doubleBinding { it!!.max }

    val unit = type.stringBinding { it!!.unit }

    abstract val analogValue : Control
    abstract val analogValueText: Control

    init {
        // Switching type puts the value at the new range's low end, so a reading from the old type
        // never stays in the new range. A null type would give 0.0.
        type.onChange { value.value = it?.min ?: 0.0 }

        analogType.items = AnalogType.values().toList().asObservable()
        analogType.applySidePopup(comboBoxTitle)

        analogType.converter = object:StringConverter<AnalogType>(){
            override fun toString(value: AnalogType?): String {
                // With the flange view on, items show only the unit text; otherwise they show
                // localized names. The flag is read each time an item is drawn.
                if(MainView.viewIOFlange.value == true) {
                    return when(value!!){
                        VOLTAGE -> VOLTAGE.unit
                        CURRENT -> CURRENT.unit
                    }
                } else {
                    return when(value!!){
                        VOLTAGE -> messages["W_TP_00941_01"]
                        CURRENT -> messages["W_TP_00170_02"]
                    }
                }
            }

            override fun fromString(string: String?): AnalogType {
                throw UnsupportedOperationException()
            }
        }

        // The type cannot be changed while the controller reports running mode.
        analogType.disableWhen(controller.isRunningMode)

        analogMin.bind(min.stringBinding { it!!.toDouble().twoDecimalPlace() })
        analogMax.bind(max.stringBinding { it!!.toDouble().twoDecimalPlace() })
        analogUnit.bind(unit)
    }

    /**
     * Code 0 means CURRENT; 1 and any other code fall back to VOLTAGE. A real change then resets
     * the value through the type listener.
     */
    fun setAnalogType(value: Int) {
        when (value) {
            0 -> type.value = CURRENT
            1 -> type.value = VOLTAGE
            else -> type.value = VOLTAGE
        }
    }

    /**
     * Maps the view's type to the packet enum used in device messages, one to one.
     */
    fun getFromTypeToPacket(type: AnalogType) = when(type){
        VOLTAGE -> AnalogPacketType.VOLTAGE
        CURRENT -> AnalogPacketType.CURRENT
    }

}
