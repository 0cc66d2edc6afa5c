/*
 * Wraps its child statements in conveyor tracking, emitting tracking_conveyor before the
 * children's Python code and untracking_conveyor after it. It also shows start and end markers
 * around the children in the tree and the timeline. The conveyor and coordinate are held by id,
 * with cached names that startView and correction refresh from the workcell definition. startView
 * fills defaults and loads the view model with the coordinates the block can use. correction
 * re-resolves the coordinate by name, then by id, and syncs the pose with a task pose of the same
 * variable name.
 */
package dra.node.conveyor

import dra.dsl.workcell.WorkcellItem
import dra.fx.set
import dra.node.ComplexNode
import dra.node.MotionNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PoseType
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.motion.BlendingMode
import dra.node.motion.MoveJNode
import dra.node.motion.MoveJXNode
import dra.node.motion.MoveSJNode
import dra.node.motion.OperatingMode
import dra.node.motion.Position
import dra.node.motion.WayPointNode
import dra.node.statement.StatementBlockNode

import java.util.UUID

import kotlin.reflect.KClass

import tornadofx.FX
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign

open class ConveyorScopeNode : StatementBlockNode(), MotionNode, HasPoseAttribute {

    /**
     * Copied into clones with putAll, so a clone's map refers to the same Pose objects; cleared by
     * correction when the coordinate can no longer be found.
     */
    override val poses = mutableMapOf<String, Pose>()

    var simpleType: Boolean = true
    var annotation: String = ""

    var coordinate: String? = null
    var position: Position? = null
    var variableName: String? = null
    var operatingMode: OperatingMode? = null
    var radius: Double? = null
    var blendingMode: BlendingMode? = null
    var coordinateId: UUID? = null
    var coordinateName: String? = null

    var conveyorId: UUID? = null
    var conveyorName: String? = null

    var pose: Pose? = null

    /**
     * Set by python() to the first and last generated line of this block; marked transient so they
     * are not serialized with the node.
     */
    @Transient var beginLine: Long? = null
    @Transient var endLine: Long? = null

    override fun variableNames(): List<String> {
        return mutableListOf<String>()
    }


    /**
     * Node 의 sub labels 정의
     */
    override fun subLabels(labels: MutableList<String>) {
        // A label is added only when an id is set and the cached name is non-blank, so a stale id
        // with a blank name adds nothing.
        if(coordinateId != null){
            if(coordinateName.isNullOrBlank().not())
                labels += coordinateName!!
        }

    }


    /**
     * 키값을 제외한 properties 값 복제
     */
    override fun clone(): Node {
        val node = ConveyorScopeNode()

        // 1. 모션 노드 속성 복제
        node.setValues(this)
        node.poses.putAll(poses)

        return node
    }

    protected fun setValues(other: ConveyorScopeNode) {
        super.setValues(other)

        coordinate = other.coordinate
        position = other.position
        variableName = other.variableName
        // The pose goes through Pose.clone instead of sharing the reference.
        pose = other.pose?.clone()
        conveyorId = other.conveyorId
        conveyorName = other.conveyorName
        coordinateId = other.coordinateId
        coordinateName = other.coordinateName

    }

    //블럭 유효성
    override fun validate(): Boolean {
        // Both a conveyor and a coordinate must be chosen; the other fields are not checked.
        if(conveyorId == null)
            return false

        if(coordinateId == null)
            return false


        return true
    }

    internal override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        // The check uses the exact runtime class, so a subclass of a listed node type is not
        // rejected here.
        if (node::class in conveyorScopelackList)
            return false
        return super.isAcceptedNode(index, node, parentNode)
    }

    override fun tree(trees: MutableList<Tree>) {
        trees += Tree(this, NodeType.CONVEYOR_START)
        super.tree(trees)
        trees += Tree(this, NodeType.CONVEYOR_END)
    }


    override
    fun view(onConfirm: () -> Unit): UIComponent
    {
        // Always throws, so callers must pick startView or endView, depending on which marker was
        // selected.
        throw UnsupportedOperationException("startView() 나 endView() 를 호출하세요")
    }

    @Suppress("UNCHECKED_CAST")
    fun startView(onConfirm: () -> Unit = {}): UIComponent
    {
        // Requires an attached definition, or the !! throws.
        val definition = definition()!!
        val moveAttribute = definition.instance.moveAttribute

        // Defaults are applied only to null fields, so values edited earlier survive reopening the
        // view.
        if(coordinate == null)
            coordinate = "BASE"

        if(position == null)
            position = Position.ABSOLUTE

        if(pose == null)
            pose = Pose()

        if(operatingMode == null)
            operatingMode = OperatingMode.SYNC

        if(radius == null)
            radius = moveAttribute.defaultRadius

        if(blendingMode == null)
            blendingMode = BlendingMode.DUPLICATE


        // Local copies let the nullable mutable properties smart-cast to UUID; the same locals are
        // reused further down.
        val conveyorId = conveyorId

        if(conveyorId != null) {
            val conveyorItem = getConveyorItem(conveyorId)
            conveyorName = conveyorItem?.name
        }

        val coordinateId = coordinateId

        if(coordinateId != null) {
            val coordinatesItem = getCoordinatesItem(coordinateId)
            coordinateName = coordinatesItem?.coordinatesName
        }


        val viewModel = find(ConveyorScopeNodeViewModel::class)


        if(viewModel.conveyorCoordiList.size > 0) //list초기화 안할 경우 뷰가 닫혔다열렸다열렸다할때 자식블럭들 리스트가 반복되서 추가됨
            viewModel.conveyorCoordiList.clear()

        //상위에 선언된 컨베이어 좌표계
        val list = availableConveyorCoordinates()
        // Coordinates from enclosing scopes without a name are skipped; the block's own
        // ConveyorNode children are added only if they pass validate.
        for(conveyorNode in list){
            val coorName = conveyorNode.coordinatesName

            if(coorName != null) {
                viewModel.conveyorCoordiList.add(conveyorNode)
            }
        }

        //컨베이어 블럭 자식 내부에 있는 좌표계
        val conveyorCoordiInList = this.children().filterIsInstance<ConveyorNode>().filter { it.validate() }
        for (conveyorNode in conveyorCoordiInList){
            viewModel.conveyorCoordiList.add(conveyorNode)
        }



        // The id list follows the same order as conveyorCoordiList.
        viewModel.conveyorCoordiListId.setAll(viewModel.conveyorCoordiList.map { it.id })

        viewModel.item = this
        // rollback after setting item reloads the view model's properties from this node, and the
        // same is done for the pose.
        viewModel.rollback()

        viewModel.pose.item = pose
        viewModel.pose.rollback()

        viewModel.isMoveTo.value = false

        if(conveyorId != null) {
            val conveyorItem = getConveyorItem(conveyorId)
            viewModel.conveyorName.value = conveyorItem?.name
        }

        if(coordinateId != null) {
            val coordinatesItem = getCoordinatesItem(coordinateId)
            viewModel.coordinateName.value = coordinatesItem?.coordinatesName
        }


        return find<ConveyorScopeNodeView>(FX.defaultScope,
                    ConveyorScopeNodeView::node set this,
                    ConveyorScopeNodeView::onConfirm set onConfirm)
    }


    fun endView(): UIComponent {
        return find<EndConveyorNodeView>()
    }


    override fun python(pw: PythonWriter) {
        // [1] 기본값으로 초기화
        beginLine = null
        endLine = null

        // A missing id or an unknown conveyor gives an empty argument; spaces become underscores,
        // so a conveyor named "Belt A" emits tracking_conveyor(Belt_A).
        val conveyorItemName = if(conveyorId == null) "" else getConveyorItem(conveyorId)?.name
        val conveyorValName = (conveyorItemName ?: "").replace(" ", "_")

        // [2] beginLine 설정
        beginLine = pw.currentLine + 1
        pw.appendln("tracking_conveyor(${conveyorValName})", this)

        // [3] toPython 호출
        toPython(pw, this)

        // [4] 자식 처리
        if(children.isNotEmpty()) {
            // Suppressed children produce no output, and putDebugPass runs only when there is at
            // least one child.
            children.forEach { macro ->
                if(macro.isSuppress.not()) {
                    macro.python(pw)
                }
            }
            putDebugPass(pw)
        }


        pw.appendln("untracking_conveyor(${conveyorValName})", this)

        // [5] endLine 설정
        endLine = pw.currentLine

    }


    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        return timeline.hbox().apply {
            // Same start, children, end order as tree().
            this += timeline.icon(this@ConveyorScopeNode, NodeType.CONVEYOR_START)

            this@ConveyorScopeNode.children.forEach {
                this += it.timeline(timeline)
            }

            this += timeline.icon(this@ConveyorScopeNode, NodeType.CONVEYOR_END)
        }
    }

    override fun correction() {
        super.correction()

        if(coordinateId != null) { //컨베이어 좌표계 노드
            val conveyorCoordiUpList = availableConveyorCoordinates() //상위 좌표계 리스트 최신화

            //현재 블럭 자식 컨베이어좌표계 확인
            val conveyorCoordiInList =  this.children().filterIsInstance<ConveyorNode>().filter { it.validate() }

            //상위 및 하위 좌표계 합침
            val mergeConveyorCoordiInList = conveyorCoordiInList + conveyorCoordiUpList

            // The name is matched first, with this block's children ahead of the enclosing
            // coordinates in the merged list, so a child with the same name wins.
            val coordNode = mergeConveyorCoordiInList.firstOrNull { it.coordinatesName == coordinateName }

            if(coordNode != null){ //자식 새이름으로 변경됬을때
                coordinateId = coordNode.id
                coordinateName = coordNode.coordinatesName
            }else{

                // If the name no longer matches, the id is checked. For example, a coordinate
                // renamed from "C1" to "C2" keeps its id, so only coordinateName is refreshed to
                // "C2".
                val coordNodeByID = (conveyorCoordiUpList + conveyorCoordiInList).filter { it.id == coordinateId }

                if(coordNodeByID.isEmpty()){ //자식 좌표계 삭제됬을때
                    // The coordinate is gone, so the reference and the stored poses are dropped,
                    // and validate will then fail.
                    coordinateId = null
                    poses.clear()
                }else{ //자식 좌표계 명칭만 변경됬을때
                    coordinateName = coordNodeByID.first().coordinatesName
                }
            }
        }

        // This local shadows the poses property and holds only task poses, keyed by variable name.
        val poses = availablePoses().filter { it.value.type == PoseType.TASK }

        if (variableName.isNullOrBlank().not()) {
            val pose = poses[variableName]
            // An unknown variable clears variableName, and the six components below are then set
            // to null. this.pose must already be set, as startView does, or the !! throws.
            if (pose == null) {
                variableName = null
            }
            this.pose!!.pose1 = pose?.pose1
            this.pose!!.pose2 = pose?.pose2
            this.pose!!.pose3 = pose?.pose3
            this.pose!!.pose4 = pose?.pose4
            this.pose!!.pose5 = pose?.pose5
            this.pose!!.pose6 = pose?.pose6
        }
    }

    private fun getConveyorItem(itemId: UUID?): WorkcellItem? {

        if(itemId == null)
            return null

        val definition = definition()!!
        val convList = definition.instance.enableConveyorListAll

        // A null conveyor list or no matching id both give null.
        return convList?.firstOrNull { it.id == itemId }
    }

    private fun getCoordinatesItem(itemId: UUID?): ConveyorNode? {
        if(itemId == null)
            return null

        val definition = definition()!!
        // The search covers every ConveyorNode in the definition, not only the ones in scope.
        val convList = definition.findNodes(ConveyorNode::class)

        return convList.firstOrNull { it.id == itemId }
    }

    companion object {
        /**
         * Node types that isAcceptedNode refuses as children, including a nested
         * ConveyorScopeNode.
         */
        val conveyorScopelackList: List<KClass<out Any>> = listOf(
                MoveJNode::class,
                MoveSJNode::class,
                MoveJXNode::class,
                ConveyorScopeNode::class,
                WayPointNode::class
        )


    }
}
