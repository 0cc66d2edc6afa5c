/*
 * Mutable data class holding one conveyor coordinate setup: a coordinate type, text inputs for
 * points and a count, use-flags for the third and fourth plane points, and six PosePoint values.
 */
package dra.smartcontroller.view.workcellmanager.conveyor.models

import dra.drcf.client.packet.CoordinateType
import dra.dsl.workcell.PosePoint

/**
 * Every parameter has a default, so a no-argument instance has BASE type, blank strings, both
 * use-flags on and fresh PosePoints; generated equality spans all fourteen properties.
 */
data class CoordinateModel(var coordinatesItem: CoordinateType = CoordinateType.BASE,
                           var pointX1E1 : String = "",
                           var pointX2E2 : String = "",
                           var planeX3Use : Boolean = true,
                           var pointX3E3 : String = "",
                           var planeX4Use : Boolean = true,
                           var pointX4E4 : String = "",
                           var count : String = "",
                           var poseX1 : PosePoint = PosePoint(),
                           var poseX2 : PosePoint = PosePoint(),
                           var poseX3 : PosePoint = PosePoint(),
                           var poseX4 : PosePoint = PosePoint(),
                           var poseY : PosePoint = PosePoint(),
                           var poseC : PosePoint = PosePoint())
