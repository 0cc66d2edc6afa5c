/*
 * File-private singleton that forwards every KProperty1 call to the
 * WeavingTrapezoidalViewModel::offsetPointZ property reference.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingTrapezoidalViewModel
import kotlin.reflect.KProperty1

private object OffsetPointZProperty : KProperty1<WeavingTrapezoidalViewModel, String?> by WeavingTrapezoidalViewModel::offsetPointZ
