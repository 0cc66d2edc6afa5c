/*
 * Edits a MovelSkillNode through a TornadoFX item view model, where each bound property buffers
 * one field of the node until commit. Motion defaults for speed, acceleration, time and radius
 * come from the supplied MoveAttribute. The pose has its own nested PoseItemViewModel built from
 * the view's node, so both dirty tracking and commit fold it in. After a commit, the view's
 * isMoveTo flag is set to true.
 */
package dra.node.skill

import dra.node.MoveAttribute
import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import dra.node.motion.BlendingMode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.SpeedType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.collections.FXCollections
import tornadofx.ItemViewModel
import tornadofx.SortedFilteredList
import java.util.UUID

class MovelSkillNodeViewModel(
    private val view: MovelSkillNodeView,
    private val moveAttribute: MoveAttribute,
    item: MovelSkillNode,
) : ItemViewModel<MovelSkillNode>(item) {
    val simpleType: Property<Boolean> = bind(MovelSkillNode::simpleType)
    val annotation: Property<String> = bind(MovelSkillNode::annotation)
    /**
     * String-based fields get fixed defaults here, while numeric motion limits further down take
     * theirs from moveAttribute.
     */
    val coordinate: Property<String> = bind(MovelSkillNode::coordinate, defaultValue = "BASE")
    val position: Property<Position> = bind(MovelSkillNode::position, defaultValue = Position.ABSOLUTE)
    val variableName: Property<String?> = bind(MovelSkillNode::variableName)
    /**
     * Built from the view's node, not from the item, and not through bind, so it commits
     * separately; the !! throws if that node has no pose.
     */
    val pose = PoseItemViewModel(view.node.pose!!)
    val positionSet: Property<PositionSet> = bind(MovelSkillNode::positionSet)
    val isOnlyAbs: Property<Boolean> = bind(MovelSkillNode::isOnlyAbs)
    val speedType: Property<SpeedType> = bind(MovelSkillNode::speedType, defaultValue = SpeedType.GLOBAL)
    val translationalVelocityVariableName: Property<String> =
        bind(MovelSkillNode::translationalVelocityVariableName)
    val translationalAccelerationVariableName: Property<String> =
        bind(MovelSkillNode::translationalAccelerationVariableName)
    val rotationalVelocityVariableName: Property<String> =
        bind(MovelSkillNode::rotationalVelocityVariableName)
    val rotationalAccelerationVariableName: Property<String> =
        bind(MovelSkillNode::rotationalAccelerationVariableName)
    /**
     * forceObjectProperty keeps these numeric fields as object properties rather than primitive
     * double properties, so the declared Property<Double> type holds.
     */
    val translationalVelocity: Property<Double> = bind(
        MovelSkillNode::translationalVelocity,
        forceObjectProperty = true,
        defaultValue = moveAttribute.mmDefaultSpeed
    )
    val translationalAcceleration: Property<Double> = bind(
        MovelSkillNode::translationalAcceleration,
        forceObjectProperty = true,
        defaultValue = moveAttribute.mmDefaultAcc
    )
    val rotationalVelocity: Property<Double> = bind(
        MovelSkillNode::rotationalVelocity,
        forceObjectProperty = true,
        defaultValue = moveAttribute.defaultRotationalSpeed()
    )
    val rotationalAcceleration: Property<Double> = bind(
        MovelSkillNode::rotationalAcceleration,
        forceObjectProperty = true,
        defaultValue = moveAttribute.defaultRotationalAcceleration()
    )
    val time: Property<Double> = bind(
        MovelSkillNode::time,
        forceObjectProperty = true,
        defaultValue = moveAttribute.defaultMoveTime
    )
    val operatingMode: Property<OperatingMode> =
        bind(MovelSkillNode::operatingMode, defaultValue = OperatingMode.SYNC)
    val radius: Property<Double> = bind(
        MovelSkillNode::radius,
        forceObjectProperty = true,
        defaultValue = moveAttribute.defaultRadius
    )
    val blendingMode: Property<BlendingMode> =
        bind(MovelSkillNode::blendingMode, defaultValue = BlendingMode.DUPLICATE)
    /**
     * Plain observable collections, not bound to the item, so commit and rollback leave their
     * contents untouched.
     */
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys: SortedFilteredList<String> = SortedFilteredList()
    val coordinateSelectItem: Property<String> = bind(MovelSkillNode::coordinateSelectItem)
    /**
     * Forced to an object property because UUID has no specialised JavaFX property type.
     */
    val coordinateJobId: Property<UUID> = bind(MovelSkillNode::coordinateJobId, forceObjectProperty = true)

    // Also dirty while the nested pose model has uncommitted changes.
    override val dirty: BooleanBinding
        get() = super.dirty.or(pose.dirty)

    /**
     * The nested pose model is committed before the item's own commit hook runs, so both are
     * written before the view's flag is set.
     */
    override fun onCommit() {
        pose.commit()
        super.onCommit()
        view.isMoveTo.value = true
    }
}
