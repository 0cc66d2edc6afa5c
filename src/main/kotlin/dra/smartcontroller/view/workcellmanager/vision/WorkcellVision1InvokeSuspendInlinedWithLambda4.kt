/*
 * Stops streaming when the camera-connect or vision-job tab is selected; the vision-job tab also
 * restyles the manage-job entry and shows its view, and any other or null tab does nothing.
 */
package dra.smartcontroller.view.workcellmanager.vision

import javafx.scene.control.Tab
import tornadofx.find

internal class WorkcellVision1InvokeSuspendInlinedWithLambda4(private val owner: WorkcellVision1) : Function1<Tab?, Unit> {
    override operator fun invoke(tab: Tab?) {
        if(tab == owner.vision.tabCameraConnect)
            owner.vision.stopStreaming()
        else if(tab == owner.vision.tabVisionJob) {
            owner.vision.stopStreaming()
            owner.vision.onStyleMake(owner.vision.anchorManageJob)
            owner.vision.anchorPaneTabContent.replace(find<ManageJobView>(scope = owner.vision.scope))
        }
    }

}
