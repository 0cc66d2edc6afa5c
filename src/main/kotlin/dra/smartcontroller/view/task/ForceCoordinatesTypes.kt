/*
 * Resolves which coordinate frame a force readout should use and supplies the choices for that
 * selection. The choices are the four fixed frame names followed by any user coordinate names. A
 * name maps to one of the robot info force properties, and a user coordinate name maps only when
 * the robot reports force data for its id. BASE is the fallback wherever a name cannot be
 * resolved. The combo box refresh rebuilds the choices and resets a selection that has
 * disappeared.
 */
package dra.smartcontroller.view.task

import dra.engine.communicator.RobotInfoController
import dra.extenstion.getUserCoordinateId
import dra.furcation.Furcation
import dra.fx.fx
import dra.node.Coordinate
import dra.smartcontroller.GlobalSetting

import javafx.beans.property.SimpleObjectProperty
import javafx.collections.ObservableList
import javafx.scene.control.ComboBox

import tornadofx.asObservable

enum class ForceCoordinatesTypes {
    BASE,
    TOOL,
    WORLD,
    REFERENCE, ;

    companion object {

        /**
         * The default is stored as the enum name string, so it compares directly with combo box
         * items and saved settings.
         */
        val DEFAULT_COORDINATE = BASE.name

        /**
         * A saved value is kept only when it yields a user coordinate id and the robot has force
         * data for that id. A missing setting, an unparsable id, or an id with no force data all
         * return BASE.
         */
        fun getLastSavedForceCoordsType(robotInfo: RobotInfoController): String {
            return GlobalSetting.get(GlobalSetting.KEY.SimulatorForceCoordinatesType.name
            )?.let {
                val userCoordsId = it.getUserCoordsIdOrNull()

                if (userCoordsId != null && robotInfo.getForceXyzMatchedWith(userCoordsId) != null) {
                    return@let it
                }

                return@let DEFAULT_COORDINATE
            } ?: DEFAULT_COORDINATE
        }

        suspend fun getAllForceCoordsTypes(): ObservableList<String> {
            // The fixed names come first in declaration order, so user coordinate names always
            // follow REFERENCE.
            val fixed = values().map { it.name }.asObservable()

            Coordinate.getUserCoordinatesItems()?.let {
                fixed.addAll(it)
            }

            return fixed
        }

        fun String.getUserCoordsIdOrNull(): Short? {
            return this.getUserCoordinateId().toShortOrNull()?.let {
                // An id of -1 is treated as "no user coordinate", the same as a non-numeric id.
                return@let if (it == (-1).toShort()) {
                    null
                }
                else {
                    it
                }
            }
        }

        fun RobotInfoController.getForceXyzMatchedWith(userCoordsId: Short):
                dra.drcf.client.packet.ForceBasedOnUserCoords.Data? {
            // This returns the first entry whose id matches. It returns null when no force data
            // has arrived yet or when no entry matches.
            return forceBasedOnUserCoords.value?.toolForces?.find {
                it.userCoordsId == userCoordsId
            }
        }

        fun String.getProperForceProperty(
            robotInfo: RobotInfoController): SimpleObjectProperty<Triple<Float?, Float?, Float?>> {

            return when (this) {
                TOOL.name -> robotInfo.toolOutForceXyzOnToolCoord
                WORLD.name -> robotInfo.toolOutForceXyzOnWorldCoord
                REFERENCE.name -> robotInfo.toolOutForceXyzOnRefCoord
                else -> {
                    // A user coordinate resolves only if matching force data exists; otherwise, as
                    // for BASE or an unknown name, the base-frame property is used.
                    this.getUserCoordsIdOrNull()?.let { userCoordsId ->
                        return@let robotInfo.getForceXyzMatchedWith(userCoordsId)?.let { robotInfo.forceXyzOnUserCoords(userCoordsId) }
                    } ?: robotInfo.toolOutForceXyzOnBaseCoord
                }
            }
        }

        fun ComboBox<String>.updateForceCoordType(controller: TaskSimulatorRobotInfoController) {
            // The refresh is skipped entirely when noFtsAndModelA holds.
            if (!Furcation.noFtsAndModelA()) {
                fx {
                    getAllForceCoordsTypes().let { latestItems ->
                        if (latestItems != items) {
                            // Items are replaced only when the list contents differ. If the
                            // current selection is no longer offered, for example after its user
                            // coordinate was removed, it falls back to BASE.
                            items = latestItems
                            if (!items.contains(controller.forceCoordsType.value)) {
                                controller.forceCoordsType.value = DEFAULT_COORDINATE
                            }
                        }
                    }
                }
            }
        }

        /** The call forms TaskSimulatorRobotInfoController uses: ForceCoordinatesTypes.f(receiver, args). */
        @JvmName("properForcePropertyOf") fun getProperForceProperty(type: String, robotInfo: RobotInfoController) = type.getProperForceProperty(robotInfo)
        @JvmName("userCoordsIdOrNullOf") fun getUserCoordsIdOrNull(type: String) = type.getUserCoordsIdOrNull()
        @JvmName("forceXyzMatchedWithOf") fun getForceXyzMatchedWith(robotInfo: RobotInfoController, userCoordsId: Short) = robotInfo.getForceXyzMatchedWith(userCoordsId)

        /** The call form most callers use: ForceCoordinatesTypes.updateForceCoordType(comboBox, controller). */
        @JvmName("updateForceCoordTypeOf") fun updateForceCoordType(comboBox: ComboBox<String>, controller: TaskSimulatorRobotInfoController) =
            comboBox.updateForceCoordType(controller)
    }
}
