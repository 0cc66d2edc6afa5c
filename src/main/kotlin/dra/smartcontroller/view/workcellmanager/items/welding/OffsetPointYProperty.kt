/*
 * Singleton WeavingCircularOffsetPointYProperty delegates each KProperty1 call to
 * WeavingCircularViewModel::offsetPointY.
 */
package dra.smartcontroller.view.workcellmanager.items.welding

import kotlin.reflect.KProperty1

private object WeavingCircularOffsetPointYProperty : KProperty1<WeavingCircularViewModel, String?> by WeavingCircularViewModel::offsetPointY
