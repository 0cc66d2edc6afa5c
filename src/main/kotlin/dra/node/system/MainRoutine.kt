/*
 * Holds the settings of the main routine of a program tree and turns them into robot script text
 * through PythonWriter: repeat mode, task and joint motion values, singularity handling, and
 * descriptive job fields. initialData fills any motion value still null from the definition's move
 * attributes, and validate checks the repeat settings and that every motion value is set. python
 * writes setup lines, the loop header, each child's code, the counter and progress lines, and
 * builds a separate skill sub-file in parallel. replaceUUID runs only after both texts are
 * complete, so each UUID-like key gets the same short name in both. The shared
 * SkillProperty.skillGlobalVariableNames is cleared once generation ends.
 */
package dra.node.system

import dra.common.twoDecimalPlace
import dra.dsl.workcell.static_.peripherals.conveyor.ConveyorTracker
import dra.drcf.client.packet.SaveMode
import dra.engine.IoController
import dra.engine.unit.extensions.MilliMeterAccelerationPerSecond
import dra.engine.unit.extensions.MillimeterPerSecond
import dra.engine.unit.extensions.commaDecimalPlace
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.launchDefault
import dra.node.ComplexNode
import dra.node.Definition
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.PythonWriter
import dra.node.RoutineNode
import dra.node.SharedInstance
import dra.node.Tree
import dra.node.UnsupportedOperationNodeException
import dra.node.WatchVariableNode
import dra.node.advanced.VisionNode
import dra.node.conveyor.ConveyorNode
import dra.node.other.CustomCodeNode
import dra.node.skill.FunctionNode
import dra.node.skill.GlobalVariableNode
import dra.node.skill.MainSkillNode
import dra.node.skill.PatternSelectionNode
import dra.node.skill.WorkcellItemSelectionNode
import dra.node.skill.postfix
import dra.node.skill.supports.SkillProperty
import java.util.regex.Pattern
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign
import dra.engine.repository.SmartVisionModuleIpRepository

class MainRoutine : ComplexNode(), RoutineNode, WatchVariableNode {

    /**
     * A fresh empty ArrayList exposed as a read-only List, so nothing in this class adds watch
     * variables.
     */
    override val watchVariables: List<Pair<String, String>> = ArrayList()

    override fun watchVariableCategoryName(): String = "Main Sub"

    /**
     * The init block runs on the new instance before setValues, so isConfirm starts true and then
     * every field listed in setValues is copied over.
     */
    override fun clone(): Node = MainRoutine().also {
        it.setValues(this)
    }

    init {
        isConfirm = true
    }

    /**
     * When false, getRepeatCount, validate and python ignore repeatType and repeatCount and treat
     * the routine as a single pass.
     */
    var isRepeat: Boolean = false
    var repeatType: RepeatType? = RepeatType.COUNT // count is the default, as the Start page shows it
    /**
     * Validation requires a value of at least 1 when repeating by COUNT; in every other mode it
     * may stay null.
     */
    var repeatCount: Int? = null

    /**
     * Task-space values stay null until initialData fills them. python writes each translational
     * value paired with its rotational one, as set_velx(vel, rotVel) and set_accx(acc, rotAcc).
     */
    var translationalVelocity: Double? = null
    var translationalAcceleration: Double? = null
    var rotationalVelocity: Double? = null
    var rotationalAcceleration: Double? = null

    /**
     * Joint-space values: python emits them as set_velj and set_accj, and subLabels shows them
     * with two decimals.
     */
    var velocity: Double? = null
    var acceleration: Double? = null

    /**
     * Its code is written unquoted into set_singular_handling(...), so it must be a constant name
     * known to the script side.
     */
    var singularityHandling: SingularityHandling? = null

    /**
     * These job fields are only copied by setValues; no other code in this class reads them.
     */
    var productName: String? = null
    var productId: String? = null
    var customerName: String? = null
    var specialNote: String? = null
    var operator: String? = null
    var priority: String? = null
    var createDate: String? = null
    var startDate: String? = null
    var targetDate: String? = null
    var lastRunDate: String? = null
    var desired: String? = null
    var finished: String? = null

    /**
     * The code string is emitted verbatim into the script, e.g. PATH_FIRST produces
     * set_singular_handling(DR_TASK_STOP).
     */
    enum class SingularityHandling (val code: String){
        AUTO_AVOIDANCE("DR_AVOID"),
        PATH_FIRST("DR_TASK_STOP"),
        VARIABLE_VELOCITY("DR_VAR_VEL")
    }

    /**
     * In the top-level script COUNT loops repeatCount times and INFINITE writes while True; in a
     * subtask script INFINITE falls back to a single pass.
     */
    enum class RepeatType {
        COUNT,
        INFINITE
    }

    /**
     * Any field added to this class must be copied here too, or clone() will silently drop it.
     */
    private fun setValues(other: MainRoutine) {
        super.setValues(other)

        isRepeat = other.isRepeat
        repeatType = other.repeatType
        repeatCount = other.repeatCount

        translationalVelocity = other.translationalVelocity
        translationalAcceleration = other.translationalAcceleration
        rotationalVelocity = other.rotationalVelocity
        rotationalAcceleration = other.rotationalAcceleration

        velocity = other.velocity
        acceleration = other.acceleration

        singularityHandling = other.singularityHandling

        productName = other.productName
        productId = other.productId
        customerName = other.customerName
        specialNote = other.specialNote
        operator = other.operator
        priority = other.priority
        createDate = other.createDate
        startDate = other.startDate
        targetDate = other.targetDate
        lastRunDate = other.lastRunDate
        desired = other.desired
        finished = other.finished
    }

    // Number of loop iterations; -1 means infinite
    fun getRepeatCount(): Int =
        if (isRepeat) {
            // Worked cases: isRepeat true with COUNT and repeatCount 5 gives 5; COUNT with null
            // count gives 1; INFINITE gives -1; a null repeatType gives 1.
            when (repeatType) {
                null -> 1
                RepeatType.COUNT -> {
                    repeatCount ?: 1
                }
                RepeatType.INFINITE -> {
                    -1
                }
            }
        } else {
            1
        }

    /**
     * Removal is delegated to super only when the parent is a SubTaskRoutine; any other parent,
     * including none, throws.
     */
    override fun remove() {
        when (parent) {
            is SubTaskRoutine -> super.remove()
            else -> throw UnsupportedOperationNodeException("main routine 는 삭제 할 수 없다.")
        }
    }

    override fun validateBeforeNode(node: Node): Boolean {
        // Only a GlobalNode or CustomCodeNode may sit before this routine; any other node is
        // rejected without consulting super.
        if (node !is GlobalNode && node !is CustomCodeNode) {
            System.err.println("main routine 이전에는 global, custom code 만 허용 가능하다.")
            return false
        }
        return super.validateBeforeNode(node)
    }

    override fun validateAfterNode(node: Node): Boolean {
        // Only SubRoutine, SubTaskRoutine or ThreadRoutine nodes may follow; anything else prints
        // to stderr and returns false.
        if (node !is SubRoutine && node !is SubTaskRoutine && node !is ThreadRoutine) {
            System.err.println("main routine 다음에는 sub routine, subtask routine, thread routine 만 허용 가능하다.")
            return false
        }
        return super.validateAfterNode(node)
    }

    override fun  subLabels(labels: MutableList<String> ) {
        // Only COUNT mode gets a label; an INFINITE repeat adds nothing here.
        if (isRepeat && repeatType == RepeatType.COUNT) {
            labels += "Repeat Count ${repeatCount}"
        }
        // Only translationalVelocity is checked, so the three !! reads rely on the other values
        // being set as well, which holds after initialData; otherwise they throw.
        if (translationalVelocity != null) {
            labels += "Task Vel. ${MillimeterPerSecond.commaDecimalPlace(translationalVelocity!!)}"
            labels += "Acc. ${MilliMeterAccelerationPerSecond.commaDecimalPlace(translationalAcceleration!!)}"
            labels += "Joint Vel. ${velocity!!.twoDecimalPlace()}"
            labels += "Acc. ${acceleration!!.twoDecimalPlace()}"

        }
    }

    override fun tree(trees: MutableList<Tree>) {
        // START and END entries bracket the children's trees that super.tree adds in between.
        trees += Tree(this, NodeType.START)
        super.tree(trees)
        trees += Tree(this, NodeType.END)
    }

    override fun validate(): Boolean {
        // Repeat checks: with isRepeat on, a null type fails, and COUNT fails on a null count or a
        // count below 1; for example COUNT with repeatCount 0 returns false.
        if (isRepeat) {
            when (repeatType == null) {
                true -> {
                    return false
                }
                else -> {
                    when (repeatType == RepeatType.COUNT) {
                        true -> {
                            when (repeatCount == null) {
                                true -> {
                                    return false
                                }
                                else -> {
                                    when (repeatCount!! < 1) {
                                        true -> {
                                            return false
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // Inside run the receiver is the SubTaskRoutine that was found, so repeatType resolves to
        // its member if it has one and otherwise to this routine's; an INFINITE value fails
        // validation.
        closest(SubTaskRoutine::class)?.run {
            when (repeatType == RepeatType.INFINITE) {
                true -> {
                    return false
                }
                else -> {}
            }
        }

        // All six motion values and singularityHandling must be set, so a new node fails
        // validation until initialData has run or the user has filled them.
        return (
                translationalVelocity != null &&
                        translationalAcceleration != null &&
                        rotationalVelocity != null &&
                        rotationalAcceleration != null &&
                        velocity != null && acceleration != null &&
                        singularityHandling != null
                )
    }

    // Derives the rotational velocity from a translational speed, scaled by the robot's maximum speed
    fun calculateRotateVelocity(defaultSpeed: Double): Double =
        (60.0 + 165.0 * defaultSpeed / definition()!!.instance.moveAttribute.mmMaxSpeed)

    /**
     * SharedInstance.refreshSafety is called before moveAttribute is read. Each field is filled
     * only when null, so values the user has already set survive repeated calls.
     */
    fun initialData() {
        SharedInstance.refreshSafety()
        definition()!!.instance.moveAttribute.let {
            if (translationalVelocity == null) {
                translationalVelocity = it.mmDefaultSpeed
            }

            if (translationalAcceleration == null) {
                translationalAcceleration = it.mmDefaultAcc
            }

            if (rotationalVelocity == null) {
                // Derived from the default speed, not from the current translationalVelocity, so a
                // user-edited task velocity does not change this default.
                rotationalVelocity = calculateRotateVelocity(it.mmDefaultSpeed)
            }

            if (rotationalAcceleration == null) {
                // Four times the derived rotational velocity; with the 101.25 example above this
                // is 405.0.
                rotationalAcceleration = calculateRotateVelocity(it.mmDefaultSpeed) * 4
            }

            if (velocity == null) {
                velocity = it.degreeDefaultSpeed
            }

            if (acceleration == null) {
                acceleration = it.degreeDefaultAcc
            }

            if (singularityHandling == null)
                // Defaults to AUTO_AVOIDANCE, which python emits as
                // set_singular_handling(DR_AVOID).
                singularityHandling = SingularityHandling.AUTO_AVOIDANCE
        }
    }

     override fun view(onConfirm : () -> Unit): UIComponent = MainRoutineView(this, onConfirm)

    val isInfinityLoop: Boolean
        get() = isRepeat && repeatType == RepeatType.INFINITE

    /**
     * Writes the skill sub-file sections in a fixed order: global variables, workcell action
     * names, pattern variables and setter, workcell functions, global functions, then skills.
     * Every function and skill key is added to keyList in postfix form so replaceUUID renames it.
     */
    private fun writeSkillDrl(def: Definition, skillDrl : StringBuffer, pw: PythonWriter, keyList : MutableSet<String>) {
        // Duplicates are dropped by variable name, workcell item id and meta key, so nodes
        // repeated in the tree are written once; only the first PatternSelectionNode is used.
        val globalVarNodes = def.findNodesByType(GlobalVariableNode::class).distinctBy { it.variableName }
        val globalFncNodes = def.findNodesByType(FunctionNode::class).takeIf { it.isNotEmpty() }
        val workcellItemNodes = def.findNodesByType(WorkcellItemSelectionNode::class).distinctBy { it.workcellItemId }
        val patternNode = def.findNodesByType(PatternSelectionNode::class).firstOrNull()
        val skillNodes = def.findNodesByType(MainSkillNode::class).distinctBy { it.metaPrimaryKey }


        globalVarNodes.takeIf { it.isNotEmpty() }?.run {
            skillDrl.appendln("\n\n# Defined Global Variables")
            forEach { it.writeSetVariable(skillDrl) }
        }

        workcellItemNodes.takeIf { it.isNotEmpty() }?.run {
            skillDrl.appendln("\n\n# Mandatory Workcell Item Action Names")
            // Default action names of all items are merged and deduplicated, so an action shared
            // by two items appears once.
            map { it.getDefaultFunction() }.flatten().distinct().forEach {
                skillDrl.appendln(it)
            }
        }


        patternNode?.let {
            skillDrl.appendln("\n\n# Defined Pattern Variables & Set Function\n${it.variableNames()}")

            skillDrl.appendln("\n\n# Set Defined Pattern Variables Function\n${it.setVariableFunction()}")
        }

        workcellItemNodes.takeIf { it.isNotEmpty() }?.run {
            skillDrl.appendln("\n# Mandatory Workcell Item Action Functions")
            forEach { it.writeFunction(skillDrl) }
        }

        // globalFncNodes is null when there are no FunctionNodes, which skips the heading;
        // functions are deduplicated by funPrimaryKey.
        globalFncNodes?.run {
            skillDrl.appendln("\n# Defined Global Functions")
            distinctBy { it.funPrimaryKey }.forEach {
                it.writeGlobalFunction(skillDrl)
                keyList.add(it.funPrimaryKey.postfix())
            }
        }

        skillNodes.forEach {
            it.writeSkillDrl(skillDrl)
            keyList.add(it.metaPrimaryKey.postfix())
        }
    }

    /**
     * Non-subtask scripts get the full setup (sub-program load, motion settings, vision
     * connection, conveyors); subtask scripts get only the globals, loop and children.
     */
    override fun python(pw: PythonWriter) {
        val def = definition()!!

        val skillDrl = StringBuffer("from DRCF import *\n")
        val keyList = mutableSetOf<String>()

        if (pw.isSubTask.not()) {
            // Loads the skill sub-file that is saved at the end of this method under the same
            // name, _skill.
            pw.appendln("_skill = sub_program_run(\"_skill\")")
        }

        // Each skill global is declared as None in the main script, so it exists before any skill
        // code assigns it.
        def.findNodesByType(GlobalVariableNode::class).distinctBy { it.variableName }.takeIf { it.isNotEmpty() }?.run {
            pw.appendln("# Skill Global Variables")
            forEach { pw.appendln("${it.variableName} = None") }
            pw.appendln("")
        }

        // Must run before replaceUUID so keyList and skillDrl already contain every key to rename.
        writeSkillDrl(def, skillDrl, pw, keyList)

        var isVisionExist = false
        var isConvCoord = false

        if (pw.isSubTask.not()) {
            singularityHandling?.let {
                pw.appendln("set_singular_handling(${it.code})")
            }

            velocity?.let {
                pw.appendln("set_velj($it)")
            }

            acceleration?.let {
                pw.appendln("set_accj($it)")
            }

            translationalVelocity?.let {
                pw.appendln("set_velx($it, ${rotationalVelocity})")
            }

            translationalAcceleration?.let {
                pw.appendln("set_accx($it, ${rotationalAcceleration})")
            }

            // Computed only for non-subtask scripts, so subtask scripts never connect to or
            // disconnect from the vision module.
            isVisionExist = def.findNodesByType(VisionNode::class).any()

            if (isVisionExist) {
                // The IP set on the definition's camera is used first; if any link in that chain
                // is null, the repository's current IP is used. The port comes from configuration
                // in both cases.
                def.instance.visionCamera?.visionIP?.ip()?.let { ip->
                    pw.appendln("svm_connect(\"$ip\", ${configuration[SmartController.vision.port].toInt()})")
                } ?: run {
                    pw.appendln("svm_connect(\"${SmartVisionModuleIpRepository.get().currentIp}\", ${configuration[SmartController.vision.port].toInt()})")
                }
            }

            def.findNodesByType(ConveyorNode::class).takeIf { it.isNotEmpty() }?.run {
                forEach {
                    // A referenced workcell that is missing or is not a ConveyorTracker adds no line.
                    val conveyorWci = (SharedInstance.workcells.firstOrNull { workcell -> workcell.id == it.conveyorWorkcellId } as? ConveyorTracker) ?: return@forEach
                    // Spaces become underscores to form the variable name, e.g. a tracker named
                    // Conveyor A gives Conveyor_A = set_conveyor('Conveyor A').
                    val conveyorValName = "${conveyorWci.name.replace(" ", "_")}"
                    val conveyorDrl = "${conveyorValName} = set_conveyor('${conveyorWci.name}')"
                    // Checking the whole script keeps one set_conveyor line when several
                    // ConveyorNodes refer to the same tracker.
                    if (!pw.script().contains(conveyorDrl)) {
                        pw.appendln(conveyorDrl)
                    }
                }
            }
        }

        // The loop counter is reset to 0 right before the loop header, whatever this routine's
        // mode.
        pw.appendln("gLoopCountRev = 0", this)

        var execProgress = false

        // Subtask loop header: COUNT loops repeatCount times, while INFINITE or no repeat gives
        // one pass. Non-subtask scripts defer to the execProgress branch below.
        when (pw.isSubTask) {
            true -> {
                when {
                    isRepeat -> when (repeatType == RepeatType.COUNT) {
                        true -> pw.appendln("while gLoopCountRev < $repeatCount:", this)
                        false -> pw.appendln("while gLoopCountRev < 1:", this)
                    }
                    else -> {
                        pw.appendln("while gLoopCountRev < 1:", this)
                    }
                }
            }
            false -> execProgress = true
        }


        when {
            execProgress -> {
                // Top-level loop header: COUNT uses repeatCount, INFINITE writes while True, and
                // no repeat gives one pass.
                if (isRepeat) {
                    when (repeatType == RepeatType.COUNT) {
                        true -> {
                            pw.appendln("while gLoopCountRev < $repeatCount:", this)
                        }
                        false -> {
                            if (repeatType == RepeatType.INFINITE) {
                                pw.appendln("while True:", this)
                            }
                        }
                    }
                } else {
                    pw.appendln("while gLoopCountRev < 1:", this)
                }
            }
        }

        // Children are indented into the loop body; a suppressed child is skipped entirely,
        // including its name comment.
        if (children.isNotEmpty()) {
            pw.increaseIndent()
            children.forEach {
                if (!it.isSuppress) {
                    pw.appendln("# ${it.name}")
                    it.python(pw)
                }
            }
            pw.decreaseIndent()
        }

        pw.increaseIndent()
        // The increment sits inside the loop after the children, so the counter equals the number
        // of finished passes.
        pw.appendln("gLoopCountRev = gLoopCountRev + 1", this)
        pw.decreaseIndent()

        when (execProgress) {
            true -> {
                pw.increaseIndent()
                // Progress is reported after each pass; e.g. COUNT 5 after the third pass writes
                // tp_progress_ex(3, 5), and INFINITE reports Int.MAX_VALUE as the total.
                if (isRepeat) {
                    when (repeatType == RepeatType.COUNT) {
                        true -> {
                            pw.appendln("tp_progress_ex(gLoopCountRev, $repeatCount)", this)
                        }
                        false -> {
                            if (repeatType == RepeatType.INFINITE) {
                                pw.appendln("tp_progress_ex(gLoopCountRev, 2147483647)", this)
                            }
                        }
                    }
                } else {
                    pw.appendln("tp_progress_ex(gLoopCountRev, 1)", this)
                }

                // In simulation mode a break ends the loop after the first pass, whatever the
                // repeat setting.
                when (pw.mode == Definition.PythonScriptMode.SIMULATION) {
                    true -> {
                        pw.appendln("break")
                    }
                    else -> {}
                }
                pw.decreaseIndent()
            }
            else -> {}
        }

        when (isVisionExist) {
            true -> {
                // Written after the loop at the outer indent level, so it pairs with the
                // svm_connect emitted before the loop.
                pw.appendln("svm_disconnect()")
            }
            else -> {}
        }

        // Runs after all script text is written, so every key in both the main script and the
        // skill text is replaced by the same short name.
        replaceUUID(pw, keyList, skillDrl)

        // skillDrl starts with an import line, so this branch is taken on every call. A top-level
        // script saves as _skill, matching the sub_program_run call; a subtask saves under its own
        // file name.
        when (skillDrl.isNotBlank()) {
            true -> {
                launchDefault {
                    find<IoController>().engine.client.sendProgramSaveSubfile(
                        mode = SaveMode.SAVE,
                        filename = when (pw.isSubTask) {
                            true -> "_skill_${pw.fileName}"
                            else -> "_skill"
                        },
                        contents = skillDrl.toString()
                    )
                }
            }
            else -> {}
        }

        // The shared name set is cleared so the next generation starts empty.
        SkillProperty.skillGlobalVariableNames.clear()
    }

    // Replaces UUID-based keys with short indexed names, skipping indices already used in the script
    private fun replaceUUID(
        pw: PythonWriter,
        functionKeyList: Set<String>,
        globalFncDRL: StringBuffer
    ) {
        // Starts from the known function and skill keys, then gains any UUID-like keys found in
        // either text.
        val keyList = mutableSetOf<String>().apply { addAll(functionKeyList) }
        val existIndexList = mutableSetOf<Int>()

        fun findPattern(drl: String, regex: String, isUUID: Boolean) {
            val uuidPattern = Pattern.compile(regex)
            val matcher = uuidPattern.matcher(drl)

            while (matcher.find()) {
                if(isUUID) {
                    keyList.add(matcher.group(0))
                } else {
                    // Strips the leading underscore and trailing s, e.g. _3s gives index 3, which
                    // then counts as taken.
                    val varIndex = matcher.group(0).substring(1, matcher.group(0).length - 1).toInt()
                    existIndexList.add(varIndex)
                }
            }
        }

        // Matches keys of 8 hex characters, four groups of underscore plus 4 hex, then 8 hex, in
        // the main script and then in the skill text.
        findPattern(pw.script(), "[a-f0-9]{8}(_[a-f0-9]{4}){4}[a-f0-9]{8}", true)
        findPattern(globalFncDRL.toString(), "[a-f0-9]{8}(_[a-f0-9]{4}){4}[a-f0-9]{8}", true)
        // Matches an underscore, one digit and s, so only indices 0 to 9 are detected as already
        // used.
        findPattern(pw.script(), "_[\\d]s", false)

        val usedIndexList = mutableSetOf<Int>()
        // Example: with keys of size 3 and existing index {0}, key 0 collides and moves to 3 (0 +
        // 3, which is free), while keys 1 and 2 keep their own indices.
        keyList.forEachIndexed { i, key ->
            var index = i

            existIndexList.forEach {
                if (it == i) {
                    // If the shifted index is also taken, the largest existing index plus i is
                    // used instead. Either is then moved up past any index already taken.
                    index = if (existIndexList.contains(i + keyList.size)) {
                        val indexSet = existIndexList.max()

                        if (indexSet != null) {
                            indexSet + i
                        } else {
                            i
                        }
                    } else {
                        i + keyList.size
                    }
                }
            }
            // Runs only when the index was shifted; it steps upward until it finds an index that
            // is neither pre-existing nor assigned earlier in this loop.
            while (index != i && (existIndexList.contains(index) || usedIndexList.contains(index))) {
                index++
            }
            usedIndexList.add(index)

            when (globalFncDRL.contains(key)) {
                true -> {
                    val globalText = globalFncDRL.toString()
                    // StringBuffer has no replace-all, so the text is copied, cleared and
                    // rewritten with every occurrence of the key replaced.
                    globalFncDRL.delete(0, globalFncDRL.length)
                    globalFncDRL.append(globalText.replace(key, "${index}s"))
                }
                else -> {}
            }
            // The main script is always asked to replace the key, e.g. a UUID key becomes 3s,
            // whether or not it occurs there.
            pw.replaceScript(key, "${index}s")
        }
    }

    override fun timeline(tl: NodeTimeline): javafx.scene.Node {
        // The timeline mirrors tree(): a START icon, each child's timeline in order, then an END
        // icon in one horizontal box.
        val box = tl.hbox()
        box += tl.icon(this, NodeType.START)
        children.forEach {
            box += it.timeline(tl)
        }
        box += tl.icon(this, NodeType.END)
        return box
    }
}
