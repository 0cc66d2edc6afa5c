/*
 * Logs a new edge intensity, then hands it to Ervs and redraws the view's image so the change
 * shows.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.ervs.client.Ervs
import dra.fx.fx
import dra.logger.Tag

/**
 * The view is found three outer links up; intensity is unwrapped with !!, so it must be non-null
 * inside the fx block.
 */
internal class PositionToolViewEdgeIntensityHandler(private val outer: PositionToolViewListener) : (Int?) -> Unit { override fun invoke(intensity: Int?) { val view = outer.outer.outer; view.logger.info(Tag.UI.ScreenUpdate, "model.edgeIntensity.value = $intensity"); fx { Ervs.setEdgeIntensity(intensity!!); view.remakeImage() } } }
