/*
 * Resets Ervs calibration, writes fixed options and the caller's square size, adds one calibration
 * and returns the calibration count, all inside withEitherAsync.
 */
package dra.ervs.client

import dra.common.andThen
import dra.logger.Tag
import dra.logger.logger
import org.funktionale.either.Either

suspend fun applyCalibrationImage(squareSize: Float): Either<ErvsException, Int> {
    // withTimeout throws if the whole chain exceeds Ervs.timeout, so a slow step ends in an
    // exception, not a Left.
    return withEitherAsync {
        Ervs.setOption(121, 0.0f).andThen {
            logger.info(Tag.SVM.Status, "applyCalibrationImage 1/6 완료")
            Ervs.clearCalibration()
        }.andThen {
            logger.info(Tag.SVM.Status, "applyCalibrationImage 2/6 완료")
            Ervs.setOption(101, 16.0f)
        }.andThen {
            logger.info(Tag.SVM.Status, "applyCalibrationImage 3/6 완료")
            Ervs.setOption(102, 11.0f)
        }.andThen {
            logger.info(Tag.SVM.Status, "applyCalibrationImage 4/6 완료")
            // This is the only step that uses caller input.
            Ervs.setOption(103, squareSize)
        }.andThen {
            logger.info(Tag.SVM.Status, "applyCalibrationImage 5/6 완료")
            Ervs.addCalibration(0.0f, 0.0f)
        }.andThen {
            logger.info(Tag.SVM.Status, "applyCalibrationImage 6/6 완료")
            // The function's result is the Either from this final step.
            Ervs.getCalibrationCount()
        }
    }
}
