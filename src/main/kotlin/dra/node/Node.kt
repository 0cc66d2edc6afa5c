package dra.node

import com.github.salomonbrys.kotson.fromJson
import dra.dsl.TypedJsonConverter
import dra.engine.database.jooq.enums.VariableType
import dra.engine.repository.InstallationVariableRepository
import dra.extenstion.isConveyorCoordinate
import dra.logger.Tag
import dra.logger.logger
import dra.node.advanced.VisionNode
import dra.node.common.HasSetVariable
import dra.node.common.HasVariableAndPoseAttribute
import dra.node.common.PoseWithType
import dra.node.conveyor.ConveyorNode
import dra.node.conveyor.ConveyorScopeNode
import dra.node.motion.Position
import dra.node.skill.PatternSelectionNode
import dra.node.skill.findPatternNode
import dra.node.statement.IfBlockNode
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine
import dra.node.welding.WeldingNode
import javafx.beans.property.SimpleObjectProperty
import kotlin.reflect.KClass
import kotlin.reflect.full.isSubclassOf
import tornadofx.UIComponent
import java.util.UUID

/**
 * Node 의 최상의 클래스입니다.
 * Json 과 같은 데이터로 변경할 수 있는 [serialize] 기능과, 그 반대로 Json, 혹은 데이터
 * [deserialize] 를 제공합니다.
 *
 *
 * leaf Node 의 경우에는
 * 일반적으로 여러가지 로봇 행동 중 하나의 역할을 수행합니다.
 */
abstract class Node {
    /**
     * 해당 Node 를 식별하는 UUID 프라퍼티 입니다.
     *
     * [Node.definition] 에서 [Definition.cache] 를 통해서 [id] 랑 해당 [Node] 를
     * 맵핑하여 관리합니다.
     * */
    internal var id: UUID = UUID.randomUUID()
    fun id() = id

    /**
     * This gives the argument a new random id. The receiver's id is unchanged.
     */
    fun setUUID(
        node: Node,
    ) {
        val uuid = UUID.randomUUID()
        node.id = uuid
    }

    /**
     * Node tree depth 를 의미함
     */
    fun depth(): Int {
        // A node without a parent has depth 0.
        return (parent?.let {
            it.depth() + 1
        } ?: 0)
    }

    /**
     * @return 첫번째 요소 Definition 제외한 depth(이프문은 포함안함.)
     */
    fun treeDepth(): Int {
        // IfBlockNode and Definition add no level. For example, a leaf under a routine under a
        // Definition gets 1, and the routine gets 0.
        return (parent?.let {
            when (it) {
                is IfBlockNode, is Definition -> {
                    it.treeDepth()
                }

                else -> {
                    it.treeDepth() + 1
                }
            }
        } ?: 0)
    }

    open var name: String = this.javaClass.simpleName
        protected set

    /**
     * 본 Node 의 이전 Node 를 반환합니다.
     *
     * @return 이전 Node 없을 경우 null 을 반환합니다.
     */
    fun beforeNode(): Node? {
        // An index of -1 means there is no parent, or this node is not among the parent's
        // children.
        val thisIndexOf = parent?.children?.indexOf(this) ?: -1
        if (thisIndexOf == 0) return null
        if (thisIndexOf == -1) return null
        return parent!!.children[thisIndexOf - 1]
    }

    /**
     * 본 Node 의 다음 Node 를 반환합니다.
     *
     * @return 다음 Node 없을 경우 null 을 반환합니다.
     */
    fun afterNode(): Node? {
        val thisIndexOf = parent?.children?.indexOf(this) ?: -1
        // The -1 check has to come first, because parent!! throws when there is no parent.
        if (thisIndexOf != -1 && thisIndexOf == parent!!.children.lastIndex) return null
        if (thisIndexOf == -1) return null
        return parent!!.children[thisIndexOf + 1]
    }

    open fun validateBeforeNode(
        node: Node,
    ): Boolean {
        // Only a ComplexNode may have a RoutineNode as a neighbour.
        if (this !is ComplexNode && node is RoutineNode) {
            logger.warn(Tag.NODE.Common, "leaf Node 이전에 RoutineNode(main, sub, thread) 는 허용 할 수 없다.")
            return false
        }
        return true
    }

    open fun validateAfterNode(
        node: Node,
    ): Boolean {
        if (this !is ComplexNode && node is RoutineNode) {
            logger.warn(Tag.NODE.Common, "leaf Node 이후에 RoutineNode(main, sub, thread) 는 허용 할 수 없다.")
            return false
        }
        return true
    }

    /**
     * 본 Node 의 이전 위치에 있는 Node 를 지정합니다.
     *
     * @param nodes 본 Node 이전에 위치 할 Node.
     *
     * @return 이전 위치에 Node 삽입했을 때 문제 없다면 true,  그렇지 않다면 false 를 반환합니다.
     */
    open fun before(
        nodes: List<Node>
    ): Boolean {
        val thisIndexOf = parent?.children?.indexOf(this) ?: -1
        if (thisIndexOf == -1) return false

        // Inserting each node at the same index in reverse order keeps the given order. For
        // example, with this node at index 2 and nodes [A, B], B goes in at 2 and then A goes in
        // at 2, giving A, B, this.
        val reversedNodes = nodes.reversed()
        // Every node is validated before any insertion, so a rejection leaves the children
        // unchanged. This node checks the last new node, and each new node then checks the one
        // before it.
        var targetNode = this
        reversedNodes.onEach {
            if (targetNode.validateBeforeNode(it).not()) return false
            targetNode = it
        }

        reversedNodes.forEach {
            parent?.addNode(thisIndexOf, node = it)
        }
        return true
    }

    /**
     * 본 Node 의 이후 위치에 있는 Node 를 지정합니다.
     *
     * @param nodes 본 Node 이후에 위치 할 Node.
     *
     * @return 이후에 위치에 Node 삽입했을 때 문제 없다면 true,  그렇지 않다면 false 를 반환합니다.
     */
    open fun after(
        nodes: List<Node>
    ): Boolean {
        val thisIndexOf = parent?.children?.indexOf(this) ?: -1
        if (thisIndexOf == -1) return false

        // Every node is validated before any insertion, so a rejection leaves the children
        // unchanged. This node checks the first new node, and each new node then checks the one
        // after it.
        var targetNode = this
        nodes.onEach {
            if (targetNode.validateAfterNode(node = it).not()) return false
            targetNode = it
        }
        // The offset keeps the given order. With this node at index 2, nodes [A, B] land at 3 and
        // 4.
        nodes.forEachIndexed { index, node ->
            parent?.addNode(thisIndexOf + 1 + index, node = node)
        }
        return true
    }

    /**
     * 본 Node 의 이전 위치에 있는 Node 를 지정합니다.
     *
     * @param node 본 Node 이전에 위치 할 Node.
     *
     * @return 이전 위치에 Node 삽입했을 때 문제 없다면 true,  그렇지 않다면 false 를 반환합니다.
     */
    open fun before(
        node: Node
    ): Boolean {
        if (validateBeforeNode(node).not()) return false

        val thisIndexOf = parent?.children?.indexOf(this) ?: -1
        if (thisIndexOf == -1) return false
        return parent?.addNode(thisIndexOf, node = node) ?: false
    }

    /**
     * 본 Node 의 이후 위치에 있는 Node 를 지정합니다.
     *
     * @param node 본 Node 이후에 위치 할 Node.
     *
     * @return 이후에 위치에 Node 삽입했을 때 문제 없다면 true,  그렇지 않다면 false 를 반환합니다.
     */
    open fun after(
        node: Node
    ): Boolean {
        if (validateAfterNode(node = node).not()) return false

        val thisIndexOf = parent?.children?.indexOf(this) ?: -1
        if (thisIndexOf == -1) return false
        return parent?.addNode(thisIndexOf + 1, node = node) ?: false
    }

    /**
     * 해당 Node 를 포함한 Definition 얻습니다.
     *
     * Definition 을 구하는 기준은 해당 Node 에서 최상의 부모 Node 로 라인을 따라
     * 올라가서, 얻을 수 있습니다. definition 이 없다면 null 을 리턴합니다.
     *
     * @return Definition or null
     */
    internal fun definition(): Definition? {
        val rootNode = rootNode()
        return if (rootNode is Definition) rootNode else null
    }

    internal fun checkSelectedPattern(
        key: Pair<UUID, UUID>,
    ): Boolean {
        // The result is false when the node is not under a Definition, or no matching
        // PatternSelectionNode exists, or no pattern is chosen.
        val definition = definition() ?: return false

        val node = definition
            .findNodesByType(PatternSelectionNode::class)?.firstOrNull {
                it.metaPrimaryKey == key && it.id == this.findPatternNode()?.id
            }

        node ?: return false

        return node.patternId != null
    }

    /**
     * 해당 Node 의 Root Node 를 얻습니다.
     */
    private fun rootNode(): Node {
        // A node without a parent is its own root.
        var target = this
        while (true) {
            val parent = target.parent
            if (parent != null) {
                target = parent
                continue
            }
            break
        }
        return target
    }

    /**
     * 해당 [Node] 의 유효성을 확인합니다. 만약 적용 테스트를 할 수 없다면 false 를 반환합니다.
     */
    abstract fun validate(): Boolean

    internal open fun removeBefore() {

    }

    /**
     * 해당 [Node] 의 Parent 에서 삭제합니다.
     */
    @Throws(UnsupportedOperationNodeException::class)
    internal open fun remove() {
        // The cache entry is dropped through the parent chain before the node leaves its parent's
        // children. removeBefore() runs while the node is still listed there.
        definition()?.cache?.removeCache(id)
        removeBefore()
        parent?.children?.remove(this)
    }

    /**
     * Definition 에 해당 [Node] 를 등록합니다.
     */
    internal open fun registerToDefinition() {
        // Nothing is registered when the root is not a Definition.
        definition()?.cache?.putCache(this)
    }

    /**
     * Thread 의 label 을 지정하기 위한 메소드입니다.
     *
     * 해당 Node 에 label 을 지정해야 하는 경우 Thread 내에 중복을 허용하지 않는 label 주소값을 만들어야합니다.
     *
     * [tree] 내부에서 해당 label 주소값을 통해서 Tree 로 변환하는 경우에 필요합니다.
     *
     * @param labels 라벨들이 들어있는 List<String> 으로 함수 안에 있는 List<String> 에 labels 를
     * 더하는 형식입니다.
     *
     */
    open fun subLabels(labels: MutableList<String>) {
        // empty
    }

    /**
     * [Node] 를 [Tree] 구조로 변경할 때 작성하는 메소드 입니다.
     *
     * 해당 메소드는 [Node] 를 [Tree] 구조의 변환을 명시적으로 작성하여야 합니다.
     * [trees] 리스트에 [Tree] 를 추가하고 . tree { } 형식으로 작성 하면서 정해진 label 이 있다면
     * label 로 대체하는 작업을 하게 됩니다.
     *
     * @param trees 표준 명세서.
     */
    abstract fun tree(trees: MutableList<Tree>)

    /**
     * timeline에서 Node 설정하기 위해서 생성되는 javafx.scene.Node 들의 집합
     */
    internal abstract fun timeline(timeline: NodeTimeline): javafx.scene.Node

    /**
     * view 메소드는 Node tree 에 편집 화면에서 Tree Item 의 내용을 변경합니다.
     *
     * @return LeafNode 면 NodeFragment<T> or ComplexNode 면 정해진 NodeFragment<T> 로 반환합니다.
     */
    abstract fun view(onConfirm: () -> Unit = {}): UIComponent

    /**
     * python 을 실행 명세서로 변경하는 메소드. 각각의 Node 마다 담당한 역할을 수행하도록 재정의해야 합니다.
     */
    internal open fun python(pw: PythonWriter) {
        // 정의하지 않아도 됩니다.
    }

    /**
     * The list is ordered from the nearest ancestor to the root. It is empty for a root.
     */
    fun parents(): List<ComplexNode> {
        val parents = arrayListOf<ComplexNode>()
        var parent = parent
        while (true) {
            parent ?: break
            parents.add(parent)
            parent = parent.parent
        }
        return parents.toList()
    }

    enum class DebugPoint{
        NONE, BREAK, SKIP
    }

    @Transient
    private var debugPointProperty: SimpleObjectProperty<DebugPoint>? = SimpleObjectProperty(DebugPoint.NONE)
    fun isDebugPoint(): SimpleObjectProperty<DebugPoint>? = debugPointProperty

    fun setDebugPoint(isDebugPoint: SimpleObjectProperty<DebugPoint>?) {
        debugPointProperty = isDebugPoint
    }

    open fun isParentSuppress(): Boolean {
        return this.parents().any {
            it.isSuppress
        }
    }

    /**
     * A null property or a null value is reset to NONE, so callers always get a value.
     */
    fun getIsDebugPointValue(): DebugPoint {
        val p = debugPointProperty
        val value = p?.value

        if (value == null) {
            debugPointProperty = SimpleObjectProperty(DebugPoint.NONE)
            return DebugPoint.NONE
        }
        return value
    }

    fun setIsDebugPointValue(
        debugPoint: DebugPoint,
    ) {
        val p = debugPointProperty
        if (p != null) {
            p.value = debugPoint
        } else {
            debugPointProperty = SimpleObjectProperty(debugPoint)
        }
    }

    /**
     * A suppressed node never reports a skip point or a break point.
     */
    fun isSkipPoint(): Boolean = getIsDebugPointValue() == DebugPoint.SKIP && !isSuppress

    fun isBreakPoint(): Boolean = getIsDebugPointValue() == DebugPoint.BREAK && !isSuppress


    var isSuppress: Boolean = false
    var isHidden: Boolean = false

    // 실행 시간
    var executeTime:Float? = null

    // 실행 BuiltNode의 실행범위
    var startIndex: Int = -1
    var endIndex:Int = -1

    var isConfirm: Boolean = false
    @Transient
    var isSelected: Boolean = false
    @Transient
    var isDisableSelected: Boolean = false
    var treeSelected = true

    @Transient
    var parent: ComplexNode? = null

    open var isNotHighlightable = false

    @Transient
    var isInHighlightableNode = true

    fun updateIsInHighlightableNode() {
        if (isNotHighlightable)
            isInHighlightableNode = false
        else {
            var target = this
            // The walk stops before the Definition, so the Definition's own flag is never checked.
            while (target.parent != null && target.parent !is Definition) {
                target = target.parent!!
                if (target.isNotHighlightable) {
                    isInHighlightableNode = false
                    return
                }
            }
            isInHighlightableNode = true
        }
    }

    @Transient
    private var highlightable = false

    fun isHighlightable() = isNotHighlightable.not()
    fun setHighlightable(value: Boolean) {
        isNotHighlightable = value.not()
        highlightable = value
    }

    /**
     * This returns the ancestor directly under the Definition when it is a RoutineNode. Otherwise
     * it returns the Definition itself. It returns null when the root is not a Definition.
     */
    fun getParentRoutine(): Node? {
        var node: Node? = this
        while(node != null) {
            if (node.parent is Definition) {
                if (node is RoutineNode) {
                    return node
                } else {
                    return node.parent
                }
            }

            node = node.parent
        }

        return null
    }

    open fun reset() {

    }

    open fun correction() {
    }

    open fun setValues(other: Node) {
        // A copy gets a fresh id, so it never shares a cache key with the node it was copied from.
        this.id = UUID.randomUUID()
        this.isSuppress = other.isSuppress
    }

    open fun suppressed() {
        isSuppress = true
    }

    open fun unsuppressed() {
        isSuppress = false
    }

    open fun visit(block: (node: Node) -> Unit) {
        block(this)
    }

    abstract fun clone(): Node

    open fun toFlat(): List<Node> {
        return listOf(this)
    }

    companion object {
        @JvmStatic
        fun serialize(
            node: Node
        ): String = gson.toJson(node)

        @JvmStatic
        fun <T : Node> deserialize(
            source: String,
            classOfT: Class<T>,
        ): T = gson.fromJson(source, classOfT)
    }

    override fun toString(): String {
        return "$name(id=${this.id})"
    }

    /**
     * The search starts at the parent, so this node itself never matches. The nearest match is
     * returned.
     */
    inline fun <reified T: Any> closest(): T? = closest(T::class)

    fun <T: Any> closest(
        closest: KClass<T>
    ): T? {
        var parent = parent
        while (parent != null) {
            // isSubclassOf also accepts the class itself.
            if (parent::class.isSubclassOf(closest)) return (parent as? T)
            else parent = parent.parent
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    fun <T: Any> parents(parent: KClass<T>): List<T> {
        return parents().filter { it::class.isSubclassOf(parent) } as List<T>
    }

    fun isIncludedVisionNode(): Boolean {
        return (closest<VisionNode>() != null)
    }

    fun isIncludedConveyorNode(): Boolean {
        val parent = closest<ConveyorNode>()
        // Only the nearest ConveyorNode is checked. If it fails validate(), outer ones are not
        // tried.
        return parent != null && parent.validate()
    }

    fun isIncludedConveyorScopeNode(): Boolean {
        val parent = closest<ConveyorScopeNode>()
        return parent != null && parent.validate()
    }

    fun isIncludeWeldingNode(): Boolean = closest<WeldingNode>() != null

    fun getClosestWeldingNode(): WeldingNode? = closest<WeldingNode>()

    fun isIncludedSubTaskRoutine(): Boolean {
        return closest<SubRoutine>() != null
    }

    internal fun availableHasSetVariableNames(): List<String> {
        return availableHasSetVariableNames(this)
    }

    /**
     *  베리어블 Dropdown Listener Base Node 상위 노드를 타고 올라가다가 설정 부분이 있다면
     *  그 부분 부터 끝 까지 설정되는 HasSetVariable 의 정보를 줌.
     */
    private fun availableHasSetVariableNames(base: Node): List<String> {
        val list = ArrayList<String>()

        // Only siblings at or before base count, including base itself. Then the search climbs one
        // level. It never climbs above a SubTaskRoutine. If base is not found in the children,
        // index is -1 and that level adds nothing.
        base
            .parent
            .takeIf { base !is SubTaskRoutine }
            ?.let { parentNode ->
                parentNode
                    .children
                    .apply {
                        val index = indexOf(base)
                        forEachIndexed { i, node ->
                            if (i > index) return@forEachIndexed
                            if (node is HasSetVariable) list.addAll(node.variableNames())
                        }
                    }
                list.addAll(availableHasSetVariableNames(base = parentNode))
            }

        val variables = InstallationVariableRepository.variables
                                                      .map { it.name }

        // 합친 사용가능한 리스트를 list 에 업데이트
        if (base === this) list.addAll(variables)

        // reversed 로 순서를 정해서 가까운 놈 부터 보여주게끔
        return list.asReversed()
    }

    /**
     * On a duplicate name, plus lets the installation variable replace the node variable.
     */
    fun availableVariables(): Map<String, String> = availableVariableAndPoseAttributes()
        .flatMap { attribute -> attribute.variables.map { (attribute.prefix + it.key) to it.value } }
        .toMap()
        .plus(
                  InstallationVariableRepository.variables
                      .filter { it.type == VariableType.NORMAL }
                      .map { it.name to it.variable }
                      .toMap()
              )

    fun availableListVariables(): Map<String, String> = availableVariableAndPoseAttributes()
        .flatMap { attribute -> attribute.listVariables.map { (attribute.prefix + it.key) to it.value } }
        .toMap()
        .plus(
              InstallationVariableRepository.variables
                  .filter { it.type == VariableType.LIST }
                  .map { variable ->
                      variable.name to variable.variable
                  }.toMap()
          )

    fun availableConveyorPoses(): Map<String, Pose> {
        val resultMap = mutableMapOf<String, Pose>()

        if (this.isIncludedConveyorScopeNode()) {
            // parents() runs nearest first, so this returns the poses of the innermost
            // ConveyorScopeNode. The map is empty when the nearest one is missing or fails
            // validate().
            parents().forEach {
                if (it is ConveyorScopeNode) {
                    return it.poses
                }
            }
        }
        return resultMap
    }

    /**
     * 가장 바깥쪽 ConveyorScopeNode 의 Pose 를 Task 좌표 PoseWithType 으로 변환합니다.
     */
    private fun availableConveyorPosesWithType(): Map<String, PoseWithType> {
        // = ConveyorScopeNode scopePoses
        var scopePoses: Map<String, Pose> = mapOf()

        // parents() runs from the nearest ancestor to the root, so the last assignment wins and
        // the outermost ConveyorScopeNode supplies the poses.
        if (this.isIncludedConveyorScopeNode()) {
            parents().onEach {
                if (it is ConveyorScopeNode) {
                    scopePoses = it.poses
                }
            }
        }

        val poses = scopePoses
            .map { (name, pose) ->
                name to PoseWithType(
                    type = PoseType.TASK,
                ).apply { setValues(pose) }
            }
            .toMap()

        return poses
    }

    fun availablePosesByCoordinate(
       coordinate: String?,
    ): Map<String, PoseWithType> {
        // TOOL is matched as BASE. A null coordinate keeps no pose at all.
        var coordinateCompare = coordinate
        if (coordinate == "BASE"){
            coordinateCompare = "BASE"
        } else if (coordinate == "TOOL"){
            coordinateCompare = "BASE"
        }

        return availablePoses()
            .filter { (_, pose) ->
                if (pose.taskCoordinate != null) {
                    pose.taskCoordinate == coordinateCompare
                } else {
                    // A pose without a task coordinate is kept only when the requested coordinate
                    // is a conveyor coordinate.
                    coordinateCompare?.let { it.isConveyorCoordinate() } == true
                }
            }
    }

    fun availablePosesByConveyorCoordinate(
        coordinate: String?,
        position: Position?,
    ): Map<String, PoseWithType> {
        return availablePoses()
            .filter { (_, pose) ->
                val taskCoordinate = pose.taskCoordinate
                // BASE and TOOL accept only BASE poses of type TASK. Any other value, including
                // null, accepts only poses without a task coordinate, and none when the position
                // is RELATIVE.
                when(coordinate) {
                    "BASE", "TOOL" -> taskCoordinate == "BASE" && pose.type == PoseType.TASK
                    "USER", "WORLD" -> taskCoordinate == coordinate
                    else -> {
                        if (position != Position.RELATIVE) {
                            taskCoordinate == null
                        } else {
                            false
                        }
                    }
                }
            }
    }

    /**
     * Each plus replaces equal keys, so conveyor scope poses override installation poses, and
     * installation poses override node poses.
     */
    fun availablePoses(): Map<String, PoseWithType> = availableVariableAndPoseAttributes()
        .flatMap { attribute -> attribute.poses.map { (attribute.prefix + it.key) to it.value } }
        .toMap()
        .plus(
                  InstallationVariableRepository.variables
                      .filter { it.type == VariableType.POSE }
                      .map { it.name to TypedJsonConverter.gson.fromJson<PoseWithType>(it.variable) }
                      .toMap()
              )
        .plus(
            availableConveyorPosesWithType()
        )

    fun availableConveyorCoordinates(): List<ConveyorNode> {
        return availableConveyorCoordinates(base = this)
    }

    private fun availableConveyorCoordinates(base: Node): List<ConveyorNode> {
        val list = ArrayList<ConveyorNode>()

        // Only siblings at or before base count, including base itself. Then the search climbs one
        // level, stopping at a SubTaskRoutine. The list is not reversed, so siblings keep their
        // order and each level's entries come before its ancestors'.
        base
            .parent
            .takeIf { base !is SubTaskRoutine }
            ?.let { parentNode ->
                parentNode
                    .children
                    .apply {
                        val index = indexOf(base)
                        forEachIndexed { i, node ->
                            if (i > index) return@forEachIndexed
                            if (node is ConveyorNode) list.add(node)
                        }
                    }
                list.addAll(availableConveyorCoordinates(base = parentNode))
            }

        return list
    }

    private fun availableVariableAndPoseAttributes(): List<HasVariableAndPoseAttribute> =
        availableVariableAndPoseAttributes(base = this)

    private fun availableVariableAndPoseAttributes(base: Node): List<HasVariableAndPoseAttribute> {
        val list = ArrayList<HasVariableAndPoseAttribute>()

        // Only siblings at or before base count, including base itself. Then the search climbs one
        // level. It never climbs above a SubTaskRoutine.
        base
            .parent
            .takeIf { base !is SubTaskRoutine }
            ?.let { parentNode ->
                parentNode
                    .children
                    .apply {
                        val index = indexOf(base)
                        forEachIndexed { i, node ->
                            if (i > index) return@forEachIndexed
                            if (node is HasVariableAndPoseAttribute) list.add(node)
                        }
                    }
                list.addAll(availableVariableAndPoseAttributes(base = parentNode))
            }

        // 합친 사용가능한 리스트를 list 에 업데이트
        // reversed 로 순서를 정해서 가까운 놈 부터 보여주게끔
        return list.asReversed()
    }
}
