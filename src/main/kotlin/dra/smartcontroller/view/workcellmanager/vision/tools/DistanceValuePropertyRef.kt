/*
 * Singleton reference to the Double distanceValue of a DistanceTool, forwarding every call to
 * DistanceTool::distanceValue.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool

import kotlin.reflect.KMutableProperty1

private object DistanceValuePropertyRef : KMutableProperty1<DistanceTool, Double> by DistanceTool::distanceValue
