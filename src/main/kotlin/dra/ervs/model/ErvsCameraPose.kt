/*
 * Holds an integer result and four float arrays for a camera pose.
 */
package dra.ervs.model

class ErvsCameraPose(val result: Int,
                     val cposeA: FloatArray,
                     val cposeB: FloatArray,
                     val cposeC: FloatArray,
                     val cposeD: FloatArray)
