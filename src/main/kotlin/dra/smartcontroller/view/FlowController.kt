/*
 * Tracks which UI screen is current along with the one before it, and derives from that pair, plus
 * robot state, whether safety-mode packets or remote-control and process-button view switches are
 * needed. setCurrentLocation writes prevLocation first, then currentLocation, then
 * isEnteredPlayer, so the currentLocation listener sees the new previous screen but the old player
 * flag. Both listeners in init call ButtonController, either restricting buttons with
 * enableOnlyStatusManually or restoring them with change.
 */
package dra.smartcontroller.view

import dra.drcf.client.packet.RobotState
import dra.drcf.client.packet.SafetyModeType
import dra.engine.communicator.RobotInfoController
import dra.logger.Tag
import dra.logger.getLogger
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleObjectProperty
import tornadofx.Controller
import tornadofx.onChange

class FlowController : Controller() {
    private val buttonController: ButtonController by inject()
    private val robotInfo:RobotInfoController by inject()

    val prevLocation = SimpleObjectProperty(FlowLocation.HOME)
    internal val currentLocation = SimpleObjectProperty(FlowLocation.HOME)
    val isEnteredPlayer = SimpleBooleanProperty(false)
    val isRealModeOfLastPlayer = SimpleBooleanProperty(false)
    var isStatusOpen=SimpleBooleanProperty(false)
    val isAliveRemoteControl = SimpleBooleanProperty(false)

    /**
     * Robot states in which isNeedSafetyModeAutoPacket stays false.
     */
    private val operatingStatusList = listOf(RobotState.OPERATING, RobotState.HOMMING)


    enum class FlowLocation {
        HOME, HOME_PLAYER, TAB_PLAY_NOT,TAB_PLAY, STATUS, RECOVERY, REMOTE_CONTROL, PROCESS_BUTTON, BACKDRIVE, COBOSOL
    }

    /**
     * Leaving the second argument out keeps isEnteredPlayer unchanged, so only explicit calls
     * enter or leave the player.
     */
    fun setCurrentLocation(flowLocation: FlowLocation, isEnteredPlayerLocation: Boolean = this.isEnteredPlayer.value) {
        getLogger().debug(Tag.UI.Common, "flowLocation = $flowLocation")
        // This must come before the currentLocation write, because that write fires the listener
        // in init, which reads prevLocation.
        prevLocation.value = currentLocation.value
        this.currentLocation.value = flowLocation
        // This is written after currentLocation, so if it changes, its own listener runs after the
        // location listener.
        this.isEnteredPlayer.value = isEnteredPlayerLocation
    }

    fun getCurrentLocation(): FlowLocation {
        return this.currentLocation.value
    }

    fun getPreviousLocation(): FlowLocation {
        return this.prevLocation.value
    }

    /**
     * Before boot this is always false. After boot, only the five listed screen transitions return
     * false. For example, STATUS to TAB_PLAY gives false, while HOME to STATUS gives true.
     */
    fun isNeedSafetyModePacket(): Boolean {
        if(!robotInfo.isAfterBoot().value) {
            return false
        }

        return when {
            this.prevLocation.value == FlowLocation.STATUS && this.currentLocation.value == FlowLocation.HOME_PLAYER -> return false
            this.prevLocation.value == FlowLocation.STATUS && this.currentLocation.value == FlowLocation.TAB_PLAY -> return false
            this.prevLocation.value == FlowLocation.RECOVERY && this.currentLocation.value == FlowLocation.HOME -> return false
            this.prevLocation.value == FlowLocation.REMOTE_CONTROL && this.currentLocation.value == FlowLocation.HOME -> return false
            this.prevLocation.value == FlowLocation.PROCESS_BUTTON && this.currentLocation.value == FlowLocation.HOME ->  return false
            else -> return true
        }
    }

    fun isNeedRemoteControlViewChange(): Boolean {
        getLogger().info(Tag.UI.ScreenUpdate,"currentLocation.value : ${currentLocation.value}")
        getLogger().info(Tag.UI.ScreenUpdate,"prevLocation.value : ${prevLocation.value}")

        // This is true only for the move from REMOTE_CONTROL into RECOVERY.
        return currentLocation.value == FlowLocation.RECOVERY && prevLocation.value == FlowLocation.REMOTE_CONTROL
    }

    fun isNeedProcessButtonViewChange(): Boolean {
        getLogger().info(Tag.UI.ScreenUpdate,"currentLocation.value : ${currentLocation.value}")
        getLogger().info(Tag.UI.ScreenUpdate,"prevLocation.value : ${prevLocation.value}")

        return currentLocation.value == FlowLocation.RECOVERY && prevLocation.value == FlowLocation.PROCESS_BUTTON
    }

    /**
     * All three conditions must hold: a safety mode other than AUTO, a robot that is not operating
     * or homing, and the player entered.
     */
    fun isNeedSafetyModeAutoPacket(): Boolean {
        if(robotInfo.safetyMode.value != SafetyModeType.AUTO
                        && !operatingStatusList.contains(robotInfo.robotStatus.value)
                        && isEnteredPlayer.value) {
            return true
        }
        return false
    }

    init {
        // The flag entering the player restricts the buttons; leaving it restores them through
        // change.
        isEnteredPlayer.onChange {
            getLogger().debug(Tag.TASK.Status,"isEnteredPlayer value = $it")
            if(it) {
                buttonController.enableOnlyStatusManually()
            } else if(!it) {
                buttonController.change()
            }
        }

        // Buttons are restricted when leaving HOME_PLAYER, or on any other move while the player
        // is entered. Coming from BACKDRIVE, change runs last and so overrides that restriction.
        currentLocation.onChange {
            if(this.prevLocation.value != FlowLocation.HOME_PLAYER) {
                if(this.isEnteredPlayer.value) {
                    buttonController.enableOnlyStatusManually()
                }
            } else {
                buttonController.enableOnlyStatusManually()
            }

            if(prevLocation.value == FlowLocation.BACKDRIVE) {
                buttonController.change()
            }
        }
    }
}
