/*
 * Holds the editable friction calibration settings for six joints and the outcome of each joint's
 * run. Enable, start position and range properties are bound to the current FrictionCalibration
 * item, while result properties exist only here. Callers read the settings as ordered lists,
 * report outcomes by zero-based joint index, and can clear all outcomes at once. The init block
 * keeps the overall enable flag in step with the six joint enable properties through change
 * listeners.
 */
package dra.smartcontroller.view.setup.frictionCalibration

import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.ItemViewModel
import tornadofx.onChange

// Per-joint enable, start position, range and result properties for joints 1 to 6, the overall
// enable flag, and helpers that set or reset the results and list the current values.
class FrictionCalibrationConfigViewModel : ItemViewModel<FrictionCalibration>()
{
    /**
     * Through ItemViewModel.bind each one tracks its field on the item, and edits are held here
     * until the view model is committed.
     */
    val j1Enable: Property<Boolean> = bind(FrictionCalibration::j1Enable)
    val j1StartPosition: Property<Double> = bind(FrictionCalibration::j1StartPosition)
    val j1Range: Property<Double> = bind(FrictionCalibration::j1Range)
    /**
     * Not bound to the item; null means no outcome yet, while true or false is the reported
     * outcome.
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

    /**
     * Index is zero-based, so index 2 sets j3Result; an index outside 0 to 5 matches no branch and
     * changes nothing.
     */
    fun setResult(index:Int, result:Boolean)
    {
        when(index)
        {
            0 -> j1Result.value = result
            1 -> j2Result.value = result
            2 -> j3Result.value = result
            3 -> j4Result.value = result
            4 -> j5Result.value = result
            5 -> j6Result.value = result
        }
    }

    /**
     * Returns every joint to the no-outcome state.
     */
    fun resetResult()
    {
        j1Result.value = null
        j2Result.value = null
        j3Result.value = null
        j4Result.value = null
        j5Result.value = null
        j6Result.value = null
    }

    /**
     * Each list runs from joint 1 to joint 6, so position i lines up with the index taken by
     * setResult.
     */
    fun enableList()            = listOf(j1Enable.value, j2Enable.value, j3Enable.value, j4Enable.value, j5Enable.value, j6Enable.value)
    fun startPositionList()     = listOf(j1StartPosition.value, j2StartPosition.value, j3StartPosition.value, j4StartPosition.value, j5StartPosition.value, j6StartPosition.value)
    fun rangeList()             = listOf(j1Range.value, j2Range.value, j3Range.value, j4Range.value, j5Range.value, j6Range.value)


    /**
     * The flag is computed once from the starting values, then again on any enable change; with
     * all six false it is false, and enabling only j4 makes it true.
     */
    init {
        val enableList = listOf(j1Enable, j2Enable, j3Enable, j4Enable, j5Enable, j6Enable)
        isEnable.value = enableList.map{it.value}.contains(true)
        listOf(j1Enable, j2Enable, j3Enable, j4Enable, j5Enable, j6Enable).map{it.onChange {
            isEnable.value = enableList.map {p -> p.value }.contains(true)
        }}
    }
}
