/*
 * Carries one speed area's size, speed text, min, max, watch and out values as read-only fields,
 * plus a mutable isWorkcellSet flag, and implements the SpeedAreaObject marker.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

class SpeedAreaJob(val size : Int, val speed : String,
    val min : Double, val max: Double, val watch : Double, val out : Double) : SpeedAreaObject {
    /**
     * Starts false and is left out of the equals comparison.
     */
    var isWorkcellSet = false
    // Returns true when any value differs from the other job
    override fun equals(other: Any?): Boolean  {
        if (this === other) return false
        return if (other == null || javaClass != other.javaClass) false else {
            val speedAreaJob = other as SpeedAreaJob
            val bSize = size != speedAreaJob.size
            val bSpeed = speed != speedAreaJob.speed
            val bMin = min != speedAreaJob.min
            val bMax = max != speedAreaJob.max
            val bWatch = watch != speedAreaJob.watch
            val bOut = out != speedAreaJob.out
            bSize or bSpeed or bMin or bMax or bWatch or bOut
        }
    }
}
