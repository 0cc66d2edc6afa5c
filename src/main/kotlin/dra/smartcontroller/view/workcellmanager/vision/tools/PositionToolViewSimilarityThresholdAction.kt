/*
 * Sends the model's similarity threshold to Ervs only when it has unsaved edits, then redraws the
 * image, inside the view's loading wrapper, which is reached through the reload block's owner.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.ervs.client.Ervs
import dra.fx.fx
import tornadofx.isDirty

/**
 * Sends an edited similarity threshold to Ervs and redraws the image.
 */
internal class PositionToolViewSimilarityThresholdAction(private val owner: PositionToolViewReloadBlock) : () -> Unit {
    override fun invoke() {
        fx {
            owner.owner.view.loading {
                if (owner.owner.view.model.similarityThreshold.isDirty) {
                    // The fraction is dropped toward zero, so 80.9 is sent as 80.0f.
                    Ervs.setSimilarityThreshold(owner.owner.view.model.similarityThreshold.value.toDouble().toInt().toFloat())
                    owner.owner.view.remakeImage()
                }
            }
        }
    }
}
