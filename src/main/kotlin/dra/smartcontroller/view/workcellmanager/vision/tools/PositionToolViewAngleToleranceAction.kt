/*
 * Sends the model's rotation tolerance to Ervs only when it has unsaved edits, then redraws the
 * image, inside the view's loading wrapper, which is reached through the reload block's owner.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.ervs.client.Ervs
import dra.fx.fx
import tornadofx.isDirty

/**
 * Sends an edited rotation tolerance to Ervs and redraws the image.
 */
internal class PositionToolViewAngleToleranceAction(private val owner: PositionToolViewReloadBlock) : () -> Unit {
    override fun invoke() {
        fx {
            owner.owner.view.loading {
                if (owner.owner.view.model.rotationTolerance.isDirty) {
                    // The fraction is dropped toward zero, so 12.7 is sent as 12.0f.
                    Ervs.setAngleTolerance(owner.owner.view.model.rotationTolerance.value.toDouble().toInt().toFloat())
                    owner.owner.view.remakeImage()
                }
            }
        }
    }
}
