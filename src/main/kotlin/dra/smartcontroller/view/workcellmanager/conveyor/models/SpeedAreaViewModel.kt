/*
 * Holds the speed-area form as JavaFX properties, filled from a SpeedModel by initializeModelDatas
 * and read back by getCurrentSpeedModel. initializeModelDatas must run before speedValues is read,
 * since that field is lateinit. checkSpeedValues recomputes whenever any of the six properties
 * changes.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.SimpleIntegerProperty
import javafx.beans.property.SimpleObjectProperty
import javafx.beans.property.SimpleStringProperty
import tornadofx.ItemViewModel
import tornadofx.booleanBinding

class SpeedAreaViewModel : ItemViewModel<SpeedModel>() {

    lateinit var speedValues : SpeedModel

    /**
     * Starts at 500 and, as an integer property, never yields null, so its null check always
     * passes.
     */
    val filter = SimpleIntegerProperty(500)
    val speed = SimpleStringProperty()
    val minDistance = SimpleObjectProperty<Double>()
    val maxDistance = SimpleObjectProperty<Double>()
    val watchWindow = SimpleObjectProperty<Double>()
    val outDistance = SimpleObjectProperty<Double>()

    /**
     * For example, speed "A" with distances 0.0, 10.0, 5.0 and 2.0 gives true; an empty speed or a
     * minDistance of -1.0 gives false, and NaN fails the >= 0.0 tests.
     */
    val checkSpeedValues : BooleanBinding = filter.booleanBinding(speed, minDistance, maxDistance, watchWindow, outDistance) {
        filter.value != null &&
                speed.value != null &&
                minDistance.value != null &&
                maxDistance.value != null &&
                watchWindow.value != null &&
                outDistance.value != null &&

                speed.value.length > 0 &&
                minDistance.value >= 0.0 &&
                maxDistance.value >= 0.0 &&
                watchWindow.value >= 0.0 &&
                outDistance.value >= 0.0
    }

    /**
     * [getCurrentSpeedModel] return current speed area datas
     */
    fun getCurrentSpeedModel() : SpeedModel {
        return SpeedModel(filter.value, speed.value, minDistance.value, maxDistance.value,
            watchWindow.value, outDistance.value)
    }

    /**
     * [initializeModelDatas] initialize speed area datas with requalified values
     */
    fun initializeModelDatas(speedData : SpeedModel?) {
        // A fresh item plus rollback drops uncommitted edits, then a null argument falls back to
        // SpeedModel defaults.
        item = SpeedModel()

        rollback()

        speedValues = speedData ?: SpeedModel()

        filter.value = speedValues.filter
        speed.value = speedValues.speed
        minDistance.value = speedValues.minDistance
        maxDistance.value = speedValues.maxDistance
        watchWindow.value = speedValues.watchWindow
        outDistance.value = speedValues.outDistance
    }
}
