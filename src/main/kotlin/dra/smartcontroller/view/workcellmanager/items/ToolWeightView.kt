/*
 * Shows a robot tool's mass, center-of-gravity offsets and six inertia terms in labels, and sends
 * or removes that tool data on the controller engine when the item is enabled or disabled. In
 * init, each label field is bound once to its own string property, and its unit symbol is set.
 * Each dock then writes new text into those properties from the current item. onEnable does not
 * use the properties: it reads the ToolWeight item directly, so it does not depend on the view
 * having docked.
 */
package dra.smartcontroller.view.workcellmanager.items

import dra.common.view.LoadingView
import dra.common.view.fxml2
import dra.dsl.workcell.static_.robot.robot.ToolWeight
import dra.engine.IoController
import dra.engine.unit.extensions.Kilogram
import dra.engine.unit.extensions.KilogramSquareMeter
import dra.engine.unit.extensions.Millimeter
import dra.engine.unit.extensions.UnitField
import dra.engine.unit.extensions.bind
import dra.engine.unit.extensions.fxidUnitLabel
import dra.fx.fx
import dra.smartcontroller.view.workcellmanager.components.BaseWorkcellItemView
import dra.smartcontroller.view.workcellmanager.items.model.GravityModel
import dra.smartcontroller.view.workcellmanager.items.model.InertiaModel
import javafx.beans.property.SimpleStringProperty
import javafx.scene.Parent
import javafx.scene.control.Label

class ToolWeightView : BaseWorkcellItemView<ToolWeight>() {
    override val root: Parent by fxml2("/fxml/workcellmanager/item/toolWeightView.fxml")

    private val io: IoController by inject()
    private val loading: LoadingView by inject()

    /**
     * The unit given to each fxidUnitLabel sets that field's unit: kilograms for weight,
     * millimeters for the three gravity offsets, and kilogram square meters for all six inertia
     * terms.
     */
    private val weightField: UnitField<Kilogram, Label> by fxidUnitLabel(Kilogram)
    private val cxField: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val cyField: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val czField: UnitField<Millimeter, Label> by fxidUnitLabel(Millimeter)
    private val ixxField: UnitField<KilogramSquareMeter, Label> by fxidUnitLabel(KilogramSquareMeter)
    private val iyyField: UnitField<KilogramSquareMeter, Label> by fxidUnitLabel(KilogramSquareMeter)
    private val izzField: UnitField<KilogramSquareMeter, Label> by fxidUnitLabel(KilogramSquareMeter)
    private val ixyField: UnitField<KilogramSquareMeter, Label> by fxidUnitLabel(KilogramSquareMeter)
    private val iyzField: UnitField<KilogramSquareMeter, Label> by fxidUnitLabel(KilogramSquareMeter)
    private val izxField: UnitField<KilogramSquareMeter, Label> by fxidUnitLabel(KilogramSquareMeter)

    /**
     * The symbol labels are filled once in init from the same unit objects the fields use, so
     * changing a field's unit also means changing its symbol line.
     */
    private val weightSymbol: Label by fxid()
    private val cxSymbol: Label by fxid()
    private val cySymbol: Label by fxid()
    private val czSymbol: Label by fxid()
    private val ixxSymbol: Label by fxid()
    private val iyySymbol: Label by fxid()
    private val izzSymbol: Label by fxid()
    private val ixySymbol: Label by fxid()
    private val iyzSymbol: Label by fxid()
    private val izxSymbol: Label by fxid()

    /**
     * Every property starts as "0.0", so its label shows zero until the first dock replaces it.
     */
    private val weight = SimpleStringProperty("0.0")
    private val gravity = GravityModel(SimpleStringProperty("0.0"), SimpleStringProperty("0.0"), SimpleStringProperty("0.0"))
    private val inertia = InertiaModel(
            SimpleStringProperty("0.0"),
            SimpleStringProperty("0.0"),
            SimpleStringProperty("0.0"),
            SimpleStringProperty("0.0"),
            SimpleStringProperty("0.0"),
            SimpleStringProperty("0.0")
    )

    init {
        // Each field is paired with the property for the same quantity and axis, and every binding
        // passes true as its second argument.
        weightField.bind(weight, true)
        cxField.bind(gravity.cx, true)
        cyField.bind(gravity.cy, true)
        czField.bind(gravity.cz, true)
        ixxField.bind(inertia.ixx, true)
        iyyField.bind(inertia.iyy, true)
        izzField.bind(inertia.izz, true)
        ixyField.bind(inertia.ixy, true)
        iyzField.bind(inertia.iyz, true)
        izxField.bind(inertia.izx, true)

        // The symbols are set as fixed text here and never change later.
        weightSymbol.text = Kilogram.symbol
        cxSymbol.text = Millimeter.symbol
        cySymbol.text = Millimeter.symbol
        czSymbol.text = Millimeter.symbol
        ixxSymbol.text = KilogramSquareMeter.symbol
        iyySymbol.text = KilogramSquareMeter.symbol
        izzSymbol.text = KilogramSquareMeter.symbol
        ixySymbol.text = KilogramSquareMeter.symbol
        iyzSymbol.text = KilogramSquareMeter.symbol
        izxSymbol.text = KilogramSquareMeter.symbol
    }

    override fun onDock() {
        super.onDock()

        fx {
            loading {
                // Every value is read again from parameter.item each time the view docks, not
                // cached from an earlier dock. The cast throws if the item is not a ToolWeight.
                weight.value = parameter.item.toolWeight.weight.toString()
                gravity.cx.value = parameter.item.toolWeight.centerOfGravity.cx.toString()
                gravity.cy.value = parameter.item.toolWeight.centerOfGravity.cy.toString()
                gravity.cz.value = parameter.item.toolWeight.centerOfGravity.cz.toString()
                // The view's ixx to izx properties take the inertia's lxx to lzx members in
                // matching order, so keep each pair aligned when editing.
                inertia.ixx.value = parameter.item.toolWeight.inertia.lxx.toString()
                inertia.iyy.value = parameter.item.toolWeight.inertia.lyy.toString()
                inertia.izz.value = parameter.item.toolWeight.inertia.lzz.toString()
                inertia.ixy.value = parameter.item.toolWeight.inertia.lxy.toString()
                inertia.iyz.value = parameter.item.toolWeight.inertia.lyz.toString()
                inertia.izx.value = parameter.item.toolWeight.inertia.lzx.toString()
            }
        }
    }

    /**
     * Returns the Boolean from the engine client call. Enabling sends the item name, the weight as
     * a Float, and gravity and inertia as float lists; disabling sends only the name for deletion.
     */
    override suspend fun onEnable(item: ToolWeight, enable: Boolean, isPopup: Boolean): Boolean {
        val toolWeight = item.toolWeight
        // These locals shadow the class's string properties of the same names and hold the item's
        // values, not the displayed text.
        val weight = toolWeight.weight
        val gravity = toolWeight.centerOfGravity
        val inertia = toolWeight.inertia

        return if (enable) io.engine.client.sendSetToolInfo(item.name, weight.toFloat(), gravity.toFloatList(), inertia.toFloatList())
        else io.engine.client.sendDeleteToolInfo(item.name)
    }
}
