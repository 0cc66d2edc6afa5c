package dra.node.welding

import dra.engine.unit.extensions.addStyleIfNotExist
import dra.engine.unit.extensions.styleClass
import dra.fx.view.BaseView
import dra.fx.view.Parameterized

// Adds and removes the "enabled" style class on the view's condition, voltage, wire feed, current,
// movement and timing fields. The members used here, declared elsewhere in this class:
//   private val fxConditionName: TextField
//   private val fxVoltageTarget: TextField
//   private val fxWFSpeedTarget: UnitField<MeterPerMinute, TextField>
//   private val fxExpCurrentTarget: TextField
//   private val fxMoveSpeedTarget: UnitField<CentiMeterPerMinute, TextField>
//   private val fxMoveSpeedMin: UnitField<CentiMeterPerMinute, TextField>
//   private val fxMoveSpeedMax: UnitField<CentiMeterPerMinute, TextField>
//   private val fxWFSpeedStart: TextField
//   private val fxWFSpeedEnd: TextField
//   private val fxVoltageStart: TextField
//   private val fxVoltageEnd: TextField
//   private val fxGasFlowTimeStart: TextField
//   private val fxGasFlowTimeEnd: TextField
//   private val fxConditionTimeStart: TextField
//   private val fxConditionTimeEnd: TextField
//   private val fxConditionChangeStart: TextField
class AnalogWeldingConditionView() : BaseView(), Parameterized<Parameter> {

    /**
     * Adds the class only where it is missing. JavaFX style class lists accept duplicates, and one
     * remove call takes out only the first match, so a repeated plain add would leave fields still
     * styled after removeEnabledStyle. This field list must stay the same as the one in
     * removeEnabledStyle.
     */
    private fun addEnabledStyle() {
        fxConditionName.addStyleIfNotExist("enabled")
        fxVoltageTarget.addStyleIfNotExist("enabled")
        // UnitField is not a node itself, so the class goes on its wrapped node.
        fxWFSpeedTarget.node.addStyleIfNotExist("enabled")
        fxExpCurrentTarget.addStyleIfNotExist("enabled")
        fxMoveSpeedTarget.node.addStyleIfNotExist("enabled")
        fxMoveSpeedMin.node.addStyleIfNotExist("enabled")
        fxMoveSpeedMax.node.addStyleIfNotExist("enabled")
        fxWFSpeedStart.addStyleIfNotExist("enabled")
        fxWFSpeedEnd.addStyleIfNotExist("enabled")
        fxVoltageStart.addStyleIfNotExist("enabled")
        fxVoltageEnd.addStyleIfNotExist("enabled")
        fxGasFlowTimeStart.addStyleIfNotExist("enabled")
        fxGasFlowTimeEnd.addStyleIfNotExist("enabled")
        fxConditionTimeStart.addStyleIfNotExist("enabled")
        fxConditionTimeEnd.addStyleIfNotExist("enabled")
        fxConditionChangeStart.addStyleIfNotExist("enabled")
    }

    /**
     * Removing a class that is absent does nothing and throws nothing, so this can run any number
     * of times, even before addEnabledStyle.
     */
    internal fun removeEnabledStyle() {
        fxConditionName.styleClass.remove("enabled")
        fxVoltageTarget.styleClass.remove("enabled")
        fxWFSpeedTarget.styleClass().remove("enabled")
        fxExpCurrentTarget.styleClass.remove("enabled")
        fxMoveSpeedTarget.styleClass().remove("enabled")
        fxMoveSpeedMin.styleClass().remove("enabled")
        fxMoveSpeedMax.styleClass().remove("enabled")
        fxWFSpeedStart.styleClass.remove("enabled")
        fxWFSpeedEnd.styleClass.remove("enabled")
        fxVoltageStart.styleClass.remove("enabled")
        fxVoltageEnd.styleClass.remove("enabled")
        fxGasFlowTimeStart.styleClass.remove("enabled")
        fxGasFlowTimeEnd.styleClass.remove("enabled")
        fxConditionTimeStart.styleClass.remove("enabled")
        fxConditionTimeEnd.styleClass.remove("enabled")
        fxConditionChangeStart.styleClass.remove("enabled")
    }
}
