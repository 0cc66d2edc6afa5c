/*
 * Models a joint-space spline move whose MoveSJSegmentNode children each supply one pose, and
 * writes it as a single movesj or amovesj Python call. The view method fills unset fields with
 * defaults from the manipulator definition, then loads this node into a shared view model before
 * returning the editor view. Validation and correction add the inherited speed checks and repairs
 * to the base behaviour. Cloning copies fields through setValues, while reset clears the position
 * and resets every segment child.
 */
package dra.node.motion

import dra.common.twoDecimalPlace
import dra.fx.set
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.Tree
import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.isDouble

class MoveSJNode : MultiPoseMotionNode(), HasJointSpeedAttribute {
    var annotation = ""
    var position: Position? = null
    override var speedType: SpeedType? = null
    override var velocityVariableName: String? = null
    override var accelerationVariableName: String? = null
    override var velocity: Double? = null
    override var acceleration: Double? = null
    override var time: Double? = null
    var operatingMode: OperatingMode? = null

    override fun clone(): Node {
        val node = MoveSJNode()
        node.setValues(this)
        return node
    }

    override fun reset() {
        super.reset()
        position = null
        children.forEach {
            if (it is MoveSJSegmentNode) {
                it.reset()
            }
        }
    }

    /**
     * Inherited fields are copied first, then this class's own; a field added to the class but not
     * copied here is lost by clone.
     */
    private fun setValues(node: MoveSJNode) {
        super.setValues(node)
        annotation = node.annotation
        position = node.position
        speedType = node.speedType
        velocityVariableName = node.velocityVariableName
        accelerationVariableName = node.accelerationVariableName
        velocity = node.velocity
        acceleration = node.acceleration
        time = node.time
        operatingMode = node.operatingMode
    }

    override fun subLabels(labels: MutableList<String>) {
        if (annotation.isNotBlank()) labels.add(annotation)
    }

    /**
     * Fills only speed type, position and operating mode; unlike view, it leaves velocity,
     * acceleration and time null.
     */
    fun setDefaultValues() {
        if (speedType == null) speedType = SpeedType.GLOBAL
        if (position == null) position = Position.ABSOLUTE
        if (operatingMode == null) operatingMode = OperatingMode.SYNC
    }

    override fun validate(): Boolean {
        return super.validate() && validateSpeed() &&
        position != null &&
        operatingMode != null
    }

    /**
     * Any node that is not a segment is refused and a message is printed to standard error instead
     * of throwing.
     */
    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        return if (node is MoveSJSegmentNode) {
            super.isAcceptedNode(index, node, parentNode)
        }
        else false.also {
            System.err.println("MoveSJSegmentNode 만 추가 가능")
        }
    }

    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this@MoveSJNode, NodeType.MOVE_SJ))
        super.tree(trees)
    }

    /**
     * Throws if no manipulator definition is available, as does defaultAcceleration.
     */
    override fun defaultVelocity() = definition()!!.instance.moveAttribute.degreeDefaultSpeed

    override fun defaultAcceleration() = definition()!!.instance.moveAttribute.degreeDefaultAcc

    override fun view(onConfirm: () -> Unit): UIComponent {
        val manipulator = definition()!!.instance
        val moveAttribute = manipulator.moveAttribute
        // These defaults are written to the node itself, so they remain even if the editor is
        // closed without confirming.
        if (position == null) position = Position.ABSOLUTE
        if (speedType == null) speedType = SpeedType.GLOBAL
        if (velocity == null) velocity = defaultVelocity()
        if (acceleration == null) acceleration = defaultAcceleration()
        if (time == null) time = moveAttribute.defaultMoveTime
        if (operatingMode == null) operatingMode = OperatingMode.SYNC
        // Only variables whose values parse as doubles are passed to the view model.
        val availableVariables = availableVariables()
            .filter { it.value.isDouble() }
        find<MoveSJNodeViewModel>().apply {
            this.availableVariables.clear()
            this.availableVariables.putAll(availableVariables)
            availableVariableKeys.setAll(availableVariables.keys.toList())
            item = this@MoveSJNode
            // The item must be set before rollback, which reloads the view model's properties from
            // this node's current values.
            rollback()
        }
        return find<MoveSJNodeView>(FX.defaultScope,
            MoveSJNodeView::node set this@MoveSJNode,
            MoveSJNodeView::onConfirm set onConfirm
        )
    }

    override fun python(pw: PythonWriter) {
        val args = mutableListOf<String>()

        // Each segment is written as its variable name if set, otherwise as a posj literal
        val poses = children.map { node ->
            (node as MoveSJSegmentNode).let { segmentNode ->
                segmentNode.variableName
                    .takeIf { !it.isNullOrBlank() }
                    ?:
                segmentNode.pose!!.toList()
                    .joinToString(prefix = "posj(", postfix = ")") { it!!.twoDecimalPlace() }
            }
        }.joinToString(prefix = "[", postfix = "]")
        // For example, a segment with variable name p1 followed by one without becomes "[p1,
        // posj(...)]"; a segment lacking both a name and a pose throws.
        args.add(poses)

        // Speed arguments are appended after the pose list, so the pose list stays the first
        // argument.
        pythonBySpeed(args)

        // Absolute position adds nothing, so mod appears only for relative moves.
        if (position == Position.RELATIVE) args.add("mod=${position!!.code}")

        // Throws if operatingMode is still null. SYNC gives "movesj(<poses>, <speed args>)" and
        // ASYNC the same with amovesj.
        val script = when (operatingMode!!) {
            OperatingMode.SYNC -> "movesj"
            OperatingMode.ASYNC -> "amovesj"
        }.let { operator ->
            args.joinToString(postfix = ")", prefix = "$operator(")
        }
        pw.appendln(script, node = this)
    }

    override fun timeline(timeline: NodeTimeline) = timeline.icon(this@MoveSJNode, NodeType.MOVE_SJ)

    /**
     * Runs the base correction first, then repairs the speed settings.
     */
    override fun correction() {
        super.correction()
        correctionSpeed()
    }
}
