/*
 * Deletes the editor's job when invoked, running inside fx and the owner's loading block. The job
 * is deleted through Ervs and its entry is dropped from jobItems. The controller is then reset
 * from the list's first item, kept on its current job, or set back to defaults. Finally it calls
 * setThisJob and clears that job's pose maps and calibration data.
 */
package dra.smartcontroller.view.workcellmanager.vision

import dra.ervs.client.Ervs
import dra.fx.fx
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.vision.models.ErvsJobEditor

import kotlinx.coroutines.Job

class JobEditorAction(val outer:JobListCell) : (ErvsJobEditor)->Job {
    override
    fun invoke(thisErvsJobEditor:ErvsJobEditor) = fx {
        val view = outer.outer.outer.outer.outer.loading
        val vginc = outer.outer.outer.outer.outer
        view {
            // A null job makes the whole action do nothing.
            thisErvsJobEditor.job.get()?.apply {
                val deleteJob = Ervs.deleteJob(id).right().get() as Int
                // delete 에서 return 한 id로 job item list 검색하고 삭제한다.
                val item = vginc.jobItems.find { it.job.get()!!.id == deleteJob }
                if (item != null) {
                    vginc.jobItems.remove(item)
                    vginc.lvVisionJob.refresh()
                }
                // This is checked after the removal, so deleting the only row takes the default
                // branch.
                if (vginc.lvVisionJob.items.size > 0 ) {
                    if (deleteJob == vginc.visionController.currentJobId.get()) {// 현재 job과 삭제하고자 하는 job이 동일할 때
                        vginc.visionController.resetAndInitializeWithJobId(vginc.lvVisionJob.items[0].job.get()!!.id)// 삭제 후, 첫번째 데이터 로딩
                    } else {
                        vginc.visionController.updateJobList() // 현재 데이터를 그대로 유지한다.
                    }
                } else {
                    vginc.visionController.initializeDefault() // jobList이 empty() 일경우에는 default를 사용한다.
                    vginc.visionController.updateJobList()
                }
                vginc.setThisJob()
                vginc.logger.info(Tag.SVM.Status,
                            "${id} 의 poseMap 데이터와 Calibration 데이터를 visionController 에서 제거합니다.")
                // These removals use the editor's job id, not the id returned by Ervs.
                vginc.visionController.deletePoseMaps(id)
                vginc.visionController.deleteCalibrationInformation(id)
            }
        }

    }
}
