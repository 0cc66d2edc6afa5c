/*
 * Keeps the multi-user mode flag in a view model and in one property shared by every instance
 * through the companion object. Both start from the current setting. setItemValue changes the
 * shared property at once, while the repository is written only when applyModel runs.
 */
package dra.smartcontroller.view.setup

import dra.engine.repository.SettingRepository
import dra.engine.setting
import javafx.beans.property.Property
import javafx.beans.property.SimpleBooleanProperty
import tornadofx.Controller

class MultiUserModeController : Controller() {
    private val model: MultiUserModeViewModel by inject(scope)

    val multiUserModeEnabled: Property<Boolean>
        get() = isMultiUserEnable

    init {
        initModel()
    }

    private fun initModel() {
        val isMultiUserMode1 = MultiUserMode(setting.isMultiUserMode)
        model.item = isMultiUserMode1
        model.rollback()
    }

    fun setItemValue(value: Boolean) {
        model.item = MultiUserMode(value)
        isMultiUserEnable.value = value
    }

    fun applyModel() {
        model.commit()
        // Throws if the committed item is null.
        val enable = model.item!!.enable
        SettingRepository.updateMultiUserMode(enable)
    }

    fun isMultiUserModeEnable(): Boolean {
        return isMultiUserEnable.value
    }

    companion object {
        private val isMultiUserEnable = SimpleBooleanProperty(setting.isMultiUserMode)

        fun isMultiUserEnable(): SimpleBooleanProperty {
            return isMultiUserEnable
        }
    }
}
