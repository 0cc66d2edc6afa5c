package dra.smartcontroller.view.setup.frictionCalibration

import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.onChange

// Holds the bound properties for the six joints (enable flag, start position, range and result)
// and the wiring that keeps the overall enable flag in step with the individual joint enables.
class FrictionCalibrationConfigViewModel : ItemViewModel<FrictionCalibration>(){
    //props
    val j1Enable: Property<Boolean> = bind(FrictionCalibration::j1Enable)
    val j1StartPosition: Property<Double> = bind(FrictionCalibration::j1StartPosition)
    val j1Range: Property<Double> = bind(FrictionCalibration::j1Range)
    /**
     * Not bound to the item, so commit and rollback leave the result properties alone; they start
     * as null.
     */
    val j1Result = SimpleObjectProperty<Boolean>(null)
    val j2Enable: Property<Boolean> = bind(FrictionCalibration::j2Enable)
    val j2StartPosition: Property<Double> = bind(FrictionCalibration::j2StartPosition)
    val j2Range: Property<Double> = bind(FrictionCalibration::j2Range)
    val j2Result = SimpleObjectProperty<Boolean>(null)
    val j3Enable: Property<Boolean> = bind(FrictionCalibration::j3Enable)
    val j3StartPosition: Property<Double> = bind(FrictionCalibration::j3StartPosition)
    val j3Range: Property<Double> = bind(FrictionCalibration::j3Range)
    val j3Result = SimpleObjectProperty<Boolean>(null)
    val j4Enable: Property<Boolean> = bind(FrictionCalibration::j4Enable)
    val j4StartPosition: Property<Double> = bind(FrictionCalibration::j4StartPosition)
    val j4Range: Property<Double> = bind(FrictionCalibration::j4Range)
    val j4Result = SimpleObjectProperty<Boolean>(null)
    val j5Enable: Property<Boolean> = bind(FrictionCalibration::j5Enable)
    val j5StartPosition: Property<Double> = bind(FrictionCalibration::j5StartPosition)
    val j5Range: Property<Double> = bind(FrictionCalibration::j5Range)
    val j5Result = SimpleObjectProperty<Boolean>(null)
    val j6Enable: Property<Boolean> = bind(FrictionCalibration::j6Enable)
    val j6StartPosition: Property<Double> = bind(FrictionCalibration::j6StartPosition)
    val j6Range: Property<Double> = bind(FrictionCalibration::j6Range)
    val j6Result = SimpleObjectProperty<Boolean>(null)

    // True while at least one joint is enabled
    val isEnable = SimpleBooleanProperty(true)

    init {
        val enableList = listOf(j1Enable, j2Enable, j3Enable, j4Enable, j5Enable, j6Enable)
        // Runs after the property declarations above, because initializers execute in order;
        // placed earlier, this list would hold nulls.
        isEnable.value = enableList.map{it.value}.contains(true)
        // Each listener rechecks all six enables, so turning off the last enabled joint clears the
        // flag.
        listOf(j1Enable, j2Enable, j3Enable, j4Enable, j5Enable, j6Enable).map{it.onChange {
            isEnable.value = enableList.map {p -> p.value }.contains(true)
        }}
    }

}
