/*
 * Singleton reference to the Double distanceToleranceFrom of a DistanceTool; get and set forward
 * to DistanceTool::distanceToleranceFrom.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool

import kotlin.reflect.KMutableProperty1

private object DistanceToleranceFromPropertyRef : KMutableProperty1<DistanceTool, Double> by DistanceTool::distanceToleranceFrom
