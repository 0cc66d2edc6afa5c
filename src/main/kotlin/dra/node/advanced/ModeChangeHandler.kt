/*
 * Reacts to a vision-mode change. Streaming is on only for LIVE. SHOOT clears the shown variables,
 * reloads the job's light info, runs a detection and then fetches its result image. Each Ervs call
 * returns an Either: a Left becomes a warning popup with a template message plus the error text,
 * and a Right updates the model or the image.
 */
package dra.node.advanced

import dra.common.template
import dra.ervs.client.Ervs
import dra.ervs.client.ervsScopeWithoutException
import dra.fx.fx
import dra.furcation.SmartController
import dra.furcation.configuration
import dra.logger.Tag
import dra.node.advanced.VisionNodeView.VisionMode
import org.funktionale.either.Either

class ModeChangeHandler(private val view: VisionNodeView) : (VisionMode?) -> Unit {
    override fun invoke(mode: VisionMode?) {
        // Any other mode, including null, turns streaming off.
        view.isVisionStreaming.value = mode == VisionMode.LIVE
        if (mode == VisionMode.SHOOT) {
            fx {
                view.loading {
                    view.model.visionVariables.clear()
                    view.variablePane.panes.clear()
                    // Clearing first means a failed detection leaves the variables empty instead
                    // of showing earlier values.
                    val jobId = view.model.jobId.value

                    view.loadCameraLightInfo(jobId)
                    // Vision 측정
                    ervsScopeWithoutException {
                        view.logger.info(Tag.SVM.Status, "Vision 측정")

                        val detectWithGrab =
                            Ervs.detectWithGrabByJob(jobId, configuration[SmartController.vision.toolCountMaximize])
                        when (detectWithGrab) {
                            is Either.Left -> {
                                val errorMessage = detectWithGrab.l
                                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_071"] + '\n' + errorMessage)
                            }
                            is Either.Right -> {
                                val result = detectWithGrab.r.toVisionVariables()
                                view.model.visionVariables.setAll(result)
                                // Marks the model as changed when the measured variables differ
                                // from those stored on the node; item must be a VisionNode or the
                                // cast throws.
                                view.model.isChangeVisionVariables.value =
                                    view.model.visionVariables != (view.model.item as VisionNode).jobVariables
                                view.getVariable(result)
                            }
                        }

                        // 측정결과 이미지 표기
                        view.logger.info(Tag.SVM.Status, "Vision 측정 결과이미지 표시")
                        // The image is requested even after a failed detection, so two warnings
                        // can appear in a row.
                        val detectImage = Ervs.getDetectObjectResultImage()
                        when (detectImage) {
                            is Either.Left -> {
                                val errorMessage = detectImage.l
                                view.popupView.warningMessage(template["MSG_WORKCELL_VAL_065"] + '\n' + errorMessage)
                            }
                            is Either.Right -> {
                                view.visionImage.image = detectImage.r
                            }
                        }
                    }
                }
            }
        }
    }
}
