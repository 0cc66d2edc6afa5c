/*
 * Lets the user choose an absolute or relative position with two radio buttons bound to a shared
 * Position property, keeping the choice consistent with the selected coordinate. Each coordinate
 * change may overwrite the position, and a user coordinate also sends its id to the engine client
 * on the FX thread. Bindings on the coordinate and flags decide which button is disabled.
 */
package dra.node.common

import dra.engine.IoController
import dra.extenstion.getUserCoordinateId
import dra.extenstion.isUerCoordinate
import dra.fx.fx
import dra.fx.setValue
import dra.fx.view.BaseFragment
import dra.node.motion.Position
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.RadioButton
import javafx.scene.control.ToggleGroup
import tornadofx.bind
import tornadofx.booleanBinding
import tornadofx.disableWhen
import tornadofx.onChange
import tornadofx.or

class PositionView(position: Property<Position>,
                   coordinate: Property<String> = SimpleStringProperty(),
                   isOnlyAbs: Property<Boolean> = SimpleBooleanProperty(false),
                   boolean: Property<Boolean> = SimpleBooleanProperty(false)) : BaseFragment() {

    override val root: Parent by fxml("/fxml/common/task/motion/Position.fxml")

    private val toggleGroup = ToggleGroup()
    private val absolute: RadioButton by fxid()
    private val relative: RadioButton by fxid()
    /**
     * The flag must be a SimpleBooleanProperty, or construction fails with a ClassCastException.
     */
    private val isMoveNode: SimpleBooleanProperty = boolean as SimpleBooleanProperty

    internal val io: IoController by inject()

    init {
        coordinate.onChange {
            if (boolean.value) {
                position.value = Position.ABSOLUTE
            }

            // This check runs after the absolute override, so "TOOL" ends as RELATIVE even when
            // the flag is set.
            if (it == "TOOL") {
                position.value = Position.RELATIVE
            }

            // A user coordinate is sent to the controller by its numeric id
            if (it != null && it.isUerCoordinate()) {
                fx {
                    io.engine.client.setUserCoordinate(it.getUserCoordinateId().toShort())
                }
            }
        }

        absolute.disableWhen(coordinate.booleanBinding { coordinate.value == "TOOL" })
        absolute.setValue(Position.ABSOLUTE)
        absolute.toggleGroup = toggleGroup

        val second = coordinate.booleanBinding { coordinate.value != "TOOL" }
        // True only when moving a node with a non-TOOL coordinate, which keeps relative mode
        // disabled.
        val first = isMoveNode.and(second.or(coordinate.booleanBinding { coordinate.value == null }))

        // isOnlyAbs is read only once here, so later changes to it do not update this binding.
        relative.disableWhen(first or isOnlyAbs.value)
        relative.setValue(Position.RELATIVE)
        relative.toggleGroup = toggleGroup

        toggleGroup.bind(position)
    }

}
