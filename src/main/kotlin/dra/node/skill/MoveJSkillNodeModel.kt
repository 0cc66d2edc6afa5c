/*
 * Edits a MovejSkillNode through a TornadoFX item view model: each scalar setting is bound to the
 * node's property, with fallbacks from MoveAttribute or fixed enum values. The target pose,
 * velocity pose and acceleration pose each get their own nested PoseItemViewModel. Dirty state and
 * commit cover both the bound properties and the three nested models. A successful commit then
 * sets the view's isMoveTo flag.
 */
package dra.node.skill

import dra.node.MoveAttribute
import dra.node.PoseItemViewModel
import dra.node.motion.BlendingMode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.SpeedType
import javafx.beans.binding.BooleanBinding
import javafx.beans.property.Property
import tornadofx.ItemViewModel

class MoveJSkillNodeModel(
    private val view: MoveJSkillNodeView,
    private val moveAttribute: MoveAttribute,
    item: MovejSkillNode
) : ItemViewModel<MovejSkillNode>(item) {
    val simpleType: Property<Boolean> = bind(MovejSkillNode::simpleType)
    val annotation: Property<String> = bind(MovejSkillNode::annotation)
    val position: Property<Position> = bind(MovejSkillNode::position, defaultValue = Position.ABSOLUTE)
    val variableName: Property<String?> = bind(MovejSkillNode::variableName)
    /**
     * The nested pose models are built from view.node rather than from item, and the !! throws a
     * NullPointerException at construction if that node's pose is null.
     */
    val pose = PoseItemViewModel(view.node.pose!!)
    val positionSet: Property<PositionSet> = bind(MovejSkillNode::positionSet)
    val speedType: Property<SpeedType> = bind(MovejSkillNode::speedType, defaultValue = SpeedType.GLOBAL)
    val isOnlyAbs: Property<Boolean> = bind(MovejSkillNode::isOnlyAbs)

    /**
     * forceObjectProperty makes bind return an object property matching the Property<Double> type,
     * and moveAttribute supplies the fallback value for degree speed, acceleration, move time and
     * radius.
     */
    val velocity: Property<Double> = bind(MovejSkillNode::velocity, forceObjectProperty = true, defaultValue = moveAttribute.degreeDefaultSpeed)
    val acceleration: Property<Double> = bind(MovejSkillNode::acceleration, forceObjectProperty = true, defaultValue = moveAttribute.degreeDefaultAcc)
    val velocityVariableName: Property<String> = bind(MovejSkillNode::velocityVariableName)
    val accelerationVariableName: Property<String> = bind(MovejSkillNode::accelerationVariableName)
    val velocityPose = PoseItemViewModel(view.node.velocityPose!!)
    val accelerationPose = PoseItemViewModel(view.node.accelerationPose!!)

    val time: Property<Double> = bind(MovejSkillNode::time, forceObjectProperty = true, defaultValue = moveAttribute.defaultMoveTime)

    val operatingMode: Property<OperatingMode> = bind(MovejSkillNode::operatingMode, defaultValue = OperatingMode.SYNC)

    val radius: Property<Double> = bind(MovejSkillNode::radius, forceObjectProperty = true, defaultValue = moveAttribute.defaultRadius)

    val blendingMode: Property<BlendingMode> = bind(MovejSkillNode::blendingMode, defaultValue = BlendingMode.DUPLICATE)

    /**
     * The getter builds a new binding on each read, which is true when any own bound property or
     * any of the three nested pose models has unsaved changes.
     */
    override val dirty: BooleanBinding
        get() = super.dirty
            .or(pose.dirty)
            .or(velocityPose.dirty)
            .or(accelerationPose.dirty)

    /**
     * The nested pose models are written before super.onCommit flushes the bound properties, and
     * the view's isMoveTo flag is set last.
     */
    override fun onCommit() {
        pose.commit()
        velocityPose.commit()
        accelerationPose.commit()
        super.onCommit()
        view.isMoveTo.value = true
    }
}
