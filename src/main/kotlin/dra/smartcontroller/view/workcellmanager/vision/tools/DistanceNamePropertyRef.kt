/*
 * Singleton reference to the String distanceName of a DistanceTool, forwarding every call to
 * DistanceTool::distanceName.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool

import kotlin.reflect.KMutableProperty1

private object DistanceNamePropertyRef : KMutableProperty1<DistanceTool, String> by DistanceTool::distanceName
