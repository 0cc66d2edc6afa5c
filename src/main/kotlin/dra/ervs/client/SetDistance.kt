/*
 * Configures a two-line distance measurement in a fixed order: setCircleObjectLine, the distance
 * type for toolId, line A from the a-points, line B from the b-points, enabling distance
 * inspection, then reading the base distance. Each step runs only when the one before returned
 * Right. A Left is cast and carried through every later when, so the caller receives the first
 * failure. Progress is logged as steps 1/6 to 6/6.
 */
package dra.ervs.client

import dra.common.cast
import dra.logger.logger
import dra.logger.Tag
import org.funktionale.either.Either

suspend fun setDistance(
    toolId: Int, type: Int,
    ax1: Float, ay1: Float, ax2: Float, ay2: Float,
    ax3: Float, ay3: Float, ax4: Float, ay4: Float,
    bx1: Float, by1: Float, bx2: Float, by2: Float,
    bx3: Float, by3: Float, bx4: Float, by4: Float)
        : Either<ErvsException, Float> {
    val setStepline = Ervs.setCircleObjectLine()
    val setObjectTwoLineDistanceType: Either<ErvsException, Boolean> = when(setStepline) {
        is Either.Left -> setStepline.cast()
        is Either.Right -> {
            logger.info(Tag.SVM.Status, "setDistance 1/6 완료")
            Ervs.setObjectTwoLineDistanceType(toolId, type)
        }
    }
    // Line coordinates are normalized to a 640x480 image
    val setObjectLine1: Either<ErvsException, Boolean> = when(setObjectTwoLineDistanceType) {
        is Either.Left -> setObjectTwoLineDistanceType.cast()
        is Either.Right -> {
            logger.info(Tag.SVM.Status, "setDistance 2/6 완료")
            // Each x is divided by Ervs.IMAGE_WIDTH and each y by Ervs.IMAGE_HEIGHT. For example,
            // an x equal to IMAGE_WIDTH becomes 1.0 and an x of 0 stays 0.
            Ervs.setObjectLine(ax1/Ervs.IMAGE_WIDTH, ay1/Ervs.IMAGE_HEIGHT, ax2/Ervs.IMAGE_WIDTH, ay2/Ervs.IMAGE_HEIGHT,
                ax3/Ervs.IMAGE_WIDTH, ay3/Ervs.IMAGE_HEIGHT, ax4/Ervs.IMAGE_WIDTH, ay4/Ervs.IMAGE_HEIGHT)
        }
    }
    val setObjectLine2: Either<ErvsException, Boolean> = when(setObjectLine1) {
        is Either.Left -> setObjectLine1.cast()
        is Either.Right -> {
            logger.info(Tag.SVM.Status, "setDistance 3/6 완료")
            // Line B is sent only after line A succeeds, and it uses the same per-axis scaling.
            Ervs.setObjectLine(bx1/Ervs.IMAGE_WIDTH, by1/Ervs.IMAGE_HEIGHT, bx2/Ervs.IMAGE_WIDTH, by2/Ervs.IMAGE_HEIGHT,
                bx3/Ervs.IMAGE_WIDTH, by3/Ervs.IMAGE_HEIGHT, bx4/Ervs.IMAGE_WIDTH, by4/Ervs.IMAGE_HEIGHT)
        }
    }
    val setObjectTwoLineDistanceEnable: Either<ErvsException, Boolean> = when(setObjectLine2) {
        is Either.Left -> setObjectLine2.cast()
        is Either.Right -> {
            logger.info(Tag.SVM.Status, "setDistance 4/6 완료")
            Ervs.distanceSetInspection(toolId, true)
        }
    }
    return when(setObjectTwoLineDistanceEnable) {
        is Either.Left -> setObjectTwoLineDistanceEnable.cast()
        is Either.Right -> {
            logger.info(Tag.SVM.Status, "setDistance 5/6 완료")
            // also logs the last step and then returns the getBaseDistance result unchanged as the
            // function's value.
            Ervs.getBaseDistance(toolId).also { distance ->
                logger.info(Tag.SVM.Status, "setDistance 6/6 완료")
            }
        }
    }
}
