package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

/**
 * 添加像素和实际坐标的标定点，
 * @param x 像素坐标系中的x
 * @param y 像素坐标系中的y
 */
suspend fun Ervs.addCalibration(x: Float, y: Float): Either<ErvsException, Int> = c {
    // Pixel x and y go straight to the native call, whose result is narrowed to Int.
    Ervs.successOnGreaterThanOrEqualZero(Ervs.response {
        Ervs.go(ERVS_JNI::ERVS_Calibration_Add, x, y).toInt()
    })
}
