/*
 * Singleton reference to the Double distanceToleranceTo of a DistanceTool; get and set forward to
 * DistanceTool::distanceToleranceTo.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool

import kotlin.reflect.KMutableProperty1

private object DistanceToleranceToPropertyRef : KMutableProperty1<DistanceTool, Double> by DistanceTool::distanceToleranceTo
