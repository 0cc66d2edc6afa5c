/*
 * Runs a camera-to-robot calibration through the Ervs client and stops at the first step that
 * returns Left, handing that error back. It checks for a calibration image, runs calibration and a
 * centre-point step, then reads four camera feature positions. Each pairwise distance between
 * those positions is compared with the matching pair of robot poses. If any pair differs by the
 * threshold or more, it returns the camera poses with code 2 and computes no matrix. Otherwise it
 * computes, sets and saves the calibration matrix and returns code 1.
 */
package dra.ervs.client

import dra.common.Quadruple
import dra.ervs.model.ErvsCameraPose
import dra.logger.Tag
import dra.logger.logger
import kotlin.math.abs
import org.funktionale.either.Either

// Yields the Right value, or hands the Left value to onLeft.
private inline fun <L, R> Either<L, R>.getOrHandle(onLeft: (L) -> R): R = when (this) {
    is Either.Left -> onLeft(l)
    is Either.Right -> r
}

/**
 * The parameters are ordered A, D, B, C, so callers must pass the D pose second.
 */
suspend fun alignmentWithRobotCoordinate(
    rposeA: FloatArray, rposeD: FloatArray, rposeB: FloatArray, rposeC: FloatArray
): Either<ErvsException, ErvsCameraPose> {

    Ervs.getCalibrationImageExist()
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 1/9 완료")


    Ervs.standaloneRunCalibration()
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 2/9 완료")


    Ervs.customCenterPointCalibration(75)
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 3/9 완료")

    // The nested lets create four zeroed 3-element arrays, pass them to the feature-position call,
    // and return them as a Quadruple that is destructured here.
    val (cposeA, cposeB, cposeC, cposeD) = FloatArray(3).let { cposeA ->
        FloatArray(3).let { cposeB ->
            FloatArray(3).let { cposeC ->
                FloatArray(3).let { cposeD ->
                    Ervs.standaloneGetFeaturePosCalibration(0, cposeA, cposeB, cposeC, cposeD)
                        .getOrHandle { return Either.left(it) }
                    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 4/9 완료")
                    Quadruple(cposeA, cposeB, cposeC, cposeD)
                }
            }
        }
    }

    // The comparison is strict: robot distance 100 against camera 103.9 passes, but 104 fails.
    val thresh = 4

    // Every pairwise distance between the robot poses must match the camera poses within thresh
    val condition = (abs(
            Ervs.ervsUtils.distance(rposeA, rposeD) - Ervs.ervsUtils.distance(cposeA, cposeD)
        ) < thresh
        && abs(Ervs.ervsUtils.distance(rposeB, rposeC) - Ervs.ervsUtils.distance(cposeB, cposeC)) < thresh
        && abs(Ervs.ervsUtils.distance(rposeA, rposeB) - Ervs.ervsUtils.distance(cposeA, cposeB)) < thresh
        && abs(Ervs.ervsUtils.distance(rposeA, rposeC) - Ervs.ervsUtils.distance(cposeA, cposeC)) < thresh
        && abs(Ervs.ervsUtils.distance(rposeC, rposeD) - Ervs.ervsUtils.distance(cposeC, cposeD)) < thresh
        && abs(Ervs.ervsUtils.distance(rposeB, rposeD) - Ervs.ervsUtils.distance(cposeB, cposeD)) < thresh)

    // A distance mismatch still returns Right, so callers must check the code, 2 here, to tell it
    // apart from success.
    if (!condition) {
        logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 9/9 완료")

        return Either.right(ErvsCameraPose(2, cposeA, cposeB, cposeC, cposeD))
    }

    Ervs.getCalibrationImageExist()
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 5/9 완료")


    // Robot poses are passed in A, B, C, D order here, unlike the parameter list.
    val r = Ervs.standaloneCalcCalibMatrixCalibration(
        cposeA,
        cposeB,
        cposeC,
        cposeD,
        rposeA,
        rposeB,
        rposeC,
        rposeD
    )
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 6/9 완료")


    Ervs.standaloneSetMatrixCalibration(r)
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 7/9 완료")


    Ervs.setOption(121, 1f)
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 8/9 완료")

    Ervs.saveCalibration()
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 9/9 완료")

    // If this check fails, the result is Left even though the calibration has already been saved.
    Ervs.getCalibrationImageExist()
        .getOrHandle { return Either.left(it) }
    logger.info(Tag.SVM.Status, "alignmentWithRobotCoordinate 9/9 완료")

    return Either.right(ErvsCameraPose(1, cposeA, cposeB, cposeC, cposeD))
}
