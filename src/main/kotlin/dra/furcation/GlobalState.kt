/*
 * Holds one process-wide task status as JavaFX properties: the current and previous
 * GlobalStateType plus working and pausing flags. set writes them together, while run and stop
 * hand the working flag to start and stop extensions. Listeners added at init log each change of
 * the working flag, the pausing flag and the state, both to the logger and to standard output.
 */
package dra.furcation

import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty

import tornadofx.onChange

import dra.logger.Tag
import dra.logger.getLogger

object GlobalState {
    /**
     * Everything starts as STOP, with working false and stopped true, so isStop() is true and
     * isRunning() is false before any call.
     */
    private val stateProperty = SimpleObjectProperty(GlobalStateType.STOP)
    private val previousStateProperty = SimpleObjectProperty(GlobalStateType.STOP)
    private val isWorkingProperty = SimpleBooleanProperty(false)
    private val isPausingProperty = SimpleBooleanProperty(false)
    private val isStoppedProperty = SimpleBooleanProperty(true)

    init {
        // A JavaFX change listener fires only when the value really changes, so setting the same
        // value again logs nothing.
        isWorkingProperty.onChange {
            when (it) {
                true -> getLogger().info(Tag.TASK.Status, "Global isWorking Start").also { println("Global isWorking Start") }
                false -> getLogger().info(Tag.TASK.Status, "Global isWorking Stop").also { println("Global isWorking Stop") }
            }
        }

        isPausingProperty.onChange {
            when (it) {
                true -> getLogger().info(Tag.TASK.Status, "Global isPausing Start").also { println("Global isPausing Start") }
                false -> getLogger().info(Tag.TASK.Status, "Global isPausing Stop").also { println("Global isPausing Stop") }
            }
        }

        stateProperty.onChange {
            getLogger().info(Tag.TASK.Status, "GlobalJob state : $it").also { println("GlobalJob state : $it") }
        }
    }

    /**
     * isRun and type are independent; set(true, PAUSE) leaves both the working and pausing flags
     * true.
     */
    fun set(
        isRun: Boolean,
        type: GlobalStateType = GlobalStateType.STOP
    ) {
        // This must run before the overwrite so that getPreviousState returns the state that was
        // current before this call.
        previousStateProperty.value = stateProperty.value
        stateProperty.value = type

        isWorkingProperty.value = isRun
        isStoppedProperty.value = !isRun

        when (type) {
            // Only PAUSE and COBOSOL_HOLD raise the pausing flag; every other type clears it.
            GlobalStateType.PAUSE,
            GlobalStateType.COBOSOL_HOLD -> isPausingProperty.set(true)
            else -> isPausingProperty.set(false)
        }
    }

    fun run(
        timeout: Int? = null,
        type: GlobalStateType = GlobalStateType.DEFAULT,
        ep: () -> Unit
    ) {
        // Passes the timeout, type and body to a start extension on the working flag; nothing here
        // touches the state properties.
        isWorkingProperty.start(timeout, type, ep)
    }

    fun stop() {
        isWorkingProperty.stop()
    }

    fun isRunning(): Boolean = isWorkingProperty.value
    fun getState(): GlobalStateType = stateProperty.value
    fun getPreviousState(): GlobalStateType = previousStateProperty.value
    fun isState(type: GlobalStateType): Boolean = type == stateProperty.value
    fun isPreviousState(type: GlobalStateType): Boolean = type == previousStateProperty.value
    fun isPause(): Boolean = isPausingProperty.get()
    fun isPauseProperty(): SimpleBooleanProperty = isPausingProperty
    /**
     * Reads the state rather than the stopped flag, so after set(false, PAUSE) this returns false.
     */
    fun isStop(): Boolean = stateProperty.value == GlobalStateType.STOP
    fun isStopProperty(): SimpleBooleanProperty = SimpleBooleanProperty(stateProperty.get() == GlobalStateType.STOP)
}
