/*
 * Fills a pose from the robot's current pallet position when a test pose is requested, or resets
 * it otherwise. In both cases it then expands the given titled pane in the accordion.
 */
package dra.smartcontroller.view.workcellmanager.components.pallet

import dra.drcf.client.packet.GetPalletPositionResponse
import dra.logger.Tag
import dra.smartcontroller.view.workcellmanager.items.model.PoseModel
import javafx.event.ActionEvent
import javafx.scene.control.TitledPane
import org.funktionale.either.Either
import java.util.Locale

internal suspend fun WorkcellBasic4PointPalletEditView.initializePoseLambda7(
    event: ActionEvent,
    isTestPose: Boolean,
    pose: PoseModel,
    poseTitledPane: TitledPane
) {
    if (isTestPose) {
        loading {
            // A Left result is only logged, so the approach, retract and pose values stay as they
            // were. Locale.ROOT keeps a dot separator so the formatted text parses back, e.g.
            // 12.34567 becomes "12.346" and then 12.346.
            getPalletPosition().also { result ->
                when (result) {
                    is Either.Right -> result.r.let { packet: GetPalletPositionResponse ->
                        logger.info(Tag.PACKET.Received, "packet = $packet")
                        // Round each coordinate to three decimals
                        packet.position
                            .map { "%.3f".format(Locale.ROOT, it.toFloat()).toFloat() }
                            .apply {
                                // The same rounded list goes to the approach pose, the retract
                                // pose and, as strings, to the pose model.
                                setApproachPose(this)
                                setRetractPose(this)
                                pose.set(map { it.toString() })
                            }
                    }
                    is Either.Left -> logger.error(Tag.PACKET.Received, "packet = $result")
                }
            }
        }
    } else pose.reset()
    fxViewAccordion.setExpandedPane(poseTitledPane)
}
