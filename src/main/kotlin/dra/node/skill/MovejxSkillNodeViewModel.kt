/*
 * Edits a MovejxSkillNode through TornadoFX bound properties, each mirroring one field of the
 * node, with fallback defaults taken from enum constants or from the supplied MoveAttribute. The
 * pose is edited by its own nested PoseItemViewModel, so the dirty state combines both models and
 * committing this model also commits the pose. After a commit, the owning view's isMoveTo flag is
 * set to true.
 */
package dra.node.skill

import dra.node.MoveAttribute
import dra.node.PoseItemViewModel
import dra.node.common.PoseWithType
import dra.node.motion.BlendingMode
import dra.node.motion.Elbow
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.Shoulder
import dra.node.motion.SpeedType
import dra.node.motion.Wrist
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import javafx.collections.FXCollections
import tornadofx.ItemViewModel
import tornadofx.SortedFilteredList

class MovejxSkillNodeViewModel(private val view: MovejxSkillNodeView, private val moveAttribute: MoveAttribute, item: MovejxSkillNode) : ItemViewModel<MovejxSkillNode>(item) {
    val simpleType: Property<Boolean> = bind(MovejxSkillNode::simpleType)
    val annotation: Property<String> = bind(MovejxSkillNode::annotation)
    val coordinate: Property<String> = bind(MovejxSkillNode::coordinate, defaultValue = "BASE")
    val position: Property<Position> = bind(MovejxSkillNode::position, defaultValue = Position.ABSOLUTE)
    val variableName: Property<String?> = bind(MovejxSkillNode::variableName)
    /**
     * Built from the view's node rather than from the item passed in; the !! makes construction
     * throw if that node has no pose. It is not created with bind, so only dirty and onCommit tie
     * it to this model.
     */
    val pose = PoseItemViewModel(view.node.pose!!)
    val positionSet: Property<PositionSet> = bind(MovejxSkillNode::positionSet)
    val shoulder: Property<Shoulder> = bind(MovejxSkillNode::shoulder, defaultValue = Shoulder.RIGHTY)
    val elbow: Property<Elbow> = bind(MovejxSkillNode::elbow, defaultValue = Elbow.ABOVE)
    val wrist: Property<Wrist> = bind(MovejxSkillNode::wrist, defaultValue = Wrist.NO_FLIP)
    val isOnlyAbs: Property<Boolean> = bind(MovejxSkillNode::isOnlyAbs)
    val speedType: Property<SpeedType> = bind(MovejxSkillNode::speedType, defaultValue = SpeedType.GLOBAL)
    /**
     * forceObjectProperty keeps velocity, acceleration, time and radius typed as Property<Double>
     * object properties; their defaults come from moveAttribute rather than from constants.
     */
    val velocity: Property<Double> = bind(MovejxSkillNode::velocity, forceObjectProperty = true, defaultValue = moveAttribute.degreeDefaultSpeed)
    val acceleration: Property<Double> = bind(MovejxSkillNode::acceleration, forceObjectProperty = true, defaultValue = moveAttribute.degreeDefaultAcc)
    val velocityVariableName: Property<String> = bind(MovejxSkillNode::velocityVariableName)
    val accelerationVariableName: Property<String> = bind(MovejxSkillNode::accelerationVariableName)
    val time: Property<Double> = bind(MovejxSkillNode::time, forceObjectProperty = true, defaultValue = moveAttribute.defaultMoveTime)
    val operatingMode: Property<OperatingMode> = bind(MovejxSkillNode::operatingMode, defaultValue = OperatingMode.SYNC)
    val radius: Property<Double> = bind(MovejxSkillNode::radius, forceObjectProperty = true, defaultValue = moveAttribute.defaultRadius)
    val blendingMode: Property<BlendingMode> = bind(MovejxSkillNode::blendingMode, defaultValue = BlendingMode.DUPLICATE)
    val availablePoses = FXCollections.observableHashMap<String, PoseWithType>()
    val availablePoseKeys = SortedFilteredList<String>()

    // Dirty when either this model or the nested pose model has uncommitted changes
    override val dirty: BooleanBinding get() = super.dirty.or(pose.dirty)

    /**
     * Runs after this model's bound properties are written to the item; the nested pose model is
     * committed here because it is outside those bindings.
     */
    override fun onCommit() {
        pose.commit()
        super.onCommit()
        view.isMoveTo.value = true
    }
}
