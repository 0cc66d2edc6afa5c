/*
 * Bundles camera calibration state: chessboard type, optional image, recognition flags, resulting
 * pose and linked workcell item.
 */
package dra.smartcontroller.view.workcellmanager.vision.models

import dra.dsl.workcell.ChessBoardType
import dra.dsl.workcell.WorkcellItem
import dra.ervs.model.ErvsCameraPose
import javafx.scene.image.Image

/**
 * All fields are val, so changes need copy(); defaults describe nothing captured or recognized.
 */
data class CalibrationInformationModel(
    val squareSize: ChessBoardType = ChessBoardType.ChessBoard15,
    val calibrationImageExists: Boolean = false,
    val calibrationImage: Image? = null,
    val recognized: Boolean = false,
    val recognizedSuccess: Boolean = false,
    val recognizedResult: ErvsCameraPose? = null,
    val workcellItem: WorkcellItem? = null,
)
