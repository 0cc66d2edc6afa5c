package dra.smartcontroller.view.setup

import dra.engine.IoController
import javafx.beans.property.Property
import tornadofx.ItemViewModel

/**
 * Wraps one SetupFlange. Each field is bound to the matching property of the current item, or is
 * empty while no item is set.
 */
class SetupFlangeModel : ItemViewModel<SetupFlange>() {
    /* Connector Y property */
    val functionY1: Property<CSDigitalOutputtypeFunction> = bind { item?.functionY1Property }
    val functionY2: Property<CSDigitalOutputtypeFunction> = bind { item?.functionY2Property }
    val functionY3: Property<CSDigitalOutputtypeFunction> = bind { item?.functionY3Property }
    val functionY4: Property<CSDigitalOutputtypeFunction> = bind { item?.functionY4Property }
    val functionY5: Property<CSDigitalOutputtypeFunction> = bind { item?.functionY5Property }
    val functionY6: Property<CSDigitalOutputtypeFunction> = bind { item?.functionY6Property }
    val functionY7: Property<CSDigitalOutputtypeFunction> = bind { item?.functionY7Property }

    /* Connector X property */
    val functionX1: Property<CSDigitalOutputtypeFunction> = bind { item?.functionX1Property }
    val functionX2: Property<CSDigitalOutputtypeFunction> = bind { item?.functionX2Property }
    val functionX3: Property<CSDigitalOutputtypeFunction> = bind { item?.functionX3Property }
    val functionX4: Property<CSDigitalOutputtypeFunction> = bind { item?.functionX4Property }
    val functionX5: Property<CSDigitalOutputtypeFunction> = bind { item?.functionX5Property }
    val functionX6: Property<CSDigitalOutputtypeFunction> = bind { item?.functionX6Property }
    val functionX7: Property<CSDigitalOutputtypeFunction> = bind { item?.functionX7Property }

    /* Safty Setting property */
    val functionSS1: Property<SaftySettingFunction> = bind { item?.functionSS1Property }
    val functionSS2: Property<SaftySettingFunction> = bind { item?.functionSS2Property }
    val functionSS3: Property<SaftySettingFunction> = bind { item?.functionSS3Property }
    val functionSS4: Property<SaftySettingFunction> = bind { item?.functionSS4Property }

    private val ioController: IoController by inject()

    /**
     * Reset all connector setting
     */
    fun resetConnectorSetting() {
        // These writes change only the model's buffered values and mark it dirty. The bound
        // SetupFlange keeps its old values until commit(), and rollback() restores them.
        functionY1.value = CSDigitalOutputtypeFunction.DigitalOuttypePNP
        functionY2.value = CSDigitalOutputtypeFunction.SelectFunctionAnalog
        functionY3.value = CSDigitalOutputtypeFunction.SupplyVoltageZero
        functionY4.value = CSDigitalOutputtypeFunction.Baudrate_115200
        functionY5.value = CSDigitalOutputtypeFunction.Databit_8
        functionY6.value = CSDigitalOutputtypeFunction.Parity_None
        functionY7.value = CSDigitalOutputtypeFunction.Stop_1

        // Connector X gets the same defaults as connector Y, slot for slot. Keep both blocks in
        // step when a default changes.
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
        // Safety defaults alternate by pair. SS1 and SS3 use the servo value, and SS2 and SS4 use
        // the interrupted value.
        functionSS1.value = SaftySettingFunction.ServoRemainCurrentOutput
        functionSS2.value = SaftySettingFunction.InterruptedRemainCurrentOutput
        functionSS3.value = SaftySettingFunction.ServoRemainCurrentOutput
        functionSS4.value = SaftySettingFunction.InterruptedRemainCurrentOutput
    }

}
