/*
 * Answers whether a vision job may be renamed or deleted, whether a tool may be deleted, and
 * whether calibration-based actions may be used. The rename and delete checks read only
 * VisionVariableRepository. The calibration checks also ask the Ervs client for live detection
 * results and compare them with the stored variables.
 */
package dra.smartcontroller.view.workcellmanager.vision.controllers

import dra.engine.repository.VisionVariableRepository
import dra.ervs.client.Ervs
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.logger.logger
import dra.node.advanced.toVisionJobVariables
import dra.node.advanced.toVisionVariables
import tornadofx.Controller

class VisionValidatorController : Controller() {
    private val visionVariableRepository = VisionVariableRepository

    /**
     * Returns true only when the repository holds no variables for the job. An empty list gives
     * isUsed false and 0 == 0, so isOnlyOne is also false. Any entry makes isUsed true and the
     * result false.
     */
    fun updatableJobName(jobId: Int, jobName: String): Boolean {
        val visionVariables = visionVariableRepository.findJob(jobId)
        val isUsed = visionVariables.isNotEmpty()
        val isOnlyOne = !(visionVariables.size == visionVariables.count { it.toolName == jobName })

        return !(isUsed || isOnlyOne)
    }

    private fun checkJobUsedByTask(jobId: Int): Boolean {
        val job = visionVariableRepository.findJob(jobId)
        return job.isNotEmpty()
    }

    /**
     * Here and in deletableTool, an item is deletable only when no stored vision variable refers
     * to its id.
     */
    fun deletableJob(jobId: Int): Boolean {
        return !checkJobUsedByTask(jobId)
    }

    private fun checkToolUsedByTask(toolId: Int): Boolean {
        val job = visionVariableRepository.findTool(toolId)
        return job.isNotEmpty()
    }

    fun deletableTool(toolId: Int): Boolean {
        return !checkToolUsedByTask(toolId)
    }

    /**
     * Returns true when nothing is stored for the job; otherwise detection must reproduce every
     * stored variable.
     */
    suspend fun checkValidCalibrationData(jobId: Int): Boolean {
        val jobWithTool = visionVariableRepository.findJobWithTool(jobId)

        if (jobWithTool.isEmpty()) {
            return true
        }

        val jobs = Ervs.getJobObjectList().right().get()
        // An unknown job id, or a job with no tools, yields an empty detection, so any stored
        // variables make the check fail.
        val detectedToolResult = when (jobs.firstOrNull { job -> job.id == jobId }) {
            null -> {
                emptyList()
            }

            else -> {
                if (Ervs.getToolObjectList(jobId).right().get().isEmpty()) {
                    emptyList()
                } else {
                    Ervs.detectWithGrabByJob(
                        jobId,
                        configuration.get(SmartController.vision.toolCountMaximize).toInt()
                    ).right().get()
                }
            }
        }

        val currentVisionJobVariable = detectedToolResult.toVisionVariables()
        val visionJobVariables = jobWithTool.toVisionJobVariables()

        // Detected variables with no stored variable of the same name are dropped; for example,
        // stored {A, B} and detected {A, B, C} are compared as {A, B}.
        val filteredCurVisionJobVariable =
            currentVisionJobVariable.filter { current -> visionJobVariables.any { it.variableName() == current.variableName() } }

        // Comparing as sets ignores order and duplicates.
        return filteredCurVisionJobVariable.toSet() == visionJobVariables.toSet()
    }

    suspend fun referenceImageApplicable(jobId: Int): Boolean {
        logger.info(Tag.SVM.Status, "referenceImageApplicable($jobId)")

        return checkValidCalibrationData(jobId = jobId)
    }

    suspend fun alignmentWithRobotCoordinatable(jobId: Int): Boolean {
        logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinatable($jobId)")

        return checkValidCalibrationData(jobId = jobId)
    }

    suspend fun applyCalibrationImagable(jobId: Int): Boolean {
        logger.info(Tag.SVM.Status, "applyCalibrationImagable($jobId)")

        return checkValidCalibrationData(jobId = jobId)
    }

    suspend fun toolApplicable(jobId: Int): Boolean {
        logger.info(Tag.SVM.Status, "toolApplicable($jobId)")

        return checkValidCalibrationData(jobId = jobId)
    }
}
