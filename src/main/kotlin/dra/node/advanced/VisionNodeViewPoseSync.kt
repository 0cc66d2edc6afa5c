package dra.node.advanced

import dra.common.template
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import org.funktionale.either.Either

internal class VisionNodeViewPoseSync(private val view: VisionNodeView){
    suspend operator fun invoke() {
        ervsScopeWithoutException {
            // A Left result only warns; the stored pose keeps its previous values.
            when (val pose = Ervs.getRobotPose(view.model.jobId.value)) {
                is Either.Left -> {
                    view.popupView.warningMessage("${template["MSG_WORKCELL_VAL_066"]}")
                }
                is Either.Right -> {
                    // Fields one to six take J1 to J6, kept in the job's pose as x, y, z, a, b, c.
                    view.model.pose.apply {
                        pose1.value = pose.r.x
                        pose2.value = pose.r.y
                        pose3.value = pose.r.z
                        pose4.value = pose.r.a
                        pose5.value = pose.r.b
                        pose6.value = pose.r.c
                    }
                }
            }
        }
    }
}
