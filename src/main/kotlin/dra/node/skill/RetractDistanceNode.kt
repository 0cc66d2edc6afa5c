/*
 * Holds a retract distance typed as text and a cached retract pose, and writes them as an
 * assignment in the generated Python program. getCalculatedPosition reads the RetractDistance
 * label from the skill tree, finds the referenced pose component and the tool-axis radio group
 * under the parent skill node, and builds an offset pose plus the frames for the transform.
 * python() writes None, the pallet distance, or retractPose as posx(...). componentView, python
 * and getCalculatedPosition look the tree up through IoController's skillManager by metaPrimaryKey
 * and componentNodeId, and return nothing when it is absent.
 */
package dra.node.skill

import dra.common.twoDecimalPlace
import dra.drcf.client.packet.CoordinateType
import dra.dsl.skill.RadioGroup
import dra.dsl.skill.RetractDistance
import dra.dsl.skill.label
import dra.dsl.workcell.HasPalletPosition
import dra.engine.IoController
import dra.extenstion.toCoordinateType
import dra.fx.view.find
import dra.logger.Tag
import dra.logger.logger
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.SkillComponentNode
import dra.node.SkillComponentNodeView
import dra.node.Tree

import java.util.UUID

import javafx.beans.property.SimpleObjectProperty
import javafx.scene.Parent

import kotlinx.coroutines.runBlocking

import tornadofx.Fragment
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.label

/**
 * The constructor values are stored again as overrides that SkillComponentNode requires.
 */
class RetractDistanceNode(metaPrimaryKey: Pair<UUID, UUID>, componentNodeId: UUID, visible: Boolean) : Node(), SkillComponentNode {
    override val metaPrimaryKey: Pair<UUID, UUID> = metaPrimaryKey
    override val componentNodeId: UUID = componentNodeId
    override val visible: Boolean = visible
    var retractDistance: String = ""
    /**
     * Starts at six zeros and is overwritten by calcRetractPose; python writes it for movej or
     * movel references.
     */
    var retractPose: Pose = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
    var isNew: Boolean = true


    /**
     * The copy gets the same keys and visibility, and setValues copies the rest of the state.
     */
    override fun clone(): Node {
        val node = RetractDistanceNode(metaPrimaryKey, componentNodeId, visible)
        node.setValues(this)

        return node
    }

    private fun setValues(other: RetractDistanceNode) {
        super.setValues(other)

        this.retractDistance = other.retractDistance
        // Uses Pose.clone instead of sharing the reference, because calcRetractPose changes the
        // pose in place through set().
        this.retractPose = other.retractPose.clone()
        this.isNew = other.isNew
    }

    /**
     * "30" is valid, while "" or "3 mm" is not, because only text that parses as a Double counts.
     */
    override fun validate(): Boolean = retractDistanceValue() != null

    private fun retractDistanceValue(): Double? = retractDistance.toDoubleOrNull()

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.SKILL))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = timeline.icon(this, NodeType.SKILL)

    override fun view(onConfirm: () -> Unit): UIComponent = object : Fragment() {
        override val root: Parent = label("Not Implemented")
    }

    /**
     * Returns an empty list when the tree or its RetractDistance label is missing, otherwise
     * exactly one view bound to this node.
     */
    override fun componentView(isDeprecated: Boolean, isDisabled: Boolean): List<SkillComponentNodeView> {
        val tree = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId] ?: return emptyList()
        val labelDefinition = tree.label(RetractDistance::class) ?: return emptyList()

        return listOf(find(RetractDistanceView::class, RetractDistanceView.Parameter(this, labelDefinition, isDeprecated, isDisabled)))
    }

    override fun python(pw: PythonWriter) {
        val tree = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId] ?: return
        val labelDefinition = tree.label(RetractDistance::class) ?: return
        // Without an assignment name, nothing is written for this node.
        val assignName = labelDefinition.valueAssignName?.postfix(this) ?: return
        val calculatedPosition = getCalculatedPosition()
        if (retractPose == null) {
            logger.info(Tag.NODE.Skill, "Deprecated된 Skill이므로 retractPose 를 초기화합니다.")
            runBlocking {
                calcRetractPose(calculatedPosition)
            }
        }
        val pose = retractPose
        // With distance 30.0 and a pallet reference, the output is "<name> = 30.0". With no
        // calculable position, it is "<name> = None".
        if (calculatedPosition == null) {
            pw.appendln("$assignName = None")
        } else if (calculatedPosition.node is WorkcellPalletSkillNode) {
            pw.appendln("$assignName = ${calculatedPosition.distance}")
        } else {
            // Null entries are written as 0.0, and each value is formatted with twoDecimalPlace
            // inside posx(...).
            val value = pose.toList().joinToString(", ", "posx(", ")") { (it ?: 0.0).twoDecimalPlace() }
            pw.appendln("$assignName = $value")
        }
    }

    /**
     * Returns null when the distance is not numeric, the tree, label, reference id or parent skill
     * is missing, the reference cannot be resolved, or the axis group is absent, invalid or has no
     * matching option.
     */
    internal fun getCalculatedPosition(): CalculatedPosition? {
        val distance = retractDistanceValue() ?: return null
        val tree = find<IoController>().engine.skillManager[metaPrimaryKey, componentNodeId] ?: return null
        val labelDefinition = tree.label(RetractDistance::class) ?: return null
        val referencePoseId = labelDefinition.referencePoseId ?: return null
        val root = findParentSkillNode() ?: return null

        // A valid movej or movel with a pose uses its own coordinate. A pallet item with a
        // position uses that position's coordinate. Everything else falls back to BASE.
        val referencePose = root.findComponent(referencePoseId)
            .run {
                when {
                    this is MovejxSkillNode && validate() && pose != null -> coordinate!!.toCoordinateType()
                    this is MovelSkillNode && validate() && pose != null -> coordinate!!.toCoordinateType()
                    this is WorkcellPalletSkillNode ->
                        when (val pallet = item()) {
                            is HasPalletPosition -> pallet.palletPosition.toCoordinatePacket()
                            else -> CoordinateType.BASE
                        }
                    else -> CoordinateType.BASE
                }
            }

        // Origin pose of the referenced component paired with the component itself
        val reference = root.findComponent(referencePoseId)
            .run {
                when {
                    this is MovejxSkillNode && validate() && pose != null -> pose!! to this
                    this is MovelSkillNode && validate() && pose != null -> pose!! to this
                    this is WorkcellPalletSkillNode ->
                        when (val item = item()) {
                            is HasPalletPosition -> item.palletPosition.retractDistancePose()
                            else -> null
                        }?.let { it to this }
                    else -> null
                }
            } ?: return null

        val referenceAxisId = labelDefinition.referenceToolAxisId ?: return null
        // The axis comes from a RadioGroupNode whose selected option id must appear in its
        // RadioGroup label.
        val groupNode = root.findComponent(referenceAxisId) as? RadioGroupNode ?: return null
        if (!groupNode.validate()) return null
        val tree2 = find<IoController>().engine.skillManager[groupNode.metaPrimaryKey, groupNode.componentNodeId] ?: return null
        val label2 = tree2.label(RadioGroup::class) ?: return null
        val value = label2.options.firstOrNull { it.id == groupNode.radioGroupValue } ?: return null

        val pose = Pose()
        // The option value is lowercased so that it can match the axis names in calculatePosition.
        val axis = value.value.toLowerCase()
        val refCoordinate = SimpleObjectProperty<CoordinateType>()
        val targetCoordinate = SimpleObjectProperty<CoordinateType>()
        // The two properties serve as output slots that calculatePosition fills with the frames.
        calculatePosition(pose, axis, distance, referencePose, refCoordinate, targetCoordinate)
        return CalculatedPosition(pose, reference.second, axis, distance, reference.first, refCoordinate.value, targetCoordinate.value)
    }


    /**
     * A null calculatedPosition makes the !! throw. retractPose is reset to zeros before the
     * client call, so it stays zero if the call fails.
     */
    private suspend fun calcRetractPose(calculatedPosition: CalculatedPosition?) {
        retractPose = Pose(0.0, 0.0, 0.0, 0.0, 0.0, 0.0)
        find<IoController>().engine.client.run {
            val posePacket = calculatedPosition!!
            val originPose = posePacket.originPose.toFloatList()
            val refCoordinate = posePacket.refCoordinate
            val pose = posePacket.pose.toFloatList()
            val targetCoordinate = posePacket.targetCoordinate

            // Sends the origin pose, the offset pose and both frames to transPoseCalc as float
            // lists. The returned positions become retractPose's values, and a null result throws.
            val calcResult = transPoseCalc(originPose, refCoordinate, pose, targetCoordinate)!!

            retractPose.set(calcResult.positions.map { it.toDouble() })
        }
    }

    // Moves back along the chosen axis by the distance and picks the coordinate frames for the transform
    private fun calculatePosition(
        pose: Pose,
        direction: String,
        distance: Double,
        coordinate: CoordinateType,
        refCoordinate: SimpleObjectProperty<CoordinateType>,
        targetCoordinate: SimpleObjectProperty<CoordinateType>
    ) {
        // With "dr_axis_z" and 50.0 the result is (0, 0, -50, 0, 0, 0). Any other direction leaves
        // all six values at zero.
        val values = MutableList(6) { 0.0 }
        when (direction) {
            "dr_axis_x" -> values[0] = -distance
            "dr_axis_y" -> values[1] = -distance
            "dr_axis_z" -> values[2] = -distance
        }
        pose.pose1 = values[0]
        pose.pose2 = values[1]
        pose.pose3 = values[2]
        pose.pose4 = values[3]
        pose.pose5 = values[4]
        pose.pose6 = values[5]

        // A BASE or TOOL reference maps TOOL to BASE. WORLD or User maps TOOL to that frame. Any
        // other type leaves both properties unset, so their values stay null.
        when (coordinate) {
            CoordinateType.BASE, CoordinateType.TOOL -> {
                refCoordinate.value = CoordinateType.TOOL
                targetCoordinate.value = CoordinateType.BASE
            }

            CoordinateType.WORLD, is CoordinateType.User -> {
                refCoordinate.value = CoordinateType.TOOL
                targetCoordinate.value = coordinate
            }

            else -> Unit
        }
    }
}
