/*
 * Abstract node view that also receives workcell updates; subclasses must supply a confirmability
 * binding, a JavaFX node and a confirm step returning strings, while the other hooks default to
 * doing nothing.
 */
package dra.node

import javafx.beans.binding.BooleanBinding

abstract class SkillComponentNodeView : NodeView(), WorkcellUpdateListener {

    open fun confirmed() {}

    override fun workcellUpdated() {}

    abstract val canConfirm: BooleanBinding

    abstract fun confirm(commit: Boolean): List<String>

    open fun unConfirm() {}

    open fun setIsDirty(isDirty: BooleanBinding) {}

    abstract val fxComponentView: javafx.scene.Node

}
