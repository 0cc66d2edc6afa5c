/*
 * Holds the conveyor setup state shared by the interface, coordinates and speed areas as JavaFX
 * properties that views can bind to. For each area it keeps a completion flag, a checked flag, a
 * current job, a current job model and a job property, and it exposes the three area view models
 * that TornadoFX injects. initializeDefault resets the completion flags and the job properties,
 * but leaves the other properties as they are.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.controllers

import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinateModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.CoordinatesAreaJob
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceAreaJob
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.InterfaceModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedAreaJob
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedAreaViewModel
import dra.smartcontroller.view.workcellmanager.conveyor.models.SpeedModel

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

import tornadofx.Controller

class ConveyorController: Controller() {
    /**
     * Each completion flag starts false, and initializeDefault sets it back to false.
     */
    var interfaceComplete = SimpleBooleanProperty(false)
    var coordinatesComplete = SimpleBooleanProperty(false)
    var speedComplete = SimpleBooleanProperty(false)

    var interfaceCurrentJobModel = SimpleObjectProperty<InterfaceModel>()
    var coordinatesCurrentJobModel = SimpleObjectProperty<CoordinateModel>()
    var speedCurrentJobModel = SimpleObjectProperty<SpeedModel>()
    /**
     * The current job properties start empty, and initializeDefault does not clear them.
     */
    var interfaceCurrentJob = SimpleObjectProperty<InterfaceAreaJob>()
    var coordinatesCurrentJob = SimpleObjectProperty<CoordinatesAreaJob>()
    var speedCurrentJob = SimpleObjectProperty<SpeedAreaJob>()
    /**
     * The checked flags start false, and initializeDefault does not reset them.
     */
    var isInterfaceChecked = SimpleBooleanProperty(false)
    var isCoordinatesChecked = SimpleBooleanProperty(false)
    var isSpeedChecked = SimpleBooleanProperty(false)



    /**
     * The view model is resolved lazily through the controller's TornadoFX scope on first access,
     * so repeated getter calls return the same scoped instance.
     */
    private val interfaceModel: InterfaceAreaViewModel by inject<InterfaceAreaViewModel>()
    private val coordinateModel : CoordinateAreaViewModel by inject<CoordinateAreaViewModel>()
    private val speedModel: SpeedAreaViewModel by inject<SpeedAreaViewModel>()


    /**
     * Each getter is typed nullable but returns the injected view model.
     */
    fun getInterfaceJob(): InterfaceAreaViewModel? = interfaceModel
    fun getCoordinateJob(): CoordinateAreaViewModel? = coordinateModel
    fun getSpeedJob(): SpeedAreaViewModel? = speedModel

    /**
     * interfaceJob is visible across the module, but the coordinate and speed job properties can
     * only be changed inside this class.
     */
    internal val interfaceJob =  SimpleObjectProperty<InterfaceModel>()
    private val coordinatesJob =  SimpleObjectProperty<CoordinateModel>()
    private val speedJob =  SimpleObjectProperty<SpeedModel>()

    /**
     * This can only be called from a coroutine or another suspend function; any listeners on these
     * properties fire when a value changes.
     */
    suspend fun initializeDefault() {
        interfaceComplete.set(false)
        coordinatesComplete.set(false)
        speedComplete.set(false)
        interfaceJob.value = null
        coordinatesJob.value = null
        speedJob.value = null
    }
}
