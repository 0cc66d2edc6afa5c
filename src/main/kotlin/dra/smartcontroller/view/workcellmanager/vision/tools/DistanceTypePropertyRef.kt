/*
 * Singleton KMutableProperty1 that gets and sets a DistanceTool's distanceType, of type
 * DistanceType, by delegating all members to DistanceTool::distanceType.
 */
package dra.smartcontroller.view.workcellmanager.vision.tools

import dra.smartcontroller.view.workcellmanager.vision.models.DistanceTool
import dra.smartcontroller.view.workcellmanager.vision.models.DistanceType

import kotlin.reflect.KMutableProperty1

private object DistanceTypePropertyRef : KMutableProperty1<DistanceTool, DistanceType> by DistanceTool::distanceType
