/*
 * File-private singleton that forwards every KProperty1 call to the
 * WeavingTrapezoidalViewModel::dwellTime1 property reference.
 */
package dra.node.welding

import dra.smartcontroller.view.workcellmanager.items.welding.WeavingTrapezoidalViewModel
import kotlin.reflect.KProperty1

private object DwellTime1Property : KProperty1<WeavingTrapezoidalViewModel, String?> by WeavingTrapezoidalViewModel::dwellTime1
