/*
 * Represents one spiral motion step in a program tree: the revolution count, maximum radius,
 * maximum axial distance, axis, reference coordinate, operating mode and speed settings. view
 * fills unset fields with defaults on this node before loading it into the shared view model.
 * validate rejects nodes that are missing required values, and python turns the fields into one
 * call line, so python relies on validate having passed. correction makes the coordinate selection
 * consistent and falls back to BASE when a referenced conveyor job is gone or the node sits
 * outside a conveyor scope.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.extenstion.getCoordinateName
import dra.extenstion.getPacketCode
import dra.fx.fx
import dra.fx.set
import dra.node.Coordinate
import dra.node.MotionNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem
import dra.node.advanced.VisionJobVariable
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble
import java.util.UUID

class MoveSpiralNode: Node(), MotionNode, HasJointSpeedAttribute, UseWorkcellItem {
    var userCoordinateId: UUID? = null
    var annotation = ""
    var revolution: Double? = null
    var maxRadius: Double? = null
    var maxAxialDistance: Double? = null

    override var speedType: SpeedType? = null
    override var velocityVariableName: String? = null
    override var accelerationVariableName: String? = null
    override var velocity: Double? = null
    override var acceleration: Double? = null
    override var time: Double? = null
    var axis: Axis? = null
    var coordinate: String? = null
    var operatingMode: OperatingMode? = null
    var coordinateJobId: UUID? = null
    var coordinateJobVariable: VisionJobVariable? = null
    var coordinateSelectItem: String? = null

    override fun clone(): Node {
        val node = MoveSpiralNode()
        node.setValues(this)

        return node
    }

    /**
     * Only the three spiral geometry values are cleared after the base reset; speed, axis,
     * coordinate and mode keep their values.
     */
    override fun reset() {
        super.reset()

        revolution = null
        maxRadius = null
        maxAxialDistance = null
    }

    /**
     * Copies every field, including userCoordinateId, so a clone reports the same workcell item
     * from workcellItemIds.
     */
    private fun setValues(node: MoveSpiralNode) {
        super.setValues(node)

        annotation = node.annotation
        revolution = node.revolution
        maxRadius = node.maxRadius
        maxAxialDistance = node.maxAxialDistance

        speedType = node.speedType
        velocityVariableName = node.velocityVariableName
        accelerationVariableName = node.accelerationVariableName
        velocity = node.velocity
        acceleration = node.acceleration
        time = node.time

        axis = node.axis
        coordinate = node.coordinate
        operatingMode = node.operatingMode
        coordinateSelectItem = node.coordinateSelectItem
        coordinateJobId = node.coordinateJobId
        coordinateJobVariable = node.coordinateJobVariable
        userCoordinateId = node.userCoordinateId
    }

    override fun subLabels(labels: MutableList<String>) {
        if(annotation.isNotBlank()) {
            labels.add(annotation)
        }
    }

    /**
     * The speed check runs first. A negative revolution or radius fails, but zero passes;
     * maxAxialDistance fails only when it is null, so any sign is accepted.
     */
    override fun validate(): Boolean {
        if(!validateSpeed()) return false
        if(revolution == null || revolution!! < 0) return false
        if(maxRadius == null || maxRadius!! < 0) return false
        if(maxAxialDistance == null) return false
        if(coordinate == null) return false
        if(axis == null) return false
        if(operatingMode == null) return false

        return true
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.MOVE_SPIRAL))
    }

    override fun defaultVelocity(): Double {
        return definition()!!.instance.moveAttribute.mmDefaultSpeed
    }

    override fun defaultAcceleration(): Double {
        return definition()!!.instance.moveAttribute.mmDefaultAcc
    }

    /**
     * Defaults are written into this node itself, not just into the form, so opening the editor
     * once is enough to satisfy validate's checks on axis, coordinate and operating mode.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        val attr = definition()!!.instance.moveAttribute

        if(speedType == null) speedType = SpeedType.GLOBAL
        if(velocity == null) velocity = defaultVelocity()
        if(acceleration == null) acceleration = defaultAcceleration()
        if(time == null) time = attr.defaultMoveTime

        if(axis == null) axis = Axis.AXIS_X
        if(coordinate == null) coordinate = "BASE"

        if(coordinateSelectItem == null) coordinateSelectItem = "BASE"
        if(operatingMode == null) operatingMode = OperatingMode.SYNC

        // Only variables whose value parses as a double are offered for the speed fields.
        val vars = availableVariables().filter {
            it.value.isDouble()
        }

        // The view model is looked up in the default scope, so its lists are cleared before they
        // are refilled, and rollback runs after item is set so the form loads this node's values.
        val vm = find<MoveSpiralNodeViewModel>(FX.defaultScope)
        vm.availableVariables.clear()
        vm.availableVariables += vars
        vm.availableVariableKeys.setAll(vars.keys.toList())
        vm.item = this
        vm.rollback()

        return find<MoveSpiralNodeView>(
            FX.defaultScope,
            MoveSpiralNodeView::node set this,
            MoveSpiralNodeView::onConfirm set onConfirm
        )
    }

    override fun python(pw: PythonWriter) {
        val code = mutableListOf<String>()

        // Each !! throws if validate was skipped, and each number is written through
        // twoDecimalPlace.
        code.add("rev=${revolution!!.twoDecimalPlace()}")
        code.add("rmax=${maxRadius!!.twoDecimalPlace()}")
        code.add("lmax=${maxAxialDistance!!.twoDecimalPlace()}")

        pythonBySpeed(code)

        code.add("axis=${axis!!.code}")
        // BASE, TOOL, USER and WORLD selections are written by their packet code; any other
        // selection item is written unchanged.
        when(coordinateSelectItem?.getCoordinateName()) {
            "BASE", "TOOL", "USER", "WORLD" -> {
                code.add("ref=${coordinateSelectItem?.getPacketCode()}")
            }
            else -> {
                code.add("ref=${coordinateSelectItem!!}")
            }
        }

        // SYNC maps to move_spiral and ASYNC to amove_spiral, so the emitted line takes the form
        // move_spiral(rev=…, rmax=…, lmax=…, speed arguments, axis=…, ref=…).
        val opMode = when(operatingMode!!) {
            OperatingMode.SYNC -> "move_spiral"
            OperatingMode.ASYNC -> "amove_spiral"
        }

        pw.appendln(code.joinToString(", ", "${opMode}(", ")"), this)
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.icon(this, NodeType.MOVE_SPIRAL)
    }

    override fun correction() {
        super.correction()

        // A node saved without a selection item inherits coordinate, or BASE when that is also
        // null.
        if(coordinateSelectItem == null) coordinateSelectItem = coordinate ?: "BASE"
        // A user coordinate is looked up again by packet code in the current user coordinate list.
        // If no entry matches, both coordinateSelectItem and coordinate end up null.
        if(coordinateSelectItem?.getCoordinateName() == "USER") {
            val coordId = coordinateSelectItem?.getPacketCode()

            fx {
                coordinateSelectItem = Coordinate.getUserCoordinatesItems()?.firstOrNull {
                    it.getPacketCode() == coordId
                }

                /**
                 * coordinateSelectItem 을 coordinate 에 적용함
                 */
                this@MoveSpiralNode.coordinate = coordinateSelectItem
            }
        }

        // If coordinateJobId matches no ConveyorNode, it is dropped and the coordinate is reset to
        // BASE. If it does match and the node is inside a conveyor scope, the same reset happens
        // when the scope's coordinateId matches no ConveyorNode.
        if(coordinateJobId != null) {
            val conveyorScope = closest(ConveyorScopeNode::class)

            val nodes = definition()!!.findNodes(ConveyorNode::class)
            nodes.filter { it.id == coordinateJobId }.let {
                if(it.isNotEmpty()) {
                    // 컨베이어 컨테이너 안에 있다면 동일한 컨베이어 아이디를 가지고 있는지 검사한다.
                    if(conveyorScope != null) {
                        val job = nodes.filter { n -> n.id == conveyorScope.coordinateId }

                        if(job.isEmpty()) {
                            coordinateJobId = null
                            coordinateSelectItem = "BASE"
                            coordinate = "BASE"
                        }
                    }
                }
                else {
                    coordinateJobId = null
                    coordinateSelectItem = "BASE"
                    coordinate = "BASE"
                }
            }
        }

        // 컨베이어 이외에서는 BASE 좌표계만 사용 가능하다.
        if(!isIncludedConveyorScopeNode() && !isBaseCoordinate(coordinateSelectItem)) {
            coordinateJobId = null
            coordinateSelectItem = "BASE"
            coordinate = "BASE"
        }

        // Speed correction runs last, after the coordinate fields are settled.
        correctionSpeed()
    }

    /**
     * The list holds at most one id, the user coordinate, and is empty when none is set.
     */
    override fun workcellItemIds(): MutableList<UUID> {
        val list = mutableListOf<UUID>()
        userCoordinateId?.let { list.add(it) }
        return list
    }
}
