/*
 * Singleton property reference that reads and writes aCropPointA on any DistanceTool, delegating
 * every KMutableProperty1 member to DistanceTool::aCropPointA.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool

import javafx.geometry.Point2D

import kotlin.reflect.KMutableProperty1

private object ACropPointAPropertyRef : KMutableProperty1<DistanceTool, Point2D> by DistanceTool::aCropPointA
