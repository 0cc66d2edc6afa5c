/*
 * Configures an angle measurement for one vision tool in five steps, chained in order with
 * andThen: it sets the circle-object line mode, sends line a and then line b as four scaled points
 * each, switches on angle inspection for toolId, and returns that tool's base angle as the Float
 * result.
 */
package dra.ervs.client

import dra.common.andThen
import dra.logger.Tag.SVM
import dra.logger.logger
import org.funktionale.either.Either

suspend fun Ervs.setAngle(
        //Circle Obj Line a
        ax1: Float, ay1: Float,
        ax2: Float, ay2: Float,
        ax3: Float, ay3: Float,
        ax4: Float, ay4: Float,
        //Two Line b
        bx1: Float, by1: Float,
        bx2: Float, by2: Float,
        bx3: Float, by3: Float,
        bx4: Float, by4: Float,

        toolId: Int
): Either<ErvsException, Float> = c {
    setCircleObjectLine().andThen {
        logger.info(SVM.Status, "setAngle 1/5 완료")
        // points are normalized to a 640x480 image
        val a1 = ax1 / Ervs.IMAGE_WIDTH ; val a2 = ay1 / Ervs.IMAGE_HEIGHT
        val a3 = ax2 / Ervs.IMAGE_WIDTH ; val a4 = ay2 / Ervs.IMAGE_HEIGHT
        val a5 = ax3 / Ervs.IMAGE_WIDTH ; val a6 = ay3 / Ervs.IMAGE_HEIGHT
        val a7 = ax4 / Ervs.IMAGE_WIDTH ; val a8 = ay4 / Ervs.IMAGE_HEIGHT
        setObjectLine(a1, a2, a3, a4, a5, a6, a7, a8)
    }.andThen {
        logger.info(SVM.Status, "setAngle 2/5 완료")
        val b1 = bx1 / Ervs.IMAGE_WIDTH ; val b2 = by1 / Ervs.IMAGE_HEIGHT
        val b3 = bx2 / Ervs.IMAGE_WIDTH ; val b4 = by2 / Ervs.IMAGE_HEIGHT
        val b5 = bx3 / Ervs.IMAGE_WIDTH ; val b6 = by3 / Ervs.IMAGE_HEIGHT
        val b7 = bx4 / Ervs.IMAGE_WIDTH ; val b8 = by4 / Ervs.IMAGE_HEIGHT
        setObjectLine(b1, b2, b3, b4, b5, b6, b7, b8)
    }.andThen {
        logger.info(SVM.Status, "setAngle 3/5 완료")
        angleSetInspection(toolId, true)
    }.andThen {
        logger.info(SVM.Status, "setAngle 4/5 완료")
        getBaseAngle(toolId)
    }.apply {
        logger.info(SVM.Status, "setAngle 5/5 완료")
    }
}
