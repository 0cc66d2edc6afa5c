/*
 * Exposes the eighteen function fields of a SetupFlange item as JavaFX properties, so views can
 * edit them through a TornadoFX ItemViewModel. The Y connector maps to function1–function7, the X
 * connector to function8–function14, and the safety settings to function15–function18. The two
 * reset methods write default values into these properties. As usual for an ItemViewModel, those
 * values stay buffered in the model and reach the SetupFlange only when the model is committed.
 */
package dra.smartcontroller.view.setup

import dra.engine.IoController
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class SetupFlangeModel : ItemViewModel<SetupFlange>() {
    /* Connector Y property */
    val functionY1: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function1)
    val functionY2: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function2)
    val functionY3: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function3)
    val functionY4: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function4)
    val functionY5: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function5)
    val functionY6: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function6)
    val functionY7: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function7)

    /* Connector X property */
    val functionX1: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function8)
    val functionX2: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function9)
    val functionX3: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function10)
    val functionX4: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function11)
    val functionX5: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function12)
    val functionX6: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function13)
    val functionX7: Property<CSDigitalOutputtypeFunction> = bind(SetupFlange::function14)

    /* Safty Setting property */
    val functionSS1: Property<SaftySettingFunction> = bind(SetupFlange::function15)
    val functionSS2: Property<SaftySettingFunction> = bind(SetupFlange::function16)
    val functionSS3: Property<SaftySettingFunction> = bind(SetupFlange::function17)
    val functionSS4: Property<SaftySettingFunction> = bind(SetupFlange::function18)

    private val ioController: IoController by inject()

    /**
     * Reset all connector setting
     */
    fun resetConnectorSetting() {
        // Y and X receive identical defaults in the same order. Connector 1 is output type, 2 is
        // function select, 3 is supply voltage, and 4–7 are baud rate, data bits, parity and stop
        // bits.
        functionY1.value = CSDigitalOutputtypeFunction.DigitalOuttypePNP
        functionY2.value = CSDigitalOutputtypeFunction.SelectFunctionAnalog
        functionY3.value = CSDigitalOutputtypeFunction.SupplyVoltageZero
        functionY4.value = CSDigitalOutputtypeFunction.Baudrate_115200
        functionY5.value = CSDigitalOutputtypeFunction.Databit_8
        functionY6.value = CSDigitalOutputtypeFunction.Parity_None
        functionY7.value = CSDigitalOutputtypeFunction.Stop_1

        functionX1.value = CSDigitalOutputtypeFunction.DigitalOuttypePNP
        functionX2.value = CSDigitalOutputtypeFunction.SelectFunctionAnalog
        functionX3.value = CSDigitalOutputtypeFunction.SupplyVoltageZero
        functionX4.value = CSDigitalOutputtypeFunction.Baudrate_115200
        functionX5.value = CSDigitalOutputtypeFunction.Databit_8
        functionX6.value = CSDigitalOutputtypeFunction.Parity_None
        functionX7.value = CSDigitalOutputtypeFunction.Stop_1
    }

    /**
     * Reset all safty setting
     */
    fun resetSaftySetting() {
        // Defaults alternate, so SS1 and SS3 share one value and SS2 and SS4 share the other.
        functionSS1.value = SaftySettingFunction.ServoRemainCurrentOutput
        functionSS2.value = SaftySettingFunction.InterruptedRemainCurrentOutput
        functionSS3.value = SaftySettingFunction.ServoRemainCurrentOutput
        functionSS4.value = SaftySettingFunction.InterruptedRemainCurrentOutput
    }

}
