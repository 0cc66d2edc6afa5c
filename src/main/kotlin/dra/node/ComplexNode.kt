/*
 * Keeps a node's ordered child list and decides which nodes may be inserted into it. addNode runs
 * the structural checks here (SubTask blacklist, if-block shape, conveyor coordinate names,
 * conveyor-scope restrictions reached through Call/CallTask), then isAcceptedNode checks
 * parent/child pairing. An accepted node is linked, inserted, re-suppressed if needed and
 * registered with the definition. Most lifecycle calls (suppress, remove, register, correction,
 * visit, toFlat) recurse from a node into its children, so one call covers the whole subtree.
 */
package dra.node

import dra.logger.Tag.NODE
import dra.logger.logger
import dra.node.advanced.VisionNode
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.motion.MoveBNode
import dra.node.motion.MoveCSegmentNode
import dra.node.motion.MoveLSegmentNode
import dra.node.motion.MoveSJNode
import dra.node.motion.MoveSJSegmentNode
import dra.node.motion.MoveSNode
import dra.node.motion.MoveSSegmentNodeJ
import dra.node.motion.MoveSSegmentNodeX
import dra.node.motion.MoveSXNode
import dra.node.motion.MoveSXSegmentNode
import dra.node.motion.MultiPoseMotionNode
import dra.node.other.BreakNode
import dra.node.other.CallNode
import dra.node.other.CallTaskNode
import dra.node.other.ContinueNode
import dra.node.other.DefineNode
import dra.node.other.ExitNode
import dra.node.other.FunctionInputNode
import dra.node.other.RunNode
import dra.node.statement.ElseIfNode
import dra.node.statement.ElseNode
import dra.node.statement.IfBlockNode
import dra.node.statement.IfNode
import dra.node.statement.RepeatNode
import dra.node.statement.StatementBlockNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.system.GlobalNode
import dra.node.system.MainRoutine
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine

abstract class ComplexNode : Node() {
    internal val children: MutableList<Node> = mutableListOf()

    var isCollapse: Boolean = false

    /**
     * Both forward to the index overload: prepend uses index 0, append uses -1, which means add at
     * the end.
     */
    open fun appendNode(node: Node) : Boolean = addNode(node, false)
    open fun prependNode(node: Node) : Boolean = addNode(node, true)
    fun addNode(node: Node, prepend: Boolean) : Boolean = addNode(if(prepend) 0 else -1, node)

    /**
     * Checks run in order and the first failure returns false with nothing changed. The conveyor
     * and routine checks call definition()!!, so a ConveyorNode, container node or
     * SubRoutine/SubTaskRoutine parent throws if this node is not attached to a definition.
     */
    open fun addNode(index: Int = -1, node: Node): Boolean {
        if(parentRoutine is SubTaskRoutine && SubTaskRoutine.subTaskBlackList.contains(node::class)){
            logger.warn(NODE.Common,"SubTask 에 들어올 수 없는 Node 추가 - ${node::class}")
            return false
        }

        // An IfBlockNode must arrive already holding at least one IfNode; an empty block is
        // rejected.
        if(node is IfBlockNode && (node.children.isEmpty() || !node.children.any { it is IfNode })) {
            logger.warn(NODE.Common,"If block node 는 반드시 if node 가 포함되어야 한다.")
            return false
        }

        // Coordinate names must be unique across the definition cache; a null or empty name skips
        // the check.
        if(node is ConveyorNode){
            val coordinates = definition()!!.cache.conveyorCoordinates
            val coordinatesName = node.coordinatesName
            if(!coordinatesName.isNullOrEmpty()  && coordinates.values.any { it.coordinatesName == node.coordinatesName} ){
                logger.warn(NODE.Conveyor,"중복된 Conveyor Coordinates 이름.")
                return false
            }
        }
        // Containers are checked for the ConveyorNodes nested anywhere inside them, so a whole
        // block cannot bring in a duplicate coordinate name.
        if(node is IfBlockNode || node is RepeatNode || node is SubRoutine   ||  node is ConveyorScopeNode ){
            val  childrenRecursive =  (node as ComplexNode).childrenRecursive(node.children).filterIsInstance<ConveyorNode>()
            if(childrenRecursive.isNotEmpty() ){
                val coordinates = definition()!!.cache.conveyorCoordinates
                childrenRecursive.forEach() {
                    val coordiName  = it.coordinatesName
                    if(!coordiName.isNullOrEmpty()   &&  coordinates.values.any { it.coordinatesName == coordiName} ){
                        logger.warn(NODE.Conveyor,"중복된 Conveyor Coordinates 이름.")
                        return false
                    }
                }
            }
            // The container is refused if any descendant's class is in conveyorScopelackList and
            // the target is a ConveyorScopeNode or sits inside one.
            val childJNode = (node).childrenRecursive(node.children).any { it -> ConveyorScopeNode.conveyorScopelackList.contains(it::class) }
            if (childJNode  && (this.isIncludedConveyorScopeNode()  || this is ConveyorScopeNode) ) {
                logger.warn(NODE.Conveyor,"Conveyor Scope 내부 jx,sj,j, waypoint 추가 안함")
                return false
            }
        }
        // A subroutine body counts as inside a conveyor scope when any CallNode in the main
        // routine calls it from inside a scope, so restricted node classes are refused silently
        // there.
        if(this.parentRoutine is SubRoutine) {
            val subRoutine =  (this.parentRoutine as SubRoutine)
            val mainRoutine = definition()!!.mainRoutine()
            val childAll = mainRoutine.childrenRecursive(mainRoutine.children())
            childAll.forEach(){
                if( it is CallNode && it.subId==subRoutine.id && it.isIncludedConveyorScopeNode() && ConveyorScopeNode.conveyorScopelackList.contains(node::class)  ){
                   return false
                }
            }
        }
        // Same rule for SubTaskRoutine bodies reached by a CallTaskNode.
        if(this.parentRoutine is SubTaskRoutine) {
            val subTaskRoutine =  (this.parentRoutine as SubTaskRoutine)
            val mainRoutine = definition()!!.mainRoutine()
            val childAll = mainRoutine.childrenRecursive(mainRoutine.children())
            childAll.forEach(){
                if( it is CallTaskNode && it.subTaskId==subTaskRoutine.id && it.isIncludedConveyorScopeNode() && ConveyorScopeNode.conveyorScopelackList.contains(node::class)  ){
                    return false
                }
            }
        }

        // An ElseNode always goes last in an IfBlockNode, so prepending it (index 0) still appends
        // it.
        val fixedIndex = if(this is IfBlockNode && node is ElseNode) -1 else index
        // if elif else 는 if block node 에만들어가야함
        val acceptedNode = isAcceptedNode(fixedIndex, node, this)
        if(acceptedNode) {
            // The parent is set before registerToDefinition so that registration can resolve the
            // definition through the parent chain.
            node.parent = this
            if(fixedIndex == -1) children.add(node)
            else children.add(fixedIndex, node)

            // Suppression is reapplied to the whole subtree so the new child matches a suppressed
            // parent.
            if(this.isSuppress) {
                this.suppressed()
            }

            node.registerToDefinition()
        }
        return acceptedNode
    }

    /**
     * Suppress and unsuppress cascade to every descendant.
     */
    override fun suppressed() {
        super.suppressed()

        children.forEach {
            it.suppressed()
        }
    }

    override fun unsuppressed() {
        super.unsuppressed()

        children.forEach {
            it.unsuppressed()
        }
    }
    /**
     * Pre-order traversal: this node first, then each child's subtree in list order.
     */
    override fun visit(block: (Node) -> Unit) {
        super.visit(block)
        children.forEach { it.visit(block) }
    }

    /**
     * The receiver is not included, only the given nodes. Each list is added before its
     * descendants: for [A(B,C), D] the result is [A, D, B, C].
     */
    fun childrenRecursive(nodes :  List<Node>) : List<Node> {
        val childrenAll = mutableListOf<Node>()
        // 현재 리스트 복사
        childrenAll.addAll( nodes )
        // 재귀적 호출
        nodes.forEach { if(it is ComplexNode) {if( it.children.isNotEmpty() ) { childrenAll.addAll( childrenRecursive(it.children)  )  }  } }
        return childrenAll
    }


    /**
     * Returns a copy, so callers may add or remove while iterating over it.
     */
    fun children() : List<Node> = children.toList()
    fun hasChildren() : Boolean = children.isNotEmpty()

    /**
     * Dispose Method
     */
    override fun remove() {
        // Children are removed last-to-first, and all before this node.
        children.reversed().forEach {
            it.remove()
        }

        super.remove()
    }

    /**
     * Accept Node to children validator
     */
    internal open fun isAcceptedNode(index : Int, node: Node, parentNode: ComplexNode): Boolean {
        // The count is taken before insertion, so four existing RunNodes block a fifth; with no
        // definition the count is 0.
        if(node is RunNode) {
            // In Definition, Run Command's Limit Max Count is 4
            val nodeCount = definition()?.findNodesByType(RunNode::class)?.size ?: 0
            if(nodeCount >= 4) {
                logger.warn(NODE.Common,"Run 커맨드는 디피니션에 총 4개 까지만 허용 가능하다.")
                return false
            }
        }

        // Only this block's direct children are checked, so nested blocks may each hold one
        // ExitNode.
        if(node is ExitNode && children.any { it is ExitNode }) {
            logger.warn(NODE.Common,"Exit 는 동일 블록 내에서는 하나만 허용 가능하다.")
            return false
        }

        if (node is IfNode || node is ElseIfNode|| node is ElseNode) {
            if(parentNode !is IfBlockNode)
            {
                logger.warn(NODE.Common,"if, else if, else 는 if block node 에 감싸서 넣어야 한다.")
                return false
            }
        } else if(node is FunctionInputNode) {
            if(parentNode !is WatchProcessButtonNode) {
                logger.warn(NODE.Common,"Function Input Node 는 ProcessButtonNode 에 감싸서 넣어야 한다.")
                return false
            }
        } else if(node is BreakNode) {
            if(parentNode !is StatementBlockNode) {
                logger.warn(NODE.Common,"break 는 statement block node 내에만 허용 가능하다.")
                return false
            }
        }else if(node is ContinueNode) {
            // Any RepeatNode ancestor makes continue valid, and the method returns true at once,
            // skipping the checks below.
            val closestRepeatNode = parentNode.closest(RepeatNode::class)
            if(closestRepeatNode !=  null || parentNode is RepeatNode) return true
            if(parentNode !is RepeatNode) {
                logger.warn(NODE.Common,"Continue 는 repeat block node 내에만 허용 가능하다.")
                return false
            }
        }

        // SubTaskRoutine 에 대한 예외처리
        if (this is SubTaskRoutine){
            // The first MainRoutine is accepted once. GlobalNode and SubRoutine return true early,
            // so they bypass the Definition-only rule further down.
            if(node is MainRoutine ){
                val findChildNodes = this.findChildNodes(node::class)
                // 최초 1회 허용
                if(findChildNodes.size == 0 ) {
                    logger.info(NODE.Common,"SubTaskRoutine(${node::class.simpleName}) 에서는  최초 1회는 허용")
                    return true
                }
            }
            if(node is GlobalNode){
                return true
            }
            if(node is SubRoutine){
                return true
            }
            // Routine 하위에 있는 노드들 중 Callable 인 노드들은 막아준다
            if( (node is CallNode) || (node is RunNode)  || (node is CallTaskNode)   ){
                logger.warn(NODE.Common,"SubTaskRoutine 에서는 Callable/Run/CallTask Node(${node::class.simpleName}) 는 불가")
                return false
            }
        }
        // Outside a Definition (or the SubTaskRoutine cases above), routines and globals are
        // refused.
        if(this !is Definition) {
            if (node is RoutineNode) {
                logger.warn(NODE.Common,"Routine Node 는 Definition 에서 추가해야 한다.")
                return false
            }
            else if(node is GlobalNode){
                logger.warn(NODE.Common,"Global Node 는 Definition 에서 추가해야 한다.")
                return false
            }
        }
        // A segment needs a MultiPoseMotionNode parent of the matching kind: C/L segments need
        // MoveBNode, SJ needs MoveSJNode, both S segment types need MoveSNode, SX needs
        // MoveSXNode. Other segment types only need MultiPoseMotionNode.
        if(node is MotionSegmentNode) {
            if(this !is MultiPoseMotionNode)
                return false

            if(node is MoveCSegmentNode || node is MoveLSegmentNode) {
                if(this !is MoveBNode)
                    return false
            } else if(node is MoveSJSegmentNode) {
                if(this !is MoveSJNode)
                    return false
            } else if(node is MoveSSegmentNodeJ) {
                if(this !is MoveSNode)
                    return false
            } else if(node is MoveSXSegmentNode) {
                if(this !is MoveSXNode)
                    return false
            } else if(node is MoveSSegmentNodeX) {
                if(this !is MoveSNode)
                    return false
            }
        }

        // Walks up from the target through every ancestor, so a VisionNode may not sit anywhere
        // below another VisionNode.
        if(node is VisionNode) {
            var parent: Node? = parentNode
            while(parent != null) {
                if(parent is VisionNode) {
                    return false
                }
                parent = parent.parent
            }
        }
        return true
    }

    override fun registerToDefinition() {
        super.registerToDefinition()

        children.forEach {
            // Parent links are set again here because setValues adds clones straight into children
            // without setting their parent.
            it.parent = this
            it.registerToDefinition()
        }
    }
    /** Search Methods **/
    override fun tree(trees: MutableList<Tree>) {
        children.forEach {
            it.tree(trees)
        }
    }

    /** Clone Methods **/
    internal operator fun plusAssign(node: Node) {
        appendNode(node)
    }
    override fun setValues(other: Node) {
        super.setValues(other)

        (other as ComplexNode).children.forEach {
            // Clones bypass addNode's checks and keep the source's order.
            children.add(it.clone())
        }
    }

    override fun toFlat(): MutableList<Node> {
        // Pre-order flattening: this node, then each child's flattened subtree.
        val list = mutableListOf(*super.toFlat().toTypedArray())

        children.forEach {
            list.addAll(it.toFlat())
        }

        return list
    }

    /**
     * ComplexNode 초기화
     */
    override fun reset()  {
        // Children are not reset here, unlike correction, which recurses.
        super.reset()
    }

    /**
     * complexNode correction
     * 자식 노드 교정
     */
    override fun correction() {
        super.correction()

        children.forEach {
            it.correction()
        }
    }

    private fun hasExecChildNode() : Boolean {
        // True when at least one child is not a skip point.
        val firstExecNode = children.firstOrNull { !it.isSkipPoint() }
        return firstExecNode != null
    }

    fun   putDebugPass(pw: PythonWriter) {
        if(!hasExecChildNode()) {
            // Python needs a statement in a block whose children are all skipped, so "pass" is
            // written there.
            pw.appendln("pass", this)
        } else {
            pw.appendln("", this)
        }
    }

    /**
     * Gathers name-to-value maps for the whole subtree. Direct GlobalNode and DefineNode children
     * are added with putAll, so a later one overwrites an earlier one with the same name. Nested
     * results only fill gaps: a nested global never replaces an existing name. A nested define is
     * dropped if a global with that name is already known. For example, a child global x=1
     * followed by a nested define x=2 leaves x only in GLOBAL.
     */
    fun getAllChildVariable(): Map<NodeVariableType, Map<String, String>> {
        val variables = mutableMapOf<NodeVariableType, Map<String, String>>()
        /** Global **/
        val globalVariables = mutableMapOf<String, String>()
        val defineVariables = mutableMapOf<String, String>()
        children.forEach {
            /** Macro Global **/
            if(it is GlobalNode) {
                globalVariables.putAll(it.variableNameWithValues())
            } else

            /** Define **/
            if(it is DefineNode) {
                defineVariables.putAll(it.variableNameWithValues())
            } else if(it is ComplexNode) {
                val childVariables = it.getAllChildVariable()
                childVariables[NodeVariableType.GLOBAL]?.let {
                    globalVariables.putAll(it.filter { !globalVariables.containsKey(it.key) })
                }
                childVariables[NodeVariableType.DEFINE]?.let {
                    it.forEach { key, value ->
                        if(!globalVariables.containsKey(key)) defineVariables[key] = value
                    }
                }
            }
        }
        // Both keys are always present, even when the maps are empty.
        variables[NodeVariableType.GLOBAL] = globalVariables
        variables[NodeVariableType.DEFINE] = defineVariables
        return variables
    }
}
