/*
 * Sets the pixel count tolerance of a histogram tool's inspection through one native call.
 */
package dra.ervs.client

import com.dra.vision.component.ERVS_JNI

import org.funktionale.either.Either

// ERVS_Histogram_Set_Inspection_Pixel_Count_Tolerance
internal suspend fun setHistogramPixelCountRange(toolId: Int, min: Int, max: Int): Either<ErvsException, Int> =
        Ervs.response {
            // The min and max values are passed through unchecked, in that order.
            Ervs.go(ERVS_JNI::ERVS_Histogram_Set_Inspection_Pixel_Count_Tolerance, toolId, min, max)
        }
