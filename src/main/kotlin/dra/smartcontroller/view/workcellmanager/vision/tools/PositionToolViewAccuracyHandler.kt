/*
 * Handles a new accuracy level by logging it, then sending it to Ervs and rebuilding the view's
 * image.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.ervs.client.Ervs
import dra.fx.fx
import dra.logger.Tag

/**
 * The view sits three outer links up; the level is unwrapped with !!, so it must be non-null when
 * the fx block runs.
 */
internal class PositionToolViewAccuracyHandler(private val outer: PositionToolViewListener) : (Int?) -> Unit { override fun invoke(level: Int?) { val view = outer.outer.outer; view.logger.info(Tag.UI.ScreenUpdate, "model.accuracyLevel.value = $level"); fx { Ervs.setAccuracyLevel(level!!); view.remakeImage() } } }
