package dra.wci.loader

import controller.zimmerHcr03View
import kotlin.reflect.KProperty1

// Property reference to zimmerHcr03View.inputOutputSignals
private object ZimmerHcr03ViewInputOutputSignals : KProperty1<zimmerHcr03View, Any?> by zimmerHcr03View::inputOutputSignals
