package dra.node.advanced

import dra.fx.fx

class JobSelectedHandler(private val view: VisionNodeView) : (Int?) -> Unit {
    override fun invoke(jobId: Int?) {
        // A null id leaves the model untouched.
        if (jobId != null) {
            fx {
                view.loading {
                    // Becomes null when the id has no entry in jobs.
                    view.model.jobName.value = view.model.jobs[jobId]?.name
                    view.model.moveToShootPose.value = false
                    view.model.pose.pose1.value = null
                    view.model.pose.pose2.value = null
                    view.model.pose.pose3.value = null
                    view.model.pose.pose4.value = null
                    view.model.pose.pose5.value = null
                    view.model.pose.pose6.value = null
                    view.model.visionVariables.clear()
                    view.variablePane.panes.clear()

                    // Poses, shoot flag and variables are reset before the new job's info loads:
                    // its lights, then the shoot pose its Set Image took.
                    view.loadCameraLightInfo(jobId)
                    VisionNodeViewPoseSync(view)()
                }
            }
        }
    }
}
