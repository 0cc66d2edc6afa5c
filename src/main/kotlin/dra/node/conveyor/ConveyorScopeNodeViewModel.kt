/*
 * Edits a ConveyorScopeNode through TornadoFX bindings, folding a nested pose view model into its
 * dirty state and commit.
 */
package dra.node.conveyor

import dra.node.PoseItemViewModel

import java.util.UUID

import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import javafx.collections.FXCollections

import tornadofx.ItemViewModel

class ConveyorScopeNodeViewModel : ItemViewModel<ConveyorScopeNode>() {

    val variableName: Property<String> = bind(ConveyorScopeNode::variableName)

    val pose = PoseItemViewModel()

    /**
     * Not bound to the item, so it starts false and is neither tracked as dirty nor saved on
     * commit.
     */
    val isMoveTo = SimpleBooleanProperty(false)

    val conveyorId: Property<UUID> = bind(ConveyorScopeNode::conveyorId)
    var conveyorName: Property<String> = bind(ConveyorScopeNode::conveyorName)

    val coordinateId: Property<UUID> = bind(ConveyorScopeNode::coordinateId)
    val coordinateName: Property<String> = bind(ConveyorScopeNode::coordinateName)

    val conveyorCoordiList = FXCollections.observableArrayList<ConveyorNode>()
    val conveyorCoordiListId = FXCollections.observableArrayList<UUID>()


    /**
     * True when any bound field or the nested pose differs from its committed value.
     */
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)

    /**
     * The pose is not among this model's bindings, so it is committed here explicitly.
     */
    override fun onCommit() {
        pose.commit()
        super.onCommit()
    }

}
