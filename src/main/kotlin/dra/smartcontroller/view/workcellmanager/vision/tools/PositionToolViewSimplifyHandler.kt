/*
 * Logs a new simplify value, passes it to Ervs and rebuilds the view's image to reflect it.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.ervs.client.Ervs
import dra.fx.fx
import dra.logger.Tag

/**
 * The view lies three outer links up; the value is unwrapped with !!, so it must be non-null
 * inside the fx block.
 */
internal class PositionToolViewSimplifyHandler(private val outer: PositionToolViewListener) : (Int?) -> Unit { override fun invoke(value: Int?) { val view = outer.outer.outer; view.logger.info(Tag.UI.ScreenUpdate, "model.simplify.value = $value"); fx { Ervs.setSimplify(value!!); view.remakeImage() } } }
