/*
 * Represents a whole robot task as the root of a node tree. Its direct children may only be global
 * nodes, routines and custom code, and every node is indexed by id in a transient cache that
 * lookups, validation and the workcell queries read. The companion builds new instances with a
 * fixed set of children and restores saved ones from Gson JSON, where it rebuilds the cache and
 * fills in missing fields. Editing goes through addNode, removeNode, rowUp and rowDown, and each
 * of them routes a move through the target's own insert checks. Output walks the children by type
 * to produce a Python script or a timeline view.
 */
package dra.node

import com.google.gson.JsonElement

import dra.common.model.TaskType
import dra.dsl.workcell.HasToolCenterPosition
import dra.dsl.workcell.HasToolWeight
import dra.dsl.workcell.IsToolShape
import dra.dsl.workcell.WorkcellMainCategory
import dra.engine.repository.InstallationVariableRepository
import dra.node.advanced.VisionNode
import dra.node.motion.MultiPoseMotionNode
import dra.node.other.CustomCodeNode
import dra.node.other.DefineNode
import dra.node.skill.MainSkillNode
import dra.node.skill.PatternSelectionNode
import dra.node.skill.SkillContainerNode
import dra.node.skill.SkillNode
import dra.node.skill.WorkcellItemSelectionNode
import dra.node.statement.ElseIfNode
import dra.node.statement.ElseNode
import dra.node.statement.IfBlockNode
import dra.node.statement.IfNode
import dra.node.statement.WatchProcessButtonNode
import dra.node.system.GlobalNode
import dra.node.system.MainRoutine
import dra.node.system.SubRoutine
import dra.node.system.SubTaskRoutine
import dra.node.system.ThreadRoutine
import dra.node.welding.WeldingNode

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Collections
import java.util.UUID

import javafx.scene.layout.HBox

import kotlin.reflect.KClass

import tornadofx.UIComponent
import tornadofx.plusAssign

/**
 * The constructor is private, so new definitions come from the companion invoke, which attaches
 * the required children; deserialize creates instances without calling it.
 */
class Definition private constructor(val taskType: TaskType) : ComplexNode(), UseVariableNode {
    var taskName = ""
    val nodeSequence = NodeSequence()
    /**
     * Names of watched variables. getWatchVariables labels names with the System_ prefix as
     * Installation and all others as Task, and updateWatchVariable drops names that are no longer
     * declared.
     */
    var installationWatchVariables: MutableSet<String> = mutableSetOf()
    /**
     * updateWeldingEnable sets this back to true when no direct child is a WeldingNode; nothing in
     * this class sets it to false.
     */
    var weldingSimulationMode = true
    // Workcell 정보
    var selectedWorkcellItemIds: List<UUID>? = null
    /**
     * Both selection lists are deduplicated when set through invoke or refreshInstance. Null means
     * nothing is selected, and the used-item queries add these ids only when includeSelected is
     * true.
     */
    var selectedChildWorkcellItemIds: List<UUID>? = null
    /**
     * Each I/O list starts as blank strings of a fixed length (16, 6, 2, 16, 6, 2 and 4 entries in
     * declaration order), and deserialize restores the same lengths when a saved definition lacks
     * a list.
     */
    var ioControllerDigitalOutput: List<String> = List(16) { "" }
    var ioFlangeDigitalOutput: List<String> = List(6) { "" }
    var ioControllerAnalogOutput: List<String> = List(2) { "" }
    var ioControllerDigitalInput: List<String> = List(16) { "" }
    var ioFlangeDigitalInput: List<String> = List(6) { "" }
    var ioControllerAnalogInput: List<String> = List(2) { "" }
    var ioFlangeAnalogInput: List<String> = List(4) { "" }


    @Transient
    internal val cache = DefinitionCache()

    companion object {
        // isAcceptedNode checks these bounds against the cached counts, so a fifth thread or a
        // 101st sub-task is refused.
        const val threadLimit = 4
        const val subTaskLimit = 100
        const val SHOW_VARIABLE_CATEGORY = false

        // Factory used in place of the private constructor. It appends the children in this order:
        // a global node, then a confirmed single custom-code node only for TASK_WRITER tasks, then
        // the main routine. Duplicate workcell ids are dropped, so [a, a, b] is stored as [a, b].
        operator fun invoke(taskType: TaskType = TaskType.TASK_WRITER,
                            selectedWorkcellItemIds: List<UUID>? = null,
                            selecteChildWorkcellItemIds: List<UUID>? = null,
                            ioControllerDigitalOutput: List<String> = List(16) { "" },
                            ioFlangeDigitalOutput: List<String> = List(6) { "" },
                            ioControllerAnalogOutput: List<String> = List(2) { "" },
                            ioControllerDigitalInput: List<String> = List(16) { "" },
                            ioFlangeDigitalInput: List<String> = List(6) { "" },
                            ioControllerAnalogInput: List<String> = List(2) { "" },
                            ioFlangeAnalogInput: List<String> = List(4) { "" }
        ): Definition {
            return Definition(taskType).apply {
                this.selectedWorkcellItemIds = selectedWorkcellItemIds?.distinct()
                this.selectedChildWorkcellItemIds = selecteChildWorkcellItemIds?.distinct()
                appendNode(GlobalNode())
                if(taskType == TaskType.TASK_WRITER){
                    appendNode(CustomCodeNode().apply {
                        type = CustomCodeNode.CustomCodeType.SINGLE
                        this.isConfirm = true
                    })
                }
                this.ioControllerDigitalOutput = ioControllerDigitalOutput
                this.ioFlangeDigitalOutput = ioFlangeDigitalOutput
                this.ioControllerAnalogOutput = ioControllerAnalogOutput
                this.ioControllerDigitalInput = ioControllerDigitalInput
                this.ioFlangeDigitalInput = ioFlangeDigitalInput
                this.ioControllerAnalogInput = ioControllerAnalogInput
                this.ioFlangeAnalogInput = ioFlangeAnalogInput
                // The main routine is appended last, and initialData runs only after appendNode
                // has been called on it.
                MainRoutine().also {
                    appendNode(it)
                    it.initialData()
                }
            }
        }

        // Serialization
        @JvmStatic
        fun jsonElement(definition: Definition): JsonElement = gson.toJsonTree(definition)

        // The transient cache is not written, and deserialize rebuilds it after reading.
        @JvmStatic
        fun serialize(definition: Definition): String = gson.toJson(definition)

        @JvmStatic
        @Throws(Exception::class)
        fun deserialize(source: String): Definition {
            // Definition has no no-argument constructor, so Gson allocates the object without
            // running Kotlin property initializers. Any field absent from the JSON, including the
            // transient cache, is therefore null at this point.
            val def = gson.fromJson(source, Definition::class.java)

            run {
                // The cache is a val, so it is assigned through reflection. It must exist before
                // registerToDefinition runs.
                val field = def::class.java.getDeclaredField("cache")!!
                field.isAccessible = true
                field.set(def, DefinitionCache())
            }

            // Called only once the cache exists, because findNode, validate and the type lookups
            // all read that cache.
            def.registerToDefinition()

            //installation watch variable type migration
            def.apply {
                // Older saved JSON may lack these fields. Kotlin declares them non-null, yet after
                // Gson they can hold null, so each one is reset to the same default that invoke
                // uses.
                if(installationWatchVariables == null){
                    installationWatchVariables = mutableSetOf()
                }
                if(ioControllerDigitalOutput == null){
                    ioControllerDigitalOutput = List(16) { "" }
                }
                if(ioFlangeDigitalOutput == null){
                    ioFlangeDigitalOutput = List(6) { "" }
                }
                if(ioControllerAnalogOutput == null){
                    ioControllerAnalogOutput = List(2) { "" }
                }
                if(ioControllerDigitalInput == null){
                    ioControllerDigitalInput = List(16) { "" }
                }
                if(ioFlangeDigitalInput == null){
                    ioFlangeDigitalInput = List(6) { "" }
                }
                if(ioControllerAnalogInput == null){
                    ioControllerAnalogInput = List(2) { "" }
                }
                if(ioFlangeAnalogInput == null){
                    ioFlangeAnalogInput = List(4) { "" }
                }
            }

            return def
        }

        // Turns the tree back into text, so both overloads share the same cache rebuild and
        // migration steps.
        @JvmStatic
        @Throws(Exception::class)
        fun deserialize(source: JsonElement): Definition = deserialize(source.toString())

        // Break Lines
        @JvmStatic
        fun getBreakLines(script: String): List<Int> {
            // Returns the 1-based numbers of lines that begin with the B> mark. For "a\nB>b\nc"
            // the result is [2]. A line with spaces before the mark is not counted.
            val debugLines = mutableListOf<Int>()
            script.split("\n").forEachIndexed { line, script ->
                if (script.startsWith("B>")) debugLines.add(line + 1)
            }
            return debugLines
        }

        @JvmStatic
        fun removeBreakLineMark(script: String): String {
            // startsWith guarantees that the first occurrence is the leading mark, so only that
            // one is removed and "B>B>x" becomes "B>x". Line count and order are kept, so the
            // numbers from getBreakLines still match the stripped script.
            val splits = script.split("\n").map { if (it.startsWith("B>")) it.replaceFirst("B>", "") else it }
            return splits.joinToString("\n")
        }
    }

    /**
     * The root cannot be copied, and every clone call on it throws.
     */
    override fun clone(): Node {
        throw UnsupportedOperationNodeException("Definition does not support clone")
    }

    /**
     * After the base reset, every VisionNode at any depth under the children also gets its own
     * reset.
     */
    override fun reset() {
        super.reset()
        val childAll = childrenRecursive(children)
        childAll.forEach {
            if(it is VisionNode){
                it.reset()
            }
        }
    }

    /**
     * Refreshes the shared instance with both current selections, while refreshInstance2 calls
     * refresh with no arguments.
     */
    fun refreshInstance() = instance.refresh(selectedWorkcellItemIds, selectedChildWorkcellItemIds)
    fun refreshInstance2() = instance.refresh()
    /**
     * Stores the deduplicated selection, then refreshes with it and the current child selection.
     */
    fun refreshInstance(selectedWorkcellItemIds: List<UUID>) {
        this.selectedWorkcellItemIds = selectedWorkcellItemIds.distinct()
        this.refreshInstance()
    }

    /**
     * This is a getter, so each access returns SharedInstance rather than a value held by this
     * definition.
     */
    val instance get() = SharedInstance

    /**
     * Keeps only watch names that are still declared: any variable name of the task under any
     * variable type, or any installation variable. For example, watching {"System_a", "x"} after
     * x's define node is gone, while System_a is still installed, leaves {"System_a"}.
     */
    fun updateWatchVariable() {
        val variableNames = getVariables().flatMap { it.value.values }.flatMap { it.keys } +
                InstallationVariableRepository.getVariables().map { it.name }
        installationWatchVariables.removeAll { it !in variableNames }
    }

    /**
     * Puts all child variables under the single key Task. updateWatchVariable flattens this map
     * down to variable names.
     */
    fun getVariables(): Map<String, Map<NodeVariableType, Map<String, String>>> {
        val variables = mutableMapOf<String, Map<NodeVariableType, Map<String, String>>>()
        variables["Task"] = getAllChildVariable()
        return variables
    }

    fun getWatchVariables(): List<Triple<String, String, String>> {
        val watchVariables = mutableListOf<Triple<String, String, String>>()
        // Groups by the text before the first underscore. "System_speed" falls in the System group
        // and becomes ("Installation", "", "System_speed"), while "count" or "my_var" become Task
        // entries. Installation entries come first in the result.
        val watchVariableGroups = installationWatchVariables.groupBy { it.split("_")[0] }
        watchVariables.addAll(watchVariableGroups["System"]?.map { Triple("Installation", "", it) } ?: emptyList())
        watchVariables.addAll(watchVariableGroups.filterKeys { it != "System" }.values.flatten().map { Triple("Task", "", it) })
        return watchVariables
    }

    private fun findWatchVariableNodeByName(name: String) = (children.filterIsInstance<WatchVariableNode>()).firstOrNull { it.watchVariableCategoryName() == name }

    /**
     * Only the third element of each triple is kept, so a list from getWatchVariables round-trips
     * to the same names, and the first two elements are ignored.
     */
    fun setWatchVariables(variables: List<Triple<String, String, String>>) {
        installationWatchVariables.clear()
        installationWatchVariables.addAll(variables.map { it.third })
    }

    /**
     * Returns only GLOBAL and DEFINE entries, and both are always present, empty if there are
     * none. DEFINE names that repeat a global or an installation variable are dropped, but only
     * when both maps are non-empty. With globals {a} and defines {a, b, c}, where c is an
     * installation variable, DEFINE becomes {b}. With no globals, defines come back unfiltered.
     */
    fun childVariables(): Map<NodeVariableType, Map<String, String>> {
        val installationVariableNames = InstallationVariableRepository.getVariables().map { it.name }
        val variables = mutableMapOf<NodeVariableType, Map<String, String>>()
        val childVariables = getAllChildVariable()
        val globalVariables = childVariables[NodeVariableType.GLOBAL] ?: emptyMap()
        val defineVariables = childVariables[NodeVariableType.DEFINE] ?: emptyMap()
        variables[NodeVariableType.GLOBAL] = globalVariables
        variables[NodeVariableType.DEFINE] =  if(globalVariables.isNotEmpty() && defineVariables.isNotEmpty()){
            val globalVariablesKeys = globalVariables.keys
            defineVariables.filter { (k, _) -> !globalVariablesKeys.contains(k) && !installationVariableNames.contains(k) }
        }else{
            defineVariables
        }
        return variables
    }

    /**
     * Checks direct children only and only ever switches simulation mode on. removeNode calls it
     * after removing a WeldingNode.
     */
    fun updateWeldingEnable() {
        if(children.none { it is WeldingNode }) {
            weldingSimulationMode = true
        }
    }

    /**
     * Returning false means nothing can be placed after the root as a sibling.
     */
    override fun after(node: Node) = false

    /**
     * Checks direct children before the base-class rules run. Only global, routine and custom-code
     * nodes pass, and sub, sub-task and thread names must be unique when set. Sub-tasks and
     * threads are capped by the companion limits, and only one main routine is allowed. A
     * rejection prints to standard error and returns false instead of throwing.
     */
    override fun isAcceptedNode(index: Int, node: Node, parentNode: ComplexNode): Boolean {
        if(node !is GlobalNode && node !is RoutineNode && node !is CustomCodeNode){
            System.err.println("global, routine node, custom code 가 아니면 안되영...")
            return false
        }
        if(node is SubRoutine) {
            // sub, subTask, thread 모두 이름이 없을 수 있다. 따라서 체크하면 안된다.
            // 이름이 있을 때만 체크해야 한다.
            val subroutineName = node.subroutineName
            // Unnamed routines are allowed in any number, so a blank name skips the duplicate
            // check, while two subs both named "pick" are refused.
            if(!subroutineName.isNullOrBlank()){
                if(this.cache.subs.values.filter { it.subroutineName == node.subroutineName }.any()) {
                    // 같은 이름 sub routine 이 있으면 안된다
                    System.err.println("중복된 sub 이름.")
                    return false
                }
            }
        }
        if(node is SubTaskRoutine) {
            // The count is checked before the name, so once 100 sub-tasks are cached, any further
            // one is refused whatever its name.
            if(this.cache.subTasks.size >= Definition.subTaskLimit) {
                System.err.println("Thread 커맨드는 디피니션에 총 ${Definition.subTaskLimit}개 까지만 허용 가능하다.")
                return false
            }
            val subTaskRoutineName = node.subTaskRoutineName
            if(!subTaskRoutineName.isNullOrBlank()) {
                if(this.cache.subTasks.values.filter { it.subTaskRoutineName == node.subTaskRoutineName }.any()){
                    System.err.println("중복된 subTask 이름.")
                    return false
                }
            }
        }

        if(node is ThreadRoutine) {
            val threads = this.cache.threads
            if(threads.size >= Definition.threadLimit) {
                // Thread 커맨드는 4개 까지만 허용 가능하다.
                System.err.println("Thread 커맨드는 디피니션에 총 ${Definition.threadLimit}개 까지만 허용 가능하다.")
                return false
            }
            val threadName = node.threadName
            // Threads use isNullOrEmpty, so a name made only of spaces still takes part in the
            // duplicate check, unlike sub and sub-task names.
            if(!threadName.isNullOrEmpty()) {
                if(threads.values.filter { it.threadName == node.threadName }.any()){
                    System.err.println("중복된 thread 이름.")
                    return false
                }
            }
        }

        // Looks at current children rather than the cache, so a second MainRoutine is refused
        // whatever its content.
        if(node is MainRoutine && children.asSequence().filter { it is MainRoutine }.any()) {
            // MainRoutine 1개만 허용한다.
            System.err.println("메인 루틴는 1개만 허용.")
            return false
        }
        return super.isAcceptedNode(index, node, parentNode)
    }

    /**
     * Returns the new routine even when appendNode refused it; appendThreadRoutine is the variant
     * that reports refusal.
     */
    fun appendSubRoutine(subroutineName: String? = null) = SubRoutine().apply {
         this.subroutineName = subroutineName
    }.also { appendNode(it) }

    fun appendSubTaskRoutine(subTaskRoutineName: String? = null) = SubTaskRoutine().apply {
        this.subTaskRoutineName = subTaskRoutineName
    }.also { appendNode(it) }

    /**
     * Returns null when isAcceptedNode refuses the thread, for example a fifth thread or a
     * duplicate name. The return inside also exits the function directly.
     */
    fun appendThreadRoutine(threadName: String? = null): ThreadRoutine? = ThreadRoutine().apply {
        this.threadName = threadName
    }.also {
        if (appendNode(it)) return it
        return null
    }

    /**
     * Both helpers go through mainRoutine(), so they throw if no MainRoutine is cached.
     */
    fun appendNodeToMainRoutine(node: Node) = mainRoutine().appendNode(node)

    fun prependNodeToMainRoutine(node: Node) = mainRoutine().prependNode(node)

    /**
     * Takes the first GlobalNode of exactly that class in cache iteration order, and throws
     * IndexOutOfBoundsException when there is none.
     */
    fun globalNode(): GlobalNode {
        return findNodesByType(GlobalNode::class)[0]
    }

    fun globalNodeList(): List<GlobalNode> {
        return findNodesByType(GlobalNode::class)
    }

    fun mainRoutine(): MainRoutine {
        return findNodesByType(MainRoutine::class)[0]
    }

    /**
     * An unknown id does nothing. Removing an IfNode removes its parent together with everything
     * that parent holds. The watch-variable and welding checks run only for the matching node
     * type, and only after the removal.
     */
    fun removeNode(id: UUID) {
        findNode(id)?.also {
            when(it) {
                is IfNode -> it.parent!!.remove()
                else -> {
                    it.remove()
                }
            }
            // 디파인 노드 지울때만 왓치변수 체크한다.
            if(it is DefineNode) {
                updateWatchVariable()
            }
            // 웰딩노드 지울때만 웰딩 켜진여부 체크한다.
            if(it is WeldingNode) {
                updateWeldingEnable()
            }
        }
    }

    /**
     * Reads only the id index, so a node that sits in the tree but is not registered in the cache
     * is not found.
     */
    fun findNode(id: UUID) = this.cache.nodes[id]

    /**
     * findType matches with isInstance, so subclasses and interface implementers count.
     * findNodesByType needs the exact runtime class, so a subclass of the requested type is left
     * out.
     */
    fun <T : Any> findType(clazz: KClass<T>): List<T> = this.cache.nodes.filter { clazz.isInstance(it.value) }.map { it.value as T }.toList()

    fun <T : Any> findNodesByType(clazz: KClass<T>): List<T> = this.cache.nodes.filter { it.value::class == clazz }.map { it.value as T }.toList()

    fun <T: Node> findNodes(clazz: KClass<T>): List<T> = findNodes(this, clazz)

    /**
     * Walks the live tree instead of the cache, in post-order: matches below a node come before
     * the node itself. Types are matched exactly.
     */
    private fun <T: Node> findNodes(node: Node, clazz: KClass<T>): List<T> {
        val list = mutableListOf<T>()
        if(node is ComplexNode) {
            node.children().forEach { list.addAll(findNodes(it, clazz)) }
        }
        if(node::class == clazz) {
            list.add(node as T)
        }
        return list
    }

    /**
     * The root cannot be removed, and every remove call on it throws.
     */
    override fun remove() {
        throw UnsupportedOperationNodeException("Definition 은 삭제 할 수 없다.")
    }

    /**
     * Builds the union of the used names of every cached node that implements UseVariableNode;
     * repeated names collapse in the set.
     */
    override fun getUsedVariableNameSet(): Set<String> {
        return findType(UseVariableNode::class).fold(setOf()) { set, node ->
            set + node.getUsedVariableNameSet()
        }
    }

    /**
     * Stops at the first node whose validate returns false. The order follows cache iteration, and
     * an empty cache validates as true.
     */
    override fun validate(): Boolean {
        this.cache.nodes.values.forEach {
            if(!it.validate()) {
                return false
            }
        }
        return true
    }

    /**
     * Lists System_-prefixed names that nodes use but the installation repository lacks. If nodes
     * use System_a and System_b and only System_a is installed, the result is [System_b]. Names
     * without the prefix are never reported.
     */
    val missingInstallationVariableList: List<String> get() {
        val installationVariablesList = InstallationVariableRepository.getVariables().map { it.name }
        return getUsedVariableNameSet().filter { it.startsWith("System_") }.filter { !installationVariablesList.contains(it) }
    }

    /**
     * Unbinds and clears whatever the caller's list held before the base class fills it. trees()
     * instead starts from an empty list and returns a read-only copy.
     */
    override fun tree(trees: MutableList<Tree>) {
        trees.forEach { it.unbind() }
        trees.clear()
        super.tree(trees)
    }

    fun trees() = mutableListOf<Tree>().apply { super.tree(this) }.toList()

    /**
     * Places source relative to target and returns whether the insert succeeded. Start markers
     * accept only non-routine sources, and end markers accept only routine sources. So a
     * SubRoutine dropped on a routine end marker can be placed, while a motion node dropped there
     * is refused. A valid drop then goes after the target as a sibling or inside it as a child.
     */
    fun addNode(source: Node, target: Node, targetType: NodeType, isPaste : Boolean = false): Boolean {
        val isSourceSubRoutine = source is SubRoutine || source is SubTaskRoutine || source is ThreadRoutine

        val validType = when(targetType) {
            NodeType.START, NodeType.SUB_START, NodeType.SUB_TASK_START, NodeType.THREAD_START ->
                !isSourceSubRoutine
            NodeType.END, NodeType.SUB_END, NodeType.SUB_TASK_END, NodeType.THREAD_END ->
                isSourceSubRoutine
            else ->
                true
        }

        if(validType) {
            // isAfter stays true for any target that is not a ComplexNode, so plain nodes always
            // take the source as their next sibling.
            var isAfter = true
            // A motion segment dropped on a multi-pose motion goes inside it, while any other
            // source is placed after it.
            if (target is MultiPoseMotionNode) {
                if (source is MotionSegmentNode) {
                    isAfter = false
                }
            }else if(target is ComplexNode) {
                // For containers, "after" is chosen in these cases: routines dropped on routines,
                // else-if or else branches dropped on an if or else-if, anything dropped on an if
                // block, an end-marker target type, or an initialised skill or skill container.
                // Every other drop goes inside the target.
                isAfter =
                        (target is MainRoutine && isSourceSubRoutine) ||
                        ((target is SubRoutine || target is SubTaskRoutine || target is ThreadRoutine) && isSourceSubRoutine) ||
                        ((target is IfNode || target is ElseIfNode) && (source is ElseIfNode || source is ElseNode)) ||
                        target is IfBlockNode ||
                        targetType == NodeType.REPEAT_END ||
                        targetType == NodeType.CONVEYOR_END ||
                        targetType == NodeType.VISION_END ||
                        (target is SkillNode && target.initialized) ||
                        (target is SkillContainerNode && target.initialized) ||
                        targetType == NodeType.WELDING_END ||
                        targetType == NodeType.END_WATCH_PROCESS_BUTTON ||
                        targetType == NodeType.FOCAS_END
            }

            return if (isAfter) {
                target.after(source)
            } else if(isPaste){
                if(target is RoutineNode)
                 (target as ComplexNode).prependNode(source)
                else
                    (target as ComplexNode).appendNode(source)
            }else {
                (target as ComplexNode).prependNode(source)
            }
        }

        return false
    }

    /**
     * Moves are allowed only for nodes registered in the cache, and never for the global node or
     * the main routine.
     */
    private fun validateRowUpDown(node: Node): Boolean {
        if (!this.cache.nodes.containsKey(node.id)) {
            return false
        }
        if(node is GlobalNode || node is MainRoutine) {
            return false
        }
        return true
    }
    /**
     * Moves a node one step up and returns false when a validation or insert rule refuses. A
     * routine directly below main stays put, and an IfNode moves its parent instead. The first
     * child of an if, else-if or else branch leaves its branch: it goes before the whole block
     * when the branch is first, otherwise to the end of the previous branch.
     */
    fun rowUp(node: Node): Boolean {
        if (!validateRowUpDown(node)) {
            return false
        }

        if ((node is SubRoutine || node is SubTaskRoutine || node is ThreadRoutine) && node.beforeNode() is MainRoutine) {
            return false
        }

        val targetNode = if (node is IfNode) {
            node.parent!!
        } else {
            node
        }
        val parent = targetNode.parent!!
        val children = parent.children

        if ((parent is IfNode || parent is ElseIfNode || parent is ElseNode) && children.indexOf(targetNode) == 0) {
            // Relies on every branch sitting directly inside an IfBlockNode, because of this cast.
            val ifBlock = parent.parent as IfBlockNode

            val parentIndex = ifBlock.children.indexOf(parent)
            val isFirst = parentIndex == 0

            if (isFirst) {
                if (!ifBlock.before(targetNode)) {
                    return false
                }
                // The old position is removed only after the insert succeeds, so a refused move
                // leaves the node where it was.
                children.remove(targetNode)
            } else {
                val prevNode = ifBlock.children[parentIndex - 1] as ComplexNode
                if (!prevNode.appendNode(targetNode)) {
                    return false
                }
                children.remove(targetNode)
            }
        } else {
            // The first child inside a watch-process-button node cannot move up out of it.
            if (parent is WatchProcessButtonNode && children.indexOf(targetNode) == 0) {
                return false
            }

            // Otherwise the node swaps with its previous sibling, so [a, b, c] with b moving up
            // becomes [b, a, c]. At index 0 the node leaves its parent and goes before it.
            val index = children.indexOf(targetNode)

            when {
                index > 0 -> {
                    if (!children[index - 1].validateBeforeNode(targetNode)) {
                        return false
                    }
                    Collections.swap(children, index, index - 1)
                }
                else -> {
                    if (!parent.before(targetNode)) {
                        return false
                    }
                    children.remove(targetNode)
                }
            }
        }
        return true
    }

    /**
     * Mirror of rowUp. Here both IfNode and ElseNode move their parent. The last child of a branch
     * goes after the block when the branch is last, otherwise to the front of the next branch.
     */
    fun rowDown(node: Node): Boolean {
        if (!validateRowUpDown(node)) {
            return false
        }

        val targetNode = if (node is IfNode || node is ElseNode) {
            node.parent!!
        } else {
            node
        }
        val parent = targetNode.parent!!
        val children = parent.children

        if ((parent is IfNode || parent is ElseIfNode || parent is ElseNode) && children.indexOf(targetNode) == children.size - 1) {
            val ifBlock = parent.parent as IfBlockNode

            val parentIndex = ifBlock.children.indexOf(parent)
            val isLast = ifBlock.children.size - 1 == parentIndex

            if (isLast) {
                if (!ifBlock.after(targetNode)) {
                    return false
                }
                children.remove(targetNode)
            } else {
                val afterNode = ifBlock.children[parentIndex + 1] as ComplexNode
                if (!afterNode.prependNode(targetNode)) {
                    return false
                }
                children.remove(targetNode)
            }
        } else {
            if (parent is WatchProcessButtonNode && children.indexOf(targetNode) == children.size - 1) {
                return false
            }

            // [a, b, c] with b moving down becomes [a, c, b]. The last child leaves its parent and
            // goes after it, unless the parent refuses.
            val index = children.indexOf(targetNode)

            if (index == children.size - 1) {
                if (!parent.after(targetNode)) {
                    return false
                }
                children.remove(targetNode)
            } else {
                if(!children[index + 1].validateAfterNode(targetNode)) {
                    return false
                }
                Collections.swap(children, index, index + 1)
            }
        }
        return true
    }

    /**
     * Clears both selection flags, and only on nodes registered in the cache.
     */
    fun clearIsSelectOfAllNodes() = this.cache.nodes.values.forEach {
        it.isSelected = false
        it.isDisableSelected = false
    }

    /**
     * Shows the global node's view, so it throws when no GlobalNode is cached.
     */
    override fun view(onConfirm : () -> Unit): UIComponent = globalNode().view(onConfirm)

    /**
     * Writes children grouped by type rather than in list order: globals, custom code, sub
     * routines, threads, then main. Suppressed nodes of the first four kinds are skipped, while
     * main is always written. Sub-task routines are not among the written kinds.
     */
    override fun python(pw: PythonWriter) {

        children.filter { it is GlobalNode && !it.isSuppress }.forEach { it.python(pw) } // global
        children.filter { it is CustomCodeNode && !it.isSuppress }.forEach { it.python(pw) }
        children.filter { it is SubRoutine && !it.isSuppress }.forEach { it.python(pw) } // sub
        children.filter { it is ThreadRoutine && !it.isSuppress }.forEach { it.python(pw) } // thread
        mainRoutine().python(pw) // main

    }

    /**
     * Builds a fresh writer, adds four ## header lines with the task name and the current date and
     * time, then appends the script from python. The date and the time come from two separate
     * now() calls.
     */
    fun toPythonWriter(mode: PythonScriptMode = PythonScriptMode.SIMULATION, forDebug: Boolean = false): PythonWriter {
        val pw = PythonWriter(mode, false, null, forDebug)

        // header.
        pw.appendln("## Title : " + taskName)
        pw.appendln("## Date : " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.MM.dd")))
        pw.appendln("## Author : TaskForge")
        pw.appendln("## Time : " + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))

        python(pw)

        return pw
    }

    /**
     * Lays nodes out left to right in an HBox: globals, custom code, main, then sub, sub-task and
     * thread routines. Main therefore sits earlier here than in the Python output, and sub-tasks
     * are included.
     */
    override fun timeline(timeline: NodeTimeline): javafx.scene.Node = HBox().also { box ->

        with(box) {
            this@Definition.children.filterIsInstance<GlobalNode>().forEach { box += it.timeline(timeline) }

            this@Definition.children.filterIsInstance<CustomCodeNode>().forEach { box += it.timeline(timeline) }

            box += mainRoutine().timeline(timeline)

            this@Definition.children.filterIsInstance<SubRoutine>().forEach { box += it.timeline(timeline) }

            this@Definition.children.filterIsInstance<SubTaskRoutine>().forEach { box += it.timeline(timeline) }

            this@Definition.children.filterIsInstance<ThreadRoutine>().forEach { box += it.timeline(timeline) }
        }
    }

    /**
     * The timeline object is created first so node views are built against it, and the finished
     * box is then stored as its container.
     */
    fun toTimeline() = NodeTimeline(taskType).apply {
        container = this@Definition.timeline(this)
    }

    /**
     * Collects the workcell item ids that nodes reference and sorts them into categories and tool
     * flags. When a skill's first main-skill child holds any workcell-item selection node, that
     * skill's ids come only from its selection and pattern nodes. Ids that match no known workcell
     * are dropped. The exception is the vision camera, which is added to peripherals whenever a
     * VisionNode exists.
     */
    fun usedWorkCellItems(includeSelected: Boolean = false): WorkcellItems {
        val toolWeights: MutableSet<UUID> = mutableSetOf()
        val tcps: MutableSet<UUID> = mutableSetOf()
        val toolShapes: MutableSet<UUID> = mutableSetOf()
        val skillSelectedWciIds = this.cache.nodes.values
            .mapNotNull {
                if (it is SkillNode) {
                    // first() throws NoSuchElementException if a SkillNode has no MainSkillNode
                    // child.
                    it.children().filterIsInstance<MainSkillNode>().first().children().let { skillChildren ->
                        skillChildren.filterIsInstance<WorkcellItemSelectionNode>().mapNotNull { w -> w.workcellItemId } +
                                skillChildren.filterIsInstance<PatternSelectionNode>().mapNotNull { n -> n.patternId }
                    }
                } else {
                    null
                }
            }
            .flatten()
        val useWorkcellItemIds: MutableSet<UUID> = this.cache.nodes.values
            .filter {
                if (it is SkillNode) {
                    it.children().filterIsInstance<MainSkillNode>().first().children().filterIsInstance<WorkcellItemSelectionNode>().isEmpty()
                } else {
                    true
                }
            }
            .filterIsInstance<UseWorkcellItem>().flatMap(UseWorkcellItem::workcellItemIds).toMutableSet()

        // A null selection adds nothing, and a non-null one is added only when includeSelected is
        // true.
        selectedWorkcellItemIds?.run {
            if (includeSelected) {
                useWorkcellItemIds += this
            }
        }

        useWorkcellItemIds += skillSelectedWciIds

        val ids = useWorkcellItemIds.distinct()
        val robot = mutableSetOf<UUID>()
        val endEffector = mutableSetOf<UUID>()
        val machine = mutableSetOf<UUID>()
        val peripherals = mutableSetOf<UUID>()
        // Filtering instance.workcells by ids silently drops ids with no matching workcell.
        val workcells = instance.workcells.filter { it.id in ids }

        val workcellMap = instance.workcellMap

        // 비전 노드가 있으면 종속된 PC 를 자동으로 추가한다.
        val hasVisionNode = findNodesByType(VisionNode::class).isNotEmpty()
        if (hasVisionNode) {
            instance.visionCamera?.id?.let { peripherals.add(it) }
        }

        workcells.forEach {
            if (it is HasToolWeight) {
                toolWeights.add(it.id)
            }
            if (it is HasToolCenterPosition) {
                tcps.add(it.id)
            }
            if (it is IsToolShape) {
                toolShapes.add(it.id)
            }
            // Tool flags are recorded before this line. So a workcell with no map entry or no
            // category still counts as a tool weight, tool center position or tool shape, yet
            // lands in no category set. Categories other than the four listed are ignored.
            when (workcellMap[it]?.category?.mainCategory ?: return@forEach) {
                WorkcellMainCategory.Robot -> robot.add(it.id)
                WorkcellMainCategory.EndEffector -> endEffector.add(it.id)
                WorkcellMainCategory.Machine -> machine.add(it.id)
                WorkcellMainCategory.Peripherals -> peripherals.add(it.id)
                else -> {}
            }
        }

        return WorkcellItems(
            robot = robot,
            endEffector = endEffector,
            machine = machine,
            peripherals = peripherals,
            toolWeights = toolWeights,
            tcps = tcps,
            toolShapes = toolShapes
        )
    }

    /**
     * Same as usedWorkCellItems, but with the stored workcell selection included.
     */
    fun selectedWorkcellItems(): WorkcellItems {
        return usedWorkCellItems(true)
    }

    /**
     * Joins the child ids used by nodes with the child selection when includeSelected is true,
     * then keeps only ids found in instance.childWorkcells.
     */
    fun usedChildWorkCellItems(includeSelected: Boolean = false): ChildWorkcellItems {
        val childWorkcellItems: MutableSet<UUID> = mutableSetOf()
        val childIds = this.cache.nodes.values
                .filterIsInstance<UseChildWorkcellItem>()
                .flatMap(UseChildWorkcellItem::childWorkcellItemIds)
                .toSet() + (if (includeSelected) selectedChildWorkcellItemIds.orEmpty() else emptyList())
        val workcells = instance.childWorkcells.filter { it.id in childIds }

        workcells.forEach {
            childWorkcellItems.add(it.id)
        }
        return ChildWorkcellItems(
                child = childWorkcellItems
        )
    }

    fun selectedChildWorkcellItems(): ChildWorkcellItems {
        return usedChildWorkCellItems(true)
    }

    /**
     * Passed to PythonWriter, and toPythonWriter defaults to SIMULATION.
     */
    enum class PythonScriptMode {
        SIMULATION, REAL
    }
}
