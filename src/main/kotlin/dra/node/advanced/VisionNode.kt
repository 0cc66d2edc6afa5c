/*
 * A program node that runs a smart vision camera job and wraps the child nodes that use its
 * results. It stores the chosen camera workcell, the job id and name, the job variables, an
 * optional shoot pose and the retry settings. validate runs cheap local checks first, then
 * connects through Ervs and asks for the job. startView connects, loads the job list and fills
 * VisionNodeViewModel before showing VisionNodeView. python writes job and tool assignments, then
 * a block that runs the children only when vision info equals 1, plus an optional else branch that
 * stops the task.
 */
package dra.node.advanced

import dra.dsl.workcell.static_.peripherals.vision.SmartVisionCamera
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import dra.ervs.model.ErvsJob
import dra.ervs.model.ErvsTool
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.fx.set
import dra.logger.Tag
import dra.logger.logger
import dra.node.AdvancedNode
import dra.node.ComplexNode
import dra.node.Node
import dra.node.NodeTimeline
import dra.node.NodeType
import dra.node.Pose
import dra.node.PythonWriter
import dra.node.Tree
import dra.node.UseWorkcellItem
import dra.node.other.PopupNode
import org.funktionale.either.Either
import tornadofx.UIComponent
import tornadofx.find
import tornadofx.plusAssign
import kotlinx.coroutines.runBlocking
import java.util.UUID

class VisionNode : ComplexNode(), AdvancedNode, UseWorkcellItem {
    enum class RetryType {
        SKIP_VISION,
        STOP_TASK;
    }

    /**
     * Matched against the definition's selectedEnableWorkcells; validate and python both need the
     * match to be a SmartVisionCamera.
     */
    var visionWorkcellId: UUID? = null
    /**
     * python dereferences this with !!, so a null id throws there.
     */
    var jobId: Int? = null
    var jobName: String? = null
    val jobVariables = mutableListOf<VisionJobVariable>()
    var moveToShootPose: Boolean = false
    var pose: Pose? = null
    /**
     * validate accepts only 0..3; python writes the value into svm_set_retry_count.
     */
    var retryCount: Int = 0
    /**
     * Decides whether python emits an else branch; startView fills in SKIP_VISION when it is
     * unset.
     */
    var retryType: RetryType? = null

    override fun clone() = VisionNode().apply { setValues(this@VisionNode) }

    /**
     * jobId and jobName are set to 0 and an empty string rather than null, and visionWorkcellId is
     * kept; then each node from childrenRecursive(children) is reset too.
     */
    override fun reset() {
        super.reset()
        jobId = 0
        jobName = ""
        jobVariables.clear()
        moveToShootPose = false
        pose = null
        retryCount = 0
        retryType = null
        childrenRecursive(children).forEach(Node::reset)
    }

    /**
     * The list is cleared and refilled from other.jobVariables.copy() and the pose comes from
     * clone(); the other fields are assigned directly.
     */
    private fun setValues(other: VisionNode) {
        super.setValues(other)
        visionWorkcellId = other.visionWorkcellId
        jobId = other.jobId
        jobName = other.jobName
        jobVariables.run {
            clear()
            addAll(other.jobVariables.copy())
        }
        moveToShootPose = other.moveToShootPose
        pose = other.pose?.clone()
        retryCount = other.retryCount
        retryType = other.retryType
    }

    /**
     * Returns false at the first failing check, so local checks never touch the network; for
     * example, retryCount 4 fails before any connection is attempted.
     */
    override fun validate(): Boolean {
        if (visionWorkcellId == null) return false
        val visionWorkcell = definition()!!.instance.selectedEnableWorkcells.find { it.id == visionWorkcellId } ?: return false
        if (visionWorkcell !is SmartVisionCamera) return false
        if (jobId == null) return false
        if (jobName.isNullOrBlank()) return false
        if (moveToShootPose && pose == null) return false
        if (retryCount !in 0..3) return false
        if (retryType == null) return false
        logger.warn(Tag.SVM.Connect, "vision connected 체크...")
        // Reuses an open connection, otherwise connects to the definition's visionCamera at the
        // configured vision port; a missing camera or any exception gives false.
        val connected = runBlocking {
            try {
                if (Ervs.isConnected()) {
                    true
                } else {
                    val smartVisionCamera = definition()!!.instance.visionCamera ?: return@runBlocking false
                    Ervs.connect(smartVisionCamera.visionIP.ip(), configuration[SmartController.vision.port])
                    Ervs.isConnected()
                }
            } catch (e: Exception) {
                false
            }
        }

        if (!connected) return false
        logger.info(Tag.SVM.Status, "vision job id 체크...")
        // A null scope result gives null == false, which is false, and Left gives true == false,
        // which is also false; only Right passes.
        val job = runBlocking { ervsScopeWithoutException { Ervs.getJob(jobId!!) } }
        return job?.isLeft() == false
    }

    /**
     * The start and end entries bracket whatever super.tree adds.
     */
    override fun tree(trees: MutableList<Tree>) {
        trees.add(Tree(this, NodeType.VISION_START))
        super.tree(trees)
        trees.add(Tree(this, NodeType.VISION_END))
    }

    override fun timeline(timeline: NodeTimeline): javafx.scene.Node {
        val box = timeline.hbox()
        box += timeline.icon(this, NodeType.VISION_START)
        children.forEach { box += it.timeline(timeline) }
        box += timeline.icon(this, NodeType.VISION_END)
        return box
    }

    /**
     * Callers must use startView or endView instead.
     */
    override fun view(onConfirm: () -> Unit): UIComponent {
        throw UnsupportedOperationException("startView() 나 endView() 를 호출하세요")
    }

    /**
     * Fills missing defaults on the node itself: the camera id from visionCamera, a new Pose and
     * SKIP_VISION. These changes stay even if the view is never confirmed.
     */
    fun startView(onConfirm: () -> Unit): UIComponent {
        val smartVisionCamera = definition()!!.instance.visionCamera
        if (visionWorkcellId == null) visionWorkcellId = smartVisionCamera?.id
        if (pose == null) pose = Pose()
        if (retryType == null) retryType = RetryType.SKIP_VISION

        logger.info(Tag.SVM.Status, "vision node 에 저장된 job id = $jobId")
        // Tries to connect only when not already connected and a camera exists; an exception
        // counts as not connected.
        val isVisionConnect = runBlocking {
            try {
                if (!Ervs.isConnected() && smartVisionCamera != null) Ervs.connect(smartVisionCamera.visionIP.ip(), configuration[SmartController.vision.port])
                Ervs.isConnected()
            } catch (e: Exception) {
                false
            }
        }
        logger.info(Tag.SVM.Connect, "비전 연결 유무 : $isVisionConnect")
        // Keyed by job id; stays empty when not connected or when the list call returns Left,
        // which is only logged.
        val jobs = mutableMapOf<Int, ErvsJob>()
        // 비전 연결된 경우 잡 리스트를 가져옵니다.
        if (isVisionConnect) {
            runBlocking {
                ervsScopeWithoutException {
                    when (val joblist = Ervs.getJobObjectList()) {
                        is Either.Left -> {
                            logger.info(Tag.SVM.Error, "잡 조회 실패")
                        }
                        is Either.Right -> {
                            // With duplicate ids, toMap keeps the last job.
                            jobs += joblist.r.map { it.id to it }.toMap()
                        }
                    }
                }
            }
        }

        logger.info(Tag.SVM.Status, "job 목록...")
        jobs.values.forEach {
            logger.info(Tag.SVM.Status, "job id = ${it.id}, job name = ${it.name}")
        }

        // rollback copies the values of the newly set item into the model's properties, for both
        // the node and its pose.
        find<VisionNodeViewModel>().apply {
            // The job list comes before the node's values: replacing the job box's items clears
            // its value, which would otherwise drop the job just loaded.
            this.jobs.clear()
            this.jobs.putAll(jobs)
            jobKeys.setAll(jobs.map { it.key })
            item = this@VisionNode
            rollback()
            pose.apply {
                item = this@VisionNode.pose
                rollback()
            }
            isChangeVisionVariables.value = false
            visionVariables.clear()
            visionVariables.addAll(this@VisionNode.jobVariables.copy())
            this.smartVisionCamera.value = smartVisionCamera
            this.isVisionConnect.value = isVisionConnect
        }

        // Injects this node and onConfirm into the view found in the default scope.
        return find<VisionNodeView>(
            tornadofx.FX.defaultScope, VisionNodeView::node set this,
            VisionNodeView::onConfirm set onConfirm
        )
    }

    fun endView(): UIComponent {
        return find<VisionNodeEndView>()
    }

    override fun python(pw: PythonWriter) {
        val node = this
        // first throws when no enabled workcell has the id, and the cast fails when the match is
        // not a SmartVisionCamera.
        val workcell = definition()!!.instance.selectedEnableWorkcells.first { it.id == visionWorkcellId } as SmartVisionCamera
        runBlocking {
            // Connection failure or a Left for the job or tools throws inside the scope; if the
            // scope then yields null, the !! throws.
            val (job, tools: List<ErvsTool>) = ervsScopeWithoutException {
                val vision = workcell
                if (!Ervs.isConnected()) {
                    Ervs.connect(vision.visionIP.ip(), configuration[SmartController.vision.port])
                }
                if (!Ervs.isConnected()) {
                    throw Exception("커넥션 에러")
                }

                val job = when (val job = Ervs.getJob(jobId!!)) {
                    is Either.Left -> {
                        throw Exception("vision job 이 존재하지 않습니다.")
                    }
                    is Either.Right -> {
                        job.r
                    }
                }
                val tools = when (val tools = Ervs.getToolObjectList(jobId!!)) {
                    is Either.Left -> {
                        throw Exception("vision tool 이 존재하지 않습니다.")
                    }
                    is Either.Right -> {
                        tools.r
                    }
                }

                Pair(job, tools)
            }!!
            // Defines the job name and each tool belonging to this job, chosen by parentId, as
            // variables equal to their ids.
            pw.appendln("${job.name}=${job.id}", node)
            tools.filter { it.parentId == jobId }.forEach { tool -> pw.appendln("${tool.name}=${tool.id}", node) }

            // jobName is written without quotes, so the script reads it as an identifier such as
            // the one assigned above.
            pw.appendln("""svm_set_job($jobName)""", node)

            // moveToShootPose 가 true 인 경우 svm_get_robot_pose() 호출합니다.
            if (moveToShootPose) {
                pw.appendln("""movej(svm_get_robot_pose($jobName))""", node)
            }

            pw.appendln("""svm_set_retry_count($jobName, $retryCount)""", node)
            // Everything indented after this runs only when the vision result equals 1.
            pw.appendln("""if( svm_get_vision_info($jobName)==1 ):""", node)
            pw.increaseIndent()

            jobVariables.forEach { variable ->
                pw.appendln(variable.generateDrl(), node)
            }
            // For POSX variables with tool names A and B, this writes svm_id_list = [A, B] and the
            // matching variable names into svm_pose_list.
            val poses = jobVariables.filter { it.type() == VisionVariableType.POSX_TYPE }
            if (poses.isNotEmpty()) {
                val ids = poses.map { it.key.toolName }
                pw.appendln("svm_id_list = ${ids.joinToString(", ", "[", "]")}", node)
                val poseVars = poses.map { it.variableName() }
                pw.appendln("svm_pose_list = ${poseVars.joinToString(", ", "[", "]")}", node)
                pw.appendln("svm_set_init_pos_data(svm_id_list, svm_pose_list)", node)
                pw.appendln("svm_save_result_image_process()", node)
            }

            pw.appendln("", node)

            // Suppressed children generate no code.
            children.forEach {
                if (!it.isSuppress) {
                    it.python(pw)
                }
            }
            pw.decreaseIndent()

            // SKIP_VISION emits nothing, so a failed detection skips the block; STOP_TASK adds an
            // else that shows a popup and exits; a null retryType throws.
            when (retryType!!) {
                RetryType.SKIP_VISION -> Unit
                RetryType.STOP_TASK -> {
                    pw.appendln("""else:""", node)
                    pw.increaseIndent()
                    pw.appendln("""tp_popup("No object to detect",${PopupNode.MessageType.MESSAGE.code},1)""", node)
                    pw.appendln("""exit()""", node)
                    pw.decreaseIndent()
                }
            }
        }
    }

    /**
     * Holds one id when a camera is selected, otherwise it is empty.
     */
    override fun workcellItemIds(): MutableList<UUID> {
        val used = mutableListOf<UUID>()

        if (visionWorkcellId != null) {
            used += visionWorkcellId!!
        }

        return used
    }
}
