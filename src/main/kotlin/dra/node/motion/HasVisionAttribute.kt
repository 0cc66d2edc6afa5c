/*
 * Links a node to a job variable of the VisionNode returned by closest. validateVision checks that
 * link, and correctionVision repairs it when the vision node or its variables change.
 * jobAndVariable yields the job and tool names only while vision is enabled.
 */
package dra.node.motion

import dra.node.Node
import dra.node.advanced.VisionJobVariable
import dra.node.advanced.VisionNode

interface HasVisionAttribute {
    val visionFunction get() = "svm_get_offset_pos"

    var isUseVision: Boolean
    var visionJobVariable: VisionJobVariable?

    fun jobAndVariable(): Pair<String?, String?> {
        val visionNode = (this as Node).closest(VisionNode::class)
        var visionJobName: String? = null
        var visionVariableName: String? = null
        if (visionNode != null && isUseVision) {
            visionJobName = visionNode.jobName
            // The `!!` relies on a variable having been chosen whenever vision is on;
            // validateVision reports the case where it has not.
            visionVariableName = visionJobVariable!!.key.toolName
        }
        // Both values are null when there is no vision node or vision is off.
        return visionJobName to visionVariableName
    }

    fun validateVision(): Boolean {
        val visionNode = (this as Node).closest(VisionNode::class)
        if (visionNode != null && isUseVision) {
            if (visionJobVariable == null) {
                return false
            }
            return visionNode.jobVariables.find { it == visionJobVariable } != null
        }
        // Having no vision node, or having vision turned off, counts as valid.
        return true
    }

    fun correctionVision() {
        val visionNode = (this as Node).closest(VisionNode::class)
        if (visionNode == null) {
            // Without a vision node, vision is switched off and the selection is dropped.
            isUseVision = false
            visionJobVariable = null
        } else {
            visionJobVariable?.let {
                // 選択されている変数を持つVisionNodeが選ばれているかを判定
                val visionJobVariables = visionNode.jobVariables
                if (!visionJobVariables.contains(it)) {
                    // isUseVision is left as it is here, so validateVision returns false until a
                    // new variable is chosen.
                    visionJobVariable = null
                }
            }
        }
    }
}
